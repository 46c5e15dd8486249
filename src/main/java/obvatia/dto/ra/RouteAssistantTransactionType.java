/*
 * Defines the integer codes that tag route assistant transactions, grouped by hundreds. Route
 * actions are in the 100s, stops in the 200s, wearers and inventory in the 300s with orders from
 * 360, and deliveries and mat carry units in the 400s. Contracts are in the 500s, onsite soil scan
 * and unique items in the 600s, invoices in the 700s, and garment scans and service items in the
 * 800s. Each constant is a static final int set from a literal, so Java copies its value into
 * every class that uses it, and a changed number only reaches those classes once they are
 * recompiled.
 */
package obvatia.dto.ra;

/**
 * Holds only constants and no instance state. Every value differs from every other across all
 * groups, so a code alone identifies one transaction kind.
 */
public class RouteAssistantTransactionType {

	// Route
	final static public int ROUTE_TRANSACTION_START_ROUTE = 100;
	/**
	 * Route codes run from 100 to 103.
	 */
	final static public int ROUTE_TRANSACTION_END_ROUTE = 101;
	final static public int ROUTE_TRANSACTION_SAFETY_CHECK = 102;
	final static public int ROUTE_TRANSACTION_REMARKS = 103;

	// Stop Transactions
	final static public int STOP_TRANSACTION_ARRIVE_AT_STOP = 200;
	/**
	 * Stop codes start at 200 and run consecutively to 217.
	 */
	final static public int STOP_TRANSACTION_DEPART_FROM_STOP = 201;
	final static public int STOP_TRANSACTION_UNDELIVERABLE_STOP = 202;
	final static public int STOP_TRANSACTION_MOVE_STOP_PERMANENT = 203;
	final static public int STOP_TRANSACTION_ADD_NEW_CONTRACT_MESSAGE = 204;
	final static public int STOP_TRANSACTION_UPDATE_EXISTING_CONTACT_MESSAGE = 205;
	final static public int STOP_TRANSACTION_POV_SCAN = 206;
	final static public int STOP_TRANSACTION_SIGNATURE_CAPTURE = 207;
	final static public int STOP_TRANSACTION_MOVE_STOP_TEMPORARILY = 208;
	final static public int STOP_TRANSACTION_CHANGE_GPS_COORDINATES = 209;
	/**
	 * This stop-level soil scan code, 210, is a different value from ONSITE_SOIL_SCAN_TRANSACTION
	 * at 600, so the two are separate codes.
	 */
	final static public int STOP_TRANSACTION_ONSITE_SOIL_SCAN = 210;
	final static public int STOP_TRANSACTION_SOIL_COUNT = 211;
	final static public int STOP_TRANSACTION_UNLOAD_SCAN = 212;
	final static public int STOP_TRANSACTION_RETURN_CONTAINER_SCAN = 213;
	final static public int STOP_TRANSACTION_NEW_CONTACTPERSON = 214;
	final static public int STOP_TRANSACTION_UPDATE_CONTACTPERSON = 215;
	final static public int STOP_TRANSACTION_REPLACE_CONTACTPERSON = 216;
	final static public int STOP_TRANSACTION_MOVE_STOP_COMBINED = 217;
	/**
	 * Numbering jumps from 217 to 220, leaving 218 and 219 unassigned; the consumption point scan
	 * and the delivery point image codes take 220 to 222.
	 */
	final static public int STOP_TRANSACTION_CONSPOINT_POV_SCAN = 220;
	final static public int STOP_TRANSACTION_ADD_DELIVERY_POINT_IMAGE = 221;
	final static public int STOP_TRANSACTION_DELETE_DELIVERY_POINT_IMAGE = 222;

