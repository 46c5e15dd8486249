package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.swing.ABSSettings;

public class PrintDeliveryNoteReport {
  public static final String DELIVERY_NOTE_RPT = "DeliveryNote.rpt";

  private String dlgPrintName;

  private int noOfCopies;

  /**
   * @param noOfCopies number of copies; -1 for the number of the print configuration of the dialog
   */
  public PrintDeliveryNoteReport(DTODialogInfo dialogInfo, String dlgPrintName, int noOfCopies) {
    this.dlgPrintName = dlgPrintName;
    this.noOfCopies = noOfCopies;
  }

  /**
   * Prints the delivery note of the packing note as the print configuration of the dialog says.
   * @param printerName the printer to print on; null for the printer of the print configuration
   */
  public void printDeliveryNote(String printerName, PackingNote pn, boolean preview) throws Exception {
    ReportEngineNew ren = new ReportEngineNew(DELIVERY_NOTE_RPT);
    ren.setParameter("{?PARAM_PN_ID}", String.valueOf(pn.getID()));
    if (printerName != null) {
      ren.setPrinterName(printerName);
    }
    PrintingEngineManager.getInstance().doPrintConfigured(ren, DELIVERY_NOTE_RPT, 0, dlgPrintName, preview,
        noOfCopies < 0 ? 0 : noOfCopies, ABSSettings.getWorkstationSettings());
  }
}
