/*
 * Adds to the invoice header a pocket status, a settlement status, a route control ID and a minute
 * count for finalization in progress, each held in a plain field behind a getter and setter.
 */
package obvatia.dto.billing;

public class DTOInvoiceHeaderDetails extends DTOInvoiceHeader {
    private long pocketStatus;
    private int settlementStatus;
    private long routeControlID;
    /**
     * This is a boxed Long, unlike the other fields, so it stays null until set; the getter then
     * returns null, and unboxing that result would throw NullPointerException.
     */
    private Long minutesFinalizationInProgress;

    public DTOInvoiceHeaderDetails(long id, long invoiceNumber) {
        super(id, invoiceNumber);
    }

    public long getPocketStatus() {
        return pocketStatus;
    }

    public void setPocketStatus(long pPocketStatus) {
        pocketStatus = pPocketStatus;
    }

    public int getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(int pSettlementStatus) {
        settlementStatus = pSettlementStatus;
    }

    public long getRouteControlID() {
        return routeControlID;
    }

    public void setRouteControlID(long pRouteControlID) {
        routeControlID = pRouteControlID;
    }

    public Long getMinutesFinalizationInProgress() {
        return minutesFinalizationInProgress;
    }

    public void setMinutesFinalizationInProgress(Long pMinutesFinalizationInProgress) {
        minutesFinalizationInProgress = pMinutesFinalizationInProgress;
    }
}
