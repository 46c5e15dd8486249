package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSStringUtils;

/**
 * An address that formats itself by country code and compares to other addresses while treating
 * null and empty strings as the same blank value.
 */
public class Address extends PersistentObject {
	public static final String ADDRESS_ID = "ADDRESS_ID"; 

	/**
	 * Street
	 */
	public static final String STREET = "street"; 
	
	/**
	 * Addition to the street
	 */
	public static final String STREET2 = "street2"; 

	/**
	 * Another addition to the street
     * 
     * This field is used in case a street name is performed on two or more lines in order to
     * fit into the space limit.
	 */
	public static final String STREET3 = "street3";

	/**
	 * Zip code
	 */
	public static final String ZIP_CODE = "zipCode"; 
	
	/**
	 * City
	 */
	public static final String CITY = "city"; 
	
	/**
	 * State
	 */
	public static final String STATE = "state";

	/**
	 * County
	 */
	public static final String COUNTY = "county";
	
	/**
	 * House number (without extension)
	 */
	public static final String HOUSENUMBER = "housenumber"; 
	
	/**
	 * House number extension
	 */
	public static final String HOUSENUMBEREXT = "housenumberext";
	
    /**
     * Confidence level.
     */
    public static final int CONFIDENCELEVEL = 100;
    private static final String COMMA_SPACE = ", ";

	private String street;
	private String street2;
    private String street3;
	private String zipCode;
    private String city;
	private String state;
	private String county;
    private long houseNr;
    private String houseNrExt;
    
    private String latitude;
    private String longitude;
    
    private AddressTaxArea taxArea;

	public Address() {
		// An ID of -1 marks a new address; this path fills the default values, so all strings
		// start as "" and a tax area exists.
		this(-1);
	}
	
	public Address(long ID) {
		this(ID, true);
	}
	
    /**
     * Passing false leaves every string field and taxArea null. The format methods trim city,
     * state and zipCode without null checks, so call formatAdressWithNoNull first.
     */
    public Address(long ID, boolean fillDefaultValues) {
    	super(ID);
    	if (fillDefaultValues) {
    		fillDefaultValues();			
		}
	}

	/**
	 * This constructor skips fillDefaultValues. street2, street3, houseNrExt and taxArea stay null
	 * and houseNr stays 0, so setTaxAreaID has no effect until setTaxArea is called.
	 */
	public Address(long anID, String theStreet, String theZipCode,
			String theCity, String theState, String theCounty) {
		super(anID);
		street = theStreet;
		zipCode = theZipCode;
		city = theCity;
		state = theState;
		county = theCounty;
	}

