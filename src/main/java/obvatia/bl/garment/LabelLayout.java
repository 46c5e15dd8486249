package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.price.IPOPrice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Layout of a label, with its prices and print engines.
 */
public class LabelLayout extends PersistentObject {
	/** Attribute string for relation name */
	public final static String CODE = "code";
	public final static String DESCRIPTION = "description";
	public final static String LABELTYPE = "labelType";
	public final static String DEFAULTLAYOUT = "defaultLayout";
	public final static String LABELLAYOUT_ID = "id";
	/** Attribute string for relation */
	public final static String LAYOUTRECEIVEONSTOCK = "layoutReceiveOnStock";
	public final static String USEDFORPOOL = "usedForPool";
	public final static String STERILE = "sterile";

	public final static int CODE_LABELLAYOUT = 1;
	public final static int NAME_LABELLAYOUT = 2;
	public final static int PWB = 3;
	public final static int PWB_PATCH = 5;
	public final static int COG_LABELLAYOUT = 6;
	
	public final static int ASSEMBLY_LABELLAYOUT = 4;
	public final static int DELIVERY_LABELLAYOUT = 5;
	public final static int OR_PRODUCTION_LABEL = 6;
	public final static int OR_CLEANROOM_LABEL = 7;
	public final static int CURTAIN_LABEL = 8;

	/** Code (short description) of the layout */
	private String code;
	/** Description of the layout */
	private String description;
	/** Type (label) of the layout */
	private int labelType;
	/** Whether this is the default layout */
	private boolean defaultLayout;
	/** Prices of the layout */
	private List prices = new ArrayList();
	/** LabelLayoutEngines of the layout */
	private List labelLayoutEngines = new ArrayList();
	/** Layout for the stock reception */
	private boolean layoutReceiveOnStock;
	/** Value used for the pools */
	private boolean usedForPool;
	
	/**
	 * Package-private, unlike the other fields; null means there is no actual price.
	 */
	IPOPrice actualPrice;
	
	/** Sterile value */
	private boolean sterile;
	
	
	/**
	 * New layouts take id -1 and get the same default values as the id constructor.
	 */
	public LabelLayout() {
		this(-1);
	}

