/*
 * Shows a shipment list for receiving by scan in a simple dialog, with a
 * JReceiveShipmentListORWithScan at its centre. Construction builds the components, reloads the
 * list's ship-by business unit from the garment manager, hands the list to the presentation object
 * and sizes the dialog. actionDestroy releases the presentation object before the dialog itself.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.ShipmentListOR;
import obvatia.bl.plant.BusinessUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.ABSSimpleDialog;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReceiveShipmentListORWithScanDialog extends ABSSimpleDialog {

    private static final Logger logger = LogManager.getLogger();

    private ABSResourceBundle res = ABSResourceBundle.getBundle("ShipmentListStatusControl_Res");
    private JReceiveShipmentListORWithScan absPresentationObject;
    private int accessLevel;

    public ReceiveShipmentListORWithScanDialog(DTODialogInfo dialogInfo, ShipmentListOR shipmentListOR, int accessLevel) throws Exception {
        super(dialogInfo, MainFrame.getInstance());
        // Stored before jbInit, which passes it to the presentation object.
        this.accessLevel = accessLevel;
        try {
            jbInit();
        } catch (Exception e) {
            // A failure while building the components is only logged, and construction goes on to
            // load data.
            logger.error("",e);
        }
        loadData(shipmentListOR);
        // Sizing after loading lets the layout use the preferred sizes that follow
        // setCurrentObject.
        pack();
    }

    public void jbInit() throws Exception {
        super.jbInit();
        setTitleDialog(res.getString("titleReceiveWithScan"));
        absPresentationObject = new JReceiveShipmentListORWithScan(this);
        absPresentationObject.setAccessLevel(accessLevel);
        getContentPane().add(absPresentationObject, BorderLayout.CENTER);
    }

    private void loadData(ShipmentListOR shipmentListOR) {
        // Load the BU
        try {
            // Replaces the list's ship-by business unit with the object genericLoad returns for
            // that unit's ID, then hands the list to the presentation object.
            shipmentListOR.setShipByBusinessUnit((BusinessUnit)ProxyAppServer.getInstance().getGarmentMgr(
                    getDialogInfo()).genericLoad(shipmentListOR.getShipByBusinessUnit().getID(), BusinessUnit.class));
            absPresentationObject.setCurrentObject(shipmentListOR);
        } catch (ServerArchipelException e) {
            // On a server error the handler reports it and setCurrentObject is skipped, so the
            // dialog has no current shipment list.
            ExceptionHandler.handle(e);
        }
    }

    public void actionDestroy() {
        if(absPresentationObject != null)
            absPresentationObject.actionDestroy();
        super.actionDestroy();
    }
}
