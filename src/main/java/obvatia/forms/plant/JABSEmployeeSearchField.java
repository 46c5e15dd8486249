package obvatia.forms.plant;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.Employee;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JOptionPane;

/**
 * Field to choose an employee: the user picks him from the list or types his employee number. When the field is
 * not searchable, the list is not offered and the number must be typed (for a secret employee number).
 */
public class JABSEmployeeSearchField extends JABSComboBox<Employee>
{
  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Employee_Res");
  private final transient ABSPOTableModel employeesModel;
  private final String dialogCode;
  private final JABSStringTextField editorField = new JABSStringTextField();
  private boolean searchable = true;
  private boolean allowAsterix;
  private boolean showErrorMessage;
  private boolean filterForActivePlantAndDialog;
  private boolean changeBackgroundColorOnInactive;

  public JABSEmployeeSearchField(DTODialogInfo dialogInfo, String dialogCode)
  {
    this(dialogInfo, dialogCode, new EmployeeComboModel());
  }

  private JABSEmployeeSearchField(DTODialogInfo dialogInfo, String dialogCode, ABSPOTableModel model)
  {
    super(dialogInfo, model);
    this.employeesModel = model;
    this.dialogCode = dialogCode;
    try
    {
      model.populate(ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericGetAll(null,
          Employee.class));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    setEditable(true);
    setEditor(new ComboBoxEditor()
    {
      @Override
      public Component getEditorComponent()
      {
        return editorField;
      }

      @Override
      public Object getItem()
      {
        return editorField.getText();
      }

      @Override
      public void setItem(Object item)
      {
        editorField.setText(item instanceof Employee employee ? String.valueOf(employee.getEmployeeNumber())
            : item == null ? "" : item.toString());
      }

      @Override
      public void selectAll()
      {
        editorField.selectAll();
      }

      @Override
      public void addActionListener(ActionListener l)
      {
        editorField.addActionListener(l);
      }

      @Override
      public void removeActionListener(ActionListener l)
      {
        editorField.removeActionListener(l);
      }
    });
    editorField.addActionListener(e -> selectTypedEmployee());
  }

  private void selectTypedEmployee()
  {
    Object employee = getPersistentObjectForCode(getText());
    if (employee == null && showErrorMessage && getText() != null && !getText().isEmpty())
    {
      JOptionPane.showMessageDialog(this, res.getString("msgEmployeeNotFound"), res.getString("Error"),
          JOptionPane.ERROR_MESSAGE);
    }
    setSelectedItem(employee);
  }

  /**
   * The employee with the employee number, or null.
   */
  public Object getPersistentObjectForCode(String code)
  {
    if (code == null || code.trim().isEmpty() || (!allowAsterix && code.contains("*")))
    {
      return null;
    }
    for (Object row : employeesModel.getDataArray())
    {
      if (code.trim().equals(String.valueOf(((Employee) row).getEmployeeNumber())))
      {
        return row;
      }
    }
    return null;
  }

  /**
   * Selects and shows the employee; null empties the field.
   */
  public void setPersistentObject(Employee employee)
  {
    setSelectedItem(employee == null ? null : getPersistentObjectForCode(String.valueOf(employee.getEmployeeNumber())));
  }

  /**
   * The employee chosen or whose number is typed, or null.
   */
  public Employee getSelectedEmployee()
  {
    Object selected = getSelectedItem();
    if (selected instanceof Employee employee)
    {
      return employee;
    }
    return (Employee) getPersistentObjectForCode(getText());
  }

  /**
   * The text typed in the field.
   */
  public String getText()
  {
    return editorField.getText();
  }

  /**
   * Whether the list of employees is offered; when not, the employee number must be typed.
   */
  public void setSearchable(boolean searchable)
  {
    this.searchable = searchable;
    setMaximumRowCount(searchable ? 8 : 0);
  }

  @Override
  public void showPopup()
  {
    if (searchable)
    {
      super.showPopup();
    }
  }

  /**
   * Whether a typed text with asterisks (a hidden employee number) is taken.
   */
  public void setAllowAsterix(boolean allowAsterix)
  {
    this.allowAsterix = allowAsterix;
  }

  /**
   * Whether a message is shown when the typed number is no employee's.
   */
  public void setShowErrorMessage(boolean showErrorMessage)
  {
    this.showErrorMessage = showErrorMessage;
  }

  /**
   * Whether the employees offered are to be limited to those of the active plant that may use the dialog.
   */
  public void setFilterForActivePlantAndDialog(boolean filterForActivePlantAndDialog)
  {
    this.filterForActivePlantAndDialog = filterForActivePlantAndDialog;
  }

  /**
   * Whether the field is to show another background colour when the employee chosen is no longer active.
   */
  public void setChangeBackgroundColorOnInactive(boolean changeBackgroundColorOnInactive)
  {
    this.changeBackgroundColorOnInactive = changeBackgroundColorOnInactive;
  }

  /**
   * The code of the dialog the field is used in.
   */
  public String getDialogCode()
  {
    return dialogCode;
  }

  private static class EmployeeComboModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    @Override
    public int getColumnCount()
    {
      return 1;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      Employee employee = (Employee) getObjectAt(row);
      return employee.getEmployeeNumber() + " - " + employee.getName();
    }
  }
}
