package obvatia.ts;

/**
 * just constants for Field types
 */
public class FieldTypeTS {
    /**
     * Plain int codes, 0 to 3. Anything storing or comparing them relies on these values staying
     * distinct.
     */
    public static final int INTEGER=0;
    public static final int REAL=1;	
    public static final int DATE=2;
    public static final int STRING=3;
}
