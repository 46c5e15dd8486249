/*
 * Groups a route code, a route day and a bulk packing line ID into a serializable bean, which
 * BPAScanMatResponseDTO nests in its scan result.
 */
package obvatia.dto.bpa.response;

import java.io.Serializable;

public class BPARouteControlBulkPackInfoDTO implements Serializable {
    
    private String routeCode;
    
    private String routeDay;
    
    /**
     * Reads 0 unless the setter is called, while the two strings stay null.
     */
    private long bulkPackingLineId;
    
    public BPARouteControlBulkPackInfoDTO() {
    }
    
    public String getRouteCode() {
        return routeCode;
    }
    
    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }
    
    public String getRouteDay() {
        return routeDay;
    }
    
    public void setRouteDay(String routeDay) {
        this.routeDay = routeDay;
    }
    
    public long getBulkPackingLineId() {
        return bulkPackingLineId;
    }
    
    public void setBulkPackingLineId(long bulkPackingLineId) {
        this.bulkPackingLineId = bulkPackingLineId;
    }
}
