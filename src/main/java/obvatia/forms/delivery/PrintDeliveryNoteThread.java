package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.util.ExceptionHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Prints the delivery note of a packing note in the background, as the print configuration of the print dialog
 * says, so that the screen that asks for it goes on at once.
 */
public class PrintDeliveryNoteThread extends Thread {

  private static final Logger logger = LogManager.getLogger();

  private final DTODialogInfo dialogInfo;
  private final PackingNote packingNote;
  private final String printerName;
  private final boolean preview;
  private final int noOfCopies;
  private final boolean print;
  private final String dlgPrintName;

  /**
   * @param languageCode the language the note is printed in
   * @param filterOnLanguage whether the descriptions are taken in that language
   * @param printerName the printer; null for the printer of the print configuration
   * @param reportFile the report of the note
   * @param preview whether the note is shown before it is printed
   * @param reprint whether the note was printed before
   * @param noOfCopies the number of copies; -1 for the number of the print configuration
   * @param noContainers the number of containers (colli) of the note
   * @param print whether the note is printed at all (the customer may want no printed delivery notes)
   * @param dlgPrintName the print dialog whose configuration is used
   */
  public PrintDeliveryNoteThread(DTODialogInfo dialogInfo, PackingNote packingNote, String languageCode,
      boolean filterOnLanguage, String printerName, String reportFile, boolean preview, boolean usePointOfSale,
      boolean hasOrderBasedSorting, boolean reprint, boolean sendByEmail, String emailAddress, int noOfCopies,
      int noContainers, boolean print, String dlgPrintName, String exportPath, boolean updatePrintedStatus) {
    super("PrintDeliveryNote");
    this.dialogInfo = dialogInfo;
    this.packingNote = packingNote;
    this.printerName = printerName;
    this.preview = preview;
    this.noOfCopies = noOfCopies;
    this.print = print;
    this.dlgPrintName = dlgPrintName;
    logger.debug("Delivery note {} of packing note {} ({}), language {}, {} containers, reprint {}", reportFile,
        packingNote.getNoteNumber(), packingNote.getID(), languageCode, noContainers, reprint);
  }

  @Override
  public void run() {
    if (!print) {
      logger.info("The delivery note of packing note {} is not printed for its customer", packingNote.getNoteNumber());
      return;
    }
    try {
      new PrintDeliveryNoteReport(dialogInfo, dlgPrintName, noOfCopies).printDeliveryNote(printerName, packingNote,
          preview);
    } catch (Exception e) {
      ExceptionHandler.handle(e);
    }
  }
}
