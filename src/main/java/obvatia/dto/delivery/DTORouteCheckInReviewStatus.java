package obvatia.dto.delivery;

import java.io.Serializable;

/**
 * Serializable set of three review flags, each false until set, plus an enum naming six review
 * categories. Only the invoice adjustment, wearer maintenance and contacts categories have a
 * matching flag here.
 */
public class DTORouteCheckInReviewStatus implements Serializable {
    private boolean invoiceAdjustmentReview;
    private boolean wearerMaintenanceReview;
    private boolean contactsReview;

    /**
     * Soil count, accounts-receivable debt and next-route reviews are listed here but have no flag
     * in this class.
     */
    public enum ReviewCategory {
        INVOICEADJUSTMENTREVIEW, WEARERMAINTENANCEREVIEW, SOILCOUNTREVIEW, CONTACTSREVIEW, ARDEBTREVIEW, NEXTROUTEREVIEW
    }


    public boolean isInvoiceAdjustmentReview() {
        return invoiceAdjustmentReview;
    }

    public void setInvoiceAdjustmentReview(boolean invoiceAdjustmentReview) {
        this.invoiceAdjustmentReview = invoiceAdjustmentReview;
    }

    public boolean isWearerMaintenanceReview() {
        return wearerMaintenanceReview;
    }

    public void setWearerMaintenanceReview(boolean wearerMaintenanceReview) {
        this.wearerMaintenanceReview = wearerMaintenanceReview;
    }

    public boolean isContactsReview() {
        return contactsReview;
    }

    public void setContactsReview(boolean contactsReview) {
        this.contactsReview = contactsReview;
    }
}