	/**
	 * @param anID
	 * @param theStreet1
	 * @param theZipCode
	 * @param theCity
	 * @param theState
	 * @param theCounty
	 * @param theStreet2
	 * @param theStreet3
	 * @param theHouseNr
	 * @param theHouseNrExt
	 */
	public Address(long anID, String theStreet1, String theZipCode, String theCity,
			String theState, String theCounty,
			String theStreet2,
            String theStreet3, 
            long theHouseNr, String theHouseNrExt) {
        
	    // The six-argument constructor sets the core fields; the extra fields are assigned only
	    // after it returns.
	    this(anID, theStreet1, theZipCode, theCity, theState, theCounty);

		street2 = theStreet2;
        street3 = theStreet3;
        houseNr = theHouseNr;
        houseNrExt = theHouseNrExt;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getStreet2() {
		return street2;
	}

	public void setStreet2(String street2) {
		this.street2 = street2;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

    /**
     * method used to ensure zipcode is not set to null
     * 
     * @param theZipCode
     */
	public void setZipCodeNotNull(String theZipCode) {
        // Null is stored as "", so the "".equals checks in the IE format treat it as absent.
        if (theZipCode == null) {
            zipCode = "";
        } else {
            zipCode = theZipCode;
        }
    }
	
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

    /**
     * @return the houseNr
     */
    public long getHouseNr() {
        return houseNr;
    }

    /**
     * @param theHouseNumber the houseNr to set
     */
    public void setHouseNr(long theHouseNumber) {
        this.houseNr = theHouseNumber;
    }

    /**
     * @return the houseNrExt
     */
    public String getHouseNrExt() {
        return houseNrExt;
    }

    /**
     * @param theHouseNumberExt the houseNrExt to set
     */
    public void setHouseNrExt(String theHouseNumberExt) {
        this.houseNrExt = theHouseNumberExt;
    }

    @Override
    public void fillDefaultValues() {
        street = "";
        street2 = "";
        street3 = "";
        zipCode = "";
        city = "";
        state = "";
        county = "";
        houseNr = 0;
        houseNrExt = "";
        
        // A fresh tax area is created here so that setTaxAreaID has an object to write to.
        taxArea = new AddressTaxArea(); 
    }

    @Override
    public PersistentObject makeCopy() {
        // Unlike ContactPerson.makeCopy, the ID is not reset here, so the copy keeps the original
        // ID.
        Address result = (Address) super.makeCopy();
        return result;
    }

    /**
     * @param theCountryIsoCode country iso code
     * @param theCountryDescription country description
     * @param theDisplayStreet2
     * @param theDisplayStreet3
     * @return Address format depends on the Country.
     */
    public String getAddressFormatedByCountryCode(final String theCountryIsoCode, 
            final String theCountryDescription,
            final boolean theDisplayStreet2,
            final boolean theDisplayStreet3) {  	
    	// A null country code returns null, not an empty string.
    	if (theCountryIsoCode == null) {
    		return null;
    	}
        
        // Upper-casing lets "us", "ca" and "ie" match the same branches as their upper-case forms.
        switch (theCountryIsoCode.toUpperCase()) {        
            case Country.TAX_US: // Format for US addresses
            case Country.CANADACOUNTRY: // Format for Canadian addresses
                // US and Canadian addresses always include street2 and street3, whatever the
                // display flags say.
                return setAddressFormattedForUSAndCA();
            case "IE":
                return setAddressFormattedForIE(theCountryDescription, theDisplayStreet2, theDisplayStreet3);
            // Any other code, including "" and unknown codes, gets the zip-then-city layout.
            default: // Format for other European addresses
                return setAddressFormattedForEU(theDisplayStreet2, theDisplayStreet3);
        }
    }

    /*
     * Format is:
     * Street, Street2, Street3,
     * city, state, ZipCode
     */
    private String setAddressFormattedForUSAndCA() {
        StringBuilder addressString = new StringBuilder();
        // The street part already ends with ", ", so the city follows it directly. For example,
        // "Main St", null, null, "Springfield", "IL", "62701" gives "Main St, Springfield, IL,
        // 62701".
        addressString.append(setAddressStreet(true, true));
        addressString.append(city.trim());
        addressString.append(COMMA_SPACE);   
        addressString.append(state.trim());
        addressString.append(COMMA_SPACE);
        addressString.append(zipCode.trim());
            
        return addressString.toString();
    }
    
    /*
     * Format is:
     * Street1 + COMMA_SPACE + Street2 + COMMA_SPACE + Street3, 
     * city, zipCode, county, country description
     */
    private String setAddressFormattedForIE(final String theCountryDescription, final boolean theDisplayStreet2,
            final boolean theDisplayStreet3) {
        StringBuilder addressString = new StringBuilder();
        addressString.append(setAddressStreet(theDisplayStreet2, theDisplayStreet3));

        addressString.append(city.trim());
        addressString.append(COMMA_SPACE);
        // Only an exact "" skips the zip code. A whitespace-only value is kept and trims to an
        // empty segment between commas.
        if (!"".equals(zipCode)) {
            addressString.append(zipCode.trim());
            addressString.append(COMMA_SPACE);     
        }
        if (!"".equals(county)) {
            addressString.append(county.trim());
            addressString.append(COMMA_SPACE);     
        }
        // With a null description the result ends in a trailing ", " left by the city, zip or
        // county.
        if (theCountryDescription == null) {
            addressString.append("");
        } else {
            addressString.append(theCountryDescription.trim());
        }

        return addressString.toString();
    }
    
    /*
     * Format is:
     * Street1 + COMMA_SPACE + Street2 + COMMA_SPACE + Street3, 
     * zipCode, city
     */
    private String setAddressFormattedForEU(final boolean theDisplayStreet2, final boolean theDisplayStreet3) {
        StringBuilder addressString = new StringBuilder();
        addressString.append(setAddressStreet(theDisplayStreet2, theDisplayStreet3));
        addressString.append(zipCode.trim());
        addressString.append(COMMA_SPACE);   
        addressString.append(city.trim());
            
        return addressString.toString();
    }
    
    private String setAddressStreet(final boolean theDisplayStreet2, final boolean theDisplayStreet3) {
        StringBuilder addressString = new StringBuilder();
        // A null street still produces the leading ", ", so the result starts with a comma.
        if (street == null) {
            addressString.append("");
        } else {
            addressString.append(street.trim());
        }
        addressString.append(COMMA_SPACE);
        // Only null skips street2 or street3. An empty string still adds its ", ", so "Main St"
        // with street2 "" gives "Main St, , ".
        if (theDisplayStreet2 && street2 != null) {
            addressString.append(street2.trim());
            addressString.append(COMMA_SPACE);  
        }
        if (theDisplayStreet3 && street3 != null) {
            addressString.append(street3.trim());
            addressString.append(COMMA_SPACE);
        }

        return addressString.toString();
    }
    @Override
    public String toString() {
        // Only the core fields are listed; street2, street3, latitude, longitude and the tax area
        // are left out.
        return "Address: ID=" + getID() + ",street=" + street + ",zipCode="
                + zipCode + ",city=" + city + ",state=" + state + ",county=" + county + ",houseNr="
                + houseNr + ",houseNrExt" + houseNrExt;
    }

    /** 
     * @return Returns the latitude.
     */
	public String getLatitude() {
		return latitude;
	}

    /** 
     * @param theLatitude The latitude to set.
     */
	public void setLatitude(String theLatitude) {
		this.latitude = theLatitude;
	}

    /** 
     * @return Returns the longitude.
     */
	public String getLongitude() {
		return longitude;
	}

    /** 
     * @param theLongitude The longitude to set.
     */
	public void setLongitude(String theLongitude) {
		this.longitude = theLongitude;
	}
	
	 /**
     * @return the taxArea
     */
    public AddressTaxArea getTaxArea() {
        return taxArea;
    }

    /**
     * @param theTaxArea the taxArea to set
     */
    public void setTaxArea(AddressTaxArea theTaxArea) {
        this.taxArea = theTaxArea;
    }
    
    public String getTaxAreaID() {
        // Returns null when there is no tax area object, as after the six-argument constructor.
        return taxArea != null ? taxArea.getTaxAreaID() : null;
    }
    
    public void setTaxAreaID(String theTaxAreaID) {
        // Without a tax area object the ID is silently dropped.
        if (taxArea != null) {
            taxArea.setTaxAreaID(theTaxAreaID);
        }
    }

    /** 
     * @return the street3
     */
    public String getStreet3() {
        return street3;
    }
    
    /**
     * @param theStreet3 the street3 to set
     */
    public void setStreet3(String theStreet3) {
        this.street3 = theStreet3;
    }
    
    /**
     * This method is used to compare addresses by fields of only city, county, state, street, street2 and zip. 
     * Tax area id, house number and street3 are not compared.
     * 
     * @param obj
     * @return booleen true is the fields of parameter are equal to actual object
     */
    public boolean cleaningEquals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        Address compare = (Address)obj;
        
        if (ABSStringUtils.compareStrings(city, compare.city) != 0) {
            return false;
        }
        
        // A null and an empty county count as equal; otherwise the values must match exactly.
        if (county == null || county.isEmpty()) {
            if (!(compare.county == null || compare.county.isEmpty())) {
                return false;
            }
        } else {
            // County and street2 use exact String.equals, while city, state, street and zip go
            // through ABSStringUtils.compareStrings.
            if (!county.equals(compare.county)) {
                return false;
            }
        }
        
        if (state == null || state.isEmpty()) {
            if (!(compare.state == null || compare.state.isEmpty())) {
                return false;
            }
        } else {
            if (ABSStringUtils.compareStrings(state, compare.state) != 0) {
                return false;
            } 
        }
         
        if (!compareStreet(compare)) {
            return false;
        }
        
        if (!compareStreet2(compare)) {
            return false;
        }
        
        if (zipCode == null || zipCode.isEmpty()) {
            if (!(compare.zipCode == null || compare.zipCode.isEmpty())) {
                return false;
            }
        } else {
            if (ABSStringUtils.compareStrings(zipCode, compare.zipCode) != 0) {
                return false;
            }
        }
        
        return true;
    }

    private boolean compareStreet2(Address compare) {
        if (street2 == null || street2.isEmpty()) {
            if (!(compare.street2 == null || compare.street2.isEmpty())) {
                return false;
            }
        } else {
            if (!street2.equals(compare.street2)) {
                return false;
            }
        }
        
        return true;
    }

    private boolean compareStreet(Address compare) {
        if (street == null || street.isEmpty()) {
            if (!(compare.street == null || compare.street.isEmpty())) {
                return false;
            }
        } else {
            if (ABSStringUtils.compareStrings(street, compare.street) != 0) {
                return false;
            }
        }
        
        return true;
    }

	/**
	 * Method to check if two addresses are considered to be equals
	 * represent the same object or not
	 * For a standard object.equals(anotherObject) we want compare on objects
	 * and this doesn't care if objects are the same content.
	 * That is why we create this method. Thus we will be able to check on some fields (for instance Address)
	 * if this two objects are considered to be equal, but maybe they are different models.
	 * 
	 * @param compare object to compare with
	 * @return true if parameter is considered to be equal on taxAreaId field
	 */
	public boolean verifyEqualOnTaxArea(Object compare) {
		// A blank tax area ID on this side matches any address. The result is therefore one-sided:
		// a.verifyEqualOnTaxArea(b) can be true while b.verifyEqualOnTaxArea(a) is false.
		if (this == compare){
			return true;
		}
		if (!(compare instanceof Address)) {
			return false;
	    }
		if(taxArea == null || taxArea.getTaxAreaID()== null || "".equals(taxArea.getTaxAreaID())){
			return true;
		} 	
		return taxArea.getTaxAreaID().equals(((Address) compare).getTaxAreaID());
	}

	/**This method is important to remove all null strings
	 * The convention we used is "" and not null string
	 * @return this address object formated
	 */ 

	public Address formatAdressWithNoNull() {
		// This mutates the object in place and returns it for chaining. houseNrExt, latitude and
		// longitude are not normalised and may stay null.
		street = (street == null) ? "" : street.trim();
		street2 = (street2 == null) ? "" : street2.trim();
		street3 = (street3 == null) ? "" : street3.trim();
		city = (city == null) ? "" : city.trim();
		state = (state == null) ? "" : state.trim();
		zipCode = (zipCode == null) ? "" : zipCode.trim();
		county = (county == null) ? "" : county.trim();
		
		return this;
	}
	
	/**
	 * Method to verify if this address is equal to the given in a localization data sense keys, checks if this address
	 * has same (possible empty or null) street, city and state fields and the same house number of the given one.
	 * @param theAddress to be compared
	 * @return boolean, true if they have same localization data, false else
	 */
	public boolean hasSameLocalizationData(Address theAddress) {
	    if (this == theAddress) {
	        return true;
	    }
	    
	    if (theAddress == null) {
	        return false;
	    }
	    
        // Street, city and state must match exactly, case included, or both be empty per isEmpty.
        // The house number must be equal; zip code, county and houseNrExt are ignored.
        return
            // One could have empty or null street and the other the same
            ((ABSStringUtils.isEmpty(street) && ABSStringUtils.isEmpty(theAddress.getStreet()))
            || (street != null && street.equals(theAddress.getStreet())))
            &&
            // Both have same house number
            houseNr == theAddress.getHouseNr()
            &&
            // One could have empty or null city and the other the same 
            ((ABSStringUtils.isEmpty(city) && ABSStringUtils.isEmpty(theAddress.getCity()))
            || (city != null && city.equals(theAddress.getCity())))
            &&
            // One could have empty or null state and the other the same
            ((ABSStringUtils.isEmpty(state) && ABSStringUtils.isEmpty(theAddress.getState()))
            || (state != null && state.equals(theAddress.getState())));            
	}

}
