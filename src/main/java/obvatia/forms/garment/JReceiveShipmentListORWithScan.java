/*
 * A display form for a shipment list of an order that shows only the business unit shipping it.
 * Each new current object is mapped to the screen at once, so the field always reflects the
 * shipment list set last.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.ShipmentListOR;
import obvatia.bl.plant.BusinessUnit;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Receives a shipment list of an order by scanning: shows the business unit that ships it.
 */
@SuppressWarnings("serial")
public class JReceiveShipmentListORWithScan extends JABSPresentationObject {

	private transient ABSResourceBundle res;

	private JABSRedisplayField txtShipByBusinessUnit;

	public JReceiveShipmentListORWithScan(ReceiveShipmentListORWithScanDialog parentDialog) {
		// The parent dialog is used only for its dialog info.
		super(parentDialog.getDialogInfo());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("ShipmentListStatusControl_Res");
		txtShipByBusinessUnit = new JABSRedisplayField();
		JLabel lblShipByBusinessUnit = new JLabel(res.getString("lblShipByBusinessUnit"));
		lblShipByBusinessUnit.setLabelFor(txtShipByBusinessUnit);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(lblShipByBusinessUnit, 1, 1);
		// The field sits in column 3, which leaves column 2 of the row empty.
		gridBagPanel.addComponent(txtShipByBusinessUnit, 1, 3);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
	}

	@Override
	public void setCurrentObject(PersistentObject currentObject) {
		super.setCurrentObject(currentObject);
		// Mapping happens on every call, so the object handed in must be a ShipmentListOR.
		mapObjectToScreen(currentObject);
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		BusinessUnit businessUnit = ((ShipmentListOR) po).getShipByBusinessUnit();
		// With no shipping business unit the field is cleared, so no value from an earlier
		// shipment list stays visible.
		if (businessUnit == null) {
			txtShipByBusinessUnit.clearField();
		} else {
			txtShipByBusinessUnit.setText(businessUnit.getCode(), businessUnit.getDescription());
		}
	}
}
