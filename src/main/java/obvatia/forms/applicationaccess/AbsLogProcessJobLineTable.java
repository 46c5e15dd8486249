/*
 * Shows the log lines of the job part that is this panel's parent object, fetched from the
 * application server, and lets the user open that part's full log. Four priority checkboxes in the
 * extra tool panel feed getCollection: a change to any of them reloads with the current criteria,
 * and each unchecked box adds a PRIORITY condition. Each fetch is kept in logLines. The view-log
 * button hands that list to the parent part and then starts a daemon thread that builds the log
 * behind a progress dialog. Column 2 is drawn by a renderer that turns the numeric priority into
 * option text and a colour.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.AbsLogProcessJobLine;
import obvatia.bl.applicationaccess.AbsLogProcessJobPart;
import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackThread;
import obvatia.models.applicationaccess.AbsLogProcessJobLineTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;
import obvatia.util.ProcessCancelledException;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class AbsLogProcessJobLineTable extends  JABSTablePanel {
    ABSResourceBundle res = ABSResourceBundle.getBundle("ProcessLogForm_Res");
    private JABSCheckBox cbPriorityMessage;
    private JABSCheckBox cbPriorityWarning;
    private JABSCheckBox cbPriorityError;
    private JABSCheckBox cbPriorityDebug;
    protected JABSButton btnViewLog;				// button for viewing log for given Job Part
    /**
     * Progress dialog of the latest view-log run. Each MyThread constructor replaces it, and that
     * thread's run method reads it back.
     */
    private JGenerationProgress progressDlg;
    /**
     * Result of the last getCollection call, with the priority filter applied, or null before the
     * first fetch. actionViewLog passes it on to the parent part.
     */
    List<AbsLogProcessJobLine> logLines;
    
    public AbsLogProcessJobLineTable(JABSPresentationObject parentDataEntryForm) { 
        super(parentDataEntryForm.getDialogInfo(), false, 96);
        setTitle(res.getString("titleLogLines"));
        setAccessLevel(parentDataEntryForm.getAccessLevel());
        setParentPresentationObject(parentDataEntryForm);
    }
    
    @Override
    protected ArrayList getButtonsToolBarSpecial() {		// adds button for view log for part
        ArrayList listToolBar = new ArrayList();
        // res is read again when null, which covers a call that reaches this method before this
        // class's field initializers have run.
        if(res == null) {
            res = ABSResourceBundle.getBundle("ProcessLogForm_Res");
        }    
	btnViewLog = new JABSButton(true);
	btnViewLog.setText(res.getString("btnViewLog_Text"));
	btnViewLog.setToolTipText(res.getString("btnViewLog_ToolTipText"));
	btnViewLog.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/details.gif"));
	btnViewLog.setFocusPainted(false);
	btnViewLog.setTABTraverseable(false);
	btnViewLog.addActionListener(e -> actionViewLog());
	listToolBar.add(btnViewLog);
	return listToolBar;
    }

    protected void actionViewLog() {												    // view log
	// The parent object is cast without a type check, so this panel expects an
	// AbsLogProcessJobPart or null as its parent.
	AbsLogProcessJobPart absLogProcessPart = (AbsLogProcessJobPart)getParentObject();
	if (absLogProcessPart != null) {
            // Only the rows shown by the last fetch, filtered by priority, are handed to the part.
            // If nothing has been fetched yet, the part keeps the lines it already had.
            if(logLines != null){
                absLogProcessPart.setAllAbsLogProcessJobLines(logLines);
            }
            long abslogprocessjob_id = absLogProcessPart.getAbsLogProcessJob().getID();
            if(abslogprocessjob_id > 0){					    // only for a saved job
                try {
                    // The thread's constructor shows the progress dialog and starts the callback
                    // thread on the calling thread, while the log itself is built later in run.
                    // The constructor may throw RemoteException, which the catch below handles.
                    new MyThread(absLogProcessPart).start();
                }
                catch (Exception e) {ExceptionHandler.handle(e);}
            }
	}
    }

    @Override
    protected void createAddToolPanel() {
        // The tool panel and the four checkboxes are created here, so getCollection can read the
        // boxes only after this method has run.
        addToolPanel =new JPanel();
        if(res == null) {			// check resource
                res = ABSResourceBundle.getBundle("ProcessLogForm_Res");
        }
        JLabel lblShow = new JLabel();
        lblShow.setText(res.getString("lblShow"));   
        addToolPanel.add(lblShow);                                                // priority select checkboxs
        // All four boxes start selected, so the first fetch adds no PRIORITY condition.
        cbPriorityMessage = new JABSCheckBox(res.getString("cbPriorityMessage"));
        cbPriorityMessage.setSelected(true);
        addToolPanel.add(cbPriorityMessage);
        cbPriorityWarning = new JABSCheckBox(res.getString("cbPriorityWarning"));
        cbPriorityWarning.setSelected(true);
        addToolPanel.add(cbPriorityWarning);
        cbPriorityError = new JABSCheckBox(res.getString("cbPriorityError"));
        cbPriorityError.setSelected(true);
        addToolPanel.add(cbPriorityError);
        cbPriorityDebug = new JABSCheckBox(res.getString("cbPriorityDebug"));
        cbPriorityDebug.setSelected(true);
        addToolPanel.add(cbPriorityDebug);
        // Listeners are attached after setSelected(true), so setting the start state does not
        // trigger a reload.
        cbPriorityMessage.addItemListener(new MyItemListener());
        cbPriorityWarning.addItemListener(new MyItemListener());
        cbPriorityError.addItemListener(new MyItemListener());
        cbPriorityDebug.addItemListener(new MyItemListener());
    }
    private class MyItemListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent ie) {
            AbsLogProcessJobLineTable.this.populateMe();
        }
    }

    /**
     * Reloads while keeping the user's other conditions. populate receives the result of makeCopy
     * rather than the current criteria object itself, or an empty SelectionCriteria when none is
     * set.
     */
    protected void populateMe() {
        SelectionCriteria sc = new SelectionCriteria();
        if (getCurrentSelectionCriteria() != null) {
            sc = (SelectionCriteria) getCurrentSelectionCriteria().makeCopy();
        }
        populate(sc);      
    }

    @Override
    public void actionRefreshGrid() {
        // When actionsBeforeRefresh returns false, the refresh stops before populate and
        // actionsAfterRefresh is not called either.
        if (!actionsBeforeRefresh()) return;  
        populate();  	
        actionsAfterRefresh();
    }

    
    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        // With no parent part there is nothing to list, so null is returned and logLines keeps its
        // previous value.
        if(getParentObject() == null){
            return null;
        }  
        SelectionCriteria extraSC = new SelectionCriteria(); 
        // Conditions are added to the result of makeCopy, not to the passed object. A null
        // argument starts from empty criteria.
        if (conditions != null) {
            extraSC = (SelectionCriteria) conditions.makeCopy();
        }        
        AbsLogProcessJobPart absLogProcessPart = (AbsLogProcessJobPart)getParentObject();
        if(absLogProcessPart != null){
            // Ties the query to the parent part's ID.
            extraSC.addCondition("ABSLOGPROCESSJOBPART", 1, Long.valueOf(absLogProcessPart.getID()), 9);
        }
        // Each unchecked box adds one PRIORITY condition with its own value: message 1, warning 2,
        // error 3, debug 5. For example, with only Debug cleared, the single extra condition
        // carries value 5.
        if(!cbPriorityMessage.isSelected()){
            extraSC.addCondition("PRIORITY", 2, Integer.valueOf(1), 9);
        }
        if(!cbPriorityError.isSelected()){
            extraSC.addCondition("PRIORITY", 2, Integer.valueOf(3), 9);
        }
        if(!cbPriorityDebug.isSelected()){
            extraSC.addCondition("PRIORITY", 2, Integer.valueOf(5), 9);
        }
        if(!cbPriorityWarning.isSelected()){
            extraSC.addCondition("PRIORITY", 2, Integer.valueOf(2), 9);
        }
        // The fetched list is stored in logLines as well as returned, so the view-log action later
        // sends exactly these rows to the part.
        logLines = ProxyAppServer.getInstance()
                .getApplicationAccessMgr(getDialogInfo())
                .genericGetAll(extraSC, AbsLogProcessJobLine.class);
        return logLines;
    }
    
    @Override
    public void deleteRecord(long id) throws Exception {
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        return null;
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new AbsLogProcessJobLineTableModel();
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
       TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0,80));
        tcm.addColumn(new TableColumn(1,120));
        tcm.addColumn(new TableColumn(2,75));
        tcm.addColumn(new TableColumn(3,250));
        tcm.addColumn(new TableColumn(4,80));
        return tcm;
    }

    @Override
    protected void configureTable() {
        // Column 2 holds the numeric priority, which PriorityCellRenderer turns into text and
        // colour.
        table.setCellRenderer(2,new PriorityCellRenderer());
    }
    
    /**
     * Background worker for one view-log request. Setup happens in the constructor on the creating
     * thread, and the slow work happens in run.
     */
    private class MyThread extends Thread {
        AbsLogProcessJobPart absLogProcessJobPart;

        MyThread(AbsLogProcessJobPart absLogProcessJobPart) throws RemoteException {
            super(); 
            // As a daemon thread, it does not keep the JVM alive if the application exits during a
            // long run.
            setDaemon(true);
            this.absLogProcessJobPart = absLogProcessJobPart;
            // The shared progressDlg field is replaced here, so a second view request changes
            // which dialog the panel refers to.
            progressDlg = new JGenerationProgress(res.getString("titleViewProcessLog"), false, false, false, 50000L, true);
            progressDlg.setSize(800,400);
            progressDlg.setVisible(true);
            // The callback object is keyed by this thread's hashCode. It is given both to the
            // dialog and to a CallbackThread that is started at once.
            CallbackObject callbackObj = new CallbackObject("" + this.hashCode()); 
            progressDlg.setCallbackObject(callbackObj);
            CallbackThread callbackThread = new CallbackThread(progressDlg, callbackObj); 
            callbackThread.start(); 
        }
 
        public void processFinished() {}

        public void processStarted() {}

        @Override
        public void run() {
            try
            {
                File fileToSave = (new ViewProcessLogFromClient()).viewProcessLog(progressDlg, absLogProcessJobPart);
                // The file returned by viewProcessLog is handed to the dialog.
                progressDlg.setFileToSave(fileToSave);
            }
            catch (ProcessCancelledException pce) {                                                // user pressed cancel    
                try
                {
                    // After a cancel, endProcess is called on the dialog. If that throws, the
                    // dialog is disposed instead.
                    progressDlg.endProcess();
                }
                catch (Exception e) {progressDlg.dispose();}
            }    	
            catch (Exception ex) {                                                                 // error while viewing the log
                // The progress dialog is disposed before the error dialog is shown.
                progressDlg.dispose();
                ExceptionHandler.handleWithDialog(ex, res.getString("msgError"));
            }
        }
    }
    
    public static final class PriorityCellRenderer extends DefaultTableCellRenderer {
        /**
         * One static instance supplies the option text for every renderer.
         */
        private static AbsLogProcessJobLineTableModel.PriorityRBBtnGroup priorityRBBtnGroup = new AbsLogProcessJobLineTableModel.PriorityRBBtnGroup();
        @Override
        public Component getTableCellRendererComponent(  
            JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {            
            // Starts from the current foreground, so a priority outside 1 to 5 leaves the colour
            // unchanged. Example: a value of 3 is shown as the option text for 3 in NEW_RED_COLOR.
            Color color = getForeground();
            if (value != null) {
                // Non-null values are cast to Integer, so this column must hold Integer values.
                int priority = (Integer)value;
                value = priorityRBBtnGroup.getOptionText(priority);
                switch (priority) {
                    case 1: {
                        color = ABSStyleProperties.NEW_GREEN_COLOR;
                        break;
                    }
                    case 2: {
                        color = Color.ORANGE;
                        break;
                    }
                    case 3: {
                        color = ABSStyleProperties.NEW_RED_COLOR;
                        break;
                    }
                    case 4: {
                        color = ABSStyleProperties.COLOR_PURPLE;
                        break;
                    }
                    case 5: {
                        color = Color.BLUE;
                        break;
                    }
                }   // end switch
                setForeground(color);
            }
            // The replaced text value, not the number, is passed to the default renderer.
            Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            return comp;      
        }   // end getTableCellRendererComponent
    }
}
