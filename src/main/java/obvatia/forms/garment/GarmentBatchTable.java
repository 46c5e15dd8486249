/*
 * Lists the garment batches of one year and week for the current business unit, with a header of
 * year and week spinners and a two-option radio group that adds a batch status filter. Every
 * header change calls populate, which is gated by populateTable and reloads rows through
 * getCollection from the garment manager on the application server. Rows open in a view-only
 * dialog. Extra toolbar buttons reprint batch cards or box delivery notes on daemon threads, or
 * close the selected batch on the server behind a progress dialog whose finish callback
 * repopulates the table. Selection changes and reloads recompute whether the close button is
 * enabled.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.GarmentBatch;
import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackThread;
import obvatia.models.garment.GarmentBatchTableModel;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSSpinField;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GarmentBatchTable extends JABSTablePanel implements ABSProcessListener, ListSelectionListener {

	/**
	 * createHeaderPanel reassigns this bundle and refreshbuttons reloads resButtons when it is
	 * null, so neither relies only on these initializers.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("GarmentBatch_Res");

	ABSResourceBundle resButtons = ABSResourceBundle.getBundle("Buttons_Res");

    JLabel lblYear;

    JLabel lblWeek;

    JLabel lblBatches;

    JABSSpinField spYear;

    JABSSpinField spWeek;

    ABSRBBtnGroup btnGroupBatches;

    JABSButton btnCloseBatch;
    JABSButton btnReprintBatchCards;
    JABSButton btnReprintBoxNotes;

    /**
     * Gates populate: it is false while createHeaderPanel sets the default year, week and radio
     * value, so the listeners those assignments may fire return early, and one load happens
     * afterwards.
     */
    boolean populateTable;

    /**
     * Uses single selection, so getSelectedRow names the one batch that the close and reprint
     * actions work on.
     */
    public GarmentBatchTable(DTODialogInfo dialogInfo, Frame f) {
		super(dialogInfo, true, 98);


		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setTitle(res.getString("title_txt"));

        table.getSelectionModel().addListSelectionListener(this);

        // Only when the base panel built a modify button is it relabeled as a view action with the
        // details icon, matching the dialog's forced view-only access.
        if(btnModify != null){
    		ABSResourceBundle resButtons = ABSResourceBundle.getBundle("Buttons_Res");
            ABSIconProvider ip = ABSIconProvider.getInstance();
        	btnModify.setIcon(ip.getImageIcon("/obvatia/icons/details.gif"));
            btnModify.setText(resButtons.getString("btnView"));
            btnModify.setToolTipText(resButtons.getString("btnView_ToolTipText"));
        	if (ABSSettings.isShowToolbarText())
        		btnModify.setABSText();
        }
    }

    @Override
	public void valueChanged(ListSelectionEvent e) {
        refreshbuttons();
    }

    @Override
	protected void refreshToolbar() {
        super.refreshToolbar();
        refreshbuttons();
    }

    /**
     * refresh the state of the buttons
     */
    protected void refreshbuttons() {
        if (resButtons == null)
            resButtons = ABSResourceBundle.getBundle("Buttons_Res");

        // The close button is null until getButtonsToolBarSpecial has built it, so selection
        // events before then change nothing.
        if (btnCloseBatch != null) {
            btnCloseBatch.setEnabled(isRowSelectedForCloseBatch());
        }

    }

    /**
     * Returns false for access level 1, the read-only level the dialog forces, and for a batch
     * with status 4. In every other case it returns true, including when the model returns null
     * for the row.
     */
    public boolean isRowSelectedForCloseBatch() {
        // read-only access
        if (getAccessLevel() == 1) {
            return false;
        }

        int selected = table.getSelectedRow();
        GarmentBatch garmentBatch = (GarmentBatch) tableModel.getObjectAt(table.convertViewRowToModelRow(selected));
        // batch already closed
        if (garmentBatch != null && garmentBatch.getBatchStatus() == 4) {
            return false;
        }
        return true;
    }

    @Override
	public Collection getCollection(SelectionCriteria sc) throws Exception {

        // A caller's criteria object is reused, but its old conditions are cleared first so year,
        // week and status filters do not pile up across reloads.
        if(sc == null)
        	sc = new SelectionCriteria();
        else
        	sc.resetConditions ();

        // year number
        Integer year = spYear.getIntValue();
        sc.addCondition("year", 1, year, 9);
        // week number
        Integer week = spWeek.getIntValue();
        sc.addCondition("week", 1, week, 9);

        // business unit
        sc.addCondition("businessUnit", 1,
        		Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()), 9);

        // batch status
        if (btnGroupBatches.getSelectedValue() == 1) {
            sc.addCondition("batchStatus", 2, (Integer) 4, 9);
        }

        // Returns GarmentBatch objects, which the table model rows and getSelectedBatch cast back
        // to GarmentBatch.
        return ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(sc, GarmentBatch.class);
    }

    @Override
	public void deleteRecord(long id) throws Exception {
		// batches are not deleted from this table
    }

    @Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
        // The dialog receives the table model so it works on the same rows the table shows.
        return new GarmentBatchDialog(getDialogInfo(), getAccessLevel(), tableModel);
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new GarmentBatchTableModel();
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        // Each column is built from a model index and a preferred width. Model columns 0 to 5 and
        // 10 are shown, and model columns 6 to 9 get no view column.
        TableColumnModel tcm = new DefaultTableColumnModel();

        TableColumn col;
        col = new TableColumn(0, 83);
        tcm.addColumn(col);

        col = new TableColumn(1, 123);
        tcm.addColumn(col);

        col = new TableColumn(2, 91);
        tcm.addColumn(col);

        col = new TableColumn(3, 91);
        tcm.addColumn(col);

        col = new TableColumn(4, 91);
        tcm.addColumn(col);

        col = new TableColumn(5, 91);
        tcm.addColumn(col);

        col = new TableColumn(10, 91);
        tcm.addColumn(col);

        return tcm;
    }

    private class GarmentBatchesRBBtnGroup extends ABSRBBtnGroupModel {
        GarmentBatchesRBBtnGroup() {
            // The first label becomes radio button 1 and the second radio button 2, the numbers
            // getCollection and the header layout use.
            configureABSRBBtnGroup(new String[] { res.getString("rbProduction_txt"), res.getString("rbAll_txt") });
        }
    }

    @Override
	protected void createHeaderPanel() {
		res = ABSResourceBundle.getBundle("GarmentBatch_Res");

		lblYear = new JLabel(res.getString("lblYear_txt"));
		lblWeek = new JLabel(res.getString("lblWeek_txt"));
		lblBatches = new JLabel(res.getString("lblBatches_txt"));

        spYear = new JABSSpinField();
        // The year spinner accepts 1950 through 2099.
        spYear.setMinMaxValues(1950, 2099);
		lblYear.setLabelFor(spYear);
		spYear.setPreferredSize(ABSGridBagPanel.TINY_FIELD);
        // A year change first limits the week spinner to the number of weeks in that year, for
        // example 52 or 53, and then reloads.
        spYear.addChangeListener(event -> {
			spWeek.setMinMaxValues(1, ABSDateUtils.getWeeksInYear(spYear.getIntValue()));
			populate();
		});

        spWeek = new JABSSpinField();
		lblWeek.setLabelFor(spWeek);
		spWeek.setPreferredSize(ABSGridBagPanel.TINY_FIELD);
		spWeek.addChangeListener(event -> populate());

        btnGroupBatches = new GarmentBatchesRBBtnGroup().createABSRBBtnGroup();
        btnGroupBatches.addPropertyChangeListener(new MyChangeListener());

        headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		headerPanel.add(lblYear);
		headerPanel.add(spYear);
		headerPanel.add(lblWeek);
		headerPanel.add(spWeek);
		headerPanel.add(new JSeparator(JSeparator.VERTICAL));
		headerPanel.add(lblBatches);
        headerPanel.add(btnGroupBatches.getRBButton(1));
        headerPanel.add(btnGroupBatches.getRBButton(2));

        Date date = new Date();

        // With populateTable false, the default assignments below cannot each trigger a reload.
        populateTable = false;
        spYear.setIntValue(ABSDateUtils.getYearNumber(date));
        spWeek.setIntValue(ABSDateUtils.getWeekNumber(date));
        btnGroupBatches.setSelectedValue(1);

        populateTable = true;
        // Sorting by column 0 is set before the first load, so the initial rows appear in that
        // order.
        table.updateSortCriterias(0, true);
        table.sort();

        populate();

    }

   /**
    * the reprint batch cards, reprint box notes and close batch buttons for the toolBar
    */
    @Override
	protected ArrayList getButtonsToolBarSpecial() {
        ArrayList listToolBar = new ArrayList();

        btnReprintBatchCards = new JABSButton(true);
        btnReprintBatchCards.setText(res.getString("btnReprintBatchCards_txt"));
        btnReprintBatchCards.setToolTipText(res.getString("btnReprintBatchCards_txt"));
        btnReprintBatchCards.setTABTraverseable(false);
        btnReprintBatchCards.setEnabled(true);
        btnReprintBatchCards.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/printreport.gif"));
        btnReprintBatchCards.addActionListener(e -> actionReprintBatchCards());
        listToolBar.add(btnReprintBatchCards);

        btnReprintBoxNotes = new JABSButton(true);
        btnReprintBoxNotes.setText(res.getString("lblPrintBoxNotes"));
        btnReprintBoxNotes.setToolTipText(res.getString("lblPrintBoxNotes"));
        btnReprintBoxNotes.setTABTraverseable(false);
        btnReprintBoxNotes.setEnabled(true);
        btnReprintBoxNotes.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif"));
        btnReprintBoxNotes.addActionListener(e -> actionReprintBoxNotes());
        listToolBar.add(btnReprintBoxNotes);

        btnCloseBatch = new JABSButton(true);
        btnCloseBatch.setText(res.getString("btnCloseBatch_txt"));
        btnCloseBatch.setToolTipText(res.getString("btnCloseBatch_txt"));
        btnCloseBatch.setTABTraverseable(false);
        btnCloseBatch.setEnabled(true);
        btnCloseBatch.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Process.gif"));
        btnCloseBatch.addActionListener(e -> actionCloseBatch());
        listToolBar.add(btnCloseBatch);

        return listToolBar;
    }


	/**
	 * The requested mode is ignored: the dialog is created lazily on first use and always opened
	 * with mode 3, the mode GarmentBatchDialog also forces in setMode.
	 */
	@Override
	protected void openDialogFromExistingRow(int mode) throws Exception {
		 if (dataEntryDialog == null) {
			 dataEntryDialog = createDataEntryDialog();
		 }
		super.openDialogFromExistingRow(3);
	}

	/**
	 * Send it mode search only
	 *
	 */
	@SuppressWarnings("serial")
	private class GarmentBatchDialog extends JDataEntryDialog {

		public GarmentBatchDialog(DTODialogInfo dialogInfo, int accessLevel,
				IABSTableModel myModel) throws Exception {
			super(dialogInfo, accessLevel, myModel, true);
			setTitleForm(res.getString("title_txt"));
			setMinimumSize(new Dimension(600, 400));
		}

		@Override
		protected JABSPresentationObject createPresentationObject() {
			return new JGarmentBatch(getDialogInfo());
		}

		@Override
		public void setMode(int dialogMode) {
			super.setMode(3);
		}

		@Override
		public void setAccessLevel(int accessLevel) {
			super.setAccessLevel(1);
		}
	}

    /**
     * Any property change on the radio group reloads the table, subject to the populateTable
     * guard.
     */
    @SuppressWarnings("hiding")
	private class MyChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
        	populate();
        }
    }

	/**
	 * The close button is recomputed after reloading because the row under the selection may now
	 * hold a different batch or status.
	 */
	@Override
	public void populate() {
		if (!populateTable)
			return;
		populate(null);
		refreshbuttons();
	}

    public int getYear() {
        return spYear.getIntValue();
    }

    public int getWeek() {
        return spWeek.getIntValue();
    }

    /**
     * Runs in this order: show the progress dialog, register this panel so processFinished
     * repopulates, disable the close button against repeat clicks, then start a callback thread on
     * a callback object named after this panel's hash code. The server close call receives that
     * same object. On success the button comes back through processFinished, populate and
     * refreshbuttons. On any exception the thread is interrupted, the dialog hidden and the button
     * state recomputed.
     */
    public void actionCloseBatch() {
        JGenerationProgress progressDlg = null;
        CallbackThread callbackThread = null;
        try {
            GarmentBatch garmentBatch = getSelectedBatch();
            if (garmentBatch == null)
                return;

            progressDlg = new JGenerationProgress(res.getString("Close_Batch"));
            progressDlg.setSize(600, 300);
            progressDlg.setVisible(true);

			progressDlg.addABSProcessListener(this);
            btnCloseBatch.setEnabled(false);

            CallbackObject callbackObj = new CallbackObject("" + this.hashCode());
            progressDlg.setCallbackObject(callbackObj);

            callbackThread = new CallbackThread(progressDlg, callbackObj);
            callbackThread.start();

            ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
                    .closeGarmentBatch(progressDlg.getCallbackObject(), garmentBatch);
        } catch (Exception e) {
            if (callbackThread != null)
                callbackThread.interrupt();
            if (progressDlg != null)
                progressDlg.setVisible(false);
            refreshbuttons();
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Maps the selected view row to its model row. Callers treat a null result as having no batch
     * to act on.
     */
    private GarmentBatch getSelectedBatch() {
        int selected = table.getSelectedRow();
        GarmentBatch garmentBatch = (GarmentBatch) tableModel.getObjectAt(table.convertViewRowToModelRow(selected));
        return garmentBatch;
    }

    /**
     * Printing runs on its own thread so the UI is not held during report generation. Errors
     * raised inside run are handled in the thread, and this catch covers only creating and
     * starting it.
     */
    public void actionReprintBatchCards() {
		GarmentBatch garmentBatch = getSelectedBatch();
		if (garmentBatch == null)
			return;

		try	{
            new MyPrintBatchCardsThread(garmentBatch).start();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
    }

    /**
     * Print the box delivery notes of the selected batch
     */
    public void actionReprintBoxNotes() {
        GarmentBatch garmentBatch = getSelectedBatch();
		if (garmentBatch == null)
			return;

		try	{
            new PrintBoxDeliveryNotesThread(garmentBatch).start();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
    }

    @Override
    public void processStarted() {
    }

    /**
     * Called when the close process ends and reloads the batches, which also restores the close
     * button state.
     */
    @Override
    public void processFinished() {
	    populate();
	}

	/*
	 * This inner class handles the printing thread.
	 */
	@SuppressWarnings("synthetic-access")
	private class MyPrintBatchCardsThread extends Thread {
		GarmentBatch garmentBatch;

		MyPrintBatchCardsThread(GarmentBatch garmentBatch) {
			setDaemon(true);
			this.garmentBatch = garmentBatch;
		}

		@Override
		public void run() {
			try	{
                if (garmentBatch != null) {
	    			ReportEngineNew ren = new ReportEngineNew("BatchCards.rpt");

					Language language = null;
					// Uses the user's language when it translates descriptions, otherwise the
					// language of the business unit's plant. Either way it is loaded again by ID
					// from the customer manager before its code is passed to the report.
					if (ABSSettings.getCurrentLanguage().isTranslateDescription())
						language = ABSSettings.getCurrentLanguage();
					else
						language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();

					language = (Language)
						ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericLoad(language.getID(), Language.class);


					ren.setParameter("{?PARAM_WORKSTATION_CODE}",
							String.valueOf(ABSSettings.getWorkstationSettings().getCode()));
			        ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
					ren.setParameter("{?PARAM_BATCH_ID}", String.valueOf(garmentBatch.getID()));
					// The report also gets the workstation code and the batch ID, and is printed
					// with the workstation's configured print settings and the report's own copy
					// count.
					ren.setParameter("{?PARAM_GARMENTS}", "true");

					PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(),
							0, "GarmentBatch", true, ren.getNoOfCopies(), ABSSettings.getWorkstationSettings());
				}
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
			}
		}
	}

    /*
	 * This inner class handles the printing thread.
	 */
    private class PrintBoxDeliveryNotesThread extends Thread {
        private GarmentBatch garmentBatch;

        PrintBoxDeliveryNotesThread(GarmentBatch garmentBatch) {
            setDaemon(true);
            this.garmentBatch = garmentBatch;
        }

        @Override
        public void run() {
            try {
                if (garmentBatch != null) {
                    Language language = null;
                    if (ABSSettings.getCurrentLanguage().isTranslateDescription())
                        language = ABSSettings.getCurrentLanguage();
                    else
                        language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();

                    language = (Language) ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
                            .genericLoad(language.getID(), Language.class);

                    ReportEngineNew ren = new ReportEngineNew("BoxDeliveryNote.rpt");
                    ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
                    ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(ABSSettings.getCurrentBusinessUnit().getID()));
                    ren.setParameter("{?PARAM_GARMENTBATCH_ID}", String.valueOf(garmentBatch.getID()));
                    // One ReportParam row holding the batch ID, the business unit ID, -1 and the
                    // language code is stored on the server. The run ID returned by
                    // createReportParams is passed to the report beside its direct parameters.
                    ReportParam rp = null;
                    List<ReportParam> params = new ArrayList<ReportParam>();
                    rp = new ReportParam();
                    rp.setNumber1Value(garmentBatch.getID());
                    rp.setNumber2Value(ABSSettings.getCurrentBusinessUnit().getID());
                    rp.setNumberValue(-1L);
                    rp.setStringValue(language.getCode());
                    params.add(rp);
                    long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
                            .createReportParams(params);
                    ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));

                    PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(),
                            0, "GarmentBatch", true, ren.getNoOfCopies(),
                            ABSSettings.getWorkstationSettings());
                }
            } catch (Exception ex) {
                ExceptionHandler.handle(ex);
            }
        }
    }

}
