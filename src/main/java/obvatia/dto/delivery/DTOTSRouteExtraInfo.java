package obvatia.dto.delivery;

/**
 * A route with packing notes on a delivery date, with the driver and truck that run it.
 */
public class DTOTSRouteExtraInfo extends DTOTSRouteInfo {

    private static final long serialVersionUID = 1L;

    private String driverName;
    private String truckCode;
    private String truckDescription;

    public String getDriverName() {
        return driverName;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public String getTruckDescription() {
        return truckDescription;
    }
}
