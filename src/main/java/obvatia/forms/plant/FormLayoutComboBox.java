/*
 * Combo box of the printed form layouts of one form type, filled by refresh. Only createComboBox
 * builds it, so the code-description model in the field is the one the superclass shows.
 */
package obvatia.forms.plant;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.FormLayout;
import obvatia.forms.customer.CodeDescriptionComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;

import java.util.stream.Collectors;

/**
 * Combo box of the layouts of one type of printed form (refresh).
 */
public class FormLayoutComboBox extends JABSComboBox<FormLayout>
{
  private static final long serialVersionUID = 1L;

  private final CodeDescriptionComboModel model;

  private FormLayoutComboBox(DTODialogInfo dialogInfo, CodeDescriptionComboModel model)
  {
    super(dialogInfo, model);
    this.model = model;
  }

  public static FormLayoutComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    return new FormLayoutComboBox(dialogInfo, new CodeDescriptionComboModel());
  }

  /**
   * Shows the layouts of the form type (e.g. ST: statements).
   */
  public void refresh(String formType)
  {
    try
    {
      // Every layout is fetched with no criteria and filtered here; formType must not be null, as
      // equals is called on it. A layout with a null form type is left out.
      model.populate(ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
          .genericGetAll(null, FormLayout.class)
          .stream().filter(l -> formType.equals(l.getFormType())).collect(Collectors.toList()));
    }
    catch (Exception ex)
    {
      // On failure the model is not touched, so it keeps the rows of the last successful refresh.
      ExceptionHandler.handle(ex);
    }
  }
}
