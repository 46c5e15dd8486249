/*
 * Describes one web user as Jackson exchanges it: identity, plant and laundry codes, access flags,
 * contact details, order limits and settings under short keys, plus lists of linked customers,
 * departments, UHF tag reader configurations and configuration entries. LAResponseDTO carries it
 * under RWU. Fields without JsonProperty fall back to Jackson's default names, taken from their
 * getter and setter pairs. Primitive fields read 0 or false when their key is absent, while object
 * fields, lists included, stay null until set. The setters store the given list references as is.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class LAWebUserDTO implements Serializable{

    @JsonProperty("WI")
    private long webUserID;
    @JsonProperty("UN")
    private String username;
    /**
     * A2 maps to accessGarments and A1 to accessNonGarments, the reverse of their declaration
     * order. The keys must stay as they are even if the fields are reordered.
     */
    @JsonProperty("A2")
    private boolean accessGarments;
    @JsonProperty("A1")
    private boolean accessNonGarments;
    @JsonProperty("A3")
    private boolean accessSalesItems;
    /**
     * plantID and plantCode are separate fields, and nothing here keeps them consistent with each
     * other.
     */
    @JsonProperty("PI")
    private long plantID;
    @JsonProperty("PC")
    private String plantCode;
    @JsonProperty("LC")
    private String laundryCode;
    /**
     * Both contact fields are free strings with no format check in this class.
     */
    @JsonProperty("CP")
    private String customerServicePhone;
    @JsonProperty("CE")
    private String customerServiceEmail;
    /**
     * A raw long; this class fixes no unit for it.
     */
    @JsonProperty("GT")
    private long orderAppGraceTime;
    @JsonProperty("RC")
    private boolean allowRememberCredentials;
    /**
     * Kept as one String, which this class does not parse or validate.
     */
    @JsonProperty("IL")
    private String idCodeLengths;
    @JsonProperty("NOCU")
    private int noOfCustomers; //The quantity of customers linked to the web user.
    @JsonProperty("SP")
    private String pdaSettingsPassword;
    /**
     * Both limits are plain ints. This class does not relate maxOrderQty to maxOrderWarning, so
     * any pairing of the two is carried as given.
     */
    @JsonProperty("MX")
    private int maxOrderQty;
    @JsonProperty("MW")
    private int maxOrderWarning;

    /**
     * active and readOnly have no JsonProperty, so Jackson names them active and readOnly from
     * isActive and isReadOnly.
     */
    private boolean active;
    private boolean readOnly;
    private String password;

    private String passwordEncryption;

    /**
     * Items are LACustomerDTO. noOfCustomers is a separate field and is not derived from the size
     * of this list.
     */
    @JsonProperty("customersList")
    private List<LACustomerDTO> customers;

    /**
     * Each item pairs a customer ID with a department ID and carries its own web user ID, which
     * nothing here checks against webUserID.
     */
    @JsonProperty("departmentList")
    private List<LAWebUserDepartmentDTO> webUserDepartments;

    /**
     * Unlike the other list keys, this key starts with a capital letter, and it must match exactly
     * for Jackson to bind it.
     */
    @JsonProperty("UhfTagReaderConfigurationList")
    private List<LAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration;

    /**
     * Holds LAConfigurationDTO entries. Like the other lists, it is null rather than empty when
     * the key is absent.
     */
    @JsonProperty("configList")
    private List<LAConfigurationDTO> configurationList;

    /**
     * Jackson creates instances through this constructor and then fills them field by field.
     */
    public LAWebUserDTO () {}

    public void setWebUserID(long webUserID) {
        this.webUserID = webUserID;
    }

    public long getWebUserID() {
        return webUserID;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setCustomers(List<LACustomerDTO> customers) {
        this.customers = customers;
    }

    public List<LACustomerDTO> getCustomers() {
        return customers;
    }

    public void setAccessGarments(boolean accessGarments) {
        this.accessGarments = accessGarments;
    }

    public boolean isAccessGarments() {
        return accessGarments;
    }

    public void setAccessNonGarments(boolean accessNonGarments) {
        this.accessNonGarments = accessNonGarments;
    }

    public boolean isAccessNonGarments() {
        return accessNonGarments;
    }

    public void setAccessSalesItems(boolean accessSalesItems) {
        this.accessSalesItems = accessSalesItems;
    }

    public boolean isAccessSalesItems() {
        return accessSalesItems;
    }

    public void setPlantID(long plantID) {
        this.plantID = plantID;
    }

    public long getPlantID() {
        return plantID;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setLaundryCode(String laundryCode) {
        this.laundryCode = laundryCode;
    }

    public String getLaundryCode() {
        return laundryCode;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServiceEmail(String customerServiceEmail) {
        this.customerServiceEmail = customerServiceEmail;
    }

    public String getCustomerServiceEmail() {
        return customerServiceEmail;
    }

    public void setOrderAppGraceTime(long orderAppGraceTime) {
        this.orderAppGraceTime = orderAppGraceTime;
    }

    public long getOrderAppGraceTime() {
        return orderAppGraceTime;
    }

    public void setAllowRememberCredentials(boolean allowRememberCredentials) {
        this.allowRememberCredentials = allowRememberCredentials;
    }

    public boolean isAllowRememberCredentials() {
        return allowRememberCredentials;
    }

    public void setIdCodeLengths(String idCodeLengths) {
        this.idCodeLengths = idCodeLengths;
    }

    public String getIdCodeLengths() {
        return idCodeLengths;
    }

    public void setNoOfCustomers(int noOfCustomers) {
        this.noOfCustomers = noOfCustomers;
    }

    public int getNoOfCustomers() {
        return noOfCustomers;
    }

    public void setPdaSettingsPassword(String pdaSettingsPassword) {
        this.pdaSettingsPassword = pdaSettingsPassword;
    }

    public String getPdaSettingsPassword() {
        return pdaSettingsPassword;
    }

    public void setWebUserDepartments(List<LAWebUserDepartmentDTO> webUserDepartments) {
        this.webUserDepartments = webUserDepartments;
    }

    public List<LAWebUserDepartmentDTO> getWebUserDepartments() {
        return webUserDepartments;
    }

    public void setUhfTagReaderConfiguration(List<LAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration) {
        this.uhfTagReaderConfiguration = uhfTagReaderConfiguration;
    }

    public List<LAUhfTagReaderConfigurationDTO> getUhfTagReaderConfiguration() {
        return uhfTagReaderConfiguration;
    }

    public String getPasswordEncryption() {
        return passwordEncryption;
    }

    public void setPasswordEncryption(String passwordEncryption) {
        this.passwordEncryption = passwordEncryption;
    }

    public void setConfigurationList(List<LAConfigurationDTO> configurationList) {
        this.configurationList = configurationList;
    }

    public List<LAConfigurationDTO> getConfigurationList() {
        return configurationList;
    }

    public int getMaxOrderQty() {
        return maxOrderQty;
    }

    public void setMaxOrderQty(int maxOrderQty) {
        this.maxOrderQty = maxOrderQty;
    }

    public int getMaxOrderWarning() {
        return maxOrderWarning;
    }

    public void setMaxOrderWarning(int maxOrderWarning) {
        this.maxOrderWarning = maxOrderWarning;
    }

}
