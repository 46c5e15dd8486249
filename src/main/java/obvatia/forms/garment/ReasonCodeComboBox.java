package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.ReasonCode;
import obvatia.forms.customer.CodeDescriptionComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;

/**
 * Combo box of reason codes; it is created empty and filled with the reason codes a job needs.
 */
public class ReasonCodeComboBox extends JABSComboBox<ReasonCode>
{
  private static final long serialVersionUID = 1L;

  private final CodeDescriptionComboModel model;

  private ReasonCodeComboBox(DTODialogInfo dialogInfo, CodeDescriptionComboModel model)
  {
    super(dialogInfo, model);
    this.model = model;
  }

  public static ReasonCodeComboBox createComboBoxEmpty(DTODialogInfo dialogInfo)
  {
    return new ReasonCodeComboBox(dialogInfo, new CodeDescriptionComboModel());
  }

  /**
   * Fills the combo box with the reason codes an item can be ragged for: the store marks none apart, so all of them.
   */
  public void refreshReasonCodeForRag()
  {
    try
    {
      model.populate(ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(null, ReasonCode.class));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
  }
}
