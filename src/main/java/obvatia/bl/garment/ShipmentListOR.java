package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * A shipment list of an order: the goods a business unit ships, received in stock by scanning them.
 */
public class ShipmentListOR extends PersistentObject {

	private static final long serialVersionUID = 1L;

	private BusinessUnit shipByBusinessUnit;

	public ShipmentListOR() {
		this(-1L);
	}

	public ShipmentListOR(long id) {
		super(id);
	}

	public BusinessUnit getShipByBusinessUnit() {
		return shipByBusinessUnit;
	}

	public void setShipByBusinessUnit(BusinessUnit shipByBusinessUnit) {
		this.shipByBusinessUnit = shipByBusinessUnit;
	}

	@Override
	public void fillDefaultValues() {
	}
}
