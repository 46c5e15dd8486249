/*
 * Batch search dialog that lists batches of the current business unit for one day, which the user
 * picks with a day-of-week spinner and a year/week spinner in the footer. A date from the caller,
 * a spinner change, setVisible(true) or refresh all end in populate(null), and the rows come from
 * getDataArrayForSelection through the PWB manager, filtered by the status list built in the
 * constructor. createAddFooterPanel creates the spinners and the resource bundle that the
 * constructor then uses. After a selection made during an out-scan, the dialog may open the
 * delayed and late pieces dialog for the parent field's batch.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Batch;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.pwb.BatchTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.DayOfWeekSpinTS;
import obvatia.ts.fields.YearWeekSpinField;
import obvatia.ts.pwb.DialogDelayedAndLatePieces;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindBatch extends DialogFind {

	/**
	 * Both spinners are created in createAddFooterPanel, and each change on them reloads the table
	 * through stateChanged.
	 */
	protected DayOfWeekSpinTS spDayOfWeek;
	protected YearWeekSpinField spYearWeek;

	private transient ABSResourceBundle res;
	private List<Integer> statuses;
	private Date batchDate;
	/**
	 * When set, every query also gets the batchTS condition that getDataArrayForSelection adds.
	 */
	protected boolean fromReceivingSoil;
	private Frame parentFrame;
	private EntityFileldTS parentTs;
	/**
	 * Read from the MENTIONDELAYANDLATE_OUT setting only when fromOutScan is set, and left at 0
	 * otherwise. actionSelectPerformed acts only when it equals 3.
	 */
	private int mentionDelayAndLateOutSS;
	boolean fromOutScan;
	
	public DialogFindBatch(DTODialogInfo dialogInfo, Frame parent, Date batchDate, boolean fromOutscan, boolean receivingSoil) {
		// The lines below use res and the spinners, which only createAddFooterPanel assigns, so
		// that method must have run inside this super call.
		super(dialogInfo, parent, 239);
		searchViewIndex = 1;
		parentFrame = parent;
		this.statuses = new ArrayList<>();

		// Statuses 0, 1 and 2 are always queried. An out-scan adds 3, so the list holds three or
		// four values.
		this.statuses.add(Integer.valueOf(0));
		this.statuses.add(Integer.valueOf(1));
		this.statuses.add(Integer.valueOf(2));
		this.fromOutScan = fromOutscan;
		if (fromOutScan) {
			this.statuses.add(Integer.valueOf(3));
			mentionDelayAndLateOutSS = ProxyAppServer.getInstance()
					.getIntegerSettingValue("MENTIONDELAYANDLATE_OUT");
		}

		ProxyAppServer.getInstance().getIntegerSettingValue("MENTIONDELAYANDLATE_OUT");

		this.fromReceivingSoil = receivingSoil; 
		this.setTitleDialog(res.getString("Find_Batch"));
		this.table.setColumnSelectionAllowed(false);
		// this.batchDate starts null, so a non-null date here sets both spinners and loads once
		// already. A null date leaves the spinners at their defaults, and only the populate below
		// loads.
		this.setBatchDate(batchDate);
		populate(null);
	}

	public DialogFindBatch(DTODialogInfo dialogInfo, Frame parent, Date batchDate, boolean fromOutscan, boolean receivingSoil, EntityFileldTS parentTs) {
		this(dialogInfo, parent, batchDate, fromOutscan, receivingSoil);
		this.parentTs = parentTs;
	}
	
	public void setVisible(boolean show) {
		if (show) {
			// The spinners are reset to the stored date on every show, which discards any browsing
			// done while the dialog was last open.
			if (batchDate != null) {
				spDayOfWeek.setSelectedABSDayOfWeek(ABSDateUtils.getABSDayOfWeek(batchDate));
				this.spYearWeek.setSelectedYearWeek(ABSDateUtils.getYearNumberOfWeek(batchDate),
						ABSDateUtils.getWeekNumber(batchDate));
			}
			// Reloads on every show, also when batchDate is null, so the list matches the server
			// at display time.
			populate(null);
		}
		super.setVisible(show);
	}

	public void setBatchDate(Date batchDate) {
		// Clearing the date leaves the spinners and the rows as they are.
		if (batchDate == null) {
			this.batchDate = null;
			return;
		}
		// This is a reference comparison, so a different Date object for the same day still resets
		// the spinners and reloads.
		if (this.batchDate!=batchDate) {
			this.batchDate = batchDate;
			this.spDayOfWeek.setSelectedABSDayOfWeek(ABSDateUtils.getABSDayOfWeek(this.batchDate));
			this.spYearWeek.setSelectedYearWeek(ABSDateUtils.getYearNumberOfWeek(this.batchDate),
					ABSDateUtils.getWeekNumber(this.batchDate));
			populate(null);
		}
	}

	protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		SelectionCriteria conds;

		if (sc == null) {
			conds = new SelectionCriteria();
		} else {
			conds = sc;
		}

		// When sc is not null this changes the caller's own criteria object, so the batchTS
		// condition stays on it afterwards.
		if (fromReceivingSoil)
			conds.addCondition("batchTS", 2, Integer.valueOf(4), 9);
		// Year, week and day of week are read from the spinners, not from batchDate, so the query
		// always follows what the footer shows.
		return new ArrayList(ProxyAppServer.getInstance().getPWBMgr(this.getDialogInfo())
				.getAllBatchesForTS(ABSSettings.getCurrentBusinessUnit().getID(), spYearWeek.getSelectedYear(),
						spYearWeek.getSelectedWeek(), spDayOfWeek.getSelectedABSDayOfWeek(), statuses, conds));
	}

	protected IABSTableModel createTableModel() {
		return new BatchTableModel();
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Each TableColumn maps a BatchTableModel column index to a width in pixels, and the order
		// in which they are added is the display order.
		tcm.addColumn(new TableColumn(23, 75));
		tcm.addColumn(new TableColumn(22, 150));
		tcm.addColumn(new TableColumn(2, 75));
		tcm.addColumn(new TableColumn(13, 100));
		tcm.addColumn(new TableColumn(19, 100));
		return tcm;
	}

	public void stateChanged(ChangeEvent e) {
		super.stateChanged(e);
		// Changes from any other source only go to super. Only the two date spinners trigger a
		// reload.
		if (e.getSource() == spDayOfWeek || e.getSource() == spYearWeek)
			populate(null);
	}

	protected javax.swing.JPanel createAddFooterPanel() {
		// res has no field initializer, so the value set here is kept after the super constructor
		// ends, and the constructor's getString call depends on it.
		res = ABSResourceBundle.getBundle("TSGeneral_Res");

		spDayOfWeek = new DayOfWeekSpinTS();
		// Registering this as the listener routes every spinner change to stateChanged.
		spDayOfWeek.addChangeListener(this);

		spYearWeek = new YearWeekSpinField();
		spYearWeek.addChangeListener(this);

		JPanel panel1 = new JPanel();
		panel1.setLayout(new BorderLayout());
		JABSFaddingLabel lblDayOfWeek = new JABSFaddingLabel();
		lblDayOfWeek.setFont(TSSettings.BUTTON_BIG_FONT);
		lblDayOfWeek.setText(this.res.getString("lblDayOfWeek"));
		panel1.add(lblDayOfWeek, BorderLayout.NORTH);
		panel1.add(spDayOfWeek, BorderLayout.WEST);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new BorderLayout());
		JABSFaddingLabel lblYearWeek = new JABSFaddingLabel();
		lblYearWeek.setFont(TSSettings.BUTTON_BIG_FONT);
		lblYearWeek.setText(this.res.getString("lblYearWeek"));
		panel2.add(lblYearWeek, BorderLayout.NORTH);
		panel2.add(spYearWeek, BorderLayout.WEST);

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		// The day-of-week group sits on the right, and the year/week group takes the remaining
		// space.
		panel.add(panel1, BorderLayout.EAST);
		panel.add(panel2, BorderLayout.CENTER);

		return panel;
	}

	public void refresh() {
		this.populate(null);
	}

	public void setSortingDesc() {
		// Switches the inherited sort action to descending; DialogFindBatchFromIdCode calls it
		// from its constructor.
		actionSort.setAsc(false);
	}

	public List<Integer> getStatuses() {
		// Returns the live list, so any change a caller makes to it affects later queries.
		return statuses;
	}

	@Override
	public void actionSelectPerformed() {
		// The base selection runs first, and the extra dialog can only follow it.
		super.actionSelectPerformed();

		try {
			// All checks must hold: out-scan mode, a setting value of 3, a parent field passed to
			// the six-argument constructor that holds a data object, and a CDN the server confirms
			// for that batch ID. The data object is cast to Batch, so the parent field must hold
			// one.
			if (this.fromOutScan && mentionDelayAndLateOutSS == 3 && parentTs != null && parentTs.getDataObject() != null && ProxyAppServer.getInstance()
					.getPWBMgr(this.getDialogInfo()).existsCDNForBatch(((Batch) parentTs.getDataObject()).getID())) {
				{
					JDialog delayedAndLatePieces = new DialogDelayedAndLatePieces(this.getDialogInfo(), parentFrame,
							(Batch) parentTs.getDataObject());

					delayedAndLatePieces.setVisible(true);
				}
			}
		} catch (ServerArchipelException e) {
			// A server failure is reported and the extra dialog is skipped. The base selection has
			// already taken place by then.
			ExceptionHandler.handle(e);
			return;
		}
	}
}
