package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A stock room that holds garments.
 */
public class StockRoom extends PersistentObject {

	public StockRoom() {
		this(-1L);
	}

	public StockRoom(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}

	private String code;
	private String name;
	// the plant the stock room is linked to, and the type of merchandise it holds (0: any)
	private obvatia.bl.plant.Plant plant;
	private int typeOfMerchandise;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public obvatia.bl.plant.Plant getPlant() {
		return plant;
	}

	public int getTypeOfMerchandise() {
		return typeOfMerchandise;
	}

	// the check-in areas for goods shipped to a customer and for goods shipped to another address
	private String checkinAreaCust;
	private String checkinAreaSpec;

	public String getCheckinAreaCust() {
		return checkinAreaCust;
	}

	public String getCheckinAreaSpec() {
		return checkinAreaSpec;
	}

	// whether picking is registered for the sales notes the stock room processes
	private boolean registerPickingForSalesNote;

	public boolean isRegisterPickingForSalesNote() {
		return registerPickingForSalesNote;
	}
}
