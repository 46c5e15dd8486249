package obvatia.forms.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.util.ABSResourceBundle;

/**
 * Screen of the clients of the residential linen. Its option groups (gender, to whom the invoice goes, self payment)
 * are also the column classes of the client tables, which show the option texts.
 */
public class JClient extends JABSPanel
{
  private static final long serialVersionUID = 1L;

  public JClient(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
  }

  /**
   * The gender of the client: M (male) or F (female).
   */
  public static class GenderRBGroup extends ABSRBBtnGroupModel
  {
    public GenderRBGroup()
    {
      ABSResourceBundle res = ABSResourceBundle.getBundle("Client_Res");
      optionValues = new int[] {'M', 'F'};
      optionText = new String[] {res.getString("rbMale"), res.getString("rbFemale")};
    }
  }

  /**
   * To whom the invoice of the client goes: 1 the client, 2 the customer.
   */
  public static class SendInvoiceRBGroup extends ABSRBBtnGroupModel
  {
    public SendInvoiceRBGroup()
    {
      ABSResourceBundle res = ABSResourceBundle.getBundle("Client_Res");
      configureABSRBBtnGroup(new String[] {res.getString("rbSendInvoiceToClient"),
          res.getString("rbSendInvoiceToCustomer")});
    }
  }

  /**
   * Whether the client pays his invoices himself: 0 no, 1 yes.
   */
  public static class SelfPaymentRBGroup extends ABSRBBtnGroupModel
  {
    public SelfPaymentRBGroup()
    {
      ABSResourceBundle res = ABSResourceBundle.getBundle("Client_Res");
      configureABSRBBtnGroup(false, new String[] {res.getString("rbNo"), res.getString("rbYes")});
    }
  }
}
