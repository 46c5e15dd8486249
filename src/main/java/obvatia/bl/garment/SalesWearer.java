/*
 * Holds a sales wearer as a persistent object: a customer, a name, an emblem name, an active flag
 * and an optional link to a Wearer. Both constructors end in fillDefaultValues. That call leaves
 * the name and emblem name as empty strings rather than null and the object inactive.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

public class SalesWearer extends PersistentObject {
	/**
	 * Constants
	 */
	public static final String CUSTOMER = "customer";
	public static final String NAME = "name";
	public static final String EMBLEMNAME = "emblemName";
	public static final String ACTIVE = "active";
	public static final String WEARER = "wearer";
	public static final String SALESWEARER_ID = "saleswearer_id";

	private Customer customer;
	private String name;
	private String emblemName;
	private boolean active;
	private Wearer wearer; 

	/**
	 * Empty constructor
	 */
	public SalesWearer() {
		this(-1L);
	}
	/**
	 * Constructor with a given ID
	 * @param givenId
	 */
	public SalesWearer(long givenId) {
		super(givenId);
		fillDefaultValues();
	}
	// Getter & Setter
	public Customer getCustomer() {return customer;}
	public void setCustomer( Customer customer) {this.customer = customer;}
	public String getName() {return name;}
	public void setName( String name) {this.name = name;}
	public String getEmblemName() {return emblemName;}
	public void setEmblemName( String emblemName) {this.emblemName = emblemName;}
	public boolean isActive() {return active;}
	public void setActive( boolean active) {this.active = active;}
	public Wearer getWearer() {return wearer;}
	public void setWearer( Wearer wearer) {this.wearer = wearer;}
	@Override
	/**
	 * Fill the default values into the class
	 */
	public void fillDefaultValues() {
		// Initialize the properties with inital values
		customer = null;
		// Starting with empty strings means toString prints nothing for these fields on a new
		// object. The setters still accept null, which would then print as null.
		name = "";
		emblemName = "";
		active = false;
		wearer = null;
	}
	/**
	 * @return String
	 */
	@Override
	public String toString() {
		// The customer and wearer are shown by their IDs, or by the text null when they are not
		// set.
		return "SalesWearer: "
			+ "ID=" + getID() 
			+ ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
			+ ",name=" + name
			+ ",emblemName=" + emblemName
			+ ",active=" + active
			+ ",wearer=" + (wearer == null ? "null" : String.valueOf(wearer.getID()));
	}
}
