/*
 * Holds one contract attribute as a persistent object: the group it belongs to, its order within
 * that group, a factory name, an internal name and a rule for a missing value. The constructors
 * chain down to the (ID, fillDef) form, which hands the ID to PersistentObject and, only when
 * fillDef is true, sets every field through fillDefaultValues. With fillDef false the fields keep
 * the Java defaults: groupNumber and noValueRule are 0 and both names are null.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A single-valued attribute of a contract, with a group and a sequence number
 * and a factory name and an internal name.
 */
public class ContractAttribute extends PersistentObject 
{
	/**
	 * Class version. can have multiple values:
	 * 1 : initial revision
	 */
	private static final long serialVersionUID = 1L;
	
	private int groupNumber;
	private int sequenceNumber;
	private String factoryName;
	private String internalName;
	/**
	 * rule for how a missing value is treated, one of the NO_VALUE_RULE_ constants
	 */
	private int noValueRule;
	
	/**
	 * Strings equal to the names of the matching fields, so callers can refer to those properties
	 * by name.
	 */
	public static final String GROUPNUMBER = "groupNumber";
	public static final String SEQUENCENUMBER = "sequenceNumber";
	public static final String FACTORYNAME = "factoryName";
	public static final String INTERNALNAME = "internalName";
	
	/**
	 * Values for groupNumber, running from 1 to 21 without gaps; 0 is none of them, yet it is what
	 * groupNumber holds when fillDefaultValues is skipped.
	 */
	public static final int GROUP_MISCELLANEOUS = 1;
	public static final int GROUP_GARMENTS_SETTINGS = 2;
	public static final int GROUP_GARMENTS_LOCKER_MANAGEMENT = 3;
	public static final int GROUP_GARMENTS_CHARGES = 4;
	public static final int GROUP_GARMENTS_WEARER_FUNCTIONS = 5;
	public static final int GROUP_GARMENTS_EMBLEM_TEMPLATES = 6;
	public static final int GROUP_INVOICING = 7;
	public static final int GROUP_PAYMENT = 8;
	public static final int GROUP_RESIDENTIAL = 9;
	public static final int GROUP_PRODUCT_BILLING = 10;
	public static final int GROUP_PRODUCT_PRICING = 11;
	public static final int GROUP_PRODUCT_LOGISTICS = 12;
	public static final int GROUP_PRODUCT_MISCELLANEOUS = 13;
	public static final int GROUP_PRODUCT_BUDGET_PROTECTION = 14;
	public static final int GROUP_PRODUCT_IMAGE_CARE = 15;
	public static final int GROUP_EMBLEM_TEMPLATES = 16;
	public static final int GROUP_WEARER_FUNCTIONS = 17;
	public static final int GROUP_PRODUCT_DELIVERY = 18;
	public static final int GROUP_SPECIAL_CHARGES = 19;
	public static final int GROUP_NON_GARMENTS_CHARGES = 20;
	public static final int GROUP_PRODUCT_BM6 = 21;
	
	/**
	 * Values for noValueRule; NOT_NULL is 0, so an attribute built with fillDef false already
	 * carries this rule.
	 */
	public static final int NO_VALUE_RULE_NOT_NULL = 0;
	public static final int NO_VALUE_RULE_NULLABLE = 1;
	public static final int NO_VALUE_RULE_DEFAULT = 2;

	/**
	 * reserved contract Attribute numbers.
	 */
	public static final int CONTRACT_ATTRIBUTE_INVOICE_COMMENTS = 77; 
	public static final int CONTRACT_ATTRIBUTE_STATEMENT_COMMENTS = 79;
	public static final int CONTRACT_ATTRIBUTE_EMBLEM_TEMPLATE = 180;
	public static final int CONTRACT_ATTRIBUTE_WEARER_FUNCTION = 181;
	public static final int CONTRACT_ATTRIBUTE_SPECIAL_CHARGE = 261;
	public static final int CONTRACT_ATTRIBUTE_RASA_ACCESS_TEMPLATE = 266;

	public ContractAttribute()
	{
		// Uses -1 as the ID and fills the defaults.
		this(-1);
	}

	public ContractAttribute(long ID)
	{
		this(ID, true);
	}

	public ContractAttribute(long ID, boolean fillDef)
	{
		super(ID);
		
		// Passing false leaves the names null instead of empty strings, so code reading them must
		// cope with null.
		if (fillDef)
		{
			fillDefaultValues();
		}
	}

	/**
	 * set all default values for the current object state
	 */
	public void fillDefaultValues()
	{
		// Overwrites every field, so calling it after the setters discards the values they stored.
		groupNumber = GROUP_MISCELLANEOUS;
		sequenceNumber = 0;
		factoryName = "";
		internalName = "";
		noValueRule = NO_VALUE_RULE_NOT_NULL;
	}

	public int getGroupNumber() 
	{
		return groupNumber;
	}

	public void setGroupNumber(int groupNumber) 
	{
		this.groupNumber = groupNumber;
	}

	public int getSequenceNumber() 
	{
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) 
	{
		this.sequenceNumber = sequenceNumber;
	}

	public String getFactoryName() 
	{
		return factoryName;
	}

	public void setFactoryName(String factoryName) 
	{
		this.factoryName = factoryName;
	}

	public String getInternalName() 
	{
		return internalName;
	}

	public void setInternalName(String internalName) 
	{
		this.internalName = internalName;
	}

	public int getNoValueRule() 
	{
		return noValueRule;
	}

	public void setNoValueRule(int noValueRule) 
	{
		this.noValueRule = noValueRule;
	}

	
}
