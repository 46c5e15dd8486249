/*
 * Builds the edit form for a PackingFamily on top of the shared code and multi-language
 * description form, adding an active flag and a tab of the products linked to the family. Clearing
 * the active box asks for confirmation while products are still linked. validateObject rejects a
 * code already used by another row of the parent dialog's table, comparing case-insensitively.
 * mapObjectToScreen records the loaded family's ID, which validateObject uses so a record can keep
 * its own code.
 */
package obvatia.forms.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.LinkedProductDTO;
import obvatia.bl.product.PackingFamily;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JPOCodeMLDescription;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class JPackingFamily extends JPOCodeMLDescription {

	private transient ABSResourceBundle res;

	private JABSCheckBox cbActive;
	private JTabbedPane tab;

	private ProductsPerPackingFamilyTable productsPerPackingFamilyTable;
	/**
	 * ID of the family last shown, set in mapObjectToScreen; it lets validateObject pass the row
	 * being edited.
	 */
	private long packingFamilyID;

	public JPackingFamily(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new PackingFamily());

		// The description is limited to 30 characters, the same limit initialize sets on the
		// field.
		setDescriptionLength(30);
	}

	protected void initialize() {
		// The base form creates the code and description fields, which are resized below, so
		// super.initialize must run first.
		super.initialize();
		res = ABSResourceBundle.getBundle("PackingFamily_Res");

		txtDescription.setNoOfChars(30);
		txtCode.setPreferredSize(ABSGridBagPanel.SHORT_4_FIELD);
		txtCode.setNoOfChars(8);

		cbActive = new JABSCheckBox();
		// Every toggle runs the linked-product check, but the check only acts when the box has
		// just been cleared.
		cbActive.addActionListener(al -> checkLinkedProducts());
		cbActive.setText(res.getString("lblActive"));

		tab = new JTabbedPane();
		productsPerPackingFamilyTable = new ProductsPerPackingFamilyTable(getDialogInfo(), this);
	}

	/**
	 * Looks up the products linked to the current family and, if there are any, asks Yes or No.
	 * JOptionPane returns 0 for Yes, so Yes leaves the box cleared, while No or closing the dialog
	 * ticks it again. If the lookup fails, the list stays null and the box stays cleared without
	 * asking.
	 */
	private void checkLinkedProducts() {
		if (!cbActive.isSelected()) {
			List<LinkedProductDTO> linkedProducts = null;
			try {
				linkedProducts = ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).getProductsPerPackingFamily(
						new SelectionCriteria(), 
						this.getCurrentObject().getID());
			} catch (ServerArchipelException e) {
				e.printStackTrace();
			}
			
			if (null != linkedProducts && !linkedProducts.isEmpty()) {

				int option = JOptionPane.showConfirmDialog(this,
						res.getString("msgInactiveLinkedProducts"),
						res.getString("msgWarning"), JOptionPane.YES_NO_OPTION);
				cbActive.setSelected(0 != option);
			}
		}
	}

	protected void jbInit() {
		initialize();

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());

		int idx = 1;
		gridBagPanel.addComponent(lblCode, idx, 1);
		gridBagPanel.addComponent(txtCode, idx++, 2, 2, 1);
		gridBagPanel.addComponent(lblDescription, idx, 1);
		gridBagPanel.addComponent(txtDescription, idx++, 2, 3, 1);
		gridBagPanel.addComponent(cbActive, idx, 2, 2, 1);

		// descriptionsGrid comes from the base form and holds the foreign-language descriptions.
		tab.add(descriptionsGrid, res.getString("tabForeign_Description"));
		tab.add(productsPerPackingFamilyTable, res.getString("tabLinkedProducts"));

		setLayout(new BorderLayout());
		JPanel northPanel = new JPanel(new BorderLayout());
		northPanel.add(gridBagPanel, BorderLayout.WEST);
		add(northPanel, BorderLayout.NORTH);
		add(tab, BorderLayout.CENTER);
	}

	@Override
	protected boolean validateObject() {
		if (!super.validateObject())
			return false;
		
		// With no code text there is nothing to compare, so the uniqueness check is skipped.
		if (null == txtCode.getText())
			return true;
		
		// The parent form must be a PackingFamilyTable dialog; its table rows are the families the
		// code is compared against.
		PackingFamilyTable parentTable = (PackingFamilyTable) ((PackingFamilyTable.PackingFamilyDialog) getParentDataEntryForm())
				.getTablePanel();

		List<PackingFamily> dataArray = parentTable.getTableModel().getDataArray();
		
		for (PackingFamily pa : dataArray) {
			// In mode 4 any matching code fails; in other modes a match fails only when it belongs
			// to another ID. Example: when editing ID 7 with code BOX, a row with ID 7 and code
			// box passes, but a row with ID 9 and code Box fails.
			if (pa.getCode().equalsIgnoreCase(txtCode.getText())) {
				if (getMode() == 4) {
					JOptionPane.showMessageDialog(this, res.getString("msgUniqueConstraintCode"),
							res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
					return false;

				} else {
					if (pa.getID() != packingFamilyID) {
						JOptionPane.showMessageDialog(this, res.getString("msgUniqueConstraintCode"),
								res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			}
		}
		return true;
	}

	protected void mapObjectToScreen(PersistentObject po) {
		PackingFamily packingFamily = (PackingFamily) po;
		packingFamilyID = packingFamily.getID();
		txtCode.setText(packingFamily.getCode());
		txtDescription.setDescriptionObject(
				packingFamily.getDescription(ABSSettings.getCurrentLanguage()));
		descriptionsGrid.setAllDescriptions(
				packingFamily.getForeignDescriptions(ABSSettings.getCurrentLanguage()));
		
		// Mode 1 turns the active box on and loads no linked products; other modes show the stored
		// flag and populate the table.
		if (getMode() != 1) {
			cbActive.setSelected(packingFamily.isActive());
			productsPerPackingFamilyTable.populate();
		} else {
			cbActive.setSelected(true);
		}

		// Modes 1 and 4 end with an empty linked-products table; in mode 4 this clears what the
		// populate call above just loaded.
		if (getMode() == 1 || getMode() == 4) {
			productsPerPackingFamilyTable.clearTable();
		}
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		PackingFamily packingFamily = (PackingFamily) po;
		packingFamily.setCode(txtCode.getText());
		// The grid's descriptions are set first, and the main description field is then added to
		// them.
		packingFamily.setAllDescriptions(
				descriptionsGrid.getAllDescriptions());
		packingFamily.addDescription(txtDescription.getDescriptionObject());
		packingFamily.setActive(cbActive.isSelected());
	}

}
