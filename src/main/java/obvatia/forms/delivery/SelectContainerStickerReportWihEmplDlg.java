package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.Employee;
import obvatia.forms.plant.JABSEmployeeSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Select dialog for the <code>PackingDelnoteHeader</code> to entry fields as employee for sticker.
 * 
 */
public class SelectContainerStickerReportWihEmplDlg extends SelectContainerStickerReportDlg {

	/** Select Employee */
	private JABSEmployeeSearchField srfEmployee;
	
	/** Select whether to also print linked sticker reports */
	private JABSCheckBox cbPrintLinkedNotes;
	
	/**
	 * Constructor
	 * 
	 * @param dialogInfo
	 *          Actual dialog info
	 * @param f
	 *          Owner frame
	 * @param noOfContainers
	 *          Number of colli as int
	 * @param isCustomerPN
	 *          Indicate whether we are within a customer PN
	 */
	public SelectContainerStickerReportWihEmplDlg(DTODialogInfo dialogInfo, Frame f, int noOfContainers, boolean isCustomerPN) {
		// addEmployeeToPanel must run first: addPrintLinkedNotesToPanel decides on whether
		// srfEmployee was created.
		super(dialogInfo, f, noOfContainers);
		try {
			addEmployeeToPanel();
		} catch (Exception e) {
			// A failure is reported and the dialog is still built; if it happens before the field
			// is created, srfEmployee stays null.
			ExceptionHandler.handle(e);
		}
		addPrintLinkedNotesToPanel(isCustomerPN);
	}
	
	/**
	 * Adds employee field to dialog
	 * 
	 * @throws Exception 
	 * 					   on error
	 */
	public void addEmployeeToPanel() throws Exception {
		// Setting 0 shows no employee field; srfEmployee then stays null, which the actions and
		// getSelectedEmployee check for.
		int processDN = ProxyAppServer.getInstance().getIntegerSettingValue("EMPIDRECORDEDATPROCESSDN");
		if (processDN == 0)
			return;
		
		JLabel lblEmployee = new JLabel();
		lblEmployee.setText(res.getString("lblEmployee_Text"));

		Employee systemUserEmployee = null;
    boolean secretEmployeeNumber = ProxyAppServer.getInstance().getBooleanSettingValue("SECRETEMPLOYEENUMBER");
    try {
      // If the profile cannot be read, the field is just not preselected.
      systemUserEmployee = ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
    } catch (Exception e) {
      ExceptionHandler.handle(e);
    }
    
		srfEmployee = new JABSEmployeeSearchField(getDialogInfo(), "MaintainPackingDelnotes");
    // With secret employee numbers the field cannot be searched and accepts an asterisk.
    if(secretEmployeeNumber) {
      srfEmployee.setSearchable(false);
      srfEmployee.setAllowAsterix(true);
    }
		srfEmployee.setNotNull(true);
		srfEmployee.setShowErrorMessage(true);
		srfEmployee.setPreferredSize(ABSGridBagPanel.MEDIUM_2_FIELD);
		srfEmployee.setFilterForActivePlantAndDialog(true);

		lblEmployee.setLabelFor(srfEmployee);
		
		if(systemUserEmployee != null) {
			String employeeNumber = String.valueOf(systemUserEmployee.getEmployeeNumber());
			// The user's own employee is preselected only when the field finds an object for that
			// number.
			Object selectedEmployee = srfEmployee.getPersistentObjectForCode(employeeNumber);
			if(selectedEmployee != null) {
				srfEmployee.setPersistentObject(systemUserEmployee);
				((JABSStringTextField) srfEmployee.getEditor().getEditorComponent()).setSavedSecretValue(employeeNumber);
			}
		}
		
		mainPanel.addComponent(lblEmployee, 5, 2);
		mainPanel.addComponent(srfEmployee, 5, 3, 2, 1);
	}
	
	/**
   * Adds checkbox for "Print linked sticker reports" to dialog, only when no
   * employee field is shown and we are in a customer PN
   * 
   * @param isCustomerPN
   *         Indicate whether we are actually in a customer PN
   */
  private void addPrintLinkedNotesToPanel(boolean isCustomerPN) {
    // The checkbox is shown only for a customer PN without an employee field.
    if(srfEmployee == null && isCustomerPN) {
      cbPrintLinkedNotes = new JABSCheckBox(res.getString("lblPrintLinkedNotes"));
      mainPanel.addComponent(cbPrintLinkedNotes, 6, 2, 2, 1);
    }
  }
  
	@Override
	public boolean actionOkAndPrintPressed() {
		// A failed check clears the field, so the user has to choose again.
		if (srfEmployee != null && !validateEmployee()) {
			srfEmployee.setPersistentObject(null);
			return false;
		} else
			return super.actionOkAndPrintPressed();
	}

	@Override
	public boolean actionOk() {
		if (srfEmployee != null && !validateEmployee()) {
			srfEmployee.setPersistentObject(null);
			return false;
		} else
			return super.actionOk();
	}
	
	/**
	 * Verifies if Employee field is filled right
	 * 
	 * @return <code>true</code> if employee field is ok.
	 *         <code>false</code> otherwise.
	 */
	private boolean validateEmployee() {
		if (srfEmployee.getSelectedEmployee() == null) {
			// The message appears only for null or "?" text; any other unresolved entry is
			// rejected without it.
			if (srfEmployee.getText() == null || "?".equals(srfEmployee.getText())) {
				JOptionPane.showMessageDialog(this, res.getString("msgEmployeeMustBeFilled"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
			}
			return false;
		} else
			return true;
	}

	/**
	 * Gets selected Employee.
	 * 
	 * @return Employee object selected
	 */
	public Employee getSelectedEmployee() {
		// null when no employee field is shown.
		return srfEmployee != null ? srfEmployee.getSelectedEmployee() : null;
	}
	
	/**
   * Gets info whether user mark "Print linked sticker reports" checkbox
   * @return True if if user mark "Print linked sticker reports" checkbox
   */
  public boolean isPrintLinkedNotes() {
    // false when the checkbox is not shown.
    return cbPrintLinkedNotes != null && cbPrintLinkedNotes.isSelected();
  }
}
