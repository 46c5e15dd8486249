/*
 * Builds a combo box of all chains read from the customer manager, sorted by code and shown
 * through the single toString column of CodeDescriptionComboModel. The private constructor means
 * instances come only from createComboBox.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Chain;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;

import java.util.Comparator;
import java.util.List;

/**
 * Combo box of the chains of customers, by code.
 */
public class ChainComboBox extends JABSComboBox<Chain>
{
  private static final long serialVersionUID = 1L;

  private ChainComboBox(DTODialogInfo dialogInfo, ABSPOTableModel tableModel)
  {
    super(dialogInfo, tableModel);
  }

  public static ChainComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    CodeDescriptionComboModel model = new CodeDescriptionComboModel();
    try
    {
      List<Chain> chains = ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).genericGetAll(null, Chain.class);
      // Chains come in as fetched and are shown by ascending code, so codes "B", "A" appear as A
      // then B.
      chains.sort(Comparator.comparing(Chain::getCode));
      model.populate(chains);
    }
    catch (Exception ex)
    {
      // On any failure the error is handled and the combo box is still returned, without populate
      // having been called.
      ExceptionHandler.handle(ex);
    }
    return new ChainComboBox(dialogInfo, model);
  }
}
