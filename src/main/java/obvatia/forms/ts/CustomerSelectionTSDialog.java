/*
 * Touch-screen customer picker. The user types the start of a name, and searchAction hands that
 * text to the results table, which queries the server or clears itself. Pressing a row stores that
 * customer and closes the dialog. initializeComponents builds the labels, text field and table
 * before the base setup runs. Subclasses override initCustomerSelectionTable to supply another
 * table type. Callers read the choice afterwards with getSelectedCustomer, which stays null unless
 * a row was pressed.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.customer.DTOCustomerInfo;
import obvatia.forms.JABSDialog;
import obvatia.forms.ts.components.JABSTablePanelTS;
import obvatia.forms.ts.components.SelectionTSWithKeyPadDialog;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSLabel;
import obvatia.swing.JABSTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class CustomerSelectionTSDialog extends SelectionTSWithKeyPadDialog {

    private ABSResourceBundle res;
    private JABSLabel lblSelectCustomerPanel;
    private JABSLabel lblSearchNameStarts;
    private JTextField txtCustomer;
    /**
     * Protected so subclasses can assign their own table type in initCustomerSelectionTable; the
     * code here casts it to CustomerSelectionTable.
     */
    protected JABSTablePanelTS tablePanel;
    private DTOCustomerInfo selectedCustomer;

    public CustomerSelectionTSDialog(DTODialogInfo dialogInfo, JPackingNoteOverview packingNoteOverview) {
        super(dialogInfo, null);
        // tablePanel must already be set at this point, because both casts below dereference it.
        // The packing note overview's date and pending-notes choice are copied into the table
        // before pack sizes the window.
        setLocationRelativeTo(packingNoteOverview);
        ((CustomerSelectionTable) tablePanel).setDate(packingNoteOverview.getSelectedDate());
        ((CustomerSelectionTable) tablePanel).setPendingNotes(packingNoteOverview.isPedingNotesSelected());
        pack();
    }
    
    public CustomerSelectionTSDialog(DTODialogInfo dialogInfo, JABSDialog dialog) {
        super(dialogInfo, null);
        setLocationRelativeTo(dialog);
        pack();
    }

    @Override
    public JABSTablePanelTS getResultsTable() {
        return tablePanel;
    }

    /**
     * Setting the name makes the table fetch again, or clear itself when the field is empty.
     */
    @Override
    public void searchAction() {
        ((CustomerSelectionTable) tablePanel).setCustomerSearchName(txtCustomer.getText());
    }

    @Override
    public JPanel getSearchPanel() {
        ABSGridBagPanel searchPanel = new ABSGridBagPanel(getDialogInfo());

        // Takes the full dialog width at 100 pixels high; the text field's insets add 100 pixels
        // on its left and 200 on its right.
        searchPanel.setPreferredSize(new Dimension((int) getDialogWidth(), 100));
        searchPanel.addAnchoredComponent(lblSelectCustomerPanel, 1, 1, GridBagConstraints.WEST);
        searchPanel.addFilledComponent(lblSearchNameStarts, 2, 1, GridBagConstraints.WEST);
        searchPanel.addComponent(txtCustomer, 2, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(2, 100, 2, 200));
        return searchPanel;
    }

    @Override
    public void initializeComponents() {
        res = ABSResourceBundle.getBundle("CustomerSelectionTS_Res");
        lblSelectCustomerPanel = new JABSLabel(res.getString("lblSelectCustomer"));
        lblSelectCustomerPanel.setFont(new Font("Arial", Font.BOLD, 30));
        lblSearchNameStarts = new JABSLabel(res.getString("lblSearchNameStarts"));
        lblSearchNameStarts.setFont(new Font("Arial", Font.PLAIN, 30));
        txtCustomer = new JABSTextField();
        txtCustomer.setPreferredSize(ABSGridBagPanel.HUGE_9_FIELD);
        txtCustomer.setFont(new Font("Arial", Font.PLAIN, 30));

        MouseAdapter mouseAdapter;
        mouseAdapter = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                actionSelectOneRow(e);
            }
        };

        // The table must exist before the next line attaches the listener to it, and every field
        // here is set before the base initializeComponents runs.
        initCustomerSelectionTable();
        
        tablePanel.getTable().addMouseListener(mouseAdapter);
       
        super.initializeComponents();
    }
    
    protected void initCustomerSelectionTable(){
        tablePanel = new CustomerSelectionTable(getDialogInfo());
    }

    private void actionSelectOneRow(MouseEvent e) {
        // Marks the press as consumed so other listeners that check isConsumed can skip it.
        e.consume();

        int row = tablePanel.getTable().getSelectedRow();

        // getSelectedRow returns -1 when no row is selected. In that case the dialog stays open
        // and selectedCustomer is unchanged.
        if (row >= 0 && tablePanel.getTableModel().getRowCount() > 0) {
            // Converts the view row to a model row so a sorted view still picks the right object;
            // for example, view row 0 may be model row 3.
            int selectedRow = tablePanel.getTable().convertViewRowToModelRow(row);
            selectedCustomer = (DTOCustomerInfo) tablePanel.getTableModel().getObjectAt(selectedRow);
            actionClose();
        }
    }

    @Override
    public String getTitleString() {
        // res is only set in initializeComponents, so this must not be called before that method.
        return res.getString("title");
    }

    @Override
    public JTextField getTSTextField() {
        return txtCustomer;
    }

    /**
     * Returns null unless actionSelectOneRow found a row.
     */
    public DTOCustomerInfo getSelectedCustomer() {
        return selectedCustomer;
    }
}
