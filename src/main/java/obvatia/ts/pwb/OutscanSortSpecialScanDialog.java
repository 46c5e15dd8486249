/*
 * Modal warning dialog that lists special scans per customer in a three-column table and offers
 * three actions: OK closes it, Details opens the completeness dialog on its special scan tab, and
 * Print builds a report preview on a worker thread. The constructor builds the whole layout
 * through jbInit, and callers then fill the table with populate. createTableModel and
 * createTableColumnModel are the hooks that decide the table's data and columns, and the report
 * reads the current batch and language from global settings when Print is pressed.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Language;
import obvatia.forms.JABSDialog;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.ts.pwb.model.SpecialScansPerCustomerTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class OutscanSortSpecialScanDialog extends JABSDialog {
        
    /** Resource bundle */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

    /**
     * Heading placed above the warning icon, showing titleForm.
     */
    private JABSFaddingLabel titleLabel = new JABSFaddingLabel();

    /**
     * Localized warning text, used both as the heading and as the final window title.
     */
    private String titleForm = res.getString("Warning");

    /**
     * Bold message placed next to the warning icon.
     */
    protected JLabel lblSpecialScan;

    /** Customer table */
    private TableTS customerTable;
    /**
     * Held in its own field so populate can replace the rows after construction.
     */
    private IABSTableModel tableModel;

    private JButton jButtonOK = new JButton(res.getString("btnOK"));
    private JButton jButtonDetails = new JButton(res.getString("btnDetails"));
    private JButton jButtonPrint = new JButton(res.getString("btnPrint"));
    
    /**
     * Report file loaded by the print worker thread.
     */
    private static final String REPORT_NAME = "MissingProducts.rpt";
    /**
     * Frame the dialog is centred on after layout.
     */
    protected Frame tsParent;

    public OutscanSortSpecialScanDialog(DTODialogInfo dialogInfo, Frame f) {
        super(dialogInfo);
        tsParent = f;
        // jbInit runs afterwards and replaces this title with titleForm.
        setTitle(res.getString("titleOutscanSortSpecialScan"));

        // set icon
        setIconImage(ABSIconProvider.getInstance().getImage("/obvatia/icons/abstitle.gif"));

        // set to be modal
        setModal(true);

        // initialize GUI
        jbInit();
        
        //locate window
        setLocationRelativeTo(f);

    }

    /**
     * Builds the warning area at the top, the table in the center and the button row at the
     * bottom, then packs the dialog.
     */
    public void jbInit() {
                
        // images uses
        ImageIcon iconOK = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif");
        ImageIcon iconDetails = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/details.gif");
        ImageIcon iconPrint = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif");

        // table initialize
        tableModel = createTableModel();
        customerTable = new TableTS(tableModel, createTableColumnModel());

        // images uses
        ImageIcon warning = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Warning.gif");
        
        // special scan label
        lblSpecialScan = new JLabel();
        lblSpecialScan.setText(res.getString("lblSpecialScan"));
        lblSpecialScan.setFont(UIManager.getFont("ABSTitleLabel.font"));
        // Bold is derived from the UIManager font, so the size and family of the look and feel are
        // kept.
        lblSpecialScan.setFont(lblSpecialScan.getFont().deriveFont(Font.BOLD));

        titleLabel.setText(titleForm);
        titleLabel.setFont(UIManager.getFont("ABSTitleLabel.font"));
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));


        // warning image icon
        JLabel lblWarning = new JLabel();
        lblWarning.setIcon(warning);

        // warning message
        ABSGridBagPanel gridBagPanelWarning = new ABSGridBagPanel(getDialogInfo());
        // Heading spans two grid cells in the first row, with the warning icon and message sharing
        // the second row.
        gridBagPanelWarning.addFilledComponent(titleLabel, 1, 1, 2, 1, 2);
        gridBagPanelWarning.addComponent(lblWarning, 2, 1);
        gridBagPanelWarning.addFilledComponent(lblSpecialScan, 2, 2, 2, 1, 2);
        
        // customer table
        ABSGridBagPanel gridBagPanelTable = new ABSGridBagPanel(getDialogInfo());
        ScrollTablePaneTS scrollPane = new ScrollTablePaneTS(customerTable);
        gridBagPanelTable.addFilledComponent(scrollPane, 1, 2, 4, 1, 2);

        // create panel for keys
        JPanel southPanel = new JPanel();
        southPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

        JPanel panelButtons = new JPanel();
        // One row with as many columns as buttons, so all three buttons get the same width.
        panelButtons.setLayout(new GridLayout(1, 0, 15, 15));

        //OK
        jButtonOK.setIcon(iconOK);
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Disposing ends the modal wait, returning control to the code that showed the
                // dialog.
                dispose();
            }
        });
        
        //details
        jButtonDetails.setIcon(iconDetails);
        jButtonDetails.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                
                // Opened with no parent frame; because it is shown right away, this handler waits
                // until it closes if that dialog is modal.
                CompletenessDialog dlg = new CompletenessDialog(getDialogInfo(),null);
                dlg.setSelectedSpecialScanTab();
                dlg.setVisible(true);
            }
        });

        //print
        jButtonPrint.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // A new thread per click, so the button handler returns at once while the report
                // is built and previewed.
                new ReportDetails().start();
            }
        });
        jButtonPrint.setIcon(iconPrint);

        // add buttons to the panel
        panelButtons.add(jButtonOK);
        panelButtons.add(jButtonDetails);
        panelButtons.add(jButtonPrint);
        
        southPanel.add(panelButtons);

        // add gridbag to the dialog
        setLayout(new BorderLayout());
        // BorderLayout gives the table the center, so it takes any extra space when the window is
        // resized.
        this.add(gridBagPanelWarning, BorderLayout.NORTH);
        this.add(gridBagPanelTable, BorderLayout.CENTER);
        this.add(southPanel, BorderLayout.SOUTH);

        // title window
        setTitle(titleForm);

        // resizable window
        setResizable(true);

        pack();
    }
    
    /**
     * Hook for the model; the table must get exactly as many model columns as
     * createTableColumnModel maps.
     */
    protected IABSTableModel createTableModel() {
        return new SpecialScansPerCustomerTableModel();
    }

    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Maps model columns 0, 1 and 2 to view columns at preferred widths of 140, 300 and 70
        // pixels.
        tcm.addColumn(new TableColumn(0, 140));
        tcm.addColumn(new TableColumn(1, 300));
        tcm.addColumn(new TableColumn(2, 70));
        return tcm;
    }
    
       /**
        * Replaces all rows and selects the first one when there are any; an empty list leaves
        * nothing selected.
        */
       public void populate(ArrayList data) {
        tableModel.setDataArray(data);
        if (tableModel.getRowCount() > 0) {
            customerTable.setRowSelectionInterval(0, 0);
        }
    }
    
    /**
     * Loads, sets up and previews the missing-products report off the event thread; failures, such
     * as a null batch, are passed to ExceptionHandler.
     */
    private class ReportDetails extends Thread {

        ReportDetails() {
        }

        public void run() {
            try {

                ReportEngineNew ren = new ReportEngineNew(REPORT_NAME);
                
                // detect language for print "and" translate description on document & value lists
                Language language = null;
                // Uses the user's language when it translates descriptions, otherwise the current
                // plant's language.
                if (ABSSettings.getCurrentLanguage().isTranslateDescription()) {
                    language = ABSSettings.getCurrentLanguage();
                } else {
                    language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
                }                
                // Reloads the language by ID from the server so that its code can be read for the
                // report.
                language = (Language)ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericLoad(language.getID(),Language.class);
                ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
                
                //set report parameters
                ren.setParameter("{?PARAM_BATCH_ID}", String.valueOf(PWBSettings.batch.getID()));
                // -1 is sent as the presort number, leaving the batch ID as the only filter value.
                ren.setParameter("{?PARAM_PRESORTNUMBER}", String.valueOf(-1));

                // Only previews the report; the user prints it from the preview.
                PrintingEngineManager.getInstance().printPreview(ren);

            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }


        }
    }

}
