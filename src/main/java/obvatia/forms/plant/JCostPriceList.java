/*
 * Edit form of a cost price list: a code, a description and, below them, a table of the plants
 * that use the list. mapObjectToScreen copies code and description into the fields and fills the
 * table from the list's ID. mapScreenToObject writes only the two texts back. jbInit creates every
 * field, so it has to run before either mapping method.
 */
package obvatia.forms.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.CostPriceList;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Form of a cost price list, with the plants that use it.
 */
@SuppressWarnings("serial")
public class JCostPriceList extends JABSPresentationObject {

	private transient ABSResourceBundle res;
	private JABSStringTextField txtCode;
	private JABSStringTextField txtDescription;
	private CostPriceListPerPlantInUseTable inUseTable;

	public JCostPriceList(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new CostPriceList());
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		CostPriceList cpl = (CostPriceList) po;
		txtCode.setText(cpl.getCode());
		txtDescription.setText(cpl.getDescription());
		// Refilled from this list's ID each time an object is mapped, so the table never keeps the
		// plants of the list shown before.
		inUseTable.populate(cpl.getID(), true);
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		CostPriceList cpl = (CostPriceList) po;
		cpl.setCode(txtCode.getText());
		cpl.setDescription(txtDescription.getText());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("CostPriceList_Res");
		txtCode = new JABSStringTextField();
		// The code is required and forced to upper case; the description has neither rule.
		txtCode.setNotNull(true);
		txtCode.setUppercase(true);
		txtCode.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		txtDescription = new JABSStringTextField();
		txtDescription.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		// The table takes this form as its parent.
		inUseTable = new CostPriceListPerPlantInUseTable(this);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(new JLabel(res.getString("Code")), 1, 1);
		gridBagPanel.addComponent(txtCode, 1, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("Description")), 2, 1);
		gridBagPanel.addComponent(txtDescription, 2, 2);

		// The fields sit at the top; the table takes the CENTER area and so all the space left.
		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
		add(inUseTable, BorderLayout.CENTER);
	}
}