	// Wearer and wearer inventory
	final static public int INVENTORY_TRANSACTION_ADD_WEARER = 300;
	/**
	 * Wearer and inventory codes are consecutive from 300 to 314.
	 */
	final static public int INVENTORY_TRANSACTION_QUIT_WEARER = 301;
	final static public int INVENTORY_TRANSACTION_ADD_PRODUCT = 302;
	final static public int INVENTORY_TRANSACTION_QUIT_PRODUCT = 303;
	final static public int INVENTORY_TRANSACTION_STYLE_EXCHANGE = 304;
	final static public int INVENTORY_TRANSACTION_SIZE_EXCHANGE = 305;
	final static public int INVENTORY_TRANSACTION_DECREASE_WEARER_INVENTORY = 306;
	final static public int INVENTORY_TRANSACTION_INCREASE_WEARER_INVENTORY = 307;
	final static public int INVENTORY_TRANSACTION_DECREASE_INVENTORY = 308;
	final static public int INVENTORY_TRANSACTION_INCREASE_INVENTORY = 309;
	final static public int INVENTORY_TRANSACTION_ONE_TIME_ORDER = 310;
	final static public int INVENTORY_TRANSACTION_MODIFY_WEARER = 311;
	final static public int INVENTORY_TRANSACTION_REPLACE_WEARER_INVENTORY = 312;
	final static public int INVENTORY_TRANSACTION_LOSS_REPLACEMENT_WEARER_INVENTORY = 313;
	final static public int INVENTORY_TRANSACTION_MODIFY_WEARER_INVENTORY = 314;
	/**
	 * Wearer transfer stands apart at 350, leaving 315 to 349 unassigned.
	 */
	final static public int INVENTORY_TRANSACTION_TRANSFER_WEARER = 350;

	// Orders
	final static public int ORDER_TRANSACTION_ONE_OFF_ORDER = 360;
	/**
	 * Order codes take 360 to 362, inside the 300s but under their own heading.
	 */
	final static public int ORDER_TRANSACTION_DELIVER_NOW = 361;
	final static public int ORDER_TRANSACTION_DELIVER_NOW_SIGNATURE = 362;

	// Delivery transactions
	final static public int DELIVERY_TRANSACTION_CHANGE_DELIVERED_QTY = 400;
	/**
	 * Delivery quantity and soil count codes occupy 400 to 403.
	 */
	final static public int DELIVERY_TRANSACTION_PICK_UP_QTY_SER = 401;
	final static public int DELIVERY_TRANSACTION_SOIL_COUNT_PER_CONS_POINT = 402;
	final static public int DELIVERY_TRANSACTION_SOIL_COUNT_PER_SOIL_TICKET = 403;

	// Mat Carry units
	final static public int DELIVERY_TRANSACTION_CONFIRM_MAT_CARRY_UNIT_LOADED_ON_TRUCK = 420;
	/**
	 * Mat carry unit codes run from 420 to 431 and keep the DELIVERY_TRANSACTION prefix.
	 */
	final static public int DELIVERY_TRANSACTION_EXTRA_UNIT = 421;
	final static public int DELIVERY_TRANSACTION_UNLOAD_FROM_TRUCK = 422;
	final static public int DELIVERY_TRANSACTION_DELIVER_MAT_FROM_MAT_CARRY_UNIT = 423;
	final static public int DELIVERY_TRANSACTION_RECEIVE_SOIL_MAT_ON_MAT_CARRY_UNIT = 424;
	final static public int DELIVERY_TRANSACTION_MARK_MAT_CARRY_UNIT_AS_SOIL = 425;
	final static public int DELIVERY_TRANSACTION_MARK_MAT_CARRY_UNIT_AS_CLEAN = 426;
	final static public int DELIVERY_TRANSACTION_CHANGE_MAT_CARRY_UNIT_TO_REGULAR_CONTAINER = 427;
	final static public int DELIVERY_TRANSACTION_CHANGE_REGULAR_CONTAINER_TO_MAT_CARRY_UNIT = 428;
	final static public int DELIVERY_TRANSACTION_MISSING_MAT_CARRY_UNITS_ON_ROUTE_ASSISTANT = 429;
	final static public int DELIVERY_TRANSACTION_LOAD_CLEAN_RETURN_MAT = 430;
	final static public int DELIVERY_TRANSACTION_DISCONNECTED_MAT = 431;

