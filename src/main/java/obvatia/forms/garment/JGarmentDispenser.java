/*
 * A form for one customer garment dispenser. Customer, interface and sequence number are only
 * displayed, while code, description, folder and the active flag can be edited. mapObjectToScreen
 * and mapScreenToObject move the values between the dispenser and the fields. create either stores
 * the dispenser row it was handed or adds a further dispenser with the next sequence number.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.CustomerGarmentDispenser;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * The settings of the garment dispenser of a customer: the customer, interface and sequence number identify it,
 * the code (required), description, folder and active flag are entered.
 */
@SuppressWarnings("serial")
public class JGarmentDispenser extends JABSPresentationObject {

	private transient ABSResourceBundle res;

	private JABSRedisplayField txtCustomer;
	private JABSRedisplayField txtInterface;
	private JABSRedisplayField txtSequenceNumber;
	private JABSStringTextField txtCode;
	private JABSStringTextField txtDescription;
	private JABSStringTextField txtFolder;
	private JABSCheckBox cbActive;

	public JGarmentDispenser(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// The constructor starts with an empty dispenser; the override below fills the fields only
		// once they exist.
		setCurrentObject(new CustomerGarmentDispenser());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("GarmentDispenser_Res");
		txtCustomer = new JABSRedisplayField();
		txtInterface = new JABSRedisplayField();
		txtSequenceNumber = new JABSRedisplayField();
		txtCode = new JABSStringTextField(10);
		// The code is required and turned to upper case as it is typed.
		txtCode.setNotNull(true);
		txtCode.setUppercase(true);
		txtDescription = new JABSStringTextField(40);
		txtFolder = new JABSStringTextField(100);
		cbActive = new JABSCheckBox(res.getString("lblActive"));

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		int row = 1;
		row = addRow(gridBagPanel, row, "lblCustomerName", txtCustomer);
		row = addRow(gridBagPanel, row, "lblInterface", txtInterface);
		row = addRow(gridBagPanel, row, "lblSequenceNumber", txtSequenceNumber);
		row = addRow(gridBagPanel, row, "lblCode", txtCode);
		row = addRow(gridBagPanel, row, "lblDescription", txtDescription);
		row = addRow(gridBagPanel, row, "lblFolder", txtFolder);
		// The check box carries its own label, so it takes column 2 of the next row with nothing
		// in column 1.
		gridBagPanel.addComponent(cbActive, row, 2);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
	}

	/**
	 * Takes any JComponent, so read-only display fields and editable text fields share the same
	 * layout: label in column 1, field in column 2, row + 1 returned.
	 */
	private int addRow(ABSGridBagPanel gridBagPanel, int row, String key, javax.swing.JComponent field) {
		JLabel label = new JLabel(res.getString(key));
		label.setLabelFor(field);
		field.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addComponent(label, row, 1);
		gridBagPanel.addComponent(field, row, 2);
		return row + 1;
	}

	/**
	 * Shows the dispenser too: the dialog hands over the row of the customer to add a dispenser for.
	 */
	@Override
	public void setCurrentObject(PersistentObject currentObject) {
		super.setCurrentObject(currentObject);
		// txtCode is the test for whether jbInit has built the fields; until then there is nothing
		// to fill, and mapping would fail on fields that are still null.
		if (txtCode != null)
			mapObjectToScreen(currentObject);
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		CustomerGarmentDispenser dispenser = (CustomerGarmentDispenser) po;
		// A dispenser without a customer shows an empty field; otherwise number and name are
		// joined with " - ", such as "7 - North".
		txtCustomer.setText(dispenser.getCustomer() == null ? ""
				: dispenser.getCustomer().getNumber() + " - " + dispenser.getCustomer().getName());
		txtInterface.setText(String.valueOf(dispenser.getInterfaceI()));
		txtSequenceNumber.setText(String.valueOf(dispenser.getSequenceNumber()));
		txtCode.setText(dispenser.getCode());
		txtDescription.setText(dispenser.getDescription());
		txtFolder.setText(dispenser.getFolder());
		cbActive.setSelected(dispenser.isActive());
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		// Only the four editable values are written back; customer, interface and sequence number
		// stay as they are on the object.
		CustomerGarmentDispenser dispenser = (CustomerGarmentDispenser) po;
		dispenser.setCode(txtCode.getText());
		dispenser.setDescription(txtDescription.getText());
		dispenser.setFolder(txtFolder.getText());
		dispenser.setActive(cbActive.isSelected());
	}

	/**
	 * The row of a customer without a dispenser becomes its dispenser; a customer that has one already gets one more,
	 * with the next sequence number.
	 */
	@Override
	public void create() throws Exception {
		CustomerGarmentDispenser dispenser = (CustomerGarmentDispenser) getCurrentObject();
		// A dispenser not yet in the database is only marked as existing and saved with
		// genericUpdate, and it stays the current object.
		if (!dispenser.isExistsRecordInDB()) {
			dispenser.setExistsRecordInDB(true);
			ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(dispenser);
			return;
		}
		// The copy takes the next sequence number, so a dispenser with sequence 2 yields a new one
		// with 3, and it gets the ID returned by genericCreate.
		CustomerGarmentDispenser added = (CustomerGarmentDispenser) dispenser.makeCopy();
		added.setSequenceNumber(dispenser.getSequenceNumber() + 1);
		added.setID(ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericCreate(added));
		// Making the copy current also maps it to the screen through the override above.
		setCurrentObject(added);
	}
}
