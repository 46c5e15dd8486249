/*
 * Form of a plant's cost price setup: the plant's code and name, its currency, and a table of the
 * cost price lists it uses. The currency is taken from the default currency of the plant's
 * country. mapObjectToScreen fills the table only for a plant with a positive ID; otherwise it
 * empties the table and disables its controls.
 */
package obvatia.forms.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.Plant;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Form of the cost price definition of a plant: the plant, its currency and the cost price lists it uses.
 */
@SuppressWarnings("serial")
public class PlantCostPriceDefinitionFormPresentationObject extends JABSPresentationObject {

	private transient ABSResourceBundle res;
	private JABSRedisplayField txtPlant;
	private JABSRedisplayField txtCurrency;
	private CostPriceListPerPlantTable priceListsTable;

	public PlantCostPriceDefinitionFormPresentationObject(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new Plant());
	}

	/**
	 * The plant shown, or null.
	 */
	public Plant getCurrentPlant() {
		// Cast of the current object, which the constructor starts as a new Plant.
		return (Plant) getCurrentObject();
	}

	/**
	 * The code of the currency of the plant (the default currency of its country), or an empty text.
	 */
	public String getCurrency() {
		Plant plant = getCurrentPlant();
		// Each step, plant to country to default currency, may be null, and any null gives an
		// empty text; e.g. a plant with no country shows no currency.
		if (plant == null || plant.getCountry() == null || plant.getCountry().getDefaultCurrency() == null) {
			return "";
		}
		return plant.getCountry().getDefaultCurrency().getCode();
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		Plant plant = (Plant) po;
		txtPlant.setText(plant.getCode(), plant.getName());
		// getCurrency reads the current plant, not the po argument.
		txtCurrency.setText(getCurrency());
		// For an ID of 0 or below the table is not queried: it is cleared and its controls
		// disabled, so no price list can be added for a plant without an ID.
		if (plant.getID() > 0) {
			priceListsTable.populate(plant.getID(), true, true, null);
		} else {
			priceListsTable.clearTable();
			priceListsTable.disableControls();
		}
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("PlantCostPriceDefinition_Res");
		txtPlant = new JABSRedisplayField();
		txtCurrency = new JABSRedisplayField();
		priceListsTable = new CostPriceListPerPlantTable(this);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(new JLabel(res.getString("lblPlant_txt")), 1, 1);
		gridBagPanel.addComponent(txtPlant, 1, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("Currency")), 2, 1);
		gridBagPanel.addComponent(txtCurrency, 2, 2);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
		// The table fills the CENTER area below the two fields.
		add(priceListsTable, BorderLayout.CENTER);
	}
}
