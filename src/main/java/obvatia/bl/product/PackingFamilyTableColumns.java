/*
 * Fixed column indexes 0 to 6 for a packing family table, with NO_OF_COLUMNS equal to their count.
 * The private constructor keeps the class from being instantiated.
 */
package obvatia.bl.product;

public class PackingFamilyTableColumns {

    private PackingFamilyTableColumns() {

    }

    public static final int COL_CODE = 0;
    public static final int COL_DESCRIPTION = 1;
    public static final int COL_ACTIVE = 2;
    public static final int COL_CREATION_SYSTEM_USER = 3;
    public static final int COL_CREATION_TIMESTAMP = 4;
    public static final int COL_SYSTEM_USER = 5;
    public static final int COL_TIMESTAMP = 6;
    public static final int NO_OF_COLUMNS = 7;

}