	public LabelLayout(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Constructor for an existing LabelLayout
	 * 
	 * @param id
	 *            ID of the LabelLayout
	 * @param code
	 *            Code of the LabelLayout
	 * @param description
	 *            Description of the LabelLayout
	 */
	public LabelLayout(long id, String code, String description) {
		// Unlike the other constructors, this one skips fillDefaultValues, so labelType stays 0
		// rather than CODE_LABELLAYOUT and the flags keep Java's false.
		super(id);
		setCode(code);
		setDescription(description);
	}

	/**
	 * Get the code of the label layout
	 * 
	 * @return Code of the LabelLayout
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Set the code of the label layout
	 * 
	 * @param code
	 *            Code of the LabelLayout
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Get the description of the label layout
	 * 
	 * @return Description of the LabelLayout
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Set the description of the label layout
	 * 
	 * @param description
	 *            Description of the LabelLayout
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Get the label type of the label layout
	 * 
	 * @return Type of the LabelLayout
	 */
	public int getLabelType() {
		return labelType;
	}

	/**
	 * Set the Type of the label layout
	 * 
	 * @param labelType
	 *            Type of the LabelLayout
	 */
	public void setLabelType(int labelType) {
		this.labelType = labelType;
	}

	public boolean isDefaultLayout() {
		return defaultLayout;
	}

	public void setDefaultLayout(boolean defaultLayout) {
		this.defaultLayout = defaultLayout;

	}

	/**
	 * Set all prices
	 * 
	 * @param prices
	 *            List of {@link LabelLayoutPrice}'s
	 */
	public void setAllPrices(List prices) {
		// Keeps the caller's list itself, so later changes to that list show up here; makeCopy
		// casts every element to LabelLayoutPrice.
		this.prices = prices;
	}

	/**
	 * Get all {@link LabelLayoutPrice}'s of this LabelLayout
	 * 
	 * @return List of {@link LabelLayoutPrice}'s
	 */
	public List getAllPrices() {
		// Returns the live list, so callers can add or remove prices directly.
		return prices;
	}

	/**
	 * Return actual price or null
	 * 
	 * @return actual {@link LabelLayoutPrice} or null if no actual price
	 */
	public IPOPrice getActualPrice() {
		return actualPrice;
	}

	/**
	 * Set the actual price
	 * 
	 * @param price
	 *            the actual {@link LabelLayoutPrice}
	 */
	public void setActualPrice(IPOPrice price) {
		actualPrice = price;
	}

	/**
	 * Return all engines
	 * 
	 * @return List of {@link LabelLayoutEngine}'s
	 */
	public List getAllEngines() {
		return labelLayoutEngines;
	}

	/**
	 * Set all engines
	 * 
	 * @param engines
	 *            List of {@link LabelLayoutEngine}'s
	 */
	public void setAllEngines(List engines) {
		// Stores the given list as is; makeCopy casts every element to LabelLayoutEngine.
		this.labelLayoutEngines = engines;
	}

	/**
	 * Set the layout for the stock reception
	 * 
	 * @param galedLayout
	 *            true if this is the layout for the stock reception
	 */
	
	public void setLayoutReceiveOnStock(boolean galedLayout) {
		this.layoutReceiveOnStock = galedLayout;
	}

	
	public boolean isLayoutReceiveOnStock() {
		return layoutReceiveOnStock;
	}


	public boolean isUsedForPool() {
		return usedForPool;
	}


	public void setUsedForPool(boolean usedForPool) {
		this.usedForPool = usedForPool;
	}
	
	public void setSterile(boolean sterile) {
		this.sterile = sterile;
	}
	
	public boolean isSterile() {
		return this.sterile;
	}
	
	/**
	 * Resets only the scalar attributes; prices, engines and the actual price are left as they
	 * are.
	 */
	public void fillDefaultValues() {
		this.code = "";
		this.description = "";
		this.labelType = CODE_LABELLAYOUT;
		this.defaultLayout = false;
		this.layoutReceiveOnStock = false;
		this.usedForPool = false;
		this.sterile = false;		
	}

	/**
	 * Copy all attributes
	 */
	public PersistentObject makeCopy() {
		// The lists are rebuilt below with copied elements, so the copy shares neither list nor
		// entry objects with this layout.
		LabelLayout lml = (LabelLayout) super.makeCopy();

		// prices
		Iterator it = this.getAllPrices().iterator();
		ArrayList newPrices = new ArrayList();
		while (it.hasNext()) {
			// Throws ClassCastException if the list holds any other type.
			LabelLayoutPrice price = (LabelLayoutPrice) it.next();
			newPrices.add(price.makeCopy());
		}
		lml.setAllPrices(newPrices);

		// engines
		it = this.getAllEngines().iterator();
		ArrayList newEngines = new ArrayList();
		while (it.hasNext()) {
			LabelLayoutEngine lle = (LabelLayoutEngine) it.next();
			newEngines.add(lle.makeCopy());
		}
		lml.setAllEngines(newEngines);

		// actual price
		lml.setActualPrice(this.getActualPrice() != null
				? (LabelLayoutPrice) ((LabelLayoutPrice) this.getActualPrice()).makeCopy()
				: null);
		// The actual price is copied on its own, so it is a separate object from its counterpart
		// in the copied price list; null stays null.
		return lml;
	}

	/**
	 * toString to make logging easier.
	 * 
	 */
	public String toString() {
		// usedForPool and the price and engine lists are not part of this text.
		return "LabelLayout: ID=" + this.getID() + ",code=" + this.code
				+ ",description=" + this.description + ",labelType="
				+ this.labelType + ",defaultLayout=" + this.defaultLayout
				+ ",layoutReceiveOnStock="
				+ this.layoutReceiveOnStock + ",sterile=" + this.sterile;
	}

}
