/*
 * Lists the delivery-load detail rows of one delivery load in a read-only table panel and colours
 * three quantity columns by the load's status. getCollection fetches the rows from the application
 * server's scan manager, using the deliveryLoadID taken from the selection criteria.
 * initTableColumnModel builds eleven columns. configureTable attaches one renderer each to columns
 * 8, 9 and 10. Each renderer maps the view row back to its model row to read the
 * DeliveryLoadDetail it colours.
 */
package obvatia.forms.scan;

import obvatia.bl.scan.DeliveryLoadDetail;
import obvatia.models.scan.DeliveryLotDetailsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTable;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSStyleProperties;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.util.Collection;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DeliveryLotDetailsTable extends JABSTablePanel
{
	public DeliveryLotDetailsTable(JABSPresentationObject parentDataEntryForm)
	{
		super(parentDataEntryForm.getDialogInfo(),true,96);

		// populate is called only after the access level and parent form are set, so the first
		// load runs with both in place.
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		setParentPresentationObject(parentDataEntryForm);
		populate();
	}
	protected DataEntryFormIC createDataEntryDialog() throws Exception
	{
		// No data entry dialog is offered for rows of this table.
		return null;
	}
	protected IABSTableModel initTableModel()
	{
		return new DeliveryLotDetailsTableModel();
	}

	protected TableColumnModel initTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();

		// The counter gives the eleven columns model indexes 0 to 10 in order. The first column is
		// 250 wide, the third 200 and the rest 100. Indexes 8, 9 and 10 are the ones
		// configureTable gives custom renderers.
		int i = 0;

		tcm.addColumn(new TableColumn(i++, 250));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 200));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 100));
		tcm.addColumn(new TableColumn(i++, 100));

		return tcm;
	}

	protected void configureTable()
	{
		table.setCellRenderer(8, new MyColorCellRendererAvailable());
		table.setCellRenderer(9, new MyColorCellRendererScanPersonalized());
		table.setCellRenderer(10, new MyColorCellRendererScanPool());

	}

	public Collection<DeliveryLoadDetail> getCollection(SelectionCriteria conditions) throws Exception
	{
		// -1 is sent to the scan manager when the criteria carry no deliveryLoadID condition. A
		// condition value that is not a Long fails the cast.
		long deliveryLoadID = -1;
		if (conditions.getConditionForField("deliveryLoadID") != null)
			deliveryLoadID = (Long) conditions.getConditionForField("deliveryLoadID").getValue();

		return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).getDeliveryLoadDetails(deliveryLoadID);
	}

	public void deleteRecord(long id) throws Exception
	{
		//do nothing
	}

	protected class MyColorCellRendererAvailable extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
		{
			// One renderer instance paints every cell of its column, so each call must reset all
			// the state it sets.
			setHorizontalAlignment(SwingConstants.RIGHT);

			if (value == null)
			{
				// A null value is drawn as empty text and returns before any status colouring.
				Component comp = super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, col);
				return comp;
			}

			// get object of the row
			int modelRow = ((JABSTable) table).convertViewRowToModelRow(row);
			DeliveryLoadDetail dld = (DeliveryLoadDetail)getTableModel().getObjectAt(modelRow);
			// Clearing the background first stops one row's colour from sticking to the next row.
			// On DefaultTableCellRenderer a null background makes super fall back to the table's
			// own background.
			this.setBackground(null);
			// Only at load status 2 is the cell coloured: green when the personalized available
			// quantity covers the quantity to deliver, otherwise red. For example, 5 available
			// against 5 to deliver is green; 4 against 5 is red.
			if (dld.getDeliveryLoad().getStatus() == 2)
			{
				if (dld.getPersonalizedAvailableQty() >= dld.getToDeliveryQty())
					this.setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
				else{
					this.setBackground(ABSStyleProperties.NEW_RED_COLOR);
				}
			}

			// super applies the background set above only to unselected cells; selected cells
			// still take the table's selection colour.
			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			this.setOpaque(true);
			return comp;
		}
	}

	protected class MyColorCellRendererScanPersonalized extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
		{
			setHorizontalAlignment(SwingConstants.RIGHT);

			if (value == null)
			{
				Component comp = super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, col);
				return comp;
			}

			// get object of the row
			int modelRow = ((JABSTable) table).convertViewRowToModelRow(row);
			DeliveryLoadDetail dld = (DeliveryLoadDetail)getTableModel().getObjectAt(modelRow);
			this.setBackground(null);
			// At load status 3 or 4, green means the personalized scans reach the quantity to
			// deliver. Red means the personalized and pool scans are equal and both fall short.
			// For example, with 10 to deliver, 4 personalized and 4 pool scans give red. With 4
			// personalized and 6 pool scans the cell stays uncoloured.
			if (dld.getDeliveryLoad().getStatus() == 3
					|| dld.getDeliveryLoad().getStatus() == 4)
			{
				if (dld.getScannedPersonalized() >= dld.getToDeliveryQty()){
					this.setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
				}else if (dld.getScannedPersonalized() == dld.getScannedPool() && dld.getScannedPool() < dld.getToDeliveryQty()){
					this.setBackground(ABSStyleProperties.NEW_RED_COLOR);
				}
			}

			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			this.setOpaque(true);
			return comp;
		}
	}

	protected class MyColorCellRendererScanPool extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
		{
			setHorizontalAlignment(SwingConstants.RIGHT);

			if (value == null)
			{
				Component comp = super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, col);
				return comp;
			}

			// get object of the row
			int modelRow = ((JABSTable) table).convertViewRowToModelRow(row);
			DeliveryLoadDetail dld = (DeliveryLoadDetail)getTableModel().getObjectAt(modelRow);
			this.setBackground(null);
			if (dld.getDeliveryLoad().getStatus() == 3
			|| dld.getDeliveryLoad().getStatus() == 4)
			{
				// At status 3 or 4, any pool scan above zero turns the cell yellow.
				if (dld.getScannedPool() > 0)
					this.setBackground(ABSStyleProperties.NEW_YELLOW_COLOR);
			}


			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			this.setOpaque(true);
			return comp;
		}
	}
}
