package obvatia.models.billing;

/**
 * The interface IStatementsCustomerFinDetailsColumns contains
 * constants for the table columns.
 */
public interface IStatementsCustomerFinDetailsColumns { 

    /**
     * The constant coll index that holds the invoice date.
     */
    int INVOICE_DATE = 0;
    /**
     * The constant coll index that holds the invoice number.
     */
    int INVOICE_NUMBER = 1;

	/**
	 * The constant coll index that holds the invoice status.
	 */
	int INVOICE_STATUS = 2;
	/**
	 * The constant coll index that holds the Debitor number.
	 */
	int DEBTOR_NUMBER = 3;
	/**
	 * The constant coll index that holds the Debitor legal name.
	 */
	int DEBTOR_LEGAL_NAME = 4;
	/**
	 * The constant coll index that holds the amount.
	 */
	int PREBILLED_AMOUNT = 5;
	/**
	 * The constant coll index that holds the system user.
	 */
	int SYSTEM_USER = 6;
	/**
	 * The constant coll index that holds the time stamp.
	 */
	int TIMESTAMP = 7;
	/**
	 * EMAIL status.
	 */
	int EMAIL_STATUS = 8;
	/**
	 * FAX status.
	 */
	int FAX_STATUS = 9;
	
	    /**
     * The constant coll index that holds the plant code.
     */
    int INVOICE_PLANT_CODE = 10;
  
		    /**
     * The constant coll index that holds the plant desc.
     */
    int INVOICE_PLANT_DESC = 11;

	/** 
	 * The constant coll index that holds the total amount.
	 */
	int TOTALAMOUNTEXCLVAT = 12;
	/** 
	 * The constant coll index that holds the tax amount.
	 */
	int TAXAMOUNT = 13;
	/**
	 * Number of columns.
	 */
	public static final int NUMBER_OF_COLUMNS = 14;

 
}
