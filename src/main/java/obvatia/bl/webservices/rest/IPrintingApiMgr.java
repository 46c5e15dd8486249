package obvatia.bl.webservices.rest;

import obvatia.dto.printserver.DTOListFormPrintConfiguration;
import obvatia.exceptions.ServerArchipelException;
import obvatia.rest.printing.dtos.LPSECAPackingNoteDTO;

/**
 * Defines the functionalities specific to Printing Functionality
 */
public interface IPrintingApiMgr extends IRestApiMgr{
    /**
     * Retrieves a configuration for given list form name
     * @param name name of the list form
     * @return configuration for the list form
     * @throws ServerArchipelException
     */
    DTOListFormPrintConfiguration getListFormPrintConfiguration(String name) throws ServerArchipelException;

    /**
     * Builds the url for given report under given business unit
     * @param reportID the id of the report to find
     * @param returnBusinessUnitId the if of the buisness unit
     * @return string builded url
     * @throws ServerArchipelException
     */
    String setReportURLForCDN(int reportID, long returnBusinessUnitId, long versionMUCID) throws ServerArchipelException;

    /**
     * Tries to find the configuration for given workstations
     * @param workstationId workstations id
     * @return configuration for given workstation
     * @throws ServerArchipelException
     */
    DTOListFormPrintConfiguration getListFormPrintConfigurationForWS(long workstationId) throws ServerArchipelException;


    /**
     * Builds the url for the PDF report for the given ECA Packing Note
     * @param packingNote the ECA Packing note to use
     * @return report url
     * @throws obvatia.exceptions.ServerArchipelException
     */
    String getPdfUrlForECANoteNr(LPSECAPackingNoteDTO packingNote) throws ServerArchipelException;
}
