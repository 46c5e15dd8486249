/*
 * Lets an operator build up a list of scanned items to cancel, then sends their IDs with a chosen
 * reason code to the server's garment manager. Each scan arrives through setScreenFields, which
 * rejects an item whose primary ID is already listed and otherwise adds it. The whole list is then
 * pushed into the table again. Undo removes the row selected in the table. Save opens a
 * reason-code dialog whose choice returns through itemSelected into the reasonCode field before
 * the cancel call is made. Save and Cancel both end by showing the parent screen given to the
 * constructor.
 */
package obvatia.ts.ors;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.dto.DTOCode;
import obvatia.dto.ors.DTOCancelPacks;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JGenericScanPanelUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Holds the scanned items in cancelPacksList, which is the only source for the table's rows, so
 * any change to the list must be followed by setCancelPacksItems and populate.
 */
public class ScreenCancelPacks extends JGenericScanPanelUI implements ActionListener, SelectedItemListener {


    private Frame parentFrame;
    private int parentScreenID;


    private ButtonTSUI btnUndoScan;
    private CancelPacksTable cancelPacksTable;

    private ArrayList<DTOCancelPacks> cancelPacksList;
    /**
     * Set only by itemSelected and read by actionSaveAndExit; it is never cleared, so a reason
     * picked earlier stays set.
     */
    private ReasonCode reasonCode;
    /**
     * Loaded in northPanel from the current user profile and reused by actionCancelPacks; it may
     * be null when the profile has no employee.
     */
    private Employee employee;


    public ScreenCancelPacks(DTODialogInfo dialogInfo, Frame parentFrame, int parentScreenID) throws Exception {
        super(dialogInfo, parentFrame, 49);
        this.parentFrame = parentFrame;
        this.parentScreenID = parentScreenID;
        // The resource bundle must be loaded before the panel builders below, because each of them
        // reads its labels from res.
        res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
        setContentNorth(contentPanelN());
        setContentSouth(contentPanelS());
        setSouthToolbar(toolbarPanel());
        setNorthToolbar(northPanel());
        // The list is created only after the panels are built, which works because none of the
        // builders touches it.
        cancelPacksList = new ArrayList<DTOCancelPacks>();
    }

    private JPanel northPanel(){
        ABSGridBagPanel contentGrid = new ABSGridBagPanel(getDialogInfo());

        // panel Informazioni Workstation
        Workstation wk = ABSSettings.getWorkstationSettings();
        // Stores the employee in the field as a side effect of building the header, so this panel
        // must be built before any cancel is sent.
        employee = ProxyAppServer.getInstance().getSysUserProfile().getEmployee();
        String plantDepartmentString = wk.getPlantDepartment().getCode() + " " +wk.getPlantDepartment().getDescription();
        // With no employee the label shows an empty string instead of a name.
        String employeeString = employee==null?"":employee.getName();
        JLabel lblPlantDepartment = new JLabel(res.getString("lblPlantDepartment"));
        lblPlantDepartment.setForeground(TSSettingsUI.LABEL_HEADER_COLOR);
        lblPlantDepartment.setFont(TSSettingsUI.LABEL_HEADER_FONT);
        JLabel lblPlantDepartmentContent = new JLabel(plantDepartmentString);
        lblPlantDepartmentContent.setForeground(TSSettingsUI.TEXT_HEADER_COLOR);
        lblPlantDepartmentContent.setFont(TSSettingsUI.TEXT_HEADER_FONT);
        JLabel lblEmployee = new JLabel(res.getString("lblEmployee"));
        lblEmployee.setForeground(TSSettingsUI.LABEL_HEADER_COLOR);
        lblEmployee.setFont(TSSettingsUI.LABEL_HEADER_FONT);
        JLabel lblEmployeeContent = new JLabel(employeeString);
        lblEmployeeContent.setForeground(TSSettingsUI.TEXT_HEADER_COLOR);
        lblEmployeeContent.setFont(TSSettingsUI.TEXT_HEADER_FONT);


        JLabel lblFormTitle = new JLabel(res.getString("lblCancelPacks"));
        lblFormTitle.setFont(TSSettingsNewTS.TITLE_FONT);
        lblFormTitle.setForeground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);