	// Contracts
	final static public int CONTRACT_TRANSACTION_ADD_PRODUCT_BILLING = 500;
	final static public int CONTRACT_TRANSACTION_QUIT_PRODUCT_BILLING = 501;
	/**
	 * Contract codes skip 502 and 503. Billing changes use 500, 501 and 504, and delivery changes
	 * use 505 to 507.
	 */
	final static public int CONTRACT_TRANSACTION_MODIFY_PRODUCT_BILLING = 504;
	final static public int CONTRACT_TRANSACTION_ADD_PRODUCT_DELIVERY = 505;
	final static public int CONTRACT_TRANSACTION_QUIT_PRODUCT_DELIVERY = 506;
	final static public int CONTRACT_TRANSACTION_MODIFY_PRODUCT_DELIVERY = 507;

	// Onsite soil scan and unique items
	final static public int ONSITE_SOIL_SCAN_TRANSACTION = 600;
	/**
	 * Codes 600 to 602 cover onsite soil scan, flagging unique items and marking for replacement.
	 */
	final static public int FLAG_UNIQUE_ITEM_TRANSACTION = 601;
	final static public int MARK_FOR_REPLACEMENT_TRANSACTION = 602;

	// Invoice
	final static public int INVOICE_TRANSACTION_SETTLE = 700;
	/**
	 * Invoice-line adjustments follow settle at 701 to 706, with full credit at 707.
	 */
	final static public int INVOICE_LINE_TRANSACTION_MINUS_ADJUST = 701;
	final static public int INVOICE_LINE_TRANSACTION_PLUS_ADJUST = 702;
	final static public int INVOICE_LINE_TRANSACTION_LOSS_ADJUST = 703;
	final static public int INVOICE_LINE_TRANSACTION_RETURNED_ADJUST = 704;
	final static public int INVOICE_LINE_TRANSACTION_DAMAGE_CHARGE = 705;
	final static public int INVOICE_LINE_TRANSACTION_REPLACE_LOSS_ADJUST = 706;
	final static public int INVOICE_TRANSACTION_FULL_CREDIT = 707;
	/**
	 * Email and payment actions restart at 750, leaving 708 to 749 unassigned.
	 */
	final static public int INVOICE_TRANSACTION_EMAIL_STATEMENT = 750;
	final static public int INVOICE_TRANSACTION_EMAIL_INVOICE = 751;
	final static public int INVOICE_TRANSACTION_APPLY_PAYMENT = 752;

	// Scan Garment
	final static public int SCAN_GARMENT_PLACE_FLAG = 800;
	/**
	 * Garment scan outcomes use 800 to 808.
	 */
	final static public int SCAN_GARMENT_REPLACE = 801;
	final static public int SCAN_GARMENT_RAG = 802;
	final static public int SCAN_GARMENT_SOIL = 803;
	final static public int SCAN_GARMENT_RETURNED = 804;
	final static public int SCAN_GARMENT_REPLACE_OVERRULED_GRADE = 805;
	final static public int SCAN_GARMENT_DAMAGE = 806;
	final static public int SCAN_GARMENT_DAMAGE_OVERRULED_GRADE = 807;
	final static public int SCAN_GARMENT_DELIVERY = 808;

	// Service items
	final static public int SERVICEITEM_TOPUP_ORDER = 850;
	/**
	 * Service item codes run from 850 to 856.
	 */
	final static public int SERVICEITEM_INSTALL = 851;
	final static public int SERVICEITEM_MODIFY = 852;
	final static public int SERVICEITEM_DELETE = 853;
	final static public int SERVICEITEM_CONFIRM_REMOVAL = 854;
	final static public int SERVICEITEM_SERVICE_SCAN = 855;
	final static public int SERVICEITEM_SERVICE_DELIVERY = 856;
}
