/*
 * Persistent route transaction type with a factory description, two manual-approval flags and a
 * raw list of the reason codes allowed for it.
 */
package obvatia.bl.billing;

import java.util.List;
import obvatia.bl.PersistentObjectDesc;

/**
 * A type of route transaction, with the reason codes that may be given for it.
 */
public class RouteTransactionType extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String factoryDescription;
  private boolean allowManualApproval_YN;
  private boolean approveManually_YN;
  /**
   * Raw List shared with callers: elements are cast to RouteTransTypeReasonCode, and the setter
   * keeps the given list, not a copy.
   */
  private List routeTransTypeReasonCodes;

  public RouteTransactionType()
  {
    this(-1);
  }

  public RouteTransactionType(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getFactoryDescription()
  {
    return factoryDescription;
  }

  public boolean isAllowManualApproval_YN()
  {
    return allowManualApproval_YN;
  }

  public boolean isApproveManually_YN()
  {
    return approveManually_YN;
  }

  /**
   * Stores the flag without reading allowManualApproval_YN, so true is kept even when manual
   * approval is not allowed; callers check isAllowManualApproval_YN first.
   */
  public void setApproveManually_YN(boolean approveManually_YN)
  {
    this.approveManually_YN = approveManually_YN;
  }

  public List getRouteTransTypeReasonCodes()
  {
    return routeTransTypeReasonCodes;
  }

  public void setRouteTransTypeReasonCodes(List routeTransTypeReasonCodes)
  {
    this.routeTransTypeReasonCodes = routeTransTypeReasonCodes;
  }
}
