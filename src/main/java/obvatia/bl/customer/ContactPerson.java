package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents data about a contact person.
 * Businesses have to identify the person in charge of different areas.
 */
public class ContactPerson extends PersistentObject implements IPOChild {
	/**
	 * Name of the field that represents the Customer reference.
	 */
	public static final String CUSTOMER = "customer";
	
    /**
     * Name of the field that represents the Supplier reference.
     */
    public static final String SUPPLIER = "supplier";
    
    /**
     * Every constructor sets type to CONTACTPERSON_PERCUSTOMER, so a supplier contact needs an
     * explicit setType.
     */
    public static final int CONTACTPERSON_PERCUSTOMER =  1;
    public static final int CONTACTPERSON_PERSUPPLIER =  2;
    /**
     * If the contact person has no DELIVERY role.
     */
    public static final int PROOF_OF_DELIVERY_NA =  0;
    /**
     * If the contact person has Delivery role but should not receive an email notification.
     */
    public static final int PROOF_OF_DELIVERY_CONTACT_NO_EMAIL =  1;
    /**
     * If the contact person has Delivery role and should receive an email notification.
     */
    public static final int PROOF_OF_DELIVERY_CONTACT_WITH_EMAIL =  2;
    
    /**
     * default value extrenal web portal access.
     */
    public static final int CONTACTPERSONEXTWEBACCESS_DEFAULT_NO =  0;

    /**
     * 1: to true value external web Portal Access.
     */
    public static final int CONTACTPERSONEXTWEBACCESS_YES_SHOW_FIELD =  1;
    
	/**
	 * Name of the field that represents the ContactPersonFunction reference.
	 */
	public static final String CONTACTPERSONFUNCTION = "contactPersonFunction";
	
	/**
	 * Name of the field that represents the contact person number.
	 */
	public static final String CONTACTPERSONNUMBER = "contactPersonNumber";
	
	/**
	 * Name of the field that represents the name.
	 */
	public static final String NAME = "name";
	
	/**
	 * Name of the field that represents the phone number.
	 */
	public static final String PHONE = "phone";
	
	/**
	 * Name of the field that represents the mobile phone number.
	 */
	public static final String MOBILEPHONE = "mobilePhone";
	
	/**
	 * Name of the field that represents the fax number.
	 */
	public static final String FAX = "fax";
	
	/**
	 * Name of the field that represents the e-mail address.
	 */
	public static final String EMAIL = "eMail";
	
	/**
	 * Flag to receive invoices
	 */
	public static final String INVOICECONTACTPERSON = "invoiceContactPerson";

	/**
	 * Name of the field that represents the number.
	 */
	public static final String NUMBER = "contactPerson";

    /**
     * Name of the field that represents the customer ID.
     */
    public static final String CUSTOMER_ID = "customer_ID";
    
	private Customer customer;
    private Supplier supplier;
    private ContactPersonFunction contactPersonFunction;
	private int contactPersonNumber;
    private String name;
	private String salutation;
	private String firstName;
	private String middleName;
	private String lastName;
	private String suffix;
	private String title;
    private String phone;
    private String mobilePhone;
    private String fax;
    private String eMail;
    private boolean invoiceContactPerson;  

    private boolean statementContactPerson;
    
    private boolean externalWebPortalAccess;
    
    /**
     * The initial 'X' flag is not reset by fillDefaultValues.
     */
    private char dbFlag = 'X';
    private int type;
    private boolean active = true;
    private int proofOfDeliveryContact;
    private List<String> webUserLoginNameList;
    private long transferId; 

    /**
	 * Constructor
	 */
	public ContactPerson() {
		// this(-1) already sets the type; the repeat keeps the same value.
		this(-1);
        type = CONTACTPERSON_PERCUSTOMER;
	}

	/**
	 * Constructor
	 *
	 * @param theID the unique ID that identifies the object
	 */
	public ContactPerson(long theID) {
    	super(theID);
    	// fillDefaultValues leaves type, salutation, the name parts, title,
    	// statementContactPerson, transferId and dbFlag untouched.
    	fillDefaultValues();
        type = CONTACTPERSON_PERCUSTOMER;
	}

	/**
	 * Constructor
	 *
	 * @param thePhone           phone number
     * @param theEMail           e-mail address
     * @param theName            name
	 */
	public ContactPerson(String thePhone, String theEMail, String theName) {
		// This constructor and the next skip fillDefaultValues. webUserLoginNameList stays null,
		// mobilePhone and fax stay null, and proofOfDeliveryContact is 0, which equals
		// PROOF_OF_DELIVERY_NA. active is still true from its initializer.
		super(-1);
        type = CONTACTPERSON_PERCUSTOMER;
        phone = thePhone;
        eMail = theEMail;
        name = theName;
	}

