/*
 * Prints container sticker reports through the printing engine. For each packing note, one
 * parameter row per collo is saved on the server under a report run ID, which the report receives
 * along with the language code and note ID. A print configuration saved for the dialog name and
 * report file can set the printer, preview and number of copies. Batch printing reuses one engine
 * and looks up the language only when the customer changes. In-advance stickers save one row per
 * sticker for a distribution point and print a separate report with plant and business-unit
 * values.
 */
package obvatia.forms.delivery;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.applicationaccess.Printer;
import obvatia.bl.applicationaccess.PrinterPerWorkstation;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.PackingNote;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSDateUtils;
import obvatia.util.ExceptionHandler;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class PrintContainerStickerReport {
  public static final String CONTAINER_STICKER_RPT = "ContainerSticker.rpt";

  public static final String CONTAINER_STICKER_IN_ADVANCE_RPT = "ContainerStickersInAdvance.rpt";

  /**
   * Read once in the constructor and sent as "Y" or "N" on every collo parameter.
   */
  private boolean hasPointOfSaleModule;

  private String dlgPrintName;

  private DTODialogInfo dialogInfo;

  public PrintContainerStickerReport(DTODialogInfo dialogInfo, String dlgPrintName) {
    this.dialogInfo = dialogInfo;
    this.dlgPrintName = dlgPrintName;
    hasPointOfSaleModule = ProxyAppServer.getInstance().hasModule(ABSModules.POINTOFSALE);
  }

  /**
   * Looks up the customer's language code, then prints with it.
   */
  public void printContainerStickerReport(long customerID, long pnID, int coli)
      throws Exception {
    String languageCode = ProxyAppServer.getInstance()
        .getCustomerMgr(getDialogInfo()).getLanguageCode(customerID);
    printContainerStickerReport(languageCode, pnID, coli);
  }

  public void printContainerStickerReport(String languageCode, long pnID, int coli)
      throws Exception {
    ReportEngineNew ren = new ReportEngineNew(CONTAINER_STICKER_RPT);
    // get saved print configuration
    FormPrintConfiguration hasConfig = PrintingEngineManager.getInstance().hasPrintConfiguration(
        dlgPrintName, ren.getReportFileName(), ABSSettings.getWorkstationSettings());
    boolean bPreview = false;
    int noCopies = 1;
    // The local printer is checked after the shared printer, so it wins when both are set. With no
    // configuration, one copy is printed without preview.
    if (hasConfig != null) {
      Printer printer = hasConfig.getPrinter();
      if (printer != null) {
        // use specified printer
        ren.setPrinterName(printer.getName());
      }
      PrinterPerWorkstation localPrinter = hasConfig.getLocalPrinter();
      if (localPrinter != null) {
        ren.setPrinterName(localPrinter.getPrinterName());
      }
      bPreview = hasConfig.isPreview();
      noCopies = hasConfig.getNumberOfCopies();
    }
    printOneContainerStickerReport(ren, languageCode, pnID, coli, noCopies, bPreview);
  }

  public void printContainerStickerReports(List<PackingNote> notes, int coli)
      throws Exception {
    ReportEngineNew ren = new ReportEngineNew(CONTAINER_STICKER_RPT);
    // get saved print configuration
    FormPrintConfiguration hasConfig = PrintingEngineManager.getInstance().hasPrintConfiguration(
        dlgPrintName, ren.getReportFileName(), ABSSettings.getWorkstationSettings());
    boolean bPreview = false;
    int noCopies = 1;
    if (hasConfig != null) {
      Printer printer = hasConfig.getPrinter();
      if (printer != null) {
        // use specified printer
        ren.setPrinterName(printer.getName());
      }
      PrinterPerWorkstation localPrinter = hasConfig.getLocalPrinter();
      if (localPrinter != null) {
        ren.setPrinterName(localPrinter.getPrinterName());
      }
      bPreview = hasConfig.isPreview();
      noCopies = hasConfig.getNumberOfCopies();
    }
    String languageCode = null;
    long prevCustID=-1;
    // The language is looked up only when the customer ID differs from the previous note's. For
    // example, notes for customers 7, 7 and 9 cause two lookups. If a lookup fails, the previous
    // language code, or null for the first note, is used.
    for (PackingNote pn : notes) {
      if(prevCustID != pn.getCustomer().getID()) {
        prevCustID = pn.getCustomer().getID();
        try {
          languageCode = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).getLanguageCode(prevCustID);
        } catch (Exception ex) {
          ExceptionHandler.handle(ex);
        }
      }
      
      printOneContainerStickerReport(ren, languageCode, pn.getID(), coli, noCopies, bPreview);
    }
    
  }
  
  /**
   * coli 3 gives parameters (pnID, 1), (pnID, 2) and (pnID, 3). coli 0 gives an empty list, which
   * is still saved as a report run.
   */
  private void printOneContainerStickerReport(ReportEngineNew ren, String languageCode, long pnID, int coli, int noCopies, boolean bPreview) throws Exception {

    // one report parameter per collo
    List<ReportParam> parameters = new ArrayList<ReportParam>();
    ReportParam r = null;
    for (int k = 1; k <= coli; k++) {
      r = new ReportParam(pnID, k);
      r.setStringValue1(hasPointOfSaleModule ? "Y" : "N");
      parameters.add(r);
    }

    long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
        .createReportParams(parameters);
    ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
    ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
    ren.setParameter("{?PARAM_PN_ID}", String.valueOf(pnID));

    // In preview mode, the number of copies is not applied.
    if (!bPreview) {
      ren.setNoOfCopies(noCopies);
      PrintingEngineManager.getInstance().print(ren);
    } else {
      PrintingEngineManager.getInstance().printPreview(ren);
    }

  }

  public void printContainerStickerInAdvance(long routeID, long distributionPointID, long customerID,
      int stopNo, int noOfStickers) throws Exception {
    // find out the delivery point related to the DP
    long deliveryPointID = -1;
    // If the lookup fails, the delivery point stays -1, and the stickers are still built.
    try {
      deliveryPointID = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
          .getDeliveryPointForDistributionPoint(distributionPointID);
    } catch (Exception e) {
      ExceptionHandler.handle(e);
    }
    // get customer languageCode
    String languageCode = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
        .getLanguageCode(customerID);

    // now gather all report parameters
    ReportParam rp = null;
    List<ReportParam> parameters = new ArrayList<ReportParam>();

    // Stickers are numbered from 1 to noOfStickers under the distribution point ID, with the route
    // in number 1, the delivery point in number 4, and the language in string value 2.
    for (int k = 1; k <= noOfStickers; k++) {
      rp = new ReportParam(distributionPointID, k);
      rp.setNumber1Value(routeID);
      rp.setNumber4Value(deliveryPointID);
      rp.setStringValue2(languageCode);

      parameters.add(rp);
    }

    // If saving fails, -1 is passed on as the run ID and the report is still printed.
    long reportRunID = -1;
    try {
      reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
          .createReportParams(parameters);
    } catch (Exception e) {
      ExceptionHandler.handle(e);
    }

    // The maximum date from ABSDateUtils is passed as the delivery date.
    printContainerStickerInAdvanceReport(reportRunID, languageCode, stopNo, ABSDateUtils
        .getABSMaxDate());
  }

  public void printContainerStickerInAdvanceReport(long reportRunID, String languageCode,
      long stopNr, java.sql.Date deliveryDate) throws Exception {
    ReportEngineNew ren = new ReportEngineNew(CONTAINER_STICKER_IN_ADVANCE_RPT);
    String plantPhoneNumber = ABSSettings.getCurrentBusinessUnit().getPlant().getPhoneNo();
    // A plant without a phone number sends an empty string instead of null.
    if (plantPhoneNumber == null) {
      plantPhoneNumber = "";
    }
    ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
    ren.setParameter("{?PARAM_PLANT_PHONE_NO}", plantPhoneNumber);
    ren.setParameter("{?PARAM_BUSINESSUNIT_DESC}", ABSSettings.getCurrentBusinessUnit()
        .getDescription());
    ren.setParameter("{?PARAM_LANGUAGECODE}", languageCode);
    ren.setParameter("{?PARAM_STOP_NUMBER}", String.valueOf(stopNr));
    ren.setParameter("{?PARAM_DELIVERYDATE}", String.valueOf(deliveryDate));
    ren.setParameter("{?PARAM_PLANT_NAME}", ABSSettings.getCurrentBusinessUnit()
        .getPlant().getName());

    // get saved print configuration
    Workstation ws = ABSSettings.getWorkstationSettings();
    FormPrintConfiguration printConfigured = 
      PrintingEngineManager.getInstance().hasPrintConfiguration(dlgPrintName, 
          ren.getReportFileName(), ws);

    // With a saved configuration, doPrintConfigured applies it; otherwise the report goes straight
    // to print.
    if (printConfigured != null) {
      PrintingEngineManager.getInstance().doPrintConfigured(ren, CONTAINER_STICKER_IN_ADVANCE_RPT, 
          0, dlgPrintName, true, ren.getNoOfCopies(), ws);
    } else {
        // fire the report
        PrintingEngineManager.getInstance().print(ren, 2);
    }

  }

  public DTODialogInfo getDialogInfo() {
    return this.dialogInfo;
  }
}
