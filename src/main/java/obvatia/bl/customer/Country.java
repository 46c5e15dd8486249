package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * This class represents data about a country.
 */
public class Country extends PersistentObject {
	
	/**
	 * Name of the field that represents the defineTax
	 */
	public static final String DEFINETAX = "definetax";

	/**
	 * Address.getAddressFormatedByCountryCode compares CANADACOUNTRY and TAX_US with the
	 * upper-cased country code.
	 */
	public static final String BELGIUMCOUNTRY ="BE";
	public static final String FRANCECOUNTRY ="FR";
	public static final String CANADACOUNTRY = "CA";
	public static final String TAX_US = "US";
	
	private String code;
	private String description;
	private Currency theDefaultCurrency;
	private boolean defineTax;
	private String journalCode;
	private PostalCodeDefinition postalCodeDef;
	private CountryCommInfo countryCommInfo;
	private CountryPostalInfo countryPostalInfo;

	/**
	 * Empty Constructor.
	 */
	public Country() {
		this(-1);
	}

    /**
     * Constructor
     *
     * @param anID the unique ID that identifies the object
     */
    public Country(long anID) {
        // Code and description start as "", not null.
        this(anID, "", "");
    }
    
    /**
     * Country constructor.
     * @param theID country ID
     * @param theCode country code
     * @param theDescription country description
     */
    public Country(long theID, String theCode, String theDescription) {
        // fillDefaultValues is not called here, so journalCode stays null, while fillDefaultValues
        // would set it to "".
        super(theID);
        code = theCode;
        description = theDescription;
    	defineTax = false;
    	theDefaultCurrency = null;
    	countryCommInfo = null;
    	countryPostalInfo = null;
    }

    /**
	 * @return Returns the code.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param theCode The code to set.
	 */
	public void setCode(String theCode) {
		code = theCode;
	}

    /**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param theDescription The description to set.
	 */
	public void setDescription(String theDescription) {
		description = theDescription;
	}

    /**
     * @return Returns the default currency.
     */
    public Currency getDefaultCurrency() {
        return theDefaultCurrency;
    }

    /**
     * @param defaultCurrency The defaultCurrency to set.
     */
    public void setDefaultCurrency(Currency defaultCurrency) {
        theDefaultCurrency = defaultCurrency;
    }

	public boolean isDefineTax() {
		return defineTax;
	}

	public void setDefineTax(boolean defineTax) {
		this.defineTax = defineTax;
	}

    /**
	 * @return journalCode.
	 */ 
	public String getJournalCode() {
		return journalCode;
	}

    /**
     * @param journalCode the journalCode to set.
     */
    public void setJournalCode(String journalCode) {
        this.journalCode = journalCode;
    }
	
    /**
	 * @return the postalCodeDef.
	 */
	public PostalCodeDefinition getPostalCodeDef() {
		return postalCodeDef;
	}

	/**
	 * @param postalCodeDef the postalCodeDef to set.
	 */
	public void setPostalCodeDef(PostalCodeDefinition postalCodeDef) {
		this.postalCodeDef = postalCodeDef;
	}

	/**
	 * @return the countryCommInfo.
	 */
	public CountryCommInfo getCountryCommInfo() {
		return countryCommInfo;
	}

	/**
	 * @param countryCommInfo the countryCommInfo to set.
	 */
	public void setCountryCommInfo(CountryCommInfo countryCommInfo) {
		this.countryCommInfo = countryCommInfo;
	}

	/**
	 * @return the countryPostalInfo.
	 */
	public CountryPostalInfo getCountryPostalInfo() {
		return countryPostalInfo;
	}

	/**
	 * @param countryPostalInfo the countryPostalInfo to set.
	 */
	public void setCountryPostalInfo(CountryPostalInfo countryPostalInfo) {
		this.countryPostalInfo = countryPostalInfo;
	}

	@Override
	public void fillDefaultValues() {
		this.code = "";
		this.description = "";
    	this.theDefaultCurrency = null;
    	this.defineTax = false;
    	this.journalCode = "";
    	this.postalCodeDef = null;
    	this.countryCommInfo = null;
    	this.countryPostalInfo = null;
	}

    /**
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
		// There is no separator after the bracket. For example, ID 5, "BE", "Belgium", false
		// prints "Country[ID/code/description/defineTax]5/BE/Belgium/false".
		return "Country[ID/code/description/defineTax]" + getID() + "/" +
			code + "/" + description + "/" +  defineTax;        
	}
}