	/**
	 * Constructor
	 *
	 * @param thePerson    contact person number
     * @param theName      name
	 */
	public ContactPerson(int thePerson, String theName) {
		super(-1);
        type = CONTACTPERSON_PERCUSTOMER;
        contactPersonNumber = thePerson;
        name = theName;
	}
	
    /**
     * @param theType type to set
     */
    public void setType(int theType) {
        // Not checked against the CONTACTPERSON_PER* constants.
        type = theType;
    }
    
    /**
     * @return type value
     */
    public int getType() {
        return type;
    }
    
    /**
     * @return the customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @param theCustomer the customer to set
     */
    public void setCustomer(Customer theCustomer) {
        customer = theCustomer;
    }
    
    /**
     * @return the supplier
     */
    public Supplier getSupplier() {
        return supplier;
    }

    /**
     * @param theSupplier the supplier to set
     */
    public void setSupplier(Supplier theSupplier) {
        supplier = theSupplier;
    }

	/**
	 * @return the contactPersonFunction
	 */
	public ContactPersonFunction getContactPersonFunction() {
		return contactPersonFunction;
	}

	/**
	 * @param theContactPersonFunction the contactPersonFunction to set
	 */
	public void setContactPersonFunction(ContactPersonFunction theContactPersonFunction) {
		contactPersonFunction = theContactPersonFunction;
	}

	/**
	 * @return the contactPersonNumber
	 */
	public int getContactPersonNumber() {
		return contactPersonNumber;
	}

