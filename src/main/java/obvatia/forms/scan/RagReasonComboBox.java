/*
 * Builds a combo box of all rag reasons fetched from the scan manager, shown through a code and
 * description model.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.RagReason;
import obvatia.forms.customer.CodeDescriptionComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;

/**
 * Combo box of the reasons why an item is ragged.
 */
public class RagReasonComboBox extends JABSComboBox<RagReason>
{
  private static final long serialVersionUID = 1L;

  /**
   * Private, so instances come only from createComboBox.
   */
  private RagReasonComboBox(DTODialogInfo dialogInfo, ABSPOTableModel tableModel)
  {
    super(dialogInfo, tableModel);
  }

  public static RagReasonComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    CodeDescriptionComboModel model = new CodeDescriptionComboModel();
    try
    {
      // Null criteria, so every rag reason is loaded.
      model.populate(ProxyAppServer.getInstance().getScanMgr(dialogInfo).genericGetAll(null, RagReason.class));
    }
    catch (Exception ex)
    {
      // A failed load is reported, and the combo box is still returned with whatever rows the
      // model holds.
      ExceptionHandler.handle(ex);
    }
    return new RagReasonComboBox(dialogInfo, model);
  }
}
