/*
 * Assigns each route control column a fixed int index, from DRIVINGDATE at 0 to
 * END_FINALIZATION_TIMESTAMP at 114, with no gaps and no repeats; NO_COLUMNS gives the count. The
 * names fall into related runs: charge and COD totals, bag counts, route expenses, packing and
 * loading phases, and download and finalization timestamps. All values are compile-time constants,
 * so they are inlined into the classes that use them, and changing one means recompiling every
 * such class.
 */
package obvatia.bl.billing;

public interface IRouteControlColumns
{
    /**
     * Equals 115 because the indices fill 0 through 114 densely. A new column would take index
     * 115, and this count would have to become 116 to stay equal to the highest index plus one.
     */
    public static final int NO_COLUMNS = 115;

    public static final int DRIVINGDATE = 0;
    public static final int DRIVINGDAY = 1;
    public static final int ROUTE_NR = 2;
    public static final int DEPOT = 3;
    public static final int PACKINGSTATUS = 4;
    public static final int PACKINGDEADLINE = 5;
    public static final int SETTLEMENTSTATUS = 6;
    public static final int SOILCOUNTSTATUS = 7;
    public static final int INVOICESGENERATED = 8;
    public static final int ROUTELISTPRINTED = 9;
    public static final int SOILTICKETSPRINTED = 10;
    public static final int DRIVER = 11;
    public static final int STARTTIME = 12;
    public static final int RETURNDATE = 13;
    public static final int RETURNTIME = 14;
    /**
     * Charge totals occupy 15 to 20 and COD totals 21 to 26. The prebilled, minus-adjustment,
     * plus-adjustment and pay-this-amount entries line up by name, so in those four positions the
     * COD index is the charge index plus six: for example, 15 pairs with 21 and 19 with 25.
     */
    public static final int TOTALCHARGEPREBILLED = 15;
    public static final int TOTALCHARGEMINUSADJ = 16;
    public static final int TOTALCHARGEPLUSADJ = 17;
    public static final int TOTALCHARGE = 18;
    public static final int TOTALCHARGEPAYTHISAMNT = 19;
    public static final int TOTALCHARGECOLLECTIONS = 20;
    public static final int TOTALCODPREBILLED = 21;
    public static final int TOTALCODMINUSADJ = 22;
    public static final int TOTALCODPLUSADJ = 23;
    public static final int TOTALCODUNDELIVERED = 24;
    public static final int TOTALCODPAYTHISAMNT = 25;
    public static final int TOTALCODDELAYED = 26;
    public static final int TOTALCASHCOLLECTED = 27;
    public static final int VOUCHERAMOUNT = 28;
    public static final int OVERAGEAMOUNT = 29;
    /**
     * ORIGINALDRIVINGDATE and ORIGINALDAY, at 30 and 31, are separate columns from DRIVINGDATE and
     * DRIVINGDAY at 0 and 1.
     */
    public static final int ORIGINALDRIVINGDATE = 30;
    public static final int ORIGINALDAY = 31;
    public static final int SYSTEMUSER = 32;
    public static final int TIMESTAMP = 33;
    public static final int STARTMILEAGE = 34;
    public static final int ENDMILEAGE = 35;
    public static final int STRAIGHTEVENRETURNSTATUS = 36;
    public static final int POCKETPCSTATUS = 37;
    public static final int ROUTESETTLEMENTPRINTED = 38;
    public static final int ACTIVESTOCKCOMPLETED = 39;
    public static final int EXPORTDATE = 40;
    public static final int BULKPUTUPROUTECOMPLETED = 41;
    public static final int SAFETYREMARKS = 42;
    public static final int TRUCKCODE = 43;
    public static final int ROUTEDESCRIPTION = 44;
    public static final int DELIVERYSCHEMECODE = 45;
    public static final int DELIVERYSCHEMEDESCRIPTION = 46;
    public static final int DELIVERYNOTESPRINTED = 47;
    public static final int OPTIMIZINGSTATUS = 48;
    public static final int SPAREROUTE = 49;
    public static final int NUMBEROFSTOPS = 50;
    public static final int STOPSINPROGRESS = 51;
    public static final int PERCENTAGE = 52;
    public static final int SORTINGSTATUS = 53;
    public static final int UNLOADING_STATUS = 54;
    public static final int SORTINGSTATUS_BAG = 55;
    /**
     * The nine bag counts run contiguously from 56 to 64, so the range from NO_OF_BAGS_GENERATED
     * to NO_OF_BAGS_TO_BE_RETURNED_TO_SORT covers exactly these columns.
     */
    public static final int NO_OF_BAGS_GENERATED = 56;
    public static final int NO_OF_BAGS_PROCESSED = 57;
    public static final int NO_OF_BAGS_NOT_PROCESSED = 58;
    public static final int NO_OF_BAGS_RECEIVED = 59;
    public static final int NO_OF_BAGS_SORTED = 60;
    public static final int NO_OF_BAGS_TO_SORT = 61;
    public static final int NO_OF_BAGS_TO_BE_RETURNED = 62;
    public static final int NO_OF_BAGS_TO_BE_RETURNED_SORTED = 63;
    public static final int NO_OF_BAGS_TO_BE_RETURNED_TO_SORT = 64;
    public static final int ROUTEMANAGER_NUMBER = 65;
    public static final int ROUTEMANAGER_NAME = 66;
    public static final int SCRUTINYSTATUS = 67;
    public static final int PACKINGNOTEGENERATION = 68;
    public static final int WORKSTATIONCODE = 69;
    public static final int WORKSTATIONDESCRIPTION = 70;