	/**
	 * @param theContactPersonNumber the contactPersonNumber to set
	 */
	public void setContactPersonNumber(int theContactPersonNumber) {
		contactPersonNumber = theContactPersonNumber;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param theName the name to set
	 */
	public void setName(String theName) {
		name = theName;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param thePhone the phone to set
	 */
	public void setPhone(String thePhone) {
		phone = thePhone;
	}

	/**
	 * @return the mobilePhone
	 */
	public String getMobilePhone() {
		return mobilePhone;
	}

	/**
	 * @param theMobilePhone the mobilePhone to set
	 */
	public void setMobilePhone(String theMobilePhone) {
		mobilePhone = theMobilePhone;
	}

	/**
	 * @return the fax
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * @param theFax the fax to set
	 */
	public void setFax(String theFax) {
		fax = theFax;
	}

	/**
	 * @return the eMail
	 */
	public String getEMail() {
		return eMail;
	}

	/**
	 * @param theEMail the eMail to set
	 */
	public void setEMail(String theEMail) {
		eMail = theEMail;
	}

    /**
	 * @return the invoiceContactPerson
	 */
	public boolean isInvoiceContactPerson() {
		return invoiceContactPerson;
	}

	/**
	 * @param theInvoiceContactPerson the invoiceContactPerson to set
	 */
	public void setInvoiceContactPerson(boolean theInvoiceContactPerson) {
		invoiceContactPerson = theInvoiceContactPerson;
	}

    /**
	 *  (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
    @Override
    public void fillDefaultValues() {
        customer = null; 
        supplier = null; 
        contactPersonFunction = null; 
        contactPersonNumber = 0;
        name = ""; 
        phone = "";
        mobilePhone = "";
        fax = "";
        eMail = ""; 
        active = true;
        invoiceContactPerson = false;
        proofOfDeliveryContact = PROOF_OF_DELIVERY_NA;
        // Each default fill gets its own new list, so instances never share one.
        webUserLoginNameList = new ArrayList<>();
        externalWebPortalAccess = false;
    }

    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#makeCopy()
     */
    @Override
    public PersistentObject makeCopy() {
        ContactPerson contactperson = (ContactPerson) super.makeCopy();
        // The copy gets ID -1, so equals can match it to the original only through contact number,
        // customer and supplier, never by ID.
        contactperson.setID(-1);
        return contactperson;
    }

    /** 
     * @return String representation.
     */
    @Override
    public String toString() {
        // Linked customer, supplier and function appear only by ID.
        return "ContactPerson: ID=" + getID() + ",customer=" 
        + (customer == null ? "null" : String.valueOf(customer.getID()))
        + ",supplier=" + (supplier == null ? "null" : String.valueOf(supplier.getID()))
        + ",contactPersonFunction=" + (contactPersonFunction == null ? "null" : String.valueOf(contactPersonFunction.getID()))
		+ ",contactPersonNumber=" + contactPersonNumber
		+ ",name=" + name
		+ ",phone=" + phone
		+ ",mobilePhone=" + mobilePhone
		+ ",fax=" + fax
		+ ",eMail=" + eMail
		+ ",active=" + active
		+ ",proofOfDeliveryContact=" + proofOfDeliveryContact
		+ ",invoiceContactPerson=" + invoiceContactPerson;
    }

    @Override
    public char getDbFlag() {
        return dbFlag;
    }

    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * Method used to set active flag
     * @param theActive the active to set
     */
    public void setActive(boolean theActive) {
        active = theActive;
    }

    /**
      * Method to get active indicator for an object
      * @return the active
      */
    public boolean isActive() {
        return active;
    }

    /**
     * Verifies whether two contact perosn are the same.
     *
     * For a standard object.equals(externalObject) we want compare on objects
     * and this doesn't care if objects are the same content.
     * That is why we create this method. Thus we will be able
     * to check on some fields (contact person number, customer and supplier) if this
     * two objects are equal, but maybe they are different models.
     *
     * @param obj - Object to be set.
     * @return True if both contact person represent the same object.
     */
    @Override
    public boolean equals(Object obj) {
        // Two objects are equal when they share a non-negative ID. Otherwise they must have the
        // same contact number, both have a customer with the same number, and have either no
        // supplier or suppliers with the same ID. A contact without a customer can therefore match
        // only by ID.
        if (obj == null) 
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ContactPerson cp = (ContactPerson) obj;
            if (this == cp)
                return true;
            // An unsaved contact with ID -1 is never matched by ID alone.
            if (cp.getID() >= 0 && cp.getID() == getID())
                return true;
        return ((this.getContactPersonNumber() == cp.getContactPersonNumber()) && (this.getCustomer() != null && cp.getCustomer() != null)&&
                (this.getCustomer().getNumber() == cp.getCustomer().getNumber())) && ((this.getSupplier() == null && cp.getSupplier() == null) 
                		|| (this.getSupplier() !=null && cp.getSupplier() !=null) && (this.getSupplier().getID() == cp.getSupplier().getID()));
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

	/**
	 * @param theType the proof of delivery contact type to set
	 */
    public void setProofOfDeliveryContact(int theType) {
		// Expected to be one of the PROOF_OF_DELIVERY_* values; it is not checked.
		proofOfDeliveryContact = theType;
	}

    /**
	 * @return the proof of delivery contact type
	 */
	public int getProofOfDeliveryContact() {
		return proofOfDeliveryContact;
	}

	/**
	 * @return the salutation
	 */
	public String getSalutation() {
		return salutation;
	}

	/**
	 * @param theSalutation the salutation to set
	 */
	public void setSalutation(String theSalutation) {
		salutation = theSalutation;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param theFirstName the firstName to set
	 */
	public void setFirstName(String theFirstName) {
		firstName = theFirstName;
	}

	/**
	 * @return the middleName
	 */
	public String getMiddleName() {
		return middleName;
	}

	/**
	 * @param theMiddleName the middleName to set
	 */
	public void setMiddleName(String theMiddleName) {
		middleName = theMiddleName;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param theLastName the lastName to set
	 */
	public void setLastName(String theLastName) {
		lastName = theLastName;
	}

	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @param theSuffix the suffix to set
	 */
	public void setSuffix(String theSuffix) {
		suffix = theSuffix;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param theTitle the title to set
	 */
	public void setTitle(String theTitle) {
		title = theTitle;
	}
	
	/**
	 * @return the transferId
	 */
	@Override
	public long getTransferId() {
		return transferId;
	}

	/**
	 * @param theTransferId the transferId to set
	 */
	public void setTransferId(long theTransferId) {
		transferId = theTransferId;
	}

	/**
	 * @return the statementContactPerson
	 */
	public boolean isStatementContactPerson() {
		return statementContactPerson;
	}

	/**
	 * @param theStatementContactPerson the statementContactPerson to set
	 */
	public void setStatementContactPerson(boolean theStatementContactPerson) {
		statementContactPerson = theStatementContactPerson;
	}

    /**
     * @return list WebUserLoginName
     */
    public List<String> getWebUserLoginNameList() {
        // This is the stored list itself, so changes made by the caller change this contact. It is
        // null after the String or int constructors.
        return webUserLoginNameList;
    }

    /**
     * @param theWebUserLoginNameList webUserLoginNameList to set
     */
    public void setWebUserLoginNameList(List<String> theWebUserLoginNameList) {
        // The list reference is stored as given; null is accepted.
        webUserLoginNameList = theWebUserLoginNameList;
    }
    
    /**
     * @return handle showing external portal access.
     */
    public boolean isExternalWebPortalAccess() {
        return externalWebPortalAccess;
    }

    /**
     * @param theExternalWebPortalAccess theExternalWebPortalAccess input field
     */
    public void setExternalWebPortalAccess(boolean theExternalWebPortalAccess) {
        externalWebPortalAccess = theExternalWebPortalAccess;
    }
}
