/*
 * Edits a sales wearer's name, emblem name and active flag for a customer that is set from
 * outside. setCustomer must be called before setCurrentObject, because each object passed to
 * setCurrentObject is given the stored customer first, which is null if none was set. In mode 2
 * the parent dialog's sales order is asked whether the wearer has garments on it, and if so the
 * active box is locked. validateObject adds a server check for other wearers with the same name
 * and lets the user confirm or cancel.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.SalesWearer;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.JDataEntryDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class JSalesWearer extends JABSPresentationObject {

	/**
	 * Static, so the bundle is loaded once with the class and shared by all instances.
	 */
	private static ABSResourceBundle res = ABSResourceBundle
			.getBundle("WorkOrder_Res");

	private JABSStringTextField txtName;
	private JABSStringTextField txtEmblemName;
	private JABSCheckBox cbActive;

	private JLabel lblName;
	private JLabel lblEmblemName;

	// customer the sales wearer belongs to
	private Customer customer;

	public JSalesWearer(DTODialogInfo dialogInfo, int mode, int accessLevel,
			JDataEntryDialog parentFrame) {
		super(dialogInfo, mode, accessLevel, parentFrame);
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		SalesWearer saleswearer = (SalesWearer) po;
		txtName.setText(saleswearer.getName());
		txtEmblemName.setText(saleswearer.getEmblemName());
		// In mode 1 the box is always checked; otherwise it follows the object's active flag.
		cbActive.setSelected(getMode() == 1 ||
				saleswearer.isActive());
		// Re-enabled first so that a lock set for a previous wearer does not carry over when
		// another wearer is shown.
		cbActive.setEnabled(true);
		// a wearer with garments on the order cannot be deactivated
		if (getMode() == 2) {
			// The cast requires the parent frame to be a SalesWearerDialog in mode 2; any other
			// frame throws ClassCastException here.
			JSalesOrder jSalesOrder = ((SalesWearerDialog)getParentFrame()).woPresObj;
			if (jSalesOrder.hasGarmentsOnThisOrder(saleswearer)) {
				cbActive.setEnabled(false);
			}
		}
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		SalesWearer saleswearer = (SalesWearer) po;
		saleswearer.setName(txtName.getText());
		saleswearer.setEmblemName(txtEmblemName.getText());
		saleswearer.setActive(cbActive.isSelected());
	}

	protected void initialize() {
		lblName = new JLabel();
		lblName.setText(res.getString("lblName_Text"));
		txtName = new JABSStringTextField();
		txtName.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		txtName.setNotNull(true);
		lblName.setLabelFor(txtName);

		lblEmblemName = new JLabel();
		lblEmblemName.setText(res.getString("lblEmblemName_Text"));
		txtEmblemName = new JABSStringTextField();
		txtEmblemName.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		lblEmblemName.setLabelFor(txtEmblemName);

		cbActive = new JABSCheckBox();
		cbActive.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		cbActive.setText(res.getString("lblActive_Text"));
		cbActive.setSelected(true);
	}

	@Override
	protected void jbInit() {
		initialize();
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		int line = 1;
		gridBagPanel.addComponent(lblName, line, 1);
		gridBagPanel.addComponent(txtName, line, 3);
		gridBagPanel.addComponent(cbActive, line, 5); // set active checkbox
		line++;
		gridBagPanel.addComponent(lblEmblemName, line, 1);
		gridBagPanel.addComponent(txtEmblemName, line, 3);

		JPanel panelDummy = new JPanel();
		panelDummy.setLayout(new BorderLayout());
		// Placing the grid at NORTH of a nested BorderLayout keeps its rows at their preferred
		// height at the top instead of stretching them with the dialog.
		panelDummy.add(gridBagPanel, BorderLayout.NORTH);

		setLayout(new BorderLayout());
		add(panelDummy, BorderLayout.NORTH);
	}

	// asks for confirmation when sales wearers with the same name exist
	@Override
	public boolean validateObject() {
		if (!super.validateObject()) {
			return false;
		}
		try {
			List<SalesWearer> homonyms = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).
					getHomonymSalesWearers((SalesWearer) getCurrentObject());
			if (homonyms.isEmpty()) {
				return true;
			}
			// The message chosen depends on whether at least one homonym is active.
			boolean activeHomonym = homonyms.stream().anyMatch(SalesWearer::isActive);
			String confirmationRequest = res.getString(activeHomonym ?
			"msgSalesWearerExists" : "msgInactiveSalesWearerExists");
			int option = JOptionPane.showConfirmDialog(this,confirmationRequest,
			res.getString("msgConfirmation"), JOptionPane.OK_CANCEL_OPTION );
			// JOptionPane.YES_OPTION and OK_OPTION are both 0, so pressing OK accepts the save,
			// while Cancel or closing the dialog rejects it.
			return option == JOptionPane.YES_OPTION;
		}
		catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
			// A server failure is reported through ExceptionHandler but does not block the save:
			// the check is skipped and validation passes.
			return true;
		}
	}

	@Override
	public void setCurrentObject(PersistentObject currentObject) {
		((SalesWearer) currentObject).setCustomer(customer);
		super.setCurrentObject(currentObject);
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
