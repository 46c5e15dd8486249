package obvatia.forms;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.swing.JABSDateField;

import java.awt.Frame;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Selection dialog of a report: the user chooses the selection of the report and prints it with OK.
 */
public abstract class ABSReportFormSelectionDialog extends ABSSelectionDialog
{
  private static final long serialVersionUID = 1L;

  public ABSReportFormSelectionDialog(DTODialogInfo dialogInfo, Frame parent)
  {
    super(dialogInfo, parent);
  }

  /**
   * The name of the dialog, under which its print configurations are kept: its dialog code.
   */
  public String getDialogName()
  {
    return getDialogInfo().getDialogCode();
  }

  /**
   * Links a "from" field to its "to" field: when the user fills in the from field and the to field is empty (or a
   * date before it), the to field gets the same value. For date fields, customer search fields and combo boxes.
   */
  protected void linkFromToField(JComponent from, JComponent to)
  {
    if (from instanceof JABSDateField && to instanceof JABSDateField)
    {
      JABSDateField fromDate = (JABSDateField) from;
      JABSDateField toDate = (JABSDateField) to;
      from.addFocusListener(new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          if (fromDate.getSQLDate() != null
              && (toDate.getSQLDate() == null || toDate.getSQLDate().before(fromDate.getSQLDate())))
          {
            toDate.setDate(fromDate.getSQLDate());
          }
        }
      });
    }
    else if (from instanceof JABSCustomerSearchField && to instanceof JABSCustomerSearchField)
    {
      JABSCustomerSearchField fromCustomer = (JABSCustomerSearchField) from;
      JABSCustomerSearchField toCustomer = (JABSCustomerSearchField) to;
      fromCustomer.addActionListener(e -> {
        if (toCustomer.getSelectedCustomer() == null)
        {
          toCustomer.setPersistentObject(fromCustomer.getSelectedCustomer());
        }
      });
    }
    else if (from instanceof JComboBox && to instanceof JComboBox)
    {
      JComboBox<?> fromCombo = (JComboBox<?>) from;
      JComboBox<?> toCombo = (JComboBox<?>) to;
      fromCombo.addItemListener(e -> {
        if (e.getStateChange() == ItemEvent.SELECTED && toCombo.getSelectedItem() == null)
        {
          toCombo.setSelectedItem(fromCombo.getSelectedItem());
        }
      });
    }
  }
}
