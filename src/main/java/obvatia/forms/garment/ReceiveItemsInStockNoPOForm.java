/*
 * Hosts stock receipt without a purchase order in a data entry panel. Its presentation object
 * shows two JReceiveItemsInStock panels on tabs, one built with true and one with false. The form
 * reaches into the first panel's idCodesPanel to open and close the scanner ports, and it places
 * that panel's COM devices selector on its title bar. The inner presentation object must have run
 * jbInit, which builds both panels, before the form casts it and asks for that selector. Saving
 * and the key-field hooks do nothing, so no record is stored by this form.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ReceiveItemsInStockNoPOForm extends JDataEntryPanel implements ActionListener {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ReceiveItemsInStock_Res");

	private JReceiveItemsInStockNoPO jReceiveItemsInStockNoPO = null;

	public ReceiveItemsInStockNoPOForm(DTODialogInfo dialogInfo, Frame f) {
		this(dialogInfo, 0, f);
	}

	/**
	 * Relies on the superclass constructor having set absPresentationObject to the
	 * JReceiveItemsInStockNoPO from createPresentationObject, since the cast and call below need
	 * that object already built.
	 */
	public ReceiveItemsInStockNoPOForm(DTODialogInfo dialogInfo, int accessType, Frame f) {
		super(dialogInfo, accessType, f, "", false);
		setTitle(res.getString("titleReceiveItemsInStock"));

		// add the com ports drop down to the title panel
		JPanel addressPanel = ((JReceiveItemsInStockNoPO) absPresentationObject).getCOMDevicesPanel();
		// The title bar gets the selector only when the unique panel supplies one.
		if(addressPanel != null)
			titleLabel.add(addressPanel, BorderLayout.EAST);
	}

	/**
	 * Starts using the scanner and reading its events, unless manual entry is selected.
	 *  @throws Exception 
	 */
	@Override
	public void openComports() throws Exception {
		if(absPresentationObject != null) {
			// When the scan-or-generate choice reads 2, the ID code field is told not to restart
			// reading after a scan and the ports stay closed; any other value opens the ports.
			if(((JReceiveItemsInStockNoPO) absPresentationObject).jReceiveItemsInStockUnique.idCodesPanel
					.getRbScanOrGenerate().getSelectedValue() == 2) {
				((JReceiveItemsInStockNoPO) absPresentationObject).jReceiveItemsInStockUnique.idCodesPanel.getTxtIDCode()
						.setRestartReadingAfterScanCompleted(false);
				return;
			}
			((JReceiveItemsInStockNoPO) absPresentationObject).jReceiveItemsInStockUnique.idCodesPanel.openCOMPorts();
		}

	}

	/**
	 * Stops using the scanner.
	 */
	@Override
	public void closeComports() {
		if(absPresentationObject != null) {
			((JReceiveItemsInStockNoPO) absPresentationObject).jReceiveItemsInStockUnique.idCodesPanel.closeCOMPorts();
		}
	}

	public void firstModifiableFieldGetFocus() {
	}

	public PersistentObject getParentObject() {
		return null;
	}

	public void firstKeyFieldGetFocus() {
	}

	public boolean actionSave() {
		return true;
	}

	public void actionEnterPressed() {
	}

	public void actionModify() {
	}

	public void enableKeyFields() {
	}

	public void enableAllFields() {
		super.enableAllFields();
	}

	public void clearAllFields() {
		super.clearAllFields();
	}

	public void actionPerformed(ActionEvent e) {
	}

	public boolean actionDestroy() {
		// If the superclass refuses to close, nothing of the inner panels is torn down, so the
		// form stays usable.
		if(!super.actionDestroy())
			return false;
		if(jReceiveItemsInStockNoPO != null)
			jReceiveItemsInStockNoPO.actionDestroy();
		return true;
	}

	protected JABSPresentationObject createPresentationObject() {
		// Kept in a field so actionDestroy can reach the same object later.
		jReceiveItemsInStockNoPO = new JReceiveItemsInStockNoPO(getDialogInfo());
		return jReceiveItemsInStockNoPO;
	}

	protected PersistentObject getPersistentObject() {
		return null;
	}

	class JReceiveItemsInStockNoPO extends JABSPresentationObject {

		protected transient ABSResourceBundle res;

		protected JReceiveItemsInStock jReceiveItemsInStockUnique;
		protected JReceiveItemsInStock jReceiveItemsInStockNonUnique;

		public JReceiveItemsInStockNoPO(DTODialogInfo dialogInfo) {
			super(dialogInfo);
		}

		protected void mapObjectToScreen(PersistentObject po) {
		}

		protected void mapScreenToObject(PersistentObject po) {
		}

		public PersistentObject load(long id) throws Exception {
			return null;
		}

		public void store() throws Exception {
		}

		public void create() throws Exception {
		}

		public void remove() throws Exception {
		}

		public void setEnabled(boolean enabled) {
			super.setEnabled(enabled);
			// The enabled argument is not passed to the ID codes panel; after the superclass call
			// it is given back its own current flag.
			if(jReceiveItemsInStockUnique != null) {
				boolean isEnabled = jReceiveItemsInStockUnique.idCodesPanel.isEnabled();
				jReceiveItemsInStockUnique.idCodesPanel.setEnabled(isEnabled);
			}
		}

		/**
		 * Initializes the resources and the unique and non-unique panels
		 */
		protected void initialize() {
			res = ABSResourceBundle.getBundle("ReceiveItemsInStock_Res");
			// The unique panel skips the chip code uniqueness check by overriding
			// isCheckChipCodeUnicity to return false.
			jReceiveItemsInStockUnique = new JReceiveItemsInStock(getDialogInfo(), true){
				@Override
				protected boolean isCheckChipCodeUnicity() {
					return false;
				}
			};
			jReceiveItemsInStockNonUnique = new JReceiveItemsInStock(getDialogInfo(), false);
		}

		/**
		 * Needs initialize to have run, since jReceiveItemsInStockUnique is null before that.
		 */
		public JPanel getCOMDevicesPanel() {
			return jReceiveItemsInStockUnique.getCOMDevicesPanel();
		}

		/**
		 * Closes the ports and shuts down the ID code field before destroying the unique panel
		 * that holds them.
		 */
		public void actionDestroy() {
			jReceiveItemsInStockUnique.idCodesPanel.closeCOMPorts();
			jReceiveItemsInStockUnique.idCodesPanel.getTxtIDCode().shutdown();
			jReceiveItemsInStockUnique.actionDestroy();
		}

		/**
		 * Component initialization
		 */
		public void jbInit() {
			// Must come first, because the tabs below wrap the two JReceiveItemsInStock instances
			// and read res, and both are created here.
			initialize();

			setLayout(new BorderLayout());

			JPanel panelUnique = new JPanel(new BorderLayout());
			// Placing each panel at NORTH of its own BorderLayout wrapper keeps it at its
			// preferred height inside the tab.
			panelUnique.add(jReceiveItemsInStockUnique, BorderLayout.NORTH);

			JPanel panelNonUnique = new JPanel(new BorderLayout());
			panelNonUnique.add(jReceiveItemsInStockNonUnique, BorderLayout.NORTH);

			JTabbedPane tabbedPanel = new JTabbedPane();

			tabbedPanel.addTab(res.getString("tabUnique"), panelUnique);
			tabbedPanel.addTab(res.getString("tabNot_Unique"), panelNonUnique);
			this.add(tabbedPanel, BorderLayout.CENTER);
		}

	}

}