        // Grid rows start at 1: the title fills row 1 across five columns, a blank label in row 2
        // adds a spacer, and rows 3 and 4 hold the department and employee pairs.
        int row=1;
        contentGrid.addComponent(lblFormTitle, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row++;
        contentGrid.addComponent(new JLabel(" "), row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        row++;

        contentGrid.addComponent(lblPlantDepartment, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5));
        contentGrid.addComponent(lblPlantDepartmentContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5));
        row++;
        contentGrid.addComponent(lblEmployee, row, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5));
        contentGrid.addComponent(lblEmployeeContent, row, 2, 3, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(contentGrid, BorderLayout.WEST);
        return panel;
    }

    private JPanel contentPanelN() {
        JPanel content;

        content = new JPanel(new FlowLayout(FlowLayout.LEFT));
        ABSGridBagPanel contentGrid = new ABSGridBagPanel(getDialogInfo());

        contentGrid.addComponent(idCodeLabel, 1, 1, 1, 2, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 10, 0, 10));
        contentGrid.addComponent(idCodeField, 1, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 10, 0, 5));

        content.add(contentGrid);
        return content;
    }

    private JPanel contentPanelS(){



        cancelPacksTable = new CancelPacksTable(getDialogInfo());
        // The minimum size is fixed from the table's own preferred size before that preference is
        // overridden on the next line, so the minimum keeps the table's natural size.
        cancelPacksTable.setMinimumSize(cancelPacksTable.getPreferredSize());
        cancelPacksTable.setPreferredSize(new Dimension(7000, 185));
        return cancelPacksTable;


    }

    private JPanel toolbarPanel() {

        JPanel content, content2;
        Dimension buttonDim = TSSettingsUI.DIM_MENU_BUTTON;
        Font buttonFont = TSSettingsUI.MENU_FONT;

        btnUndoScan = new ButtonTSUI(res.getString("btnUndoScan"), true);
        btnUndoScan.setPreferredSize(buttonDim);
        btnUndoScan.setFont(buttonFont);
        btnUndoScan.addActionListener((ActionEvent e) -> {
            actionUndoScan();
        });
        // Undo starts disabled; setScreenFields enables it after a scan is added, and
        // actionUndoScan disables it again once the list is empty.
        btnUndoScan.setEnabled(false);

        ButtonTSUI btnSaveAndExist = new ButtonTSUI(res.getString("btnSaveAndExit"));
        btnSaveAndExist.setPreferredSize(buttonDim);
        btnSaveAndExist.setFont(buttonFont);
        btnSaveAndExist.addActionListener((ActionEvent e) -> {
            actionSaveAndExit();
        });

        ButtonTSUI btnCancel = new ButtonTSUI(res.getString("btnCancel"));
        btnCancel.setPreferredSize(buttonDim);
        btnCancel.setFont(buttonFont);
        btnCancel.addActionListener((ActionEvent e) -> {
            actionExit();
        });

        content2 = new JPanel(new FlowLayout());
        content2.add(btnUndoScan);
        content2.add(btnSaveAndExist);
        content2.add(btnCancel);

        content = new JPanel(new BorderLayout());
        content.add(content2, BorderLayout.CENTER);
        return content;
    }

/**
 * Intentionally empty: the scanned list is kept until the screen is left.
 */
@Override
protected void clearAllFields(){

}

/**
 * Rejects a repeat of a primary ID already in the list with an error dialog and adds nothing. For
 * example, scanning the same primary ID twice leaves one row and shows msgItemAlreadyScanned.
 */
