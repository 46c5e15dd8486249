/*
 * Fixed column indexes for a scans-and-counts table, running from department number at 0 to truck
 * load position at 17.
 */
package obvatia.bl.scan;

public class IScanAndCountsColumns
{
	public static final int COL_DEPARTMENT_NR = 0;
	public static final int COL_DEPARTMENT_DESC = 1;
	public static final int COL_CONS_POINT = 2;
	public static final int COL_CONS_POINT_DESC = 3;
	public static final int COL_DEL_POINT_CODE = 4;
	public static final int COL_DEL_POINT_DESCR = 5;
	public static final int COL_COUNTS_IN = 6;
	public static final int COL_COUNTS_OUT = 7;
	public static final int COL_SCANS_IN = 8;
	public static final int COL_SCANS_OUT = 9;
	public static final int COL_OVERALL_DIFFERENCE = 10;
	public static final int COL_NEXT_DEL_DATE = 11;
	public static final int COL_TOTAL_IN = 12;
	public static final int COL_TOTAL_OUT = 13;
	public static final int COL_TOTAL_DIFFERENCE = 14;
	public static final int COL_TRANSPORT_ARTICLE_CODE = 15;
	public static final int COL_TRANSPORT_ARTICLE_DESCRIPTION = 16;
	public static final int COL_TRUCK_LOAD_POSITION = 17;
	/**
	 * One more than the highest index (17 + 1), so it can size an array with one slot per column;
	 * adding a column means raising it too.
	 */
	public static final int NO_OF_COLUMNS = 18;
 
	/**
	 * Private, so no instance can be created from outside the class.
	 */
	private IScanAndCountsColumns() {}
}
