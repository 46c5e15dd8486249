/*
 * A combo box of invoice frequencies over a CodeDescriptionComboModel, built only through
 * createComboBox. refreshStatement loads every InvoiceFrequency from the billing manager. It keeps
 * the statement frequencies whose business unit ID matches the one given and refills the model
 * with them.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.plant.BusinessUnit;
import obvatia.forms.customer.CodeDescriptionComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;

import java.util.stream.Collectors;

/**
 * Combo box of invoice frequencies; refreshStatement shows the statement frequencies of a business unit.
 */
public class InvoiceFrequencyComboBox extends JABSComboBox<InvoiceFrequency>
{
  private static final long serialVersionUID = 1L;

  private final CodeDescriptionComboModel model;

  /**
   * The constructor is private, so the model kept here is always the same instance that was passed
   * to super.
   */
  private InvoiceFrequencyComboBox(DTODialogInfo dialogInfo, CodeDescriptionComboModel model)
  {
    super(dialogInfo, model);
    this.model = model;
  }

  public static InvoiceFrequencyComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    return new InvoiceFrequencyComboBox(dialogInfo, new CodeDescriptionComboModel());
  }

  /**
   * Shows the statement frequencies of the business unit.
   */
  public void refreshStatement(BusinessUnit businessUnit)
  {
    try
    {
      // Frequencies with no business unit are dropped. A null businessUnit fails as soon as a
      // statement frequency that has a business unit is compared.
      model.populate(ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
          .genericGetAll(null, InvoiceFrequency.class).stream()
          .filter(f -> f.isStatement() && f.getBusinessUnit() != null
              && f.getBusinessUnit().getID() == businessUnit.getID())
          .collect(Collectors.toList()));
    }
    catch (Exception ex)
    {
      // On failure the model keeps its previous entries.
      ExceptionHandler.handle(ex);
    }
  }
}
