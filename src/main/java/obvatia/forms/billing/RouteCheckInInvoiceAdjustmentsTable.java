/*
 * Table panel listing the invoice adjustment route transactions of the route control that is its
 * parent object. getCollection builds selection criteria from the parent's ID and the two
 * checkboxes, fetches the rows through the billing manager and caches the list. Toggling either
 * checkbox refreshes the table and rewrites the parent tab's title with the row count, so
 * setParentTabPane must be called first. configureTable creates the cell renderers, which look up
 * each row's RouteTransaction in the panel's model and colour negative or flagged values red.
 */
package obvatia.forms.billing;

import obvatia.bl.billing.InvoiceLineProduct;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.RouteTransaction;
import obvatia.models.billing.RouteCheckInInvoiceAdjustmentsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTable;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.AmountCellRenderer;
import obvatia.swing.table.FooterAmountCellRenderer;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.util.Collection;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RouteCheckInInvoiceAdjustmentsTable extends JABSTablePanel {

    /**
     * Transient, so it is null after deserialization; createAddToolPanel reloads it when it is
     * still null.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteCheckIn_Res");
    private JCheckBox cbTaxLines;
    private JCheckBox cbSpecialChargeLines;
    protected AmountCellRenderer priceCellRenderer;
    protected AmountCellRenderer amountCellRenderer;
    private int amountDecimals;
    private JTabbedPane parentTabPane;
    private int parentTabIndex;
    /**
     * Null until a fetch succeeds, reset to null at the start of each fetch, and left null when
     * there is no parent or the fetch fails.
     */
    private List<RouteTransaction> invAdjustTransactionsList;

    /**
     * Creates a new RouteCheckInInvoiceAdjustmentsTable object.
     *
     * @param parentDataEntryForm
     */
    public RouteCheckInInvoiceAdjustmentsTable(JABSPresentationObject parentDataEntryForm) {
        super(parentDataEntryForm.getDialogInfo(), true, 112, false, true, false);
        setTitle(res.getString("titleRouteCheckInInvoiceAdjustments_Text"));
        setParentPresentationObject(parentDataEntryForm);
        // Loads the rows last, after the title and the parent form have been set.
        populate();
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        // No edit dialog is created for rows of this table.
        return null;
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new RouteCheckInInvoiceAdjustmentsTableModel();
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        // Twelve model columns, indices 0 to 11, with fixed pixel widths.
        TableColumnModel tcm = new DefaultTableColumnModel();

        tcm.addColumn(new TableColumn(0, 60));
        tcm.addColumn(new TableColumn(1, 90));
        tcm.addColumn(new TableColumn(2, 160));
        tcm.addColumn(new TableColumn(3, 160));
        tcm.addColumn(new TableColumn(4, 160));
        tcm.addColumn(new TableColumn(5, 120));
        tcm.addColumn(new TableColumn(6, 80));
        tcm.addColumn(new TableColumn(7, 80));
        tcm.addColumn(new TableColumn(8, 80));
        tcm.addColumn(new TableColumn(9, 80));
        tcm.addColumn(new TableColumn(10, 80));
        tcm.addColumn(new TableColumn(11, 120));

        return tcm;
    }

    /**
     * Both renderers are null until configureTable has created them, so this must not be called
     * before it.
     */
    public void setFractionDigits(int amountDecimals, int priceDecimals) {
        amountCellRenderer.setFractionDigits(amountDecimals);
        priceCellRenderer.setFractionDigits(priceDecimals);
    }

    @Override
    protected void configureTable() {
        // Prices use the currency's plain decimals and amounts use its invoice amount decimals;
        // amountDecimals is kept for the footer added in getCollection.
        int priceDecimals = ABSSettings.getCurrentBusinessUnit().getPlant().getCountry().getDefaultCurrency().getDecimals();
        amountDecimals = ABSSettings.getCurrentBusinessUnit().getPlant().getCountry().getDefaultCurrency().getInvoiceAmountDecimals();
        priceCellRenderer = new AmountCellRenderer();
        amountCellRenderer = new AmountCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(
                    JTable table,
                    Object value,
                    boolean isSelected,
                    boolean hasFocus,
                    int row,
                    int col) {

                JABSTable absTable = (JABSTable) table;
                // The colour rule works on the model column, so it follows the data when the user
                // reorders columns.
                int column = absTable.convertColumnIndexToModel(col);
                Color textColor = absTable.getForeground();
                Color textColorSelection = absTable.getSelectionForeground();

                // The base renderer formats the amount first; the foreground is set afterwards so
                // the red colour is not overwritten.
                Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
                if (value != null) {
                    int modelRow = ((JABSTable) table).convertViewRowToModelRow(row);
                    RouteTransaction rt = (RouteTransaction) ((ABSPOTableModel) getTableModel()).getObjectAt(modelRow);
                    switch (column) {
                        case 8:
                            // The test reads the row's doubleValue1 rather than the cell value;
                            // for example, a doubleValue1 of -2.5 makes column 8 red.
                            if (rt.getDoubleValue1() < 0) {
                                textColor = ABSStyleProperties.NEW_RED_COLOR;
                            }
                            break;
                        default:
                            break;
                    }
                    // Resetting to the table colour matters because one renderer instance paints
                    // many cells, and a red set for one cell would otherwise stay on the next.
                    setForeground(textColor);
                }

                // Selection colour takes precedence over the red marking.
                if (isSelected) {
                    setForeground(textColorSelection);
                }
                return comp;
            }
        };
        setFractionDigits(amountDecimals, priceDecimals);
        // Each column gets its own MyColorCellRenderer instance, so the right alignment set for
        // columns 6 and 26 does not carry over to column 3.
        table.setCellRenderer(3, new MyColorCellRenderer());
        table.setCellRenderer(6, new MyColorCellRenderer());
        table.setCellRenderer(7, priceCellRenderer);
        table.setCellRenderer(8, amountCellRenderer);
        table.setCellRenderer(10, amountCellRenderer);
        table.setCellRenderer(23, amountCellRenderer);
        table.setCellRenderer(26, new MyColorCellRenderer());
        table.setCellRenderer(27, amountCellRenderer);
        table.setCellRenderer(28, amountCellRenderer);
    }

    private class MyColorCellRenderer extends DefaultTableCellRenderer {

        public MyColorCellRenderer() {
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int col) {

            JABSTable absTable = (JABSTable) table;
            int column = absTable.convertColumnIndexToModel(col);
            Color textColor = absTable.getForeground();
            Color backColor = absTable.getBackground();

            if (value != null) {
                int modelRow = ((JABSTable) table).convertViewRowToModelRow(row);
                RouteTransaction rt = (RouteTransaction) ((ABSPOTableModel) getTableModel()).getObjectAt(modelRow);
                switch (column) {
                    case 3:
                        if (rt.getRouteTransactionType() != null) {
                            long transTypeID = rt.getRouteTransactionType().getID();

                            // Column 3 turns red only for transaction type ID 701; a row with no
                            // type keeps the normal colour.
                            if (transTypeID == 701L) {
                                textColor = ABSStyleProperties.NEW_RED_COLOR;
                            }
                        }
                        break;
                    case 6:
                        setHorizontalAlignment(SwingConstants.RIGHT);

                        if (rt.getNumberValue1() < 0) {
                            textColor = ABSStyleProperties.NEW_RED_COLOR;
                        }
                        break;
                    case 26:
                        setHorizontalAlignment(SwingConstants.RIGHT);
                        double adjustedDeliveredQty = 0;

                        // Only product invoice lines add a delivered quantity; other lines start
                        // from 0.
                        if (rt.getInvoiceLine() instanceof InvoiceLineProduct) {
                            adjustedDeliveredQty = ((InvoiceLineProduct) rt.getInvoiceLine()).getDeliveredQty();
                        }
                        // For example, delivered 5 plus an adjustment of -7 gives -2, which is
                        // shown in red.
                        adjustedDeliveredQty += rt.getNumberValue1();

                        if (adjustedDeliveredQty < 0) {
                            textColor = ABSStyleProperties.NEW_RED_COLOR;
                        }
                        break;
                }
                // The foreground is set before the super call, which then paints the cell; a null
                // value leaves the colour from the previous cell.
                setForeground(textColor);
            }
            Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            return comp;
        }
    }

    @Override
    protected void createAddToolPanel() {
        addToolPanel = new JPanel();

        JLabel lblShowAdjusted = new JLabel();

        // Guards against res being null when this runs, for example after deserialization.
        if (res == null) {
            res = ABSResourceBundle.getBundle("RouteCheckIn_Res");
        }

        lblShowAdjusted.setText(res.getString("lblShowAdjusted_Text"));

        cbSpecialChargeLines = new JCheckBox(res.getString("cbSpecialChargeLines"));
        // The tab title is rewritten only after the refresh has refilled the list, for example
        // "Title (4)"; parentTabPane must already be set, or this throws.
        cbSpecialChargeLines.addItemListener((ItemEvent ie) -> {
            actionRefresh();

            if (invAdjustTransactionsList != null) {
                parentTabPane.setTitleAt(parentTabIndex, res.getString("titleRouteCheckInInvoiceAdjustments_Text") + " (" + invAdjustTransactionsList.size() + ")");
            }
        });
        cbTaxLines = new JCheckBox(res.getString("cbTaxLines"));
        cbTaxLines.addItemListener((ItemEvent ie) -> {
            actionRefresh();

            if (invAdjustTransactionsList != null) {
                parentTabPane.setTitleAt(parentTabIndex, res.getString("titleRouteCheckInInvoiceAdjustments_Text") + " (" + invAdjustTransactionsList.size() + ")");
            }
        });

        addToolPanel.add(lblShowAdjusted);
        addToolPanel.add(cbSpecialChargeLines);
        addToolPanel.add(cbTaxLines);
    }

    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        // Cleared first so that a missing parent or a failed fetch leaves null, and the checkbox
        // listeners then skip the title update.
        invAdjustTransactionsList = null;

        // Null criteria are replaced, so callers may pass null.
        if (conditions == null) {
            conditions = new SelectionCriteria();
        }

        RouteControl rc = (RouteControl) getParentObject();

        if (rc == null) {
            return null;
        }

        // Restricts the rows to the parent route control; the two checkbox flags below ask for the
        // adjusted special charge and tax lines.
        conditions.addCondition("ROUTECONTROL_ID", 1, (long) rc.getID(), 9);

        conditions.addCondition("showAdjustedSpecialChargeLines", 1, cbSpecialChargeLines.isSelected(), 9);
        conditions.addCondition("showAdjustedTaxLines", 1, cbTaxLines.isSelected(), 9);

        // The footer uses the amount decimals read in configureTable, so configureTable must run
        // before the first fetch.
        addFooter(new FooterAmountCellRenderer(this, amountDecimals), true);

        try {
            invAdjustTransactionsList = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getInvoiceAdjustmentsTransactionsForCheckInScreen(conditions);
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }

        return invAdjustTransactionsList;
    }

    @Override
    public void deleteRecord(long id) throws Exception {
    }

    public void setParentTabPane(JTabbedPane parentTabPane, int parentTabIndex) {
        this.parentTabPane = parentTabPane;
        this.parentTabIndex = parentTabIndex;
    }

    /**
     * Returns the cached list from the last fetch, which may be null.
     */
    public List<RouteTransaction> getInvAdjustTransastionsList() {
        return invAdjustTransactionsList;
    }
}
