/*
 * Records lost business for a customer, either the whole customer or one activity, with a reason,
 * competitor, inactive date and optional wearer inactivation and item flagging. The base dialog
 * builds the widgets through initializeMainPanel, and checkbox and radio listeners keep the
 * dependent controls consistent. actionOk runs validateOk and then hands the values to a
 * background thread that calls the contract manager while a progress dialog tracks it. validateOk
 * also stores inactiveDate and cancelWorkOrders, which getInactiveDate and loadLostBusiness later
 * read. The customer-form constructor fixes the customer, scope and date, then shows the dialog
 * modally.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.Competitor;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GainLostReason;
import obvatia.bl.customer.LostBusiness;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.product.Activity;
import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackThread;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.ABSSelectionDialog;
import obvatia.forms.garment.InactivateWearerValidation;
import obvatia.forms.product.ActivityComboBox;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDateField;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;
import obvatia.util.ProcessCancelledException;

import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.time.LocalDate;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class RecordLostBusinessForm extends ABSSelectionDialog 
{
	/**
	 * Setting value compared against ssEndContractWhenEndingCust: equality preselects
	 * cbDontUpdInactiveDate, and reaching or passing it shows that checkbox.
	 */
	private static final int ENDCONTRACTWHENENDINGCUST_1 = 1;

	/**
	 * Like the widget fields below, this is assigned while the super constructor runs
	 * initializeMainPanel; none of them has an initializer, and adding one would reset the value
	 * after super returns.
	 */
	protected transient ABSResourceBundle res;

	private JABSCustomerSearchField srfCustomer;
	private ABSRBBtnGroup rbLostWhat;
	private ActivityComboBox cmbActivity;
	private JABSDateField dfInactiveDate;
	private GainLostReasonComboBox cmbLostReason;
	private CompetitorComboBox cmbCompetitor;
	private JABSCheckBox cbMarkAllWearers;
	private JABSCheckBox cbFlagItemsWithCustomerInactiveFlag;
	private JABSDateField dfFlagStartDate;
	
	/**
	 * Shared with MyThread: each MyThread constructor replaces it with a new progress dialog,
	 * which that thread's run then drives.
	 */
	private JGenerationProgress progressDlg;

	/**
	 * Optional extra listener added to each progress dialog; null when built through the first two
	 * constructors.
	 */
	private transient ABSProcessListener processListener;

	protected int settingInactivateCustomer;	
	/**
	 * True only through the customer-form constructor; it makes validateOk skip the still-active
	 * delivery customer check.
	 */
	private boolean isCalledFromCustomerForm;

	/**
	 * Holds the constructor's end date or the last non-null date copied by validateOk; null if
	 * neither happened.
	 */
	private Date inactiveDate;

	private JABSCheckBox cbDontUpdInactiveDate;
	private JLabel lblCompetitor;
	private JLabel lblLostReason;
	private JLabel lblInactiveDate;
	private JLabel lblLostActivity;
	private JLabel lblCustomer;
	private JLabel lblFlagStartDate;
	/**
	 * Read from the server each time initializeMainPanel runs.
	 */
	private int ssEndContractWhenEndingCust;
	/**
	 * Filled by validateOk from InactivateWearerValidation and passed to MyThread and
	 * loadLostBusiness; stays false unless wearers are marked.
	 */
	private boolean cancelWorkOrders;
		
	/**
	 * The customer must not be null, since setCustomer reads its ID. Because setModal(true) comes
	 * before setVisible, the call blocks until the dialog closes, after which the caller can read
	 * getInactiveDate or loadLostBusiness.
	 */
	public RecordLostBusinessForm(DTODialogInfo dialogInfo, Frame f, Customer customer, Date endDate) {
		super(dialogInfo, f, false, false, "");  //this calls initializeMainPanel
		setTitle(res.getString("titleRecord_Lost_Business"));
		setModal(true);
		processListener = null;		
		setCustomer(customer);
		// Locks the scope to the whole customer (value 1) and disables changing it.
		rbLostWhat.setSelectedValue(1);
		rbLostWhat.setEnabled(false);
		// Kept in the field too, so getInactiveDate still returns endDate if the date widget ends
		// up empty.
		inactiveDate = endDate;
		dfInactiveDate.setDate(endDate);
		dfInactiveDate.setEnabled(false);
		isCalledFromCustomerForm = true;		
		pack();
		this.validate();
		setVisible(true);
	}

	public RecordLostBusinessForm(DTODialogInfo dialogInfo, Frame f) {
		this(dialogInfo, f, null);
	}

	/**
	 * Sets no customer, scope or date and never calls setVisible; the listener is attached to the
	 * progress dialog of every run.
	 */
	public RecordLostBusinessForm(DTODialogInfo dialogInfo, Frame f, ABSProcessListener processListener) {
		super(dialogInfo, f);
		this.processListener = processListener;
		setTitle(res.getString("titleRecord_Lost_Business"));
	}

	/**
	 * Builds every widget and wires its listener before layoutComponents places them. The customer
	 * search listener reloads activities and the mark-all-wearers state only for a non-null
	 * selection, so clearing the field leaves both as they were.
	 */
	@Override
	public void initializeMainPanel() throws Exception {
		if (res == null) {
			res = ABSResourceBundle.getBundle("RecordLostBusiness_Res");
		}
		// Read before the widgets are built, because both the default of cbDontUpdInactiveDate and
		// the layout depend on it.
		ssEndContractWhenEndingCust = ProxyAppServer.getInstance().getIntegerSettingValue("ENDCONTRACTWHENENDINGCUST");
		cancelWorkOrders = false;
		
		lblCustomer = new JLabel();
		lblCustomer.setText(res.getString("lblCustomer_Text"));
		
		srfCustomer = new JABSCustomerSearchField(getDialogInfo());
		srfCustomer.setNotNull(true);
		srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		srfCustomer.addActionListener(e -> {
				Customer cust = srfCustomer.getSelectedCustomer();
				if (cust != null) {
					cmbActivity.refresh(cust.getID());
					refreshCbMarkAllWearers(cust.getID());
				}
		});

		rbLostWhat = new CustomerOrActivityRBBtnGroup().createABSRBBtnGroup();
		rbLostWhat.addPropertyChangeListener(new CustomerOrActivityListener());

		lblLostActivity = new JLabel();
		lblLostActivity.setText(res.getString("lblLostActivity_Text"));
		
		cmbActivity = ActivityComboBox.createComboBox(getDialogInfo());
		lblLostActivity.setLabelFor(cmbActivity);
		
		lblInactiveDate = new JLabel();
		lblInactiveDate.setText(res.getString("lblInactiveDate_Text"));
		
		dfInactiveDate = new JABSDateField();
		lblInactiveDate.setLabelFor(dfInactiveDate);
		
		lblLostReason = new JLabel();
		lblLostReason.setText(res.getString("lblLostReason_Text"));
		
		cmbLostReason = GainLostReasonComboBox.createComboBox(getDialogInfo(), false);
		cmbLostReason.setNotNull(true);
		lblLostReason.setLabelFor(cmbLostReason);

		lblCompetitor = new JLabel();
		lblCompetitor.setText(res.getString("lblCompetitor_Text"));
		
		cmbCompetitor = CompetitorComboBox.createComboBox(getDialogInfo());
		cmbCompetitor.setNotNull(true);
		lblCompetitor.setLabelFor(cmbCompetitor);

		cbMarkAllWearers = new JABSCheckBox();
		cbMarkAllWearers.setText(res.getString("cbMarkAllWearers_Text"));
		cbMarkAllWearers.addActionListener(ev -> enableFlagItemsWithCustomerInactiveFlag());
		
		cbFlagItemsWithCustomerInactiveFlag = new JABSCheckBox();
		cbFlagItemsWithCustomerInactiveFlag.setText(res.getString("cbFlagItemsWithCustomerInactiveFlag"));
		// Selecting the flag option prefills its start date with the inactive date; clearing it
		// empties and disables the start date.
		cbFlagItemsWithCustomerInactiveFlag.addActionListener(e -> {
			if (cbFlagItemsWithCustomerInactiveFlag.isSelected()) {
				dfFlagStartDate.setDate(dfInactiveDate.getSQLDate());
				dfFlagStartDate.setEnabled(true);
			} else {
				dfFlagStartDate.setDate(null);
				dfFlagStartDate.setEnabled(false);
			} 
		});
			

		lblFlagStartDate = new JLabel();
		lblFlagStartDate.setText(res.getString("lblFlagStartDate"));
		dfFlagStartDate = new JABSDateField();
		lblFlagStartDate.setLabelFor(dfFlagStartDate);
		
		cbDontUpdInactiveDate = new JABSCheckBox();
		cbDontUpdInactiveDate.setText(res.getString("cbDontUpdInactiveDate_Text"));
		// Checked only for a setting of exactly 1, so a setting of 2 shows the box but leaves it
		// unchecked.
		cbDontUpdInactiveDate.setSelected(ssEndContractWhenEndingCust == ENDCONTRACTWHENENDINGCUST_1);
		// Comes after every component exists, since CustomerOrActivityListener, added above,
		// touches cmbActivity and the flag controls.
		rbLostWhat.setSelectedValue(1);
		layoutComponents();
	}

	/**
	 * Each row++ moves to the next grid row after placing a component; the two radio buttons sit
	 * on consecutive rows, and the flag start date label and field share the final row.
	 */
	private void layoutComponents() {
		mainPanel = new ABSGridBagPanel(getDialogInfo());
		int row = 1;
		
		// customer
		mainPanel.addComponent(lblCustomer, row, 1);
		mainPanel.addFilledComponent(srfCustomer, row++, 2, 3, 1, 2);
		
		// lost what
		mainPanel.addComponent(rbLostWhat.getRBButton(1), row++, 2, 2, 1);
		mainPanel.addComponent(rbLostWhat.getRBButton(2), row++, 2, 2, 1);
		mainPanel.addComponent(lblLostActivity, row, 2);
		mainPanel.addFilledComponent(cmbActivity, row++, 3, 2, 1, 2);

		// inactive date
		mainPanel.addComponent(lblInactiveDate, row, 1);
		mainPanel.addComponent(dfInactiveDate, row++, 2);
		
		// With a setting below 1 the checkbox is never shown, but its unchecked state is still
		// sent with the lost business.
		if (ssEndContractWhenEndingCust >= ENDCONTRACTWHENENDINGCUST_1) {
			mainPanel.addComponent(cbDontUpdInactiveDate, row++, 2, 2, 1);
		}

		// lost reason
		mainPanel.addComponent(lblLostReason, row, 1);
		mainPanel.addFilledComponent(cmbLostReason, row++, 2, 3, 1, 2);
		
		// competitor
		mainPanel.addComponent(lblCompetitor, row, 1);
		mainPanel.addFilledComponent(cmbCompetitor, row++, 2, 3, 1, 2);
		
		// mark all wearers as inactive
		mainPanel.addComponent(cbMarkAllWearers, row++, 2, 2, 1); 

		// flag items with customer inactive flag
		mainPanel.addComponent(cbFlagItemsWithCustomerInactiveFlag, row++, 3, 2, 1);
		mainPanel.addComponent(lblFlagStartDate, row, 3);
		mainPanel.addComponent(dfFlagStartDate, row, 4);
	}	

	/**
	 * Checks run in order and stop at the first failure, showing an error message. Besides
	 * validating, this stores inactiveDate and cancelWorkOrders and may call the server twice:
	 * once for active delivery customers and once for open work orders.
	 */
	public boolean validateOk() {
		
		if (srfCustomer.getSelectedCustomer() == null) {
			JOptionPane.showMessageDialog(this, res.getString("msgCustomer_should_be"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		// A null reason fails only when the list has entries, so an empty list lets a null reason
		// through; the competitor follows the same rule.
		if (cmbLostReason.getSelectedItem() == null 
				&& cmbLostReason.getModel().getSize() > 0) {
			JOptionPane.showMessageDialog(this, res.getString("msgLost_Reason_should_be"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if (cmbCompetitor.getSelectedItem() == null 
				&& cmbCompetitor.getModel().getSize() > 0) {
			JOptionPane.showMessageDialog(this, res.getString("msgLost_Competitor"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		// An empty date field leaves inactiveDate at its previous value instead of clearing it.
		if (dfInactiveDate.getSQLDate() != null) {
			inactiveDate = dfInactiveDate.getSQLDate();
		}
		
		if (!isCalledFromCustomerForm) {
			if (rbLostWhat.getSelectedValue() == 1) {
				Customer cust = srfCustomer.getSelectedCustomer();
				// Applies only to a customer that is its own debtor and has an inactive date: if
				// the server reports delivery customers for that debtor still active at that date,
				// the whole customer cannot be recorded as lost.
				if (cust.getDebtor() != null 
						&& cust.getDebtor().getID() == cust.getID()
						&& dfInactiveDate.getSQLDate() != null) {
					boolean existsDeliveryCustomersStillActive = false;
					try {
						existsDeliveryCustomersStillActive = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
								.existsCustomersForDebtor(cust.getID(), true, ABSDateUtils.fromDateToLong(dfInactiveDate.getSQLDate()));
					} catch (Exception e) {
						// A server failure is reported and leaves the flag false, so validation
						// continues as if no delivery customer were active.
						ExceptionHandler.handle(e);
					}
					if (existsDeliveryCustomersStillActive) {
						JOptionPane.showMessageDialog(this, res.getString("msgDeliveryCustomersStillActive") , res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			}
		}
		
		if (cbFlagItemsWithCustomerInactiveFlag.isSelected()) {
			if (dfFlagStartDate.getSQLDate() == null){
				JOptionPane.showMessageDialog(this, res.getString("msgMandatoryFlagStartDate") , res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		
		// Marking all wearers asks InactivateWearerValidation about the customer's open work
		// orders up to the inactive date, passing the weeks from today to that date; its answer
		// decides both the result and cancelWorkOrders, and a false result stops actionOk.
		if(cbMarkAllWearers.isSelected()) {
			// Reset before each check so an answer from an earlier attempt does not carry over.
			cancelWorkOrders = false;
			try {
				Customer customer = srfCustomer.getSelectedCustomer();
				if(customer==null) { // this should never happen but just to be sure
					return true;
				}
				List<WorkOrder> openWorkOrderList = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
						.getOpenWorkOrdersForCustomer(customer.getID(), ABSDateUtils.fromDateToLong(dfInactiveDate.getSQLDate()), true);
				InactivateWearerValidation inactivateWearerValidation = new InactivateWearerValidation(
					openWorkOrderList, null,
					getDialogInfo(),
					InactivateWearerDialog.CallingSource.RECORD_LOST_BUSINESS,
					ABSDateUtils.getNoWeeksInBetween(Date.valueOf(LocalDate.now()), dfInactiveDate.getSQLDate()));
				if(inactivateWearerValidation.validate()) {
					cancelWorkOrders = inactivateWearerValidation.isCancelWorkOrders();
					return true;
				}
				else {
					return false;
				}
			} catch (ServerArchipelException e) {
				ExceptionHandler.handle(e);
				return true; // this should never happen
			}
		}
		
		return true;
	}

	/**
	 * Returns true as soon as the worker thread starts, without waiting for the server; all form
	 * values are read here, on the calling thread, and copied into MyThread.
	 */
	@Override
	public boolean actionOk() {
		try {
			if(!validateOk()) {
				return false;
			}
			new MyThread(
				srfCustomer.getSelectedCustomer(),
				dfInactiveDate.getSQLDate(),
				(GainLostReason)cmbLostReason.getSelectedItem())
					.setCompetitor((Competitor)cmbCompetitor.getSelectedItem())
					.setActivity((Activity)cmbActivity.getSelectedItem())
					.setLostCompleteCustomer(rbLostWhat.getSelectedValue() == 1)
					.setMarkAllWearersAsInactive(cbMarkAllWearers.isSelected())
					.setCancelWorkOrders(cancelWorkOrders)
					.setFlagStartDate(dfFlagStartDate.getSQLDate())
					.setDontUpdInactiveDate(cbDontUpdInactiveDate.isSelected())
					.start();
			return true;
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, res.getString("msgError"));
			return false;
		}
	}
		
    /**
     * Runs the server call off the calling thread. Its constructor already opens the progress
     * dialog and starts the callback thread, so the setters must run before start, which then uses
     * those values.
     */
    private class MyThread extends Thread implements ABSProcessListener {
    	private ABSResourceBundle res = ABSResourceBundle.getBundle("RecordLostBusiness_Res");

    	private Customer customer;
		private boolean lostCompleteCustomer;
		private Activity activity;
		/**
		 * The date field's value at OK time rather than inactiveDate, so an empty field gives null
		 * here even when inactiveDate holds an earlier date.
		 */
		private Date lineActiveDate;
		private GainLostReason lostReason;
		private Competitor competitor;
		private boolean markAllWearersAsInactive;
		/**
		 * Shadows the outer field and holds the value copied at construction, so later changes on
		 * the form do not reach a running thread.
		 */
		private boolean cancelWorkOrders;
		private Date flagStartDate;
		private boolean dontUpdInactiveDate;

		MyThread(Customer customer, Date lineActiveDate, GainLostReason lostReason) {
			super();
			this.customer = customer;
			this.lineActiveDate = lineActiveDate;
			this.lostReason = lostReason;
    		progressDlg = new JGenerationProgress(res.getString("titleRecord_Lost_Business"), true, true);
    		progressDlg.setSize(200, 200);
    		progressDlg.setVisible(true);
    		progressDlg.addABSProcessListener(this);
    		if (processListener != null) {
    			progressDlg.addABSProcessListener(processListener);
    		}
    		// Named after this thread's hash code and shared by the progress dialog, the callback
    		// thread and, in run, the server call.
    		CallbackObject callbackObj = new CallbackObject("" + this.hashCode());
    		progressDlg.setCallbackObject(callbackObj);
			CallbackThread callbackThread = new CallbackThread(progressDlg, callbackObj);	
    		callbackThread.start();
    	}
		
		public MyThread setCompetitor(Competitor competitor) {
			this.competitor = competitor;
			return this;
		}

		public MyThread setLostCompleteCustomer(boolean lostCompleteCustomer) {
			this.lostCompleteCustomer = lostCompleteCustomer;
			return this;
		}
		
		public MyThread setActivity(Activity activity) {
			this.activity = activity;
			return this;
		}
		
		public MyThread setMarkAllWearersAsInactive(boolean markAllWearersAsInactive) {
			this.markAllWearersAsInactive = markAllWearersAsInactive;
			return this;
		}

		public MyThread setCancelWorkOrders(boolean cancelWorkOrders) {
			this.cancelWorkOrders = cancelWorkOrders;
			return this;
		}

		public MyThread setFlagStartDate(Date flagStartDate) {
			this.flagStartDate = flagStartDate;
			return this;
		}		

		public MyThread setDontUpdInactiveDate(boolean dontUpdInactiveDate) {
			this.dontUpdInactiveDate = dontUpdInactiveDate;
			return this;
		}

		/**
		 * Both listener callbacks do nothing; the thread is registered on the progress dialog but
		 * reacts to none of its events.
		 */
		@Override
		public void processFinished() {
		}

		@Override
		public void processStarted() {
		}

		/**
		 * Builds a LostBusiness from the copied values and sends it with the callback object in
		 * one server call; the bar has a single unit, incremented once the call returns. A
		 * cancellation ends silently without disposing the progress dialog.
		 */
		@Override
		public void run() {
			try {
				progressDlg.startProcess();
				progressDlg.setNoOfUnitsBar(1);
				LostBusiness lostBusiness = new LostBusiness();
				lostBusiness.setLostCompleteCustomer(lostCompleteCustomer);
				lostBusiness.setActivity(activity);
				lostBusiness.setLineActiveDate(ABSDateUtils.fromDateToLong(lineActiveDate));
				lostBusiness.setLostReason(lostReason);
				lostBusiness.setCompetitor(competitor);
				lostBusiness.setMarkAllWearersAsInactive(markAllWearersAsInactive);
				lostBusiness.setCancelWorkOrders(cancelWorkOrders);
				lostBusiness.setLflagStartDate(ABSDateUtils.fromDateToLong(flagStartDate));				
				lostBusiness.setDontUpdInactiveDate(dontUpdInactiveDate);
				
		    	ProxyAppServer.getInstance().getContractMgr(getDialogInfo())
		    		.recordLostBusiness(progressDlg.getCallbackObject(), customer, lostBusiness);
				
				progressDlg.incrementBar();
				progressDlg.endProcess();
			} catch (ProcessCancelledException e) {
			} catch (Exception ex) {
				progressDlg.dispose();
				ExceptionHandler.handleWithDialog(ex, res.getString("msgCannot_Record_Lost"));
			} catch (Throwable thr) {
				// Errors that are not Exceptions get the same handling, so any failure other than
				// cancellation closes the progress dialog and shows a message.
				progressDlg.dispose();
				ExceptionHandler.handleWithDialog(thr, res.getString("msgCannot_Record_Lost"));
			}
		}
    }

	/**
	 * Fixes the customer and disables the search field so it cannot be changed; the customer must
	 * not be null. Also resets the mark-all-wearers box for that customer.
	 */
	public void setCustomer(Customer customer) {
		srfCustomer.setPersistentObject(customer);
		srfCustomer.setEnabled(false);
		refreshCbMarkAllWearers(customer.getID());
	}

	/**
	 * Two choices in this order; the listener and actionOk treat value 1 as the whole customer and
	 * 2 as one activity.
	 */
	private class CustomerOrActivityRBBtnGroup extends ABSRBBtnGroupModel {
		ABSResourceBundle res = ABSResourceBundle.getBundle("RecordLostBusiness_Res");
		
		public CustomerOrActivityRBBtnGroup() {
			configureABSRBBtnGroup(new String[]{res.getString("rbLost_Complete"), res.getString("rbLost_a_Certain")});
		}
	}
	
	/**
	 * Keeps the activity combo and the flag controls in line with the scope; events from other
	 * sources and other values are ignored.
	 */
	private class CustomerOrActivityListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
	   		if (evt.getSource() == rbLostWhat) {
	   			switch (rbLostWhat.getSelectedValue()) {
	   			case 1: // complete customer lost
	   				cmbActivity.setEnabled(false);
	   				// Clearing the selection means actionOk and loadLostBusiness pass a null
	   				// activity for a whole-customer loss.
	   				cmbActivity.setSelectedItem(null);
	   				enableFlagItemsWithCustomerInactiveFlag();
	   				break;
	   			case 2: // a certain activity lost
	   				cmbActivity.setEnabled(true);
	   				// Reloads activities for the chosen customer, or empties the list when none is
	   				// chosen.
	   				if (srfCustomer.getPersistentObject() != null) {
	   					cmbActivity.refresh(srfCustomer.getPersistentObject().getID());
	   				} else {
	   					cmbActivity.removeAllItems();
	   				}
	   				cmbActivity.setNotNull(true);
	   				enableFlagItemsWithCustomerInactiveFlag();
	   				break;
	   			}
	   		}
	    }
	}

	public Date getInactiveDate() {
		return inactiveDate;
	}

	/**
	 * Copies the current form state into a LostBusiness owned by the caller instead of sending it,
	 * with no callback object. cancelWorkOrders and the date come from the last validateOk run, so
	 * before validation they are false and whatever getInactiveDate holds.
	 */
	public void loadLostBusiness(LostBusiness lostBusiness) {
		lostBusiness.setActivity((Activity) cmbActivity.getSelectedItem());
		lostBusiness.setCallbackObject(null);
		lostBusiness.setCompetitor((Competitor) cmbCompetitor.getSelectedItem());
		lostBusiness.setLineActiveDate(ABSDateUtils.fromDateToLong(getInactiveDate()));
		lostBusiness.setLostCompleteCustomer(rbLostWhat.getSelectedValue() == 1);
		lostBusiness.setLostReason((GainLostReason) cmbLostReason.getSelectedItem());
		lostBusiness.setMarkAllWearersAsInactive(cbMarkAllWearers.isSelected());
		lostBusiness.setCancelWorkOrders(cancelWorkOrders);
		lostBusiness.setLflagStartDate(ABSDateUtils.fromDateToLong(dfFlagStartDate.getSQLDate()));
		lostBusiness.setDontUpdInactiveDate(cbDontUpdInactiveDate.isSelected());
	}


	/**
	 * The flag option is enabled only for a whole-customer loss with all wearers marked and an
	 * automatic inactive-customer flag defined on the server; a server error is shown and counts
	 * as no flag.
	 */
	public void enableFlagItemsWithCustomerInactiveFlag() {
		boolean existAutomaticFlagForInactiveCustomer = false;
		try {
			// automatic flag for inactive customers
			Flag autoFlag = ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).getAutoFlag(18);
			if (autoFlag != null) {
				existAutomaticFlagForInactiveCustomer = true;
			}
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "");
		}
		cbFlagItemsWithCustomerInactiveFlag.setEnabled(
				rbLostWhat.getSelectedValue() == 1 
				&& cbMarkAllWearers.isSelected() 
				&& existAutomaticFlagForInactiveCustomer);		
		// Enabled also means checked, so every call undoes a manual unchecking of the box.
		cbFlagItemsWithCustomerInactiveFlag.setSelected(cbFlagItemsWithCustomerInactiveFlag.isEnabled());
		dfFlagStartDate.setEnabled(cbFlagItemsWithCustomerInactiveFlag.isSelected());		
		// Example: scope 1, wearers marked and the flag present give a checked box with the start
		// date copied from the inactive date; unchecking the wearers box disables, unchecks and
		// clears it.
		if (cbFlagItemsWithCustomerInactiveFlag.isSelected()) {
			dfFlagStartDate.setDate(dfInactiveDate.getSQLDate());
			dfFlagStartDate.setEnabled(true);
		} else {
			dfFlagStartDate.setDate(null);
			dfFlagStartDate.setEnabled(false);
		} 
	}
	
	
	/**
	 * Disables the mark-all-wearers box when the server reports every wearer of the customer
	 * already inactive, and always unchecks it; on a server error the box stays enabled. The
	 * uncheck then makes enableFlagItemsWithCustomerInactiveFlag disable and clear the flag
	 * option.
	 */
	public void refreshCbMarkAllWearers(long customerID) {
		boolean allWearersInactive = false;
		try {
			allWearersInactive = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).allWearersInactivated(customerID);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, "");
		}
		cbMarkAllWearers.setEnabled(!allWearersInactive);
		cbMarkAllWearers.setSelected(false);
		enableFlagItemsWithCustomerInactiveFlag();
	}
}
