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
   * Combo box with the reason codes that can be chosen in the dialog; notNull makes a choice required.
   */
  public static ReasonCodeComboBox createComboBox(DTODialogInfo dialogInfo, boolean notNull, String dialogName)
  {
    ReasonCodeComboBox comboBox = createComboBoxEmpty(dialogInfo);
    comboBox.setNotNull(notNull);
    try
    {
      comboBox.model.populate(ProxyAppServer.getInstance().getGarmentMgr(dialogInfo)
          .getSelectableGarmentReasonCodesForDlg(dialogName));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    return comboBox;
  }

  /**
   * Fills the combo box with the reason codes that can be chosen in the dialog and neither trigger an inventory
   * nor adjust an invoice.
   */
  public void refreshForNotInventoryTriggerAndNotInvoiceAdjustment(String dialogName)
  {
    try
    {
      java.util.List<ReasonCode> reasonCodes = new java.util.ArrayList<>();
      for (ReasonCode reasonCode : ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
          .getSelectableGarmentReasonCodesForDlg(dialogName))
      {
        if (reasonCode.getInventoryTrigger() == 0 && !reasonCode.isInvoiceAdjustment())
        {
          reasonCodes.add(reasonCode);
        }
      }
      model.populate(reasonCodes);
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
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
