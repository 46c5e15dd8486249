package obvatia.scan.multiread.view.table;

/**
 * Table of a multi-read screen with the reasons why tags of the current batch were rejected.
 */
public interface IMultiReadExceptionReasonInfoTable {

    /**
     * Reads the reasons of the current batch into the table.
     */
    void populate();

    void clearTable();

    long getNoOfRejectedItems();
}
