/*
 * Prints or emails consignment notes through the report engine. print makes one pass over the
 * given notes. When generating, each note flagged for email is exported to a PDF on the server,
 * and some customers also get an order form. Every other note goes into one list of report
 * parameters, and that list is printed in a single run. A DTOPrintConsNoteInfo built once per call
 * carries shared state across the notes: business unit, export path, date, route, language code
 * and the id of the last stored report-parameter run, which later exports delete before storing
 * their own.
 */
package obvatia.ts;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.plant.Plant;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.newprintingengine.ReportInvoiceInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class TSPrintConsignmentNote {

    /**
     * Department and delivery-point bounds passed as the min and max report parameters;
     * exportConsNoteToEmail passes the same values as literals, so both places must change
     * together.
     */
    private static final int MAX_DEP = 999999;
    private static final int MIN_DEP = 0;
    private static final String MAX_DP = "ZZZZZZZZZZZZ";
    private static final String MIN_DP = " ";

    /**
     * Only static methods are offered; the private constructor blocks instances.
     */
    private TSPrintConsignmentNote(){
    }

    /**
     * routeId > 0 makes the language follow each note's customer, and customerId > 0 sets a
     * starting language; with neither, the language stays null. With isGenerate false every note
     * is printed and none is emailed.
     */
    public static void print(DTODialogInfo dialogInfo, List<ConsignmentNote> consNotes, long routeId, long customerId, boolean isGenerate, Date selectedDate) {
        try {
            String minBU = ABSSettings.getCurrentBusinessUnit().getCode();
            String pdfExportPath = ProxyAppServer.getInstance().getStringSettingValue("PDFEXPORTPATH");
            boolean hasBagTransfer = ProxyAppServer.getInstance().hasModule(ABSModules.BAGTRANSFER);
            ReportEngineNew ren;
            String languageCode = null;
            if (customerId > 0) {
                languageCode = ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).getCustomerLanguageCode(customerId);
            }

            ArrayList<ReportParam> parameters = new ArrayList<ReportParam>();
            ReportParam rp;
            // The -1 marks that no run is stored yet; the delete checks require a value > 0, so
            // the first export deletes nothing.
            DTOPrintConsNoteInfo dtoPrintConsNoteInfo = createDTOPrintConsNoteInfo(routeId, selectedDate, minBU, pdfExportPath, hasBagTransfer, languageCode, -1);

            for (ConsignmentNote consNote : consNotes) {
                // A fresh engine per note is needed because exportConsNoteToEmail sets the export
                // path, invoice info and run id on it; printed notes never use this engine.
                ren = new ReportEngineNew("ConsignmentNote.rpt");
                if (routeId > 0) {
                    // This overwrites the shared DTO, so the batch engine built after the loop
                    // gets the last note's language. For notes of customer A (code X) then B (code
                    // Y) it gets Y, while each ReportParam keeps its own code.
                    dtoPrintConsNoteInfo.setLanguageCode(ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).getCustomerLanguageCode(consNote.getCustomer().getID()));
                }
                ren.setParameter("{?PARAM_LANGUAGECODE}", dtoPrintConsNoteInfo.getLanguageCode());
                ren.setParameter("{?PARAM_CORRECTIONTICKETS}", String.valueOf(Boolean.TRUE));
                ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}", String.valueOf(minBU));
                ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}", String.valueOf(minBU));
                ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(MIN_DEP));
                ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(MAX_DEP));
                ren.setParameter("{?PARAM_MIN_DELIVERYPOINT}", String.valueOf(MIN_DP));
                ren.setParameter("{?PARAM_MAX_DELIVERYPOINT}", String.valueOf(MAX_DP));
                ren.setParameter("{?PARAM_EXTERNAL_ORDER_NUMBER}", String.valueOf(""));
                // Email is chosen when generating and the flag is set on the customer, or on the
                // department or delivery point when present.
                if (isGenerate && (consNote.getCustomer().isConsignmentnoteToEmail() || (consNote.getDepartment() != null && consNote.getDepartment().isConsignmentnoteToEmail()) || (consNote.getDeliveryPoint() != null && consNote.getDeliveryPoint().isConsignmentnoteToEmail()))) {
                    // With no export path configured, emailed notes are skipped entirely: they are
                    // neither exported nor added to the printed batch.
                    if (pdfExportPath == null || "".equals(pdfExportPath)) {
                        continue;
                    }
                    exportConsNoteToEmail(dialogInfo, dtoPrintConsNoteInfo, consNote, ren);
                } else {
                    // A printed note is keyed by its ID, with its language code in the string
                    // value.
                    rp = new ReportParam(consNote.getID());
                    rp.setStringValue(dtoPrintConsNoteInfo.getLanguageCode());
                    parameters.add(rp);
                }
            }
            // If every note was emailed or skipped, nothing is printed.
            if (!parameters.isEmpty()) {
                ren = new ReportEngineNew("ConsignmentNote.rpt");
                ren.setParameter("{?PARAM_LANGUAGECODE}", dtoPrintConsNoteInfo.getLanguageCode());
                ren.setParameter("{?PARAM_CORRECTIONTICKETS}", String.valueOf(Boolean.TRUE));
                ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}", String.valueOf(minBU));
                ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}", String.valueOf(minBU));
                ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(MIN_DEP));
                ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(MAX_DEP));
                ren.setParameter("{?PARAM_MIN_DELIVERYPOINT}", String.valueOf(MIN_DP));
                ren.setParameter("{?PARAM_MAX_DELIVERYPOINT}", String.valueOf(MAX_DP));
                ren.setParameter("{?PARAM_EXTERNAL_ORDER_NUMBER}", String.valueOf(""));
                // Stores the whole list on the server and returns the run id that the report reads
                // through PARAM_REPORT_RUN_ID.
                long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).createReportParams(parameters);
                ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
                PrintingEngineManager.getInstance().doPrintConfigured(ren, null, 0, "ContainerShippingScan", true, 0, ABSSettings.getWorkstationSettings());
            }
        } catch (Exception e) {
            // A failure anywhere ends the call: notes already exported stay exported with their
            // status updated, and the batch is not printed.
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }
    }

    private static DTOPrintConsNoteInfo createDTOPrintConsNoteInfo(long routeId, Date selectedDate, String minBU, String pdfExportPath, boolean hasBagTransfer, String languageCode, long lastSeqReport) {
        DTOPrintConsNoteInfo dtoPrintConsNoteInfo = new DTOPrintConsNoteInfo();
        dtoPrintConsNoteInfo.setRouteId(routeId);
        dtoPrintConsNoteInfo.setDate(selectedDate);
        dtoPrintConsNoteInfo.setBusinessUnitCode(minBU);
        dtoPrintConsNoteInfo.setPdfExportPath(pdfExportPath);
        dtoPrintConsNoteInfo.setHasBagTransfer(hasBagTransfer);
        dtoPrintConsNoteInfo.setLanguageCode(languageCode);
        dtoPrintConsNoteInfo.setLastSeqReport(lastSeqReport);
        return dtoPrintConsNoteInfo;
    }

    /**
     * Sets the export target and invoice info on the engine, stores a one-row run for the note,
     * exports the note on the server, and may export an order form. It then updates the note's
     * EMAILSTATUS column.
     */
    private static void exportConsNoteToEmail(DTODialogInfo dialogInfo, DTOPrintConsNoteInfo dtoPrintConsNoteInfo, ConsignmentNote consNote, ReportEngineNew ren) throws ServerArchipelException {
        List<ReportParam> parametersCN = new ArrayList<ReportParam>();
        ren.setPdfExportPath(dtoPrintConsNoteInfo.getPdfExportPath());
        ren.setInvoiceInfo(new ReportInvoiceInfo(consNote.getNoteNumber(),
                4,
                consNote.getCustomer().getNumber(),
                ProxyAppServer.getInstance().getIntegerSettingValue("EMAILPDFPREFIX"),
                0));

        ReportParam rp = new ReportParam(consNote.getID(), 1, dtoPrintConsNoteInfo.getLanguageCode());
        rp.setDateValue1(dtoPrintConsNoteInfo.getDate());
        parametersCN.add(rp);
        // Later calls in the same print delete the run stored by the previous export, so runs do
        // not pile up; the run made by the last export of a call stays stored.
        if (dtoPrintConsNoteInfo.getLastSeqReport() > 0) {
            //usun ostatni
            ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericDelete(dtoPrintConsNoteInfo.getLastSeqReport(), ReportParam.class);
        }
        long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).createReportParams(parametersCN);
        // Recorded so that the order-form step or the next note's export deletes this run.
        dtoPrintConsNoteInfo.setLastSeqReport(reportRunID);
        ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));

        //Export na serwer;
        ProxyAppServer.getInstance().getDeliveryMgr(dialogInfo).exportConsignmentNoteOnServer(dtoPrintConsNoteInfo.getPdfExportPath(), reportRunID,
                consNote.getNoteNumber(), consNote.getCustomer().getNumber(), Boolean.TRUE, dtoPrintConsNoteInfo.getBusinessUnitCode(),
                dtoPrintConsNoteInfo.getBusinessUnitCode(),
                0, 999999, " ", "ZZZZZZZZZZZZ", "", dtoPrintConsNoteInfo.getLanguageCode());
        // Passes the same list and row, so the order form's run is built on top of this note's
        // row.
        exportOrderFormToEmail(dialogInfo, dtoPrintConsNoteInfo, consNote, parametersCN, rp, reportRunID);

        ProxyAppServer.getInstance().getBillingMgr(dialogInfo).updateColumn("CONSIGNMENTNOTE", "EMAILSTATUS",
                consNote.getID(), 1, 4);

    }

    private static void exportOrderFormToEmail(DTODialogInfo dialogInfo, DTOPrintConsNoteInfo dtoPrintConsNoteInfo, ConsignmentNote consNote, List<ReportParam> parametersCN, ReportParam rp, long reportRunID) throws ServerArchipelException {
        // Only the customer's own email flag counts here, unlike the wider check in print, and bag
        // transfer must be enabled with communication method ORDER.
        if (dtoPrintConsNoteInfo.isHasBagTransfer() && "ORDER".equals(consNote.getCustomer().getCommunicationMethod().getCode()) && consNote.getCustomer().isConsignmentnoteToEmail()) {

            ReportEngineNew ren = new ReportEngineNew("OrderForm.rpt");
            ren.setParameter("{?PARAM_LANGUAGECODE}", dtoPrintConsNoteInfo.getLanguageCode());
            ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}", String.valueOf(dtoPrintConsNoteInfo.getBusinessUnitCode()));
            ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}", String.valueOf(dtoPrintConsNoteInfo.getBusinessUnitCode()));
            ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
            ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
            ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
            ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(999999));

            ren.setPdfExportPath(dtoPrintConsNoteInfo.getPdfExportPath());
            ren.setInvoiceInfo(new ReportInvoiceInfo(consNote.getNoteNumber(),
                    4,
                    consNote.getCustomer().getNumber(),
                    ProxyAppServer.getInstance().getIntegerSettingValue("EMAILPDFPREFIX"),
                    0));

            // The plant comes from the current business unit. Null street, phone and fax are
            // replaced with "" on that shared object itself, so later readers of it also see "".
            Plant plant = ABSSettings.getCurrentBusinessUnit().getPlant();
            if (plant.getAddress().getStreet() == null) {
                plant.getAddress().setStreet("");
            }
            if (plant.getPhoneNo() == null) {
                plant.setPhoneNo("");
            }
            if (plant.getFaxNo() == null) {
                plant.setFaxNo("");
            }
            ren.setParameter("{?PARAM_PLANT}", plant.getName());
            ren.setParameter("{?PARAM_PLANT_CITY}", plant.getAddress().getCity());
            ren.setParameter("{?PARAM_PLANT_ZIPCODE}", plant.getAddress().getZipCode());
            ren.setParameter("{?PARAM_PLANT_STATE}", plant.getAddress().getState());
            String hlpStr = "";
            if (plant.getAddress().getStreet() != null) {
                hlpStr = plant.getAddress().getStreet();
            }
            ren.setParameter("{?PARAM_PLANT_ADDRESS}", hlpStr);
            hlpStr = "";
            if (plant.getPhoneNo() != null) {
                hlpStr = plant.getPhoneNo();
            }
            ren.setParameter("{?PARAM_PLANT_PHONE}", hlpStr);
            hlpStr = "";
            if (plant.getFaxNo() != null) {
                hlpStr = plant.getFaxNo();
            }
            ren.setParameter("{?PARAM_PLANT_FAX}", hlpStr);
            ren.setParameter("{?PARAM_PAGE_PER_DEPARTMENT}", String.valueOf(false));
            ren.setParameter("{?PARAM_PRINTDELIVERYDATE}", String.valueOf(true));

            // The order-form row is keyed by the customer ID; the route is set only when positive.
            ReportParam rp2 = new ReportParam(consNote.getCustomer().getID());
            rp2.setDateValue1(dtoPrintConsNoteInfo.getDate());
            if (dtoPrintConsNoteInfo.getRouteId() > 0) {
                rp2.setNumber2Value(dtoPrintConsNoteInfo.getRouteId());
            }
            // rp is the consignment-note row already in parametersCN; it gains the business unit
            // ID before the list is stored again, so the new run holds both rows.
            rp.setNumber5Value(consNote.getBusinessUnit().getID());
            parametersCN.add(rp2);
            // At this point lastSeqReport is the run exportConsNoteToEmail just created, so that
            // run is deleted after the server export used it and is replaced by the run holding rp
            // and rp2.
            if (dtoPrintConsNoteInfo.getLastSeqReport() > 0) {//usun ostatni
                ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericDelete(dtoPrintConsNoteInfo.getLastSeqReport(), ReportParam.class);
            }
            long reportRunID2 = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).createReportParams(parametersCN);
            dtoPrintConsNoteInfo.setLastSeqReport(reportRunID2);
            ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID2));

            // The server export reads the new run id, not the reportRunID passed in.
            ProxyAppServer.getInstance().getDeliveryMgr(dialogInfo).exportOrderFormOnServer(dtoPrintConsNoteInfo.getPdfExportPath(), reportRunID2, consNote.getNoteNumber(),
                    consNote.getCustomer().getNumber(), dtoPrintConsNoteInfo.getBusinessUnitCode(), dtoPrintConsNoteInfo.getBusinessUnitCode(),
                    0, 999999, dtoPrintConsNoteInfo.getLanguageCode());
        }
    }

}
