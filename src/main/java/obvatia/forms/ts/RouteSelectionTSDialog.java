/*
 * Touch-screen dialog that lists delivery routes for a date and lets the user pick one by touching
 * a row. initializeComponents builds the date label, the date and day displays and the route
 * table, then calls the parent. setDate pushes the date and pending-notes flag into the table,
 * reloads it and shows the date and its day. A row press stores the route and closes the dialog,
 * and selectRouteIfOnlyOneFound preselects the route when exactly one is listed. Callers read the
 * choice through getSelectedRoute.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.delivery.DTOTSRouteInfo;
import obvatia.forms.JABSDialog;
import obvatia.forms.ts.components.JABSTablePanelTS;
import obvatia.forms.ts.components.SelectionTSDialog;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSLabel;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.util.Locale;

import javax.swing.JPanel;

public class RouteSelectionTSDialog extends SelectionTSDialog {

	private transient ABSResourceBundle res;
	private JABSLabel lblDate;
	private JABSRedisplayField txtDate;
	private JABSRedisplayDate txtDay;
	/**
	 * Protected so subclasses can supply their own table through initRouteSelectionTable. Because
	 * setDate casts it, that table must be a RouteSelectionTable.
	 */
	protected JABSTablePanelTS tablePanel;
	// selectedRoute
	private DTOTSRouteInfo selectedRoute;

	/**
	 * Constructor
	 * 
	 * @param dialogInfo
	 * @param packingNoteOverview
	 *            overview providing the date and pending notes filter
	 */
	public RouteSelectionTSDialog(DTODialogInfo dialogInfo, JPackingNoteOverview packingNoteOverview) {
		// setDate reads tablePanel, txtDate and txtDay, which only initializeComponents creates,
		// so they must exist by the time the super constructor returns. pack runs last so the size
		// includes the date texts.
		super(dialogInfo, null);
		setLocationRelativeTo(packingNoteOverview);
		setDate(packingNoteOverview.getSelectedDate(), packingNoteOverview.isPedingNotesSelected());
		pack();

	}

	public RouteSelectionTSDialog(DTODialogInfo dialogInfo, JABSDialog dialog) {
		// Does not call setDate, so no date or pending-notes flag reaches the table until a caller
		// does.
		super(dialogInfo, null);
		setLocationRelativeTo(dialog);
		pack();

	}

	/**
	 * Both table setters only store their values, so populate must come after them. The date text
	 * is formatted with the default locale.
	 */
	public void setDate(java.sql.Date selectedDate, boolean isPedingNotesSelected) {
		((RouteSelectionTable) tablePanel).setDate(selectedDate);
		((RouteSelectionTable) tablePanel).setPendingNotes(isPedingNotesSelected);
		((RouteSelectionTable) tablePanel).populate();
		txtDate.setText(ABSStringUtils.getABSDateFormattedDefaultDateFormat(Locale.getDefault(), selectedDate));
		txtDay.setDate(selectedDate);
	}

	/**
	 * Selects and stores the route only when exactly one row is listed; 0 or 2 rows leave
	 * selectedRoute null. The dialog stays open in both cases, and row 0 is mapped from view to
	 * model index before its DTO is read.
	 */
	public void selectRouteIfOnlyOneFound() {
		if (tablePanel.getTableModel().getRowCount() == 1) {
			tablePanel.getTable().setRowSelectionInterval(0, 0);
			int selectedRow = tablePanel.getTable().convertViewRowToModelRow(0);
			selectedRoute = (DTOTSRouteInfo) tablePanel.getTableModel().getObjectAt(selectedRow);
		} else {
			selectedRoute = null;
		}
	}

	@Override
	public JABSTablePanelTS getResultsTable() {
		return tablePanel;
	}

	/**
	 * Components are created before the parent call, since getHeaderPanel and getResultsTable
	 * return these fields.
	 */
	@Override
	public void initializeComponents() {

		// res
		res = ABSResourceBundle.getBundle("RouteSelectionTS_Res");
		// lblDate
		lblDate = new JABSLabel(res.getString("lblDate"));
		lblDate.setFont(new Font("Arial", Font.PLAIN, 30));
		// txtDate
		txtDate = new JABSRedisplayField();
		txtDate.setPreferredSize(new Dimension(220, 45));
		txtDate.setFont(new Font("Arial", Font.PLAIN, 30));

		// txtDay
		txtDay = new JABSRedisplayDate();
		txtDay.setPreferredSize(new Dimension(300, 45));
		txtDay.setFont(new Font("Arial", Font.PLAIN, 30));

		// mouse track

		MouseAdapter mouseAdapter = new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				actionSelectOneRow(e);
			}
		};
		// table

		initRouteSelectionTable();
		// The listener is added after the table is created, so an overriding
		// initRouteSelectionTable must assign tablePanel or this line fails.
		tablePanel.getTable().addMouseListener(mouseAdapter);
		// calling parent
		super.initializeComponents();
	}

	protected void initRouteSelectionTable() {
		tablePanel = new RouteSelectionTable(getDialogInfo());
	}

	/**
	 * Closes the dialog with the route of the clicked row
	 */
	private void actionSelectOneRow(MouseEvent e) {
		// A row index of -1 or an empty table does nothing. Otherwise the view row is mapped to
		// the model row, the route is stored, and actionClose runs.
		e.consume();
		int row = tablePanel.getTable().getSelectedRow();
		// not empty
		if (row >= 0 && tablePanel.getTableModel().getRowCount() > 0) {
			int selectedRow = tablePanel.getTable().convertViewRowToModelRow(row);
			selectedRoute = (DTOTSRouteInfo) tablePanel.getTableModel().getObjectAt(selectedRow);
			actionClose();
		}
	}

	@Override
	public String getTitleString() {
		return res.getString("title");
	}

	@Override
	public JPanel getHeaderPanel() {
		ABSGridBagPanel searchPanel = new ABSGridBagPanel(getDialogInfo());
		// Full dialog width, with a fixed height of 100 pixels.
		searchPanel.setPreferredSize(new Dimension((int) this.getDialogWidth(), 100));
		// lblDate
		searchPanel.addAnchoredComponent(lblDate, 1, 1, GridBagConstraints.WEST);
		// txtDate
		searchPanel.addComponent(txtDate, 1, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 50,
				2, 2));
		// txtDay
		searchPanel.addComponent(txtDay, 1, 3, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 20,
				2, 100));

		return searchPanel;

	}

	public DTOTSRouteInfo getSelectedRoute() {
		return selectedRoute;
	}

}
