/*
 * Table panel listing one customer's exchange carts for a day, with a footer showing how many
 * carts are still expected and how many are scanned in. populate first loads the rows through the
 * base class and then recounts the footer totals from the model, so the totals always match the
 * rows on screen. The footer fields are created in createAddFooterPanel, and populate needs them
 * to exist before it is called; otherwise setTotalsFields throws NullPointerException. A renderer
 * on column 3 marks carts that have a delivery stop list.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DetailsExchangeCartsPerCustomerTable extends JTablePanelUI {


    /**
     * Set only in createAddFooterPanel, where it is used to read the footer label.
     */
    private ABSResourceBundle res;

    /**
     * Expected-cart total; it stays enabled and its background turns red or green with the count.
     */
    private JABSRoundTextField txtExpectedField;
    /**
     * Scanned-in total; it is disabled, so it only displays the count.
     */
    private JABSRoundTextField txtScannedField;
    private JLabel lblTotals;

    public DetailsExchangeCartsPerCustomerTable(DTODialogInfo dialogInfo) {
        super(dialogInfo);
    }

    @Override
    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Six column widths in the order used by DetailsExchangeCartsPerCustomerTableModel.
        tcm.addColumn(new TableColumn(0, 200));
        tcm.addColumn(new TableColumn(1, 150));
        tcm.addColumn(new TableColumn(2, 150));
        tcm.addColumn(new TableColumn(3, 110));
        tcm.addColumn(new TableColumn(4, 110));
        tcm.addColumn(new TableColumn(5, 110));
        return tcm;
    }

    @Override
    protected IABSTableModel createTableModel() {
        return new DetailsExchangeCartsPerCustomerTableModel();
    }

    @Override
    public ArrayList<ExchangeCart> getCollection(SelectionCriteria sc) throws Exception {
        // The criteria come from the caller, together with a fixed second argument.
        List<ExchangeCart> containersList = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).getExchangeCartsForCustomerAndDay(sc, 2L);
        // The cast requires the manager to return an ArrayList; any other List implementation
        // throws ClassCastException here.
        return (ArrayList<ExchangeCart>) containersList;
    }


    @Override
    public void populate(SelectionCriteria sc) {
        super.populate(sc);
        // Runs after super.populate so the totals are counted from the rows just loaded.
        setTotalsFields();
    }

    @Override
    protected void disposeChilds() {

    }

    @Override
    protected void setTableModel(IABSTableModel model) {

    }

    @Override
    protected void configureTable() {
        // Installs the marking renderer on column 3 of the column model.
        table.getColumnModel().getColumn(
                table.convertColumnIndexToModel(3))
                .setCellRenderer(new BarcodeCellRenderer());
    }

    /**
     * Renderer that paints a cell light red when the cart's delivery stop list is present.
     */
    private class BarcodeCellRenderer extends TableCellRendererTSnewTS {
        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row,
                                                       int column) {
            Component c = super.getTableCellRendererComponent(table, value,
                            isSelected, hasFocus, row, column);
            // Uses the model row so the right cart is checked after sorting or filtering.
            int modelRow = DetailsExchangeCartsPerCustomerTable.this.getTable().convertViewRowToModelRow(row);
            ExchangeCart exchangeCart = (ExchangeCart) DetailsExchangeCartsPerCustomerTable.this.tableModel
                    .getObjectAt(modelRow);

            // Only a null list is skipped; an empty but non-null list also turns the cell red.
            if (exchangeCart != null && exchangeCart.getExchangeCartDeliveryStopList() != null) {
                setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
            }
            return c;
        }
    }

    /**
     * Counts carts by stay number over all model rows and writes both totals to the footer. For
     * example, rows with stays 10, 10, 11 and 12 give 2 expected and 1 scanned in, and the cart
     * with stay 12 is counted in neither. Each row must have a non-null stay, or getStayNr throws
     * NullPointerException.
     */
    private void setTotalsFields() {
        int totalExpected = 0;
        int totalScannedIn = 0;

        int numberOfRows = getTableModel().getRowCount();
        for (int i = 0; i < numberOfRows; i++) {
            ExchangeCart exchangeCart = (ExchangeCart) getTableModel().getObjectAt(i);
            // stay 10 counts as expected, stay 11 as scanned in
            if (exchangeCart.getStay().getStayNr() == 10) {
                totalExpected++;
            } else if (exchangeCart.getStay().getStayNr() == 11) {
                totalScannedIn++;
            }
        }

        txtExpectedField.setText(String.valueOf(totalExpected));
        // Any outstanding expected cart shows light red, and zero shows light green; the scanned
        // field is never recoloured.
        if (totalExpected != 0) {
            txtExpectedField.setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
        } else {
            txtExpectedField.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
        }
        txtScannedField.setText(String.valueOf(totalScannedIn));
    }

    @Override
    protected JPanel createAddFooterPanel() {
        // The bundle is loaded here because this method supplies the footer label text.
        res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        lblTotals = new JLabel(res.getString("lblTotals"));
        JPanel totalsPanel = new JPanel();
        totalsPanel.add(lblTotals);
        txtScannedField = new JABSRoundTextField(10);
        txtScannedField.setPreferredSize(TSSettingsNewTS.DIM_FOOTER_FIELD);
        txtScannedField.setHorizontalAlignment(SwingConstants.RIGHT);
        txtScannedField.setEnabled(false);

        txtExpectedField = new JABSRoundTextField(10);
        txtExpectedField.setPreferredSize(TSSettingsNewTS.DIM_FOOTER_FIELD);
        txtExpectedField.setHorizontalAlignment(SwingConstants.RIGHT);

        ABSGridBagPanel panel = new ABSGridBagPanel(getDialogInfo());
        // Both totals sit in the same grid row, with expected in column 1 and scanned in column 2.
        // Each has 10 pixels of space on its right.
        int row = 1;
        panel.addComponent(txtExpectedField, row, 1, 1, 1,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 10));

        panel.addComponent(txtScannedField, row, 2, 1, 1,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 10));

        JPanel footerPanel = new JPanel();
        footerPanel.setLayout(new BorderLayout());
        // The totals label goes on the left edge of the footer and the two count fields on the
        // right edge.
        footerPanel.add(totalsPanel, BorderLayout.WEST);
        footerPanel.add(panel, BorderLayout.EAST);


        return footerPanel;
    }

}
