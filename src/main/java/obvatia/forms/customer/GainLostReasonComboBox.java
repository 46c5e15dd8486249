/*
 * Builds a combo box of the reasons of one kind. All reasons are read from the customer manager,
 * and only those whose isGain equals the gain flag are kept, in the order returned. They are shown
 * through CodeDescriptionComboModel's toString column.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.GainLostReason;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Combo box of the reasons for gained or for lost business.
 */
public class GainLostReasonComboBox extends JABSComboBox<GainLostReason>
{
  private static final long serialVersionUID = 1L;

  private GainLostReasonComboBox(DTODialogInfo dialogInfo, ABSPOTableModel tableModel)
  {
    super(dialogInfo, tableModel);
  }

  /**
   * @param gain the reasons for gained business; else those for lost business
   */
  public static GainLostReasonComboBox createComboBox(DTODialogInfo dialogInfo, boolean gain)
  {
    CodeDescriptionComboModel model = new CodeDescriptionComboModel();
    try
    {
      List<GainLostReason> reasons = ProxyAppServer.getInstance().getCustomerMgr(dialogInfo)
          .genericGetAll(null, GainLostReason.class);
      // Filtering happens here after everything is fetched: with gain true, only reasons whose
      // isGain is true remain, and the lost-business reasons are dropped.
      model.populate(reasons.stream().filter(r -> r.isGain() == gain).collect(Collectors.toList()));
    }
    catch (Exception ex)
    {
      // On failure the error is handled and the box is still returned, without populate having
      // been called.
      ExceptionHandler.handle(ex);
    }
    return new GainLostReasonComboBox(dialogInfo, model);
  }
}
