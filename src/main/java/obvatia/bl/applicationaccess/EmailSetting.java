/*
 * Holds an outgoing email template for one document type: sender and recipient addresses, subject,
 * body, delay, and an optional plant and business unit. The document type and sending application
 * live in a separate EmailSettingApp object, which fillDefaultValues creates with DOC_INVOICE, and
 * the matching getters and setters here forward to it. Subject and body act as templates:
 * getBodyForPassword inserts a password at a '#' marker, and
 * replaceParametersInEmailSubjectAndBody overwrites subject and body in place with values taken
 * from an overuse record and its packing note.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.OveruseHistory;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;

import java.util.HashMap;
import java.util.Map;

public class EmailSetting extends PersistentObject {
    public static final String DOCUMENTTYPE = "documentType";
    public static final String FROMACCOUNT = "fromAccount";
    public static final String TOCC = "toCC";
    public static final String TOBCC = "toBCC";
    public static final String SUBJECT = "subject";
    public static final String BODY = "body";
    public static final String PLANT = "PLANT_ID";
    public static final String BU_DESCRIPTION = "BU_DESCRIPTION";
    public static final String BU_CODE = "BU_CODE";
    public static final String DELAY = "Delay";

    /**
     * Document type codes stored in EmailSettingApp.documentType; the numbering is not contiguous,
     * with 11, 16, 29, 30 and 32 absent.
     */
    public static final int DOC_INVOICE = 1;
    public static final int DOC_STATEMENT = 2;
    public static final int DOC_P_ORDER = 3;
    public static final int DOC_WEB_PASSWORD_REMINDER = 4;
    public static final int DOC_WEB_WORKORDER = 5;
    public static final int DOC_INVOICE_JOB_CHECKLIST = 6;
    public static final int DOC_CUSTOMER = 7;
    public static final int DOC_LOG_MESSAGE = 8;
    public static final int DOC_DELIVERY_NOTE_CONSIGNMENT_NOTE = 9;
    public static final int DOC_STOCK_COUNT_ORDER = 10;
    public static final int DOC_PROOF_OF_DELIVERY = 12;
    public static final int DOC_ON_SITE_SCAN_LIST = 13;
    public static final int DOC_SHIPMENT_LIST = 14;
    public static final int DOC_COMMISSION_REPORT = 15;
    public static final int DOC_RECALCULATION_NORM_STOCK_LEVELS = 17;
    public static final int DOC_RECALCULATION_STANDARD_DELIVERIES = 18;
    public static final int DOC_INCIDENTAL_INVENTORY = 19;
    public static final int DOC_CONTAINER_USAGE_REPORT = 20;
    public static final int DOC_PROCESSED_OR_PACKS = 21;
    public static final int DOC_UNATTENDED_UHF_READER_STATUS_CHANGED = 22;
    public static final int DOC_FUTURE_PLANNED_DELIVERIES = 23;
    public static final int DOC_CLIENT_INVOICES = 24;
    public static final int DOC_OVERUSE_NOTIFICATION = 25;
    public static final int DOC_STOCK_RESERVATION_QTY_CHECK = 26;
    public static final int DOC_MUA_NEW_PIN = 27;
    public static final int DOC_MUA_PASSWORD_CHANGE = 28;
    public static final int DOC_MUA_WELCOME_EMAIL = 31;
    public static final int DOC_IMPORT_PAYMENT_NOTIFICATION = 33;
    public static final int CUSTOMER_PO_EXCEPTION = 34;
    public static final int DIAGNOSTICS = 35;
    public static final int CREDIT_CARD_PAYMENT_NOTIFICATION = 36;
    public static final int CONTACT_NOTIFICATION_WEB = 37;
    public static final int CONTACT_NOTIFICATION_INTERNAL = 38;

    /**
     * The password marker is a single '#', so it also matches the first character of any
     * two-character '#X' placeholder.
     */
    private static final String PASSWORD_REPLACER = "#";
    public static final String DELTOCUSTOMER_REPLACER = "#D";
    public static final String BILLTOCUSTOMER_REPLACER = "#B";
    public static final String INVOICENUMBER_REPLACER = "#N";

    /**
     * Placeholders replaced by replaceParametersInEmailSubjectAndBody; OVERUSE_DIP_NUMBER uses the
     * same "#D" text as DELTOCUSTOMER_REPLACER.
     */
    private static final String OVERUSE_CUSTOMER_NUMBER = "#C";
    private static final String OVERUSE_DEPT_NUMBER = "#W";
    private static final String OVERUSE_DIP_NUMBER = "#D";
    private static final String OVERUSE_PRODUCT_CODE = "#P";
    private static final String OVERUSE_SIZE_CODE = "#S";
    private static final String OVERUSE_FM_CODE = "#F";
    private static final String OVERUSE_FOC_QTY = "#Q";
    private static final String OVERUSE_TOTAL_DELIVERED = "#R";
    private static final String OVERUSE_OVERUSE_QTY = "#O";
    private static final String OVERUSE_COMP_QTY = "#L";
    private static final String OVERUSE_DN_NUMBER = "#T";

    /**
     * Must be non-null for the document type and sending application accessors and for toString,
     * which dereference it directly; fillDefaultValues always supplies one.
     */
    private EmailSettingApp emailSettingApp;
    private String fromAccount;
    private String toAccount;
    private String toCC;
    private String toBCC;
    private String subject;
    private String body;
    private Plant plant;
    private int delay;
    private BusinessUnit businessUnit;

    public EmailSetting() {
        this(-1);
    }

    public EmailSetting(long id) {
        super(id);
        fillDefaultValues();
    }

    public EmailSettingApp getEmailSettingApp() {
        return emailSettingApp;
    }

    public void setEmailSettingApp(EmailSettingApp emailSettingApp) {
        this.emailSettingApp = emailSettingApp;
    }

    public int getDocumentType() {
        return emailSettingApp.getDocumentType();
    }

    public void setDocumentType(int documentType) {
        emailSettingApp.setDocumentType(documentType);

    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToCC() {
        return toCC;
    }

    public void setToCC(String toCC) {
        // Blank or whitespace-only input is stored as null; any other value, including null, is
        // stored unchanged and untrimmed. fillDefaultValues assigns "" directly, so a fresh
        // setting holds "" rather than null.
        if (toCC != null && "".equals(toCC.trim()))
            this.toCC = null;
        else
            this.toCC = toCC;
    }

    public String getToBCC() {
        return toBCC;
    }

    public void setToBCC(String toBCC) {
        // Same rule as setToCC: "   " becomes null, while " a@b " is kept with its spaces.
        if (toBCC != null && "".equals(toBCC.trim()))
            this.toBCC = null;
        else
            this.toBCC = toBCC;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * A null body counts as empty. Only the first '#' is replaced, and only when it sits past
     * position 0: "Your password: # thanks" with "secret" gives "Your password: secret thanks".
     * With no marker, or a marker at position 0, the password is appended after one space, so
     * "Hello" gives "Hello secret". An empty body gives just "secret", and a blank body keeps its
     * spaces with no extra one added.
     */
    public String getBodyForPassword(String password) {
        String hlp = body == null ? "" : body;
        int pos = hlp.indexOf(PASSWORD_REPLACER);
        if (pos > 0) {
            hlp = hlp.substring(0, pos) + password + (pos + 1 < hlp.length() ? hlp.substring(pos + 1, hlp.length()) : "");
        } else {
            hlp += ("".equalsIgnoreCase(hlp.trim()) ? "" : " ") + password;
        }
        return hlp;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Plant getPlant() {
        return plant;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    /**
     * toAccount starts null, while the other address fields, the subject and the body start as
     * empty strings. The new EmailSettingApp gets DOC_INVOICE and, through its own defaults,
     * SENDING_APPLICATION_OLD.
     */
    @Override
    public void fillDefaultValues() {
        this.emailSettingApp = new EmailSettingApp(DOC_INVOICE);
        this.fromAccount = "";
        this.toAccount = null;
        this.toCC = "";
        this.toBCC = "";
        this.subject = "";
        this.body = "";
        this.plant = null;
        this.delay = 0;
        this.businessUnit = null;
    }

    /**
     * Returns the superclass copy cast to this type, with no fields adjusted afterwards.
     */
    @Override
    public PersistentObject makeCopy() {
        EmailSetting emailsetting = (EmailSetting) super.makeCopy();
        return emailsetting;
    }

    /**
     * The plant and business unit appear only as their ids, or as "null".
     */
    @Override
    public String toString() {
        return "EmailSetting: " +
                "ID=" + this.getID() + "," +
                "documentType=" + emailSettingApp.getDocumentType() + "," +
                "fromAccount=" + this.fromAccount + "," +
                "toAccount=" + this.toAccount + "," +
                "toCC=" + this.toCC + "," +
                "toBCC=" + this.toBCC + "," +
                "subject=" + this.subject + "," +
                "body=" + this.body + "," +
                "plant=" + (this.plant == null ? "null" : "" + this.plant.getID()) + "," +
                "businessUnit=" + (this.businessUnit == null ? "null" : "" + this.businessUnit.getID());
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getDelay() {
        return delay;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public int getSendingApplication() {
        return emailSettingApp.getSendingApplication();
    }

    public void setSendingApplication(int sendingApplication) {
        emailSettingApp.setSendingApplication(sendingApplication);
    }

    /**
     * Maps each '#X' placeholder to its value, turning numbers into text with "" + value, then
     * replaces every occurrence of each key in both subject and body. The fields are overwritten,
     * so the placeholders are gone after one call and this instance no longer holds the template.
     * Subject, body, packingNote and the overuse record's packing-note line are dereferenced
     * directly.
     */
    public void replaceParametersInEmailSubjectAndBody(OveruseHistory overuseHistory, PackingNote packingNote) {
        Map<String, String> map = new HashMap<>();
        map.put(OVERUSE_CUSTOMER_NUMBER, "" + packingNote.getCustomer().getNumber());
        map.put(OVERUSE_DEPT_NUMBER, "" + packingNote.getDepartment().getNumber());
        map.put(OVERUSE_DIP_NUMBER, "" + packingNote.getDistributionPoint().getDistributionPointNumber());
        map.put(OVERUSE_PRODUCT_CODE, overuseHistory.getPackingNoteLine().getProduct().getCode());
        map.put(OVERUSE_SIZE_CODE, overuseHistory.getPackingNoteLine().getSizeDefinition().getCode());
        map.put(OVERUSE_FM_CODE, overuseHistory.getPackingNoteLine().getFinishingMethod().getCode());
        map.put(OVERUSE_FOC_QTY, "" + overuseHistory.getContractQty());
        map.put(OVERUSE_TOTAL_DELIVERED, "" + overuseHistory.getDeliveredQty());
        map.put(OVERUSE_OVERUSE_QTY, "" + overuseHistory.getOveruseQty());
        map.put(OVERUSE_COMP_QTY, "" + overuseHistory.getComparisonQty());
        map.put(OVERUSE_DN_NUMBER, "" + packingNote.getNoteNumber());

        // HashMap iteration order is unspecified, so if one value contains another placeholder's
        // text, whether that text is also replaced depends on order. Example: subject "Overuse #P
        // size #S" with product code "X1" and size code "L" becomes "Overuse X1 size L".
        for (Map.Entry<String, String> entry : map.entrySet()) {
            subject = subject.replace(entry.getKey(), entry.getValue());
            body = body.replace(entry.getKey(), entry.getValue());
        }
    }
}
