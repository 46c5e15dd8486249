/*
 * Runs delivery-note processing on a background thread for the packing notes held in a put-up
 * document parameter object, then prints the put-up documents. run disables a business-unit menu
 * entry and calls doGenerate. doGenerate first builds a progress dialog with a callback object and
 * a thread serving it, then passes that callback object to the server's delivery manager. This
 * thread registers itself as a listener on the dialog, so processFinished hands the same dialog,
 * the two plant department codes and the pre-packing flag to the printing helper.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackThread;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;
import obvatia.util.ProcessCancelledException;

public class ProcessPutUpDocThread extends Thread implements ABSProcessListener {
    private String fromPlantDepCode;
    private String toPlantDepartmentCode;
    private JGenerationProgress progressDlg;
    
    private GeneratePutUpDocPrinting generatePutUpDocPrinting;
    private DTOGeneratePutUpDocParam dtoGeneratePutUpDocParam;
    private ABSProcessListener processListener;
    private DTODialogInfo dialogInfo;

    public ProcessPutUpDocThread(DTODialogInfo dialogInfo, ABSProcessListener processListener, String fromPlantDepCode, String toPlantDepCode, DTOGeneratePutUpDocParam dtoGeneratePutUpDocParam) {
    	this.dialogInfo = dialogInfo;
        this.processListener = processListener;
        this.fromPlantDepCode = fromPlantDepCode;
        this.toPlantDepartmentCode = toPlantDepCode;
        this.dtoGeneratePutUpDocParam = dtoGeneratePutUpDocParam;
        generatePutUpDocPrinting = new GeneratePutUpDocPrinting(dialogInfo, dtoGeneratePutUpDocParam);
    }

    /**
     * prepareGenerate must come first because it creates progressDlg, whose callback object the
     * server call needs. A cancellation thrown by the server call is handled here, so it never
     * reaches run's cancel branch and the dialog is not disposed there.
     */
    private void doGenerate(DTOGeneratePutUpDocParam dtoGeneratePutUpDocParam) throws ServerArchipelException {
        prepareGenerate();
        try {
        	ProxyAppServer.getInstance().getDeliveryMgr(dialogInfo).
                processDeliveryNotes(progressDlg.getCallbackObject(),
                		                           dtoGeneratePutUpDocParam.getAllPackingNotesForRouteControl(),
        		                                   ABSSettings.getCurrentBusinessUnit().getPlant(),
        		                                   false, dialogInfo.getDialogCode(), -1L);
        } catch (ProcessCancelledException pce) {
            ExceptionHandler.handle(pce);
        }
    }

    /**
     * Relies on progressDlg having been set by prepareGenerate; the printing helper was built in
     * the constructor from the same dialog info and parameters.
     */
    public void processFinished() {
    	generatePutUpDocPrinting.processPrinting(progressDlg, fromPlantDepCode, toPlantDepartmentCode, dtoGeneratePutUpDocParam.isGeneratePrePackingNote());
    }

    public void processStarted() {
    }

    private ABSResourceBundle res = ABSResourceBundle.getBundle("GeneratePackingNote_Res");

    /**
     * The menu entry stays disabled for the whole run and is re-enabled after both the normal and
     * the exception paths; on failure the progress dialog is disposed before the error message is
     * shown.
     */
    public void run() {
        MainFrame.getInstance().getABSMenuBar().setMenuBUEnabled(false);
        try {
            doGenerate(dtoGeneratePutUpDocParam);
        } catch (ProcessCancelledException pce) {
            progressDlg.dispose();
        } catch (Exception ex) {
            progressDlg.dispose();
            ExceptionHandler.handleWithDialog(ex, res.getString("msgCannotProcess"));
        }
        MainFrame.getInstance().getABSMenuBar().setMenuBUEnabled(true);
    }

    private void prepareGenerate() {
        progressDlg = new JGenerationProgress(res.getString("titleProcessDeliveryNotes"), true, true);
        progressDlg.setSize(600, 300);
        progressDlg.setVisible(true);
        // Registering this object is what makes processFinished run; the caller's listener, when
        // one is given, is registered as well.
        progressDlg.addABSProcessListener(this);
        if (processListener != null)
            progressDlg.addABSProcessListener(processListener);
        // The callback object is named after this thread's hash code as a decimal string, and the
        // callback thread is started with the dialog and that same object.
        CallbackObject callbackObj = new CallbackObject(this.hashCode()+"");
        progressDlg.setCallbackObject(callbackObj);
        CallbackThread callbackThread = new CallbackThread(progressDlg, callbackObj);
        callbackThread.start();
    }

}
