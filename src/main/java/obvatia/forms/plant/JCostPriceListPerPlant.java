/*
 * Form of the link between a plant and a cost price list, holding the period in which the plant
 * uses the list. mapObjectToScreen shows the plant and the list as code plus name or description,
 * with empty texts when either is missing, and then the two dates. mapScreenToObject writes back
 * only the start and end date, so the plant and list of a link can't be changed here. The fields
 * are created in jbInit, which must run before either mapping method.
 */
package obvatia.forms.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.CostPriceList;
import obvatia.bl.plant.CostPriceListPerPlant;
import obvatia.bl.plant.Plant;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Form of a cost price list used by a plant: the plant, the price list and the period of use.
 */
@SuppressWarnings("serial")
public class JCostPriceListPerPlant extends JABSPresentationObject {

	private transient ABSResourceBundle res;
	/**
	 * Display only: mapScreenToObject never reads this field or txtCostPriceList back.
	 */
	private JABSRedisplayField txtPlant;
	private JABSRedisplayField txtCostPriceList;
	private JABSDateField txtStartDate;
	private JABSDateField txtEndDate;

	public JCostPriceListPerPlant(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new CostPriceListPerPlant());
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		CostPriceListPerPlant cplpp = (CostPriceListPerPlant) po;
		Plant plant = cplpp.getPlant();
		CostPriceList cpl = cplpp.getCostPriceList();
		// Both texts fall back to empty when the link has no plant; the price list line below does
		// the same.
		txtPlant.setText(plant == null ? "" : plant.getCode(), plant == null ? "" : plant.getName());
		txtCostPriceList.setText(cpl == null ? "" : cpl.getCode(), cpl == null ? "" : cpl.getDescription());
		txtStartDate.setDate(cplpp.getStartDate());
		txtEndDate.setDate(cplpp.getEndDate());
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		CostPriceListPerPlant cplpp = (CostPriceListPerPlant) po;
		// The dates go back as SQL dates; these two setters are the only changes this form makes
		// to the object.
		cplpp.setStartDate(txtStartDate.getSQLDate());
		cplpp.setEndDate(txtEndDate.getSQLDate());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("PlantCostPriceDefinition_Res");
		txtPlant = new JABSRedisplayField();
		txtCostPriceList = new JABSRedisplayField();
		txtStartDate = new JABSDateField();
		txtStartDate.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		txtEndDate = new JABSDateField();
		txtEndDate.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		// Row counter: each label and its field share a row, and the post-increment after the
		// field moves on, giving rows 1 to 4.
		int line = 1;
		gridBagPanel.addComponent(new JLabel(res.getString("lblPlant_txt")), line, 1);
		gridBagPanel.addComponent(txtPlant, line++, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblCostPriceList")), line, 1);
		gridBagPanel.addComponent(txtCostPriceList, line++, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblStartDate")), line, 1);
		gridBagPanel.addComponent(txtStartDate, line++, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblEndDate")), line, 1);
		// Last row, so the counter is not incremented.
		gridBagPanel.addComponent(txtEndDate, line, 2);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.CENTER);
	}
}
