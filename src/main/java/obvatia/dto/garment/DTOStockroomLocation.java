package obvatia.dto.garment;

import obvatia.bl.PersistentObject;

/**
 * Light form of a stock room location: its ID and its row, location and area codes.
 */
public class DTOStockroomLocation extends PersistentObject {
    private String rowCode;
    private String locationCode;
    private String areaCode;

    public DTOStockroomLocation(long id, String rowCode, String locationCode, String areaCode) {
        super(id);
        this.rowCode = rowCode;
        this.locationCode = locationCode;
        this.areaCode = areaCode;
    }

    @Override
    public void fillDefaultValues() {
    }
}
