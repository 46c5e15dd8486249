/*
 * Builds a combo box of every competitor read from the contract manager, in the order returned,
 * shown through the toString column of CodeDescriptionComboModel; createComboBox is the only way
 * to get an instance.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.Competitor;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;

/**
 * Combo box of the competitors of the laundry.
 */
public class CompetitorComboBox extends JABSComboBox<Competitor>
{
  private static final long serialVersionUID = 1L;

  private CompetitorComboBox(DTODialogInfo dialogInfo, ABSPOTableModel tableModel)
  {
    super(dialogInfo, tableModel);
  }

  public static CompetitorComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    CodeDescriptionComboModel model = new CodeDescriptionComboModel();
    try
    {
      // Null criteria fetch all competitors; unlike ChainComboBox, no sorting is applied.
      model.populate(ProxyAppServer.getInstance().getContractMgr(dialogInfo).genericGetAll(null, Competitor.class));
    }
    catch (Exception ex)
    {
      // On failure the error is handled and the box is still returned, without populate having
      // been called.
      ExceptionHandler.handle(ex);
    }
    return new CompetitorComboBox(dialogInfo, model);
  }
}
