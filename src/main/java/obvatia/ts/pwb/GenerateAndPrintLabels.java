/*
 * Builds a label request from the shared assign-product dialog and PWBSettings, has the server's
 * PWB manager generate the label, and prints it at once when the server sends back a print queue
 * item. generateAndPrintLabel is the entry point: getUniqueResidentialItem fills the DTO, and
 * printLabel sends the single queue item. dialogType 34 reads the sort-device scan screen's dialog
 * and settings client, and any other value reads the generic scan panel's. All inputs come from
 * static fields, which must be filled before the call.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.PrintQueueResidentialItem;
import obvatia.bl.pwb.IDCodeAndPrintQueue;
import obvatia.bl.pwb.UniqueResidentialItemDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.ArrayList;

public class GenerateAndPrintLabels {

    private GenerateAndPrintLabels() {
    }

    protected static String generateAndPrintLabel(DTODialogInfo dialogInfo, int dialogType,
            String idCode, boolean shouldInvoiceLabels) throws ServerArchipelException {
        UniqueResidentialItemDTO uniqueResItem = getUniqueResidentialItem(dialogType, idCode);
        // When no label printer is configured, -1 is sent as the printer ID.
        IDCodeAndPrintQueue idCodeAndPrintQueue = ProxyAppServer.getInstance().getPWBMgr(dialogInfo).generateLabel(uniqueResItem, PWBSettings.labelPrinter != null ? PWBSettings.labelPrinter.getID() : -1, shouldInvoiceLabels, dialogType);
        // Printing is skipped when no queue item comes back, but the ID code is still returned.
        if (idCodeAndPrintQueue.getPrintQueueResItem() != null) {
            printLabel(dialogInfo, idCodeAndPrintQueue.getPrintQueueResItem());
        }
        return idCodeAndPrintQueue.getIdCode();
    }

    private static void printLabel(DTODialogInfo dialogInfo, PrintQueueResidentialItem printQueueItem) throws ServerArchipelException {
        ArrayList<IPrintQueue> data = new ArrayList(1);
        data.add(printQueueItem);
        ProxyAppServer.getInstance().getApplicationAccessHelperMgr(dialogInfo).printLabelDirectly(data);
    }

    private static UniqueResidentialItemDTO getUniqueResidentialItem(int dialogType, String idCode) {
        DialogAssignProduct dlgAssign = getAssignDialog(dialogType);
        UniqueResidentialItemDTO uniqueResItem = new UniqueResidentialItemDTO();
        // Product, size definition and finishing method must be set on the dialog, or these calls
        // throw NullPointerException.
        uniqueResItem.setProductID(dlgAssign.getProduct().getID());
        uniqueResItem.setSizeDefID(dlgAssign.getSizeDefinition().getID());
        uniqueResItem.setFinMethID(dlgAssign.getFinishingMethod().getID());
        // Washing process, color and delivery note are optional and are sent as -1 when absent.
        uniqueResItem.setWashProcessID(dlgAssign.getWashingProcess() != null ? dlgAssign.getWashingProcess().getID() : -1);
        uniqueResItem.setColorID(dlgAssign.getColor() != null ? dlgAssign.getColor().getID() : -1);
        uniqueResItem.setClientID(getClientIDForLabel(dialogType));
        uniqueResItem.setClientDeliveryNoteID(PWBSettings.clientDeliveryNote != null ? PWBSettings.clientDeliveryNote.getID() : -1);
        uniqueResItem.setIdCode(idCode);
        // The assign-product flag is true exactly when no idCode was given.
        uniqueResItem.setAssignProduct(idCode == null);
        return uniqueResItem;
    }

    private static DialogAssignProduct getAssignDialog(int dialogType) {
        return dialogType == 34 ? ScreenSortDeviceScan.dlgAssignProduct : PWBGenericScanPanel.dlgAssignProduct;
    }

    private static long getClientIDForLabel(int dialogType) {
        if (dialogType == 34) {
            return PWBSettings.client.getID();
        }
        // The delivery note's client takes priority, with PWBSettings.client used when there is no
        // note or the note has no client.
        return PWBSettings.clientDeliveryNote != null && PWBSettings.clientDeliveryNote.getClient() != null ? PWBSettings.clientDeliveryNote.getClient().getID() : PWBSettings.client.getID();
    }
}