protected  void setScreenFields(UniqueItemScanInfo uisi){

    if ( cancelPacksList != null && !cancelPacksList.isEmpty()){
        Iterator it = cancelPacksList.iterator();
        while (it.hasNext()){
            DTOCancelPacks dto = (DTOCancelPacks) it.next();
            if (dto.getPrimaryID().equals(uisi.getPrimaryID())){
                JABSOptionPane.showConfirmDialog(getDialogInfo(), parentFrame, res.getString("msgItemAlreadyScanned"), res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
    }


    // Builds the row from the scan info, keeping the item ID for the server call and product, size
    // and finishing method as code triples.
    DTOCancelPacks dto = new DTOCancelPacks(uisi.getId());
    dto.setPrimaryID(uisi.getPrimaryID());
    dto.setProduct(new DTOCode(uisi.getProductID(), uisi.getProductCode(), uisi.getProductDescription()));
    dto.setSizeDefinition(new DTOCode(uisi.getSizeID(), uisi.getSizeCodeCrSticker(), uisi.getSizeDescription()));
    dto.setFinishingMethod(new DTOCode(uisi.getFinishingMethodID(), uisi.getFinishingMethodCode(), uisi.getFinishingMethodDescr()));
    dto.setAssemblyDate(uisi.getOutRouteDate());
    // The timestamp records when the item was scanned on this workstation.
    dto.setTimestamp(new Timestamp(System.currentTimeMillis()));



    cancelPacksList.add(dto);
    // The full list is handed to the table again and repopulated with empty selection criteria, so
    // the table shows every listed item.
    cancelPacksTable.setCancelPacksItems(cancelPacksList);
    SelectionCriteria sc = new SelectionCriteria();
    cancelPacksTable.populate(sc);
    btnUndoScan.setEnabled(true);

}


protected void actionsBeforeProcess(){

}
protected void actionsAfterProcess(){

}

/**
 * Accepts every scan; the duplicate check is done in setScreenFields instead.
 */
protected boolean validateUniqueItem(UniqueItemScanInfo uisi){
    return true;
}
protected void processScan(){

}

/**
 * Maps the selected view row to its model row, which keeps the right item when the table is
 * sorted, and removes that item from the list.
 */
private void actionUndoScan(){
    if ( cancelPacksList!=null && !cancelPacksList.isEmpty()){
        int i =  cancelPacksTable.getTable().getSelectedRow();
        int row = cancelPacksTable.getTable().convertViewRowToModelRow(i);
        // With no row selected nothing is removed.
        if ( i>=0 ) {
            DTOCancelPacks dto = (DTOCancelPacks)cancelPacksTable.getTableModel().getObjectAt(row);
            cancelPacksList.remove(dto);
            cancelPacksTable.setCancelPacksItems(cancelPacksList);
            SelectionCriteria sc = new SelectionCriteria();
            cancelPacksTable.populate(sc);
            if ( cancelPacksList.isEmpty()){
                btnUndoScan.setEnabled(false);
            }
        }
    }
}

/**
 * Asks for confirmation only when scanned items would be lost; any answer other than YES,
 * including closing the dialog, keeps the operator on this screen.
 */
private void actionExit(){

    if ( cancelPacksList!= null && !cancelPacksList.isEmpty()) {
        String message = res.getString("msgCancelPacks1") + "\r\n" + res.getString("msgCancelPacks2");
        int answer = JABSOptionPane.showConfirmDialog(getDialogInfo(), this, message, res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (answer != JOptionPane.YES_OPTION) {
            return;
        }
    }
    showScreen(parentScreenID);
}

/**
 * With an empty list this just returns to the parent screen and does not ask for a reason code.
 */
private void actionSaveAndExit(){
    if ( cancelPacksList!= null && !cancelPacksList.isEmpty()) {
        DialogReasonCodeSelection myDlgFind = new DialogReasonCodeSelection(getDialogInfo(), getParentFrame());
        // The dialog reports its choice through itemSelected, which sets reasonCode. That field is
        // checked as soon as setVisible returns.
        myDlgFind.addSelectedItemListener(this);
        myDlgFind.setVisible(true);
        if ( reasonCode != null){
            // Collects the IDs of all listed items, in list order, for a single server call.
            Iterator<DTOCancelPacks> it = cancelPacksList.iterator();
            ArrayList<Long> uiIDS = new ArrayList<Long>();
            while ( it.hasNext()){
                DTOCancelPacks dto = it.next();
                uiIDS.add(dto.getID());
            }
            actionCancelPacks(uiIDS, reasonCode);
        }
        // Returns to the parent screen whether or not a reason was chosen or the call succeeded.
        myDlgFind.dispose();
        showScreen(parentScreenID);
    }else {
        showScreen(parentScreenID);
    }
}


@Override
public void itemSelected(SelectedItemEvent siv) {
    // Assumes the dialog only delivers ReasonCode items; any other type would fail this cast.
    this.reasonCode = (ReasonCode)siv.getSelectedItem();
}

    /**
     * Sends the item IDs, the reason ID and the employee ID to the garment manager, using -1 when
     * no employee is known. Exceptions are passed to ExceptionHandler and not rethrown, so the
     * caller still leaves the screen after a failure.
     */
    public void actionCancelPacks(ArrayList uiIDS, ReasonCode rc){
        try{
            ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).actionCancellingPacks(uiIDS,rc.getID(), employee==null?-1:employee.getID(),null,0);
         } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }

    }



}
