/*
 * Holds invoice header data together with debtor data, customer billing settings and ihClient
 * fields in one flat persistent object, each field exposed by a plain getter and setter. Its three
 * dates are transient and travel through Java serialization as longs: writeObject appends them
 * after the default fields, and readObject reads them back in the same order through ABSDateUtils.
 * fillDefaultValues sets the identifiers to -1 and the template and dates to null.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DTOInvoiceHeaderForExport extends PersistentObject {
    private  long invoiceNumber;
    private  int documentType;
    private  long debtorId;
    private  long  debtorNumber;
    private String debtorName;
    /**
     * Separate email fields exist for the debtor, the debtor contact person, the customer, the
     * customer contact person and the contact person, plus emailAddress. Each setter writes only
     * its own field, and nothing here derives one of them from another.
     */
    private String  debtorEmail;
    private String debtorContactPersonEmail;
    private long debtorLanguageId;
    private String debtorLanguageCode;
    /**
     * The boolean custBillingInfoSendInvoiceByEmail and the int custBillingInfoSendInvoiceBy are
     * independent fields; no code in this class keeps them consistent with each other.
     */
    private boolean custBillingInfoSendInvoiceByEmail;
    private int custBillingInfoSendInvoiceBy;
    private int custBillingInfoEmailDirectInvoiceTo;
    private String contactPersonEmail;
    private String splitUpCode;
    private long customerId;
    private long customerNumber;
    private String customerContactPersonEmail;
    private String customerEmail;
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as the
     * first of three longs.
     */
    private transient Date invoiceDate;
    private boolean custBillingInfoSendDirectInvoiceByEmail;
    private boolean custBillingInfoSendStatementByEMail;
    /**
     * fillDefaultValues sets this to -1, while an instance that has only been constructed holds
     * the Java default of 0.
     */
    private long parentInvoiceHeaderID;
    private int custBillingInfoStatementCopies;
    private boolean custBillingInfoAttachInvoiceCopies;
    private long invoiceBusinessUnitId;
    private String invoicePdfTemplate;
    /**
     * Transient like invoiceDate, and carried as the second long in the serialized form.
     */
    private transient Date custBillingInfoStatementCutOffDate;
    private String emailAddress;
    private int custBillingInfoPrintInvoice;
    private boolean custBillingInfoMergePDF;
    private int custBillingInfoEmailConsolidatedInvoice;
    /**
     * Of the ihClient fields, only ihClientPaidDate is transient; defaultWriteObject writes all
     * the others.
     */
    private long ihClientId;
    private long ihClientNumber;
    private String ihClientName;
    private String ihClientRoomNumber;
    private int ihClientSendInvoiceTo;
    private int ihClientType;
    private int ihClientInvoiceType;
    /**
     * The third and last transient date, read back after the other two.
     */
    private transient Date ihClientPaidDate;
 

    /**
     * Passes only the id to PersistentObject; every other field stays at its Java default (0,
     * false or null) until a setter or fillDefaultValues changes it.
     */
    public DTOInvoiceHeaderForExport(long id) {
        super(id);
    }

    public long getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(long invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public long getDebtorId() {
        return debtorId;
    }

    public void setDebtorId(long debtorId) {
        this.debtorId = debtorId;
    }

    public long getDebtorNumber() {
        return debtorNumber;
    }

    public void setDebtorNumber(long debtorNumber) {
        this.debtorNumber = debtorNumber;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public long getDebtorLanguageId() {
        return debtorLanguageId;
    }

    public void setDebtorLanguageId(long debtorLanguageId) {
        this.debtorLanguageId = debtorLanguageId;
    }

    public String getDebtorLanguageCode() {
        return debtorLanguageCode;
    }

    public void setDebtorLanguageCode(String debtorLanguageCode) {
        this.debtorLanguageCode = debtorLanguageCode;
    }

    public boolean isCustBillingInfoSendInvoiceByEmail() {
        return custBillingInfoSendInvoiceByEmail;
    }

    public void setCustBillingInfoSendInvoiceByEmail(boolean custBillingInfoSendInvoiceByEmail) {
        this.custBillingInfoSendInvoiceByEmail = custBillingInfoSendInvoiceByEmail;
    }

    public int getCustBillingInfoSendInvoiceBy() {
        return custBillingInfoSendInvoiceBy;
    }

    public void setCustBillingInfoSendInvoiceBy(int custBillingInfoSendInvoiceBy) {
        this.custBillingInfoSendInvoiceBy = custBillingInfoSendInvoiceBy;
    }

    public int getCustBillingInfoEmailDirectInvoiceTo() {
        return custBillingInfoEmailDirectInvoiceTo;
    }

    public void setCustBillingInfoEmailDirectInvoiceTo(int custBillingInfoEmailDirectInvoiceTo) {
        this.custBillingInfoEmailDirectInvoiceTo = custBillingInfoEmailDirectInvoiceTo;
    }

    public String getContactPersonEmail() {
        return contactPersonEmail;
    }

    public void setContactPersonEmail(String contactPersonEmail) {
        this.contactPersonEmail = contactPersonEmail;
    }

    public String getSplitUpCode() {
        return splitUpCode;
    }

    public void setSplitUpCode(String splitUpCode) {
        this.splitUpCode = splitUpCode;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    /**
     * Only sets the field; the value reaches a serialized copy solely because writeObject converts
     * it to a long.
     */
    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public boolean isCustBillingInfoSendDirectInvoiceByEmail() {
        return custBillingInfoSendDirectInvoiceByEmail;
    }

    public void setCustBillingInfoSendDirectInvoiceByEmail(boolean custBillingInfoSendDirectInvoiceByEmail) {
        this.custBillingInfoSendDirectInvoiceByEmail = custBillingInfoSendDirectInvoiceByEmail;
    }

    public boolean isCustBillingInfoSendStatementByEMail() {
        return custBillingInfoSendStatementByEMail;
    }

    public void setCustBillingInfoSendStatementByEMail(boolean custBillingInfoSendStatementByEMail) {
        this.custBillingInfoSendStatementByEMail = custBillingInfoSendStatementByEMail;
    }

    public long getParentInvoiceHeaderID() {
        return parentInvoiceHeaderID;
    }

    public void setParentInvoiceHeaderID(long parentInvoiceHeaderID) {
        this.parentInvoiceHeaderID = parentInvoiceHeaderID;
    }

    public int getCustBillingInfoStatementCopies() {
        return custBillingInfoStatementCopies;
    }

    public void setCustBillingInfoStatementCopies(int custBillingInfoStatementCopies) {
        this.custBillingInfoStatementCopies = custBillingInfoStatementCopies;
    }

    public boolean isCustBillingInfoAttachInvoiceCopies() {
        return custBillingInfoAttachInvoiceCopies;
    }

    public void setCustBillingInfoAttachInvoiceCopies(boolean custBillingInfoAttachInvoiceCopies) {
        this.custBillingInfoAttachInvoiceCopies = custBillingInfoAttachInvoiceCopies;
    }

    public long getInvoiceBusinessUnitId() {
        return invoiceBusinessUnitId;
    }

    public void setInvoiceBusinessUnitId(long invoiceBusinessUnitId) {
        this.invoiceBusinessUnitId = invoiceBusinessUnitId;
    }

    public String getInvoicePdfTemplate() {
        return invoicePdfTemplate;
    }

    public void setInvoicePdfTemplate(String invoicePdfTemplate) {
        this.invoicePdfTemplate = invoicePdfTemplate;
    }

    public Date getCustBillingInfoStatementCutOffDate() {
        return custBillingInfoStatementCutOffDate;
    }

    /**
     * Like setInvoiceDate, this stores into a transient field that survives serialization only as
     * the second long written by writeObject.
     */
    public void setCustBillingInfoStatementCutOffDate(Date custBillingInfoStatementCutOffDate) {
        this.custBillingInfoStatementCutOffDate = custBillingInfoStatementCutOffDate;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public int getCustBillingInfoPrintInvoice() {
        return custBillingInfoPrintInvoice;
    }

    public void setCustBillingInfoPrintInvoice(int custBillingInfoPrintInvoice) {
        this.custBillingInfoPrintInvoice = custBillingInfoPrintInvoice;
    }

    public boolean isCustBillingInfoMergePDF() {
        return custBillingInfoMergePDF;
    }

    public void setCustBillingInfoMergePDF(boolean custBillingInfoMergePDF) {
        this.custBillingInfoMergePDF = custBillingInfoMergePDF;
    }

    public int getCustBillingInfoEmailConsolidatedInvoice() {
        return custBillingInfoEmailConsolidatedInvoice;
    }

    public void setCustBillingInfoEmailConsolidatedInvoice(int custBillingInfoEmailConsolidatedInvoice) {
        this.custBillingInfoEmailConsolidatedInvoice = custBillingInfoEmailConsolidatedInvoice;
    }

    public long getIhClientId() {
        return ihClientId;
    }

    public void setIhClientId(long ihClientId) {
        this.ihClientId = ihClientId;
    }

    public long getIhClientNumber() {
        return ihClientNumber;
    }

    public void setIhClientNumber(long ihClientNumber) {
        this.ihClientNumber = ihClientNumber;
    }

    public String getIhClientName() {
        return ihClientName;
    }

    public void setIhClientName(String ihClientName) {
        this.ihClientName = ihClientName;
    }

    public String getIhClientRoomNumber() {
        return ihClientRoomNumber;
    }

    public void setIhClientRoomNumber(String ihClientRoomNumber) {
        this.ihClientRoomNumber = ihClientRoomNumber;
    }

    public int getIhClientSendInvoiceTo() {
        return ihClientSendInvoiceTo;
    }

    public void setIhClientSendInvoiceTo(int ihClientSendInvoiceTo) {
        this.ihClientSendInvoiceTo = ihClientSendInvoiceTo;
    }

    public int getIhClientType() {
        return ihClientType;
    }

    public void setIhClientType(int ihClientType) {
        this.ihClientType = ihClientType;
    }

    public int getIhClientInvoiceType() {
        return ihClientInvoiceType;
    }

    public void setIhClientInvoiceType(int ihClientInvoiceType) {
        this.ihClientInvoiceType = ihClientInvoiceType;
    }

    public Date getIhClientPaidDate() {
        return ihClientPaidDate;
    }

    public void setIhClientPaidDate(Date ihClientPaidDate) {
        this.ihClientPaidDate = ihClientPaidDate;
    }

    public String getDebtorEmail() {
        return debtorEmail;
    }

    public void setDebtorEmail(String debtorEmail) {
        this.debtorEmail = debtorEmail;
    }

    public String getDebtorContactPersonEmail() {
        return debtorContactPersonEmail;
    }

    public void setDebtorContactPersonEmail(String debtorContactPersonEmail) {
        this.debtorContactPersonEmail = debtorContactPersonEmail;
    }

    public String getCustomerContactPersonEmail() {
        return customerContactPersonEmail;
    }

    public void setCustomerContactPersonEmail(String customerContactPersonEmail) {
        this.customerContactPersonEmail = customerContactPersonEmail;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    /**
     * Java serialization calls this in place of the default write because it is private and has
     * this exact signature; renaming it or changing its parameters would drop the three dates from
     * the stream. defaultWriteObject must come first so that the non-transient fields are written
     * in the standard layout before the extra longs.
     */
    private void writeObject(ObjectOutputStream s)
            throws IOException {
        // Write out the non-transient fields
        s.defaultWriteObject();

        // Write the transient dates as longs
        s.writeLong(ABSDateUtils.fromDateToLong(invoiceDate));
        // The order invoiceDate, cut-off date, paid date is the stream format, and readObject must
        // read them in exactly this order.
        s.writeLong(ABSDateUtils.fromDateToLong(custBillingInfoStatementCutOffDate));
        s.writeLong(ABSDateUtils.fromDateToLong(ihClientPaidDate));
    }
    /**
     * Mirrors writeObject and is invoked by Java deserialization: default fields first, then three
     * longs. Adding a transient date means adding a write in writeObject and a read here at the
     * same position, and streams written with the old layout will then no longer read correctly.
     */
    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        // Read in the non-transient fields
        s.defaultReadObject();

        // Read the transient dates in the order they were written
        invoiceDate = ABSDateUtils.fromLongToDate(s.readLong());
        // Each readLong consumes the next eight bytes of the stream. Swapping two of these lines
        // would, for example, put the cut-off date's value into invoiceDate without raising any
        // error.
        custBillingInfoStatementCutOffDate = ABSDateUtils.fromLongToDate(s.readLong());
        ihClientPaidDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    /**
     * Resets nine fields: invoiceNumber, invoiceBusinessUnitId, parentInvoiceHeaderID, debtorId
     * and debtorNumber to -1, and invoicePdfTemplate and the three dates to null. All other
     * fields, such as customerId, the email addresses and the custBillingInfo values, keep what
     * they held.
     */
    @Override
    public void fillDefaultValues() {
        // For example, new DTOInvoiceHeaderForExport(5) holds invoiceNumber 0 until this method
        // runs, after which it holds -1.
        invoiceNumber = -1;
        invoiceBusinessUnitId = -1;
        invoicePdfTemplate = null;
        parentInvoiceHeaderID = -1;
        debtorId = -1;
        debtorNumber = -1;
        invoiceDate = null;
        custBillingInfoStatementCutOffDate = null;
        ihClientPaidDate = null;
    }
}
