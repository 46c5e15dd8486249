/*
 * Pairs a document type code with the application that sends its email, SENDING_APPLICATION_OLD
 * (0) or SENDING_APPLICATION_NEW (1), each with a display label in the OPTION_ constants.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class EmailSettingApp extends PersistentObject {
    public static final int SENDING_APPLICATION_OLD = 0;
    public static final int SENDING_APPLICATION_NEW = 1;
    public static final String OPTION_SENDING_APPLICATION_OLD = "Legacy ABSSolute";
    public static final String OPTION_SENDING_APPLICATION_NEW = "ABS Message Agent";
    private int documentType;
    private int sendingApplication;

    /**
     * Applies no defaults, but both ints start at 0, which equals SENDING_APPLICATION_OLD.
     */
    public EmailSettingApp() {
        super();
    }

    /**
     * Sets the type, then fillDefaultValues picks SENDING_APPLICATION_OLD; the order doesn't
     * matter because the defaults leave documentType alone.
     */
    public EmailSettingApp(int documentType) {
        this.setDocumentType(documentType);
        fillDefaultValues();
    }

    /**
     * Skips fillDefaultValues, so the given sending application is kept.
     */
    public EmailSettingApp(int documentType, int sendingApplication) {
        this.setDocumentType(documentType);
        this.setSendingApplication(sendingApplication);
    }

    @Override
    public void fillDefaultValues() {
        this.setSendingApplication(SENDING_APPLICATION_OLD);
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public int getSendingApplication() {
        return sendingApplication;
    }

    public void setSendingApplication(int sendingApplication) {
        this.sendingApplication = sendingApplication;
    }
}
