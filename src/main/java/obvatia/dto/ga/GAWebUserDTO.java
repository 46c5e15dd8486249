/*
 * Carries one web user's account settings as a JSON-mapped, Serializable bean: identity, access
 * flags, plant and contact details, device settings, and nested lists of customers, departments
 * and UHF tag reader configurations. Most fields are bound to short JSON keys through
 * @JsonProperty, so the wire names are fixed by the annotations and not by the Java names. The
 * four fields with no annotation take Jackson's default names, derived from their getters and
 * setters. The class holds no logic; every accessor reads or writes one field directly.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class GAWebUserDTO implements Serializable{

    /**
     * The key is the wire contract. Renaming the Java field leaves the JSON unchanged, but editing
     * the annotation value breaks any reader that expects the old key.
     */
    @JsonProperty("WI")
    private long webUserID;

    @JsonProperty("UN")
    private String username;

    /**
     * The access keys do not follow field order: garments is A2, non-garments is A1 and sales
     * items is A3. Check the annotation, not the position, when mapping these.
     */
    @JsonProperty("A2")
    private boolean accessGarments;

    @JsonProperty("A1")
    private boolean accessNonGarments;

    @JsonProperty("A3")
    private boolean accessSalesItems;

    @JsonProperty("PI")
    private long plantID;

    @JsonProperty("PC")
    private String plantCode;

    @JsonProperty("LC")
    private String laundryCode;

    @JsonProperty("CP")
    private String customerServicePhone;

    @JsonProperty("CE")
    private String customerServiceEmail;

    @JsonProperty("RC")
    private boolean allowRememberCredentials;
        
    /**
     * Kept as a single String with no parsing here, so any structure inside it is left to whoever
     * reads it.
     */
    @JsonProperty("IL")
    private String idCodeLengths;

    /**
     * Stored independently of the customers list, so nothing here keeps this count equal to that
     * list's size. It is 0 when the key is absent.
     */
    @JsonProperty("NOCU")
    private int noOfCustomers;

    @JsonProperty("SP")
    private String pdaSettingsPassword;

    // temporarily assign pool garments module
    @JsonProperty("TP")
    private boolean tempAssignPoolGarmentsModule;

    // De/Serialized to json
    private boolean active;
    private boolean readOnly; 
    private String password;
	private String passwordEncryption;
	
    /**
     * Lists use long descriptive keys, unlike the coded scalar keys. They stay null when the key
     * is missing from the JSON, so callers must check for null before iterating.
     */
    @JsonProperty("customersList")
    private List<GACustomerDTO> customers;

    @JsonProperty("departmentList")
    private List<GAWebUserDepartmentDTO> webUserDepartments;

    /**
     * The key starts with a capital letter. It must be matched exactly, because Jackson compares
     * property names case-sensitively by default.
     */
    @JsonProperty("UhfTagReaderConfigurationList")
    private List<GAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration;
    
    public void setWebUserID(long webUserID) {
	this.webUserID = webUserID;
    }

    public long getWebUserID() {
	return this.webUserID;
    }

    public void setUsername(String username) {
	this.username = username;
    }

    public String getUsername() {
	return this.username;
    }

    /**
     * The list is stored by reference with no copy, so later changes the caller makes to it show
     * up in this DTO. The same holds for the department and reader lists.
     */
    public void setCustomers(List<GACustomerDTO> customers) {
	this.customers = customers;
    }

    public List<GACustomerDTO> getCustomers() {
	return this.customers;
    }

    public void setAccessGarments(boolean accessGarments) {
    	this.accessGarments = accessGarments;
    }

    public boolean isAccessGarments() {
    	return this.accessGarments;
    }

    public void setAccessNonGarments(boolean accessNonGarments) {
    	this.accessNonGarments = accessNonGarments;
    }

    public boolean isAccessNonGarments() {
    	return this.accessNonGarments;
    }

    public void setAccessSalesItems(boolean accessSalesItems) {
    	this.accessSalesItems = accessSalesItems;
    }

    public boolean isAccessSalesItems() {
    	return this.accessSalesItems;
    }

    public void setPlantID(long plantID) {
        this.plantID = plantID;
    }

    public long getPlantID() {
        return this.plantID;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getPlantCode() {
        return this.plantCode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setReadOnly(boolean readOnly) { 
        this.readOnly = readOnly;
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    public void setLaundryCode(String laundryCode) {
        this.laundryCode = laundryCode;
    }

    public String getLaundryCode() {
        return this.laundryCode;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getCustomerServicePhone() {
        return this.customerServicePhone;
    }

    public void setCustomerServiceEmail(String customerServiceEmail) {
        this.customerServiceEmail = customerServiceEmail;
    }

    public String getCustomerServiceEmail() {
        return this.customerServiceEmail;
    }

    public void setAllowRememberCredentials(boolean allowRememberCredentials) {
        this.allowRememberCredentials = allowRememberCredentials;
    }

    public boolean isAllowRememberCredentials() {
        return this.allowRememberCredentials;
    }

    public void setIdCodeLengths(String idCodeLengths) {
        this.idCodeLengths = idCodeLengths;
    }

    public String getIdCodeLengths() {
        return this.idCodeLengths;
    }

    public void setNoOfCustomers(int noOfCustomers) {
        this.noOfCustomers = noOfCustomers;
    }

    public int getNoOfCustomers() {
        return this.noOfCustomers;
    }

    public void setPdaSettingsPassword(String pdaSettingsPassword) {
        this.pdaSettingsPassword = pdaSettingsPassword;
    }

    public String getPdaSettingsPassword() {
        return this.pdaSettingsPassword;
    }

    public void setTempAssignPoolGarmentsModule(boolean tempAssignPoolGarmentsModule) {
        this.tempAssignPoolGarmentsModule = tempAssignPoolGarmentsModule;
    }

    public boolean isTempAssignPoolGarmentsModule() {
        return this.tempAssignPoolGarmentsModule;
    }

    public void setWebUserDepartments(List<GAWebUserDepartmentDTO> webUserDepartments) {
        this.webUserDepartments = webUserDepartments;
    }

    public List<GAWebUserDepartmentDTO> getWebUserDepartments() {
        return this.webUserDepartments;
    }

    public void setUhfTagReaderConfiguration(List<GAUhfTagReaderConfigurationDTO> uhfTagReaderConfiguration) {
        this.uhfTagReaderConfiguration = uhfTagReaderConfiguration;
    }

    public List<GAUhfTagReaderConfigurationDTO> getUhfTagReaderConfiguration() {
        return this.uhfTagReaderConfiguration;
    }

	/**
	 * Jackson pairs this getter with the setter below by name, so both must keep the same property
	 * name for round trips to work.
	 */
	public String getPasswordEncryption() {
		return this.passwordEncryption;
	}

	public void setPasswordEncryption(String passwordEncryption) {
		this.passwordEncryption = passwordEncryption;
	}
}
