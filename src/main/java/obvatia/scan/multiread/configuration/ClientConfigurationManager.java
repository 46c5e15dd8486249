package obvatia.scan.multiread.configuration;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.swing.ABSSettings;

/**
 * The reader configuration of the client: the first UHF reader of the workstation it runs on.
 */
public class ClientConfigurationManager implements ConfigurationManager {

    @Override
    public WorkstationUHFReader getUhfReader(DTODialogInfo dialogInfo) {
        return ABSSettings.getUhfReaderConfiguration(dialogInfo, 1);
    }
}