    /**
     * The seven expense categories sit at 71 to 77, and TOTALEXPENSES takes the next index, 78.
     */
    public static final int EXPENSEPARKING = 71;
    public static final int EXPENSETOLLS = 72;
    public static final int EXPENSEFUEL = 73;
    public static final int EXPENSEREPAIR = 74;
    public static final int EXPENSEFOOD = 75;
    public static final int EXPENSELODGING = 76;
    public static final int OTHEREXPENSES = 77;
    public static final int TOTALEXPENSES = 78;
    public static final int RAANDROIDVERSION = 79;
    public static final int EMAILSTATUSCONTAINERUSAGEREPORT = 80;

    public static final int DNNOTASSIGNED = 81;
    public static final int RELIEFDRIVER = 82;
    public static final int SCHEDULED_STARTTIME = 83;
    public static final int SCHEDULED_ENDTIME = 84;

    public static final int LOADING_DOCK = 85;
    public static final int PACKING_DAY_CODE = 86;
    public static final int PACKING_DAY_DESC = 87;
    /**
     * Has its own index, 88, distinct from DNNOTASSIGNED at 81.
     */
    public static final int DNNOTASSIGNED_RED_BACKGROUND = 88;
    public static final int ROUTE_CODE = 89;
    public static final int RETURN_STATUS = 90;
    public static final int BULK_PACKING_STATUS = 91; 
    /**
     * Bulk packing (91 to 94) and truck loading (95 to 98) each take four consecutive indices in
     * the same order: status, start, end, system user. A truck loading index is therefore the
     * matching bulk packing index plus four.
     */
    public static final int BULK_PACKING_START = 92;   
    public static final int BULK_PACKING_END = 93;   
    public static final int BULK_PACKED_SYSTEM_USER = 94;   
    
    public static final int TRUCK_LOADING_STATUS = 95;  
    public static final int TRUCK_LOADING_START = 96;   
    public static final int TRUCK_LOADING_END = 97;   
    public static final int TRUCK_LOADED_SYSTEM_USER = 98;   
    
    public static final int NUMBER_OF_CONTAINERS = 99;   
    
    public static final int MAIN_ROUTE = 100;
    public static final int VIRTUAL_ROUTE = 101;
    public static final int PROGRESSION_PERCENTAGE = 102;    
    
    /**
     * These BULKPUTUP timestamps and user, at 103 to 105, are separate columns from
     * BULKPUTUPROUTECOMPLETED at 41.
     */
    public static final int BULKPUTUP_FIRST_TIMESTAMP = 103;   
    public static final int BULKPUTUP_LAST_TIMESTAMP = 104; 
    public static final int BULKPUTUP_USER = 105; 
    public static final int NO_OF_NOT_PROCESSED_PN = 106;   
    
    public static final int ESTIMATED_NO_OF_CONTAINERS = 107;
    public static final int SETTLEMENT_ORIGIN = 108;
     /**
      * RA download start, end and attempts take 109 to 111, and finalization status, start and end
      * take 112 to 114. The last of these is the highest index below NO_COLUMNS.
      */
     public static final int START_RA_DOWNLOAD_TIMESTAMP = 109;
     public static final int END_RA_DOWNLOAD_TIMESTAMP = 110;
     public static final int ATTEMPTS_RA_DOWNLOAD = 111;
     public static final int ROUTE_FINALIZATION_STATUS = 112;
     public static final int START_FINALIZATION_TIMESTAMP = 113;
     public static final int END_FINALIZATION_TIMESTAMP = 114;
}
