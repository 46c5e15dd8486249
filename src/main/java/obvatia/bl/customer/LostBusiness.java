package obvatia.bl.customer;

import obvatia.bl.contract.Competitor;
import obvatia.bl.product.Activity;
import obvatia.callback.CallbackObject;

import java.io.Serializable;

/**
 * <p>Title: LostBusiness</p>
 * <p>Description: This class is an aggregation of various attributes from
 * different BOs, used to pass lost business information around.
 * </p>
 */
public class LostBusiness 
implements Serializable
{
  
  /**
   * The constructor sets nothing, so flags start false, dates start at 0 and references start
   * null.
   */
  public LostBusiness(){};
  /**
   * Exposed as getCallbackObject and setCallbackObject. Because the class is Serializable, each
   * non-null reference field, including this one, must also be serializable, or writing the object
   * fails at runtime.
   */
  private CallbackObject pl;
  private boolean lostCompleteCustomer;  
  private Activity activity;
  private long lineActiveDate;
  
  /**
   * Additional gain/lost information, used for a customer or department's
   * active status change.
   */
  private GainLostReason lostReason;
  private Competitor  competitor;
  private boolean markAllWearersAsInactive;
  // The flag period start date to use.
  private long lflagStartDate;
  
  /**
   * To indicate user has not changed the start active date (lflagStartDate)
   * which was prefilled from customer/department properties.
   */
  private boolean dontUpdInactiveDate; 
  
  /**
   * Whether work orders should be cancelled.
   */
  private boolean cancelWorkOrders;

  public CallbackObject getCallbackObject(){
    return pl;
  }
  
  public void setCallbackObject(CallbackObject callBackObject){
    this.pl = callBackObject;
  }
  
  public boolean isLostCompleteCustomer(){
    return lostCompleteCustomer;
  }
  
  public void setLostCompleteCustomer(boolean lostCompleteCustomer)
  {
    this.lostCompleteCustomer = lostCompleteCustomer;
  }
  
  public Activity getActivity()  {
    return activity;
  }
  
  public void setActivity(Activity activity)
  {
    this.activity = activity;
  }
  
  public long getLineActiveDate()
  {
    return this.lineActiveDate;
  }
  
  public void setLineActiveDate(long linactiveDate)
  {
    this.lineActiveDate = linactiveDate;
  }
  
  public GainLostReason getLostReason()
  {
    return lostReason;
  }
  
  public void setLostReason(GainLostReason lostReason)
  {
    this.lostReason = lostReason;
  }
  
  public Competitor getCompetitor()
  {
    return competitor;
  }
  
  public void setCompetitor(Competitor competitor)
  {
    this.competitor = competitor;
  }
  
  public boolean isMarkAllWearersAsInactive()
  {
    return markAllWearersAsInactive;
  }
  
  public void setMarkAllWearersAsInactive(boolean markAllWearersAsInactive)
  {
    this.markAllWearersAsInactive = markAllWearersAsInactive;
  }

  public void setLflagStartDate(long lflagStartDate)
  {
    this.lflagStartDate = lflagStartDate;
  }
  
  public long getLflagStartDate()
  {
    return lflagStartDate;
  }
  
  public void setDontUpdInactiveDate(boolean dontUpdInactiveDate)
  {
    this.dontUpdInactiveDate = dontUpdInactiveDate;
  }
  
  public boolean isDontUpdInactiveDate()
  {
    return dontUpdInactiveDate;
  }

  public boolean isCancelWorkOrders()
  {
    return cancelWorkOrders;
  }

  public void setCancelWorkOrders(boolean cancelWorkOrders)
  {
    this.cancelWorkOrders = cancelWorkOrders;
  }
  
}
