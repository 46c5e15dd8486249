package obvatia.scan.multiread.configuration;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.uhf.WorkstationUHFReader;

/**
 * Tells the multi-read screens which UHF reader they read with.
 */
public interface ConfigurationManager {

    /**
     * Returns the UHF reader of the workstation, or null when it has none.
     */
    WorkstationUHFReader getUhfReader(DTODialogInfo dialogInfo);
}
