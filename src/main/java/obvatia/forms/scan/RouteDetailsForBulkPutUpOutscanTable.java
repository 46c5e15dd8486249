/*
 * Shows one bulk put-up route as a read-only header above a table of the products loaded for that
 * route. The caller passes a BulkPutUpRouteView to setCurrentObject, which fills the header fields
 * from it and then calls populate. getCollection asks the scan manager for the route's products by
 * the route control ID of that same object, so the object must be set before any load. The inner
 * table model turns each ActiveStockDelivery into a seven-value row, and initTableColumnModel
 * gives those seven columns their widths.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.ActiveStockDelivery;
import obvatia.bl.scan.BulkPutUpRouteView;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSGridSettingsNew;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RouteDetailsForBulkPutUpOutscanTable extends JABSTablePanel {
    /**
     * Loaded here for the constructor's title and the column-settings dialog; createHeaderPanel
     * reloads it when it is still null.
     */
    private ABSResourceBundle res = ABSResourceBundle.getBundle("OutscanMats_Res");

    private JLabel lblPlantDepartment;
    private JABSRedisplayField txtPlantDepartment;
    private JLabel lblRoute;
    private JABSRedisplayField txtRoute;

    private JLabel lblDepot;
    private JABSRedisplayField txtDepot;
    private JLabel lblFilled;
    private JABSRedisplayField txtFilled;

    private JLabel lblDeliveryDate;
    private JABSRedisplayDate txtDeliveryDate;
    private JLabel lblDeadlineDate;
    private JABSRedisplayDate txtDeadline;
    private JLabel lblSubstitute;
    private JABSRedisplayField txtNoOfSubstitutes;
    /**
     * Stays null until setCurrentObject; fillRediplayFields and getCollection dereference it
     * without a check.
     */
    private BulkPutUpRouteView currentObject = null;

    public RouteDetailsForBulkPutUpOutscanTable(DTODialogInfo dialogInfo) {
        super(dialogInfo, false, 96);
        // The title is set after the superclass constructor, because the inner title label comes
        // from that superclass.
        innerTitleLabel.setText(res.getString("titleProducts"));
    }

    protected void createHeaderPanel() {
        // If this method runs from the superclass constructor, this class's field initializers
        // have not run yet and res is still null, so the bundle is loaded here.
        if (res == null) {
            res = ABSResourceBundle.getBundle("OutscanMats_Res");
        }

        lblPlantDepartment = new JLabel(res.getString("lblPlantDep"));
        txtPlantDepartment = new JABSRedisplayField();
        txtPlantDepartment.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        txtDeliveryDate = new JABSRedisplayDate();
        txtDeadline = new JABSRedisplayDate();
        txtNoOfSubstitutes = new JABSRedisplayField();
        txtNoOfSubstitutes.setPreferredSize(ABSGridBagPanel.TINY_FIELD);
        lblFilled = new JLabel(res.getString("lblFilled"));
        txtFilled = new JABSRedisplayField();
        txtFilled.setPreferredSize(ABSGridBagPanel.TINY_FIELD);
        lblRoute = new JLabel(res.getString("lblRoute"));
        txtRoute = new JABSRedisplayField();
        lblDepot = new JLabel(res.getString("lblDepot"));
        txtDepot = new JABSRedisplayField();
        lblDeliveryDate = new JLabel(res.getString("lblDelivDate"));
        lblDeadlineDate = new JLabel(res.getString("lblProdDeadline"));
        lblSubstitute = new JLabel(res.getString("lblSubstitute"));
        JLabel percentSign = new JLabel("%");
        headerPanel = new ABSGridBagPanel(getDialogInfo());
        // Grid row counter; components go into columns 1 to 5, with labels in odd columns and
        // values to their right.
        int lineNo = 1;
        ((ABSGridBagPanel) headerPanel).addComponent(lblPlantDepartment, lineNo, 1);
        ((ABSGridBagPanel) headerPanel).addFilledComponent(txtPlantDepartment, lineNo, 2, 1, 1, 2);
        ((ABSGridBagPanel) headerPanel).addComponent(lblFilled, lineNo, 3, 1, 1);
        ((ABSGridBagPanel) headerPanel).addComponent(txtFilled, lineNo, 4, 1, 1);
        ((ABSGridBagPanel) headerPanel).addComponent(percentSign, lineNo, 5, 1, 1);

        lineNo++;
        ((ABSGridBagPanel) headerPanel).addComponent(lblRoute, lineNo, 1);
        ((ABSGridBagPanel) headerPanel).addFilledComponent(txtRoute, lineNo, 2, 2);
        ((ABSGridBagPanel) headerPanel).addComponent(lblDeliveryDate, lineNo, 3);
        ((ABSGridBagPanel) headerPanel).addComponent(txtDeliveryDate, lineNo, 4, 2, 1);

        lineNo++;
        ((ABSGridBagPanel) headerPanel).addComponent(lblDepot, lineNo, 1);
        ((ABSGridBagPanel) headerPanel).addFilledComponent(txtDepot, lineNo, 2, 2);
        ((ABSGridBagPanel) headerPanel).addComponent(lblDeadlineDate, lineNo, 3);
        ((ABSGridBagPanel) headerPanel).addComponent(txtDeadline, lineNo, 4, 2, 1);

        // The fourth row fills only columns 3 and 4, so the substitute count lines up under the
        // two date fields.
        lineNo++;
        ((ABSGridBagPanel) headerPanel).addComponent(lblSubstitute, lineNo, 3, 1, 1);
        ((ABSGridBagPanel) headerPanel).addComponent(txtNoOfSubstitutes, lineNo, 4, 1, 1);

        lineNo++;
    }

    private void fillRediplayFields() {
        // The plant comes from the current business unit in the settings, not from the route
        // object, shown as code and description in the current language.
        txtPlantDepartment.setText(ABSSettings.getCurrentBusinessUnit().getPlant().getCode() + " | " + ABSSettings.getCurrentBusinessUnit().getPlant().getDescription(ABSSettings.getCurrentLanguage()));
        txtRoute.setText(currentObject.getRouteNumber() + " | " + currentObject.getRouteDescription());
        // The fill percentage depends on whether a multi-read scanner is attached, so the same
        // route can show different values on different workstations.
        txtFilled.setText(String.valueOf(currentObject.getFillPercentage(ABSSettings.getWorkstationSettings().isMultiReadScannerAttached())));
        // The field turns red when the fill is below 100, for example 85; a fill of exactly 100
        // leaves the colour unchanged.
        if (currentObject.getFillPercentage(ABSSettings.getWorkstationSettings().isMultiReadScannerAttached()) < 100) {
            txtFilled.setBackground(ABSStyleProperties.NEW_RED_COLOR);
        }
        txtDepot.setText(currentObject.getDepotCode());
        txtDeliveryDate.setDate(currentObject.getDrivingDate());
        txtDeadline.setDate(currentObject.getPackingDeadline());
        // Concatenating with an empty string turns the substitute count into text for the field.
        txtNoOfSubstitutes.setText("" + currentObject.getSubstitute());
    }

    @Override
    protected void createActionsAndButtons() {
        super.createActionsAndButtons();
        // Only when this bit is set in the current configuration is the show-columns listener
        // swapped. The old listener is removed first so that a click does not open both dialogs.
        if ((this.currentConfig & 0x20) != 0) {
            btnShowColumns.removeActionListener(this.actionShowColumns);
            this.actionShowColumns = new ShowColumnsAction();
            btnShowColumns.addActionListener(this.actionShowColumns);
        }
    }

    /**
     * Opens the grid-settings dialog for this panel, creating it on the first click and reusing
     * the same instance afterwards.
     */
    protected class ShowColumnsAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            if (customizeTableDialog == null) {
                customizeTableDialog = new JABSGridSettingsNew(RouteDetailsForBulkPutUpOutscanTable.this.getDialogInfo(), RouteDetailsForBulkPutUpOutscanTable.this,
                        res.getString("titleProducts"),
                        RouteDetailsForBulkPutUpOutscanTable.this.getClass().getName(),
                        getCurrentGridView());
            }
            // TOOLKIT_EXCLUDE keeps the settings dialog usable while other modal dialogs of the
            // application are open.
            customizeTableDialog.setModalExclusionType(Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
            customizeTableDialog.setVisible(true);
        }
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() {
        // This panel has no data entry form, so null is returned.
        return null;
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new RouteDetailsForBulkPutUpOutscanTableModel();
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        // Model indexes 0 to 6 match the seven columns added by the table model, in the same
        // order; the second argument is each column's preferred width.
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 100));
        tcm.addColumn(new TableColumn(1, 130));
        tcm.addColumn(new TableColumn(2, 100));
        tcm.addColumn(new TableColumn(3, 100));
        tcm.addColumn(new TableColumn(4, 80));
        tcm.addColumn(new TableColumn(5, 80));
        tcm.addColumn(new TableColumn(6, 80));
        return tcm;
    }

    @Override
    public Collection getCollection(SelectionCriteria conditions) {
        try {
            // Any failure in the server call, including a null currentObject, goes to the
            // exception handler and the empty list below is returned, so the table shows no rows.
            return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).loadProductsForOutscanBulkByRoute(currentObject.getRouteControlID());
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
        return Collections.emptyList();
    }

    @Override
    public void deleteRecord(long id) {
    }

    /**
     * The header is filled before populate runs. Passing null throws in fillRediplayFields before
     * any load starts.
     */
    public void setCurrentObject(BulkPutUpRouteView currentObject) {
        this.currentObject = currentObject;
        fillRediplayFields();
        populate();
    }

    public class RouteDetailsForBulkPutUpOutscanTableModel extends ABSDefaultTableModel {

        private static final long serialVersionUID = 1L;
        /**
         * This model reads its headers from its own bundle field, which hides the outer panel's
         * res field.
         */
        ABSResourceBundle res = ABSResourceBundle.getBundle("OutscanMats_Res");

        public RouteDetailsForBulkPutUpOutscanTableModel() {
            // Column classes set the cell types: four text columns, then two Integer quantities
            // and a Long percentage.
            addColumn("COLUMN_0", res.getString("colCode"), String.class, true, null);
            addColumn("COLUMN_1", res.getString("colDescr"), String.class, true, null);
            addColumn("COLUMN_2", res.getString("colSize"), String.class, true, null);
            addColumn("COLUMN_3", res.getString("colColor"), String.class, true, null);
            addColumn("COLUMN_4", res.getString("colRequired"), Integer.class, true, null);
            addColumn("COLUMN_5", res.getString("colFilled"), Integer.class, true, null);
            addColumn("COLUMN_6", res.getString("colPercent"), Long.class, true, null);
        }

        @Override
        protected ArrayList mapObjectToRow(Object obj) {
            // Each collection element must be an ActiveStockDelivery, or the cast throws.
            ActiveStockDelivery stockDelivery = (ActiveStockDelivery) obj;
            // Values are added in the same order as the columns in the constructor; the fill
            // percentage uses the same scanner flag as the header.
            ArrayList row = new ArrayList();
            row.add(stockDelivery.getProduct().getCode());
            row.add(stockDelivery.getProduct().getDescription(ABSSettings.getCurrentLanguage()));
            row.add(stockDelivery.getSizeDefinition().getCode());
            row.add(stockDelivery.getProduct().getColor().getCode());
            row.add(stockDelivery.getQuantityRequested());
            row.add(stockDelivery.getQuantityDelivered());
            row.add(stockDelivery.getFillPercentage(ABSSettings.getWorkstationSettings().isMultiReadScannerAttached()));
            return row;
        }
    }
}
