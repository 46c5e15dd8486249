package obvatia.scan.multiread.view.table;

/**
 * Table of a multi-read screen with the contents that the reads came to.
 */
public interface IMultiReadBatchContentsTable {

    /**
     * Sets what the contents are of (e.g. an exchange cart); null for nothing.
     */
    void init(Object contentsOf);

    /**
     * Reads the contents into the table.
     */
    void populate();

    void clearTable();
}
