/*
 * Integer codes for price list types, in bands: 1 to 16 for base types, 100 to 108 for variants
 * and extra prices, 1000 for one wash variant, and 200 to 211 for special slots. Each value is
 * distinct. The codes differ from IPriceUpdateListTypes, where SALES_TYPE is 7 rather than 4.
 */
package obvatia.bl.price;

public interface IPriceListTypes {
    public static final int WASH_TYPE = 1;
    public static final int RENT_TYPE = 2;
    public static final int REPLACEMENT_TYPE = 3;
    public static final int SALES_TYPE = 4;
    public static final int WEIGHT_TYPE = 5;
    public static final int REPAIR_TYPE = 6;
    public static final int EMBLEM_TYPE = 7;
    public static final int EMBLEM_TEMPLATE_TYPE = 8;
    public static final int INSURANCE_TYPE = 9;
    public static final int SPECIALCHARGE_TYPE = 10;
    public static final int WEARER_FUNCTION_SPECIAL_TYPE = 11;
    public static final int SPECIAL_SIZE_CHARGE_TYPE = 12;
    public static final int CONTAINER_RENT_TYPE = 13;
    public static final int CONTAINER_DELIVERY_TYPE = 14;
    public static final int CONTAINER_RETURN_TYPE = 15;
    public static final int SERVICE_EVENT_TYPE = 16;

    /**
     * Wash variants sit outside the base band: COG at 100, heavy soil at 105 and CDN at 1000.
     */
    public static final int WASH_TYPE_COG = 100;

    public static final int SERVICE_COSTS_PRICE = 101;
    public static final int CUSTOMER_COSTREPORT_PRICE = 102;
    public static final int EMBLEM_SALES_TYPE = 103;
    public static final int RENT_TYPE_LOAN = 104;
    public static final int WASH_TYPE_HEAVYSOIL = 105;
    public static final int RENT_TYPE_RESIDENTIAL = 106;
    public static final int CUSTOMER_REISSUE_PRICE = 107;
    public static final int CUSTOMER_MINRESVALUEAMOUNT = 108;
    
    public static final int WASH_TYPE_CDN = 1000;
    //Start 200 and up for special types of prices
    public static final int RENT_SPECIAL_1 = 200;
    public static final int RENT_SPECIAL_2 = 201;
    public static final int RENT_SPECIAL_3 = 202;
    public static final int RENT_SPECIAL_4 = 203;
    public static final int SALES_SPECIAL_1 = 204;
    public static final int SALES_SPECIAL_2 = 205;
    public static final int SALES_SPECIAL_3 = 206;
    public static final int SALES_SPECIAL_4 = 207;
    public static final int REPLACEMENT_SPECIAL_1 = 208;
    public static final int REPLACEMENT_SPECIAL_2 = 209;
    public static final int REPLACEMENT_SPECIAL_3 = 210;
    public static final int REPLACEMENT_SPECIAL_4 = 211;
}
