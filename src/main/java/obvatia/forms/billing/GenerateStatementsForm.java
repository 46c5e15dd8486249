/*
 * Builds a billing dialog that collects options for generating finance charges and customer
 * statements, checks them, and starts a GenerateStatementsThread with the result. The installed
 * modules (PERIODSTATEMENT, MONTHLYSTATEMENT, AUJCUSTOM) and whether the database is AMM are read
 * once in initializeMainPanel. They decide which widgets are created, where they are placed on the
 * grid and how they are later toggled, so some fields stay null without their module.
 * initializeMainPanel creates the components, lays them out, loads defaults from the server and
 * wires listeners. From then on the action, statement-type and layout radio groups, the checkboxes
 * and the customer fields keep one another's enabled state and values in step through shared
 * fields. actionOk reads that state into a DTOGenerateStatementsDlgFilter plus thread arguments.
 */
package obvatia.forms.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.billing.DTOGenerateStatementsDlgFilter;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.customer.Chain;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.plant.FormLayout;
import obvatia.forms.ABSReportFormSelectionDialog;
import obvatia.forms.customer.ChainComboBox;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.forms.plant.FormLayoutComboBox;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Implements ItemListener only for the All Chains checkbox, which registers this form in
 * createStatementCustomerSelectionComponents; every other widget uses lambdas or the inner
 * listener classes.
 */
public class GenerateStatementsForm extends ABSReportFormSelectionDialog implements ItemListener {
	/** Constants for radio button built. */
	public static final int TEST_RUN_ACTION = 1;
	/**
	 * Action values are passed to setSelectedValue and getRBButton on btnGroupAction and compared
	 * against getSelectedValue throughout. Their order matches the Test Run, Final Run and Reprint
	 * Final labels in ActionRBBtnGroup.
	 */
	public static final int FINAL_RUN_ACTION = 2;
	public static final int REPRINT_ACTION = 3;
	/**
	 * Values of btnGroupReprintFinalStatement, in the same order as its Export to PDF and Print
	 * labels; actionOk passes the selected one to the thread, or -1 without AUJCUSTOM.
	 */
	public static final int REPRINT_STATEMENTS_OPTION_EXPORT_PDF = 1;
	public static final int REPRINT_STATEMENTS_OPTION_PRINT = 2;

	/**
	 * Full month name, a comma and a four-digit year, formatted with DateTimeFormatter in the
	 * default locale for txtPrevMonthYear.
	 */
	public static final String PREV_MONTH_YEAR_PATTERN = "MMMM, yyyy";

	/**
	 * Values of btnGroupStatementType; actionOk sends REGULAR_STATEMENT when MONTHLYSTATEMENT is
	 * absent and -1 when Statements is unchecked.
	 */
	public static final int REGULAR_STATEMENT = 1;
	public static final int MONTHLY_STATEMENT = 2;

	/** Resource bundle used by the form. */
	private transient ABSResourceBundle res;

	/** The title for fields "Date Selection". */
	JABSFaddingLabel titleDateSelection;
	/** The title for fields "Customer Selection". */
	JABSFaddingLabel titleCustomerSelection;
	/** The title for fields "Miscellaneous Selection". */
	JABSFaddingLabel titleMiscellaneousSelection;
	/** The title for fields "Finance Charges". */
	JABSFaddingLabel titleFinanceCharges;
	/** The title for fields "Statements". */
	JABSFaddingLabel titleStatements;

	/** Label for field "Sort On". */
	JLabel lblSortOn;

	/** The radio button group for action. */
	ABSRBBtnGroup btnGroupAction;
	/** The radio button group for sort on. */
	ABSRBBtnGroup btnGroupSortOn;
	/** The radio button group for layout. */
	ABSRBBtnGroup btnGroupForLayout;
	/**
	 * Created only when hasMonthlyStatement is true, so every use is guarded by that flag first.
	 */
	ABSRBBtnGroup btnGroupStatementType;
	/**
	 * Exists only with AUJCUSTOM; it is enabled only while Final Run is the selected action and
	 * cleared when another action is chosen.
	 */
	private JABSCheckBox cbFinalRunExportPdf;
	/**
	 * Exists only with AUJCUSTOM; it is enabled only for Reprint Final, where Print is
	 * preselected, and it decides whether Preview Before Print may be used.
	 */
	private ABSRBBtnGroup btnGroupReprintFinalStatement;

	/**
	 * Created and placed only when hasMonthlyStatement is true.
	 */
	JLabel lblStatementType;

	/** Label for field "Cut Off Date". */
	JLabel lblCutOffDate;
	/** Field for Cut Off Date. */
	JABSDateField dfCutOffDate;
	/** Redisplay Date for field "Cut Off Date". */
	JABSRedisplayDate txtRedisplayCutOffDate;

	/**
	 * Read-only field that shows the month before currentDate while the monthly statement type is
	 * chosen, and is blank otherwise; only created with MONTHLYSTATEMENT.
	 */
	JABSStringTextField txtPrevMonthYear;
	/**
	 * Statement date row; it defaults to today and actionOk requires it whenever Statements is
	 * checked.
	 */
	JLabel lblStatementDate;
	JABSDateField dfStatementDate;
	JABSRedisplayDate txtRedisplayStatementDate;
	/** Label for field "Print Invoice Copies from". */
	JLabel lblPrintInvoiceDate;
	/** Field for Print Invoice Date. */
	JABSDateField dfPrintInvoiceDate;
	/** Redisplay Date for field "Print Invoice Date". */
	JABSRedisplayDate txtRedisplayPrintInvoiceDate;
	/** Label for field "From Chain". */
	JLabel lblFromChain;
	/** From Chain field. */
	ChainComboBox cmbFromChain;
	/** Label for field "To Chain". */
	JLabel lblToChain;
	/** To Chain field. */
	ChainComboBox cmbToChain;
	/** Label for field "From Customer". */
	JLabel lblFromCustomer;
	/** Check box for "All". */
	JABSCheckBox cbAllChains;
	/** From Customer field. */
	JABSCustomerSearchField srfFromCustomer;
	/** Label for field "To Customer". */
	JLabel lblToCustomer;
	/** To Customer field. */
	JABSCustomerSearchField srfToCustomer;
	/** Label for field "Statement Frequency". */
	JLabel lblStatementFrequency;
	/** Label for field "For Layout". */
	JLabel lblForLayout;
	/** Statement Frequency field. */
	InvoiceFrequencyComboBox cmbFrequency;
	/** Layout field. */
	FormLayoutComboBox cmbLayout;
	/** Check box for "Include zero amount statements". */
	JABSCheckBox cbIncludeZeroAmount;
	/** Check box for "Preview Before Print". */
	JABSCheckBox cbPreviewBeforePrint;
	/** Check box for "All". */
	JABSCheckBox cbAllCustomers;
	/** Check box for "Generate finance charges". */
	JABSCheckBox cbGenerateFinanceCharge;
	/** Check box for "Statements". */
	JABSCheckBox cbStatements;
	/** Label for field "Cut Off Date" (in Generate Finance Charges section). */
	JLabel lblCutOffDateFinance;
	/** Label for field "Last Generated On". */
	JLabel lblLastGeneratedOn;
	/** Field for Cut Off Date (in Generate Finance Charges section). */
	JABSDateField dfCutOffDateFinance;
	/** Redisplay Date for field "Cut Off Date" (in Generate Finance Charges section). */
	JABSRedisplayDate txtRedisplayCutOffDateFinance;
	/** Redisplay Date for field "Last Generated On". */
	JABSDateField dfRedisplayDateFinance;
	/** The current date. */
	private Date currentDate;
	/** The last date of previous month. */
	private Date lastDateOfPrevMonth;
	/**
	 * Set to one month before currentDate each time the monthly statement type is selected; its
	 * only use is to fill txtPrevMonthYear.
	 */
	private Date prevMonthYearDate;
	/**
	 * Lowest and highest customer from the server, used to prefill the from/to search fields for
	 * Reprint Final, where the search is not limited to debtors.
	 */
	private Customer minCustomer;
	private Customer maxCustomer;
	/** Min debtor in current BU. */
	private Customer minDebtor;
	/** Max debtor in current BU. */
	private Customer maxDebtor;
	/**
	 * Tells if the currently used statement sorting setting from database is default (true) or not (false).
	 */
	boolean isSettingStatementFrequencyUsedAsDefault;
	/**
	 * Dialog name used to look up the print configuration for Statement.rpt and handed to the
	 * generation thread.
	 */
	private String dlgName;

	/**
	 * Module flags set once in initializeMainPanel before any component is created; most create,
	 * add and refresh methods branch on them.
	 */
	private boolean hasPeriodStatment;
	private boolean hasMonthlyStatement;
	/**
	 * Tells if the current database is AMM database. For AMM, the "Preview Before Print" checkbox is disabled for the
	 * final run.
	 */
	private boolean isAMM;
	/**
	 * AUJCUSTOM module flag; with it the export-PDF and reprint option widgets are created and the
	 * preview checkbox follows refreshPreviewCheckboxForAUJ.
	 */
	private boolean hasAUJCustom;
	/**
	 * wasFinalRunMonthlyStm remembers that the monthly type was picked while Final Run was
	 * selected, so returning to Final Run restores it. isFirstFinalRunMonthlyStm allows the
	 * automatic switch to Test Run only once.
	 */
	private boolean wasFinalRunMonthlyStm, isFirstFinalRunMonthlyStm;

	/**
	 * Sets the title from the resource bundle; dlgName, taken from getDialogName, is later passed
	 * on for the print configuration lookup and to the generation thread.
	 */
	public GenerateStatementsForm(DTODialogInfo dialogInfo, Frame frame) {
		super(dialogInfo, frame);
		setTitle(res.getString("titleGenerate_Statements"));
		dlgName = getDialogName();
	}

	@Override
	public void initializeMainPanel() {
		// Loaded before any component is built, since every create method reads its labels from
		// this bundle.
		res = ABSResourceBundle.getBundle("GenerateStatements_Res");
		// Module flags must be known before createDialogComponents, because creation and placement
		// branch on them.
		hasAUJCustom = ProxyAppServer.getInstance().hasModule(ABSModules.AUJCUSTOM);
		hasPeriodStatment = ProxyAppServer.getInstance().hasModule(ABSModules.PERIODSTATEMENT);
		hasMonthlyStatement = ProxyAppServer.getInstance().hasModule(ABSModules.MONTHLYSTATEMENT);
		// Today without a time part; it is the reference for the finance cut-off checks and the
		// previous-month label.
		currentDate = Date.valueOf(LocalDate.now());
		// Temporary value only; getLastDateOfPrevMonth replaces it before it is used for any
		// field.
		lastDateOfPrevMonth = currentDate;
		wasFinalRunMonthlyStm = false;
		isFirstFinalRunMonthlyStm = true;
		// Returns the left indent for the AUJCUSTOM sub-options, or null without that module, so
		// the layout step can place them indented under their action.
		Insets aujCustomInsets = createDialogComponents();
		addComponentsToMainPanel(aujCustomInsets);

		// Loads the debtor and customer bounds for the current business unit. The debtor bounds
		// prefill the range fields. On any failure the handler reports it, and the bounds that
		// were not loaded stay null.
		try {
			minDebtor = (Customer) ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
					.getMinDebtor(false, true, ABSSettings.getCurrentBusinessUnit().getID());
			maxDebtor = (Customer) ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
					.getMaxDebtor(false, true, ABSSettings.getCurrentBusinessUnit().getID());
			minCustomer = (Customer) ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
					.getMinCustomer(false, true, ABSSettings.getCurrentBusinessUnit().getID(), false, null);
			maxCustomer = (Customer) ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
					.getMaxCustomer(false, true, ABSSettings.getCurrentBusinessUnit().getID(), false, null);
			srfFromCustomer.setPersistentObject(minDebtor);
			srfToCustomer.setPersistentObject(maxDebtor);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		// Sets the default action before the later steps, since the preview, print-invoice and
		// sort defaults below read btnGroupAction's selection.
		setBtnGroupActionDefaultValues();
		// Must run before the preview default below, which disables preview for AMM on a final
		// run.
		isAMM();
		// Both cut-off fields start on the last day of the previous month.
		getLastDateOfPrevMonth();
		dfCutOffDate.setDate(lastDateOfPrevMonth);
		dfCutOffDateFinance.setDate(lastDateOfPrevMonth);
		// dfPrintInvoiceDate exists only when neither statement module is present, so this call is
		// guarded the same way as its creation.
		if(!hasPeriodStatment && !hasMonthlyStatement) {
			checkPrintInvoiceCopies();
		}

		// The last cut-off decides the finance checkbox default. Example: a last cut-off 30 days
		// ago plus 25 days lies 5 days in the past, so the box is checked. One 10 days ago plus 25
		// lies 15 days ahead, so it is not. With no previous cut-off the box is checked.
		Date lastDate = getLastCutOffDate();
		if (lastDate != null) {
			dfRedisplayDateFinance.setDate(lastDate);

			boolean isLessThanCurrentDate = ABSDateUtils.getDatePlusDays(lastDate, 25).compareTo(currentDate) < 0;
			cbGenerateFinanceCharge.setSelected(isLessThanCurrentDate);
		} else {
			dfRedisplayDateFinance.setDate(null);
			cbGenerateFinanceCharge.setSelected(true);
		}

		// Statement date defaults to now; btnGroupForLayout value 1 is the All option, so no
		// specific layout is chosen.
		dfStatementDate.setValue(ABSCalendar.getInstance());
		btnGroupForLayout.setSelectedValue(1);

		// The preview default comes from the saved print configuration for this dialog and
		// Statement.rpt; with no configuration it is false.
		FormPrintConfiguration fpc = PrintingEngineManager.getInstance().hasPrintConfiguration(dlgName,
				"Statement.rpt", ABSSettings.getWorkstationSettings());
		boolean isPreviewBeforePrintDefaultSelected = fpc != null ? fpc.isPreview() : false;

		// For AMM on a final run, preview is forced off and disabled regardless of the saved
		// configuration.
		if (isAMM && btnGroupAction.getSelectedValue() == FINAL_RUN_ACTION) {
			refreshPreviewCheckBox(false);
		} else {
			cbPreviewBeforePrint.setSelected(isPreviewBeforePrintDefaultSelected);
		}

		// With AUJCUSTOM this overrides the branch above: preview is usable only for Reprint Final
		// with the Print option, and is checked only if the saved configuration asks for preview.
		if(hasAUJCustom) {
			boolean isEnabled = btnGroupAction.getSelectedValue() == REPRINT_ACTION
					&& btnGroupReprintFinalStatement.getSelectedValue() == REPRINT_STATEMENTS_OPTION_PRINT;

			cbPreviewBeforePrint.setEnabled(isEnabled);
			cbPreviewBeforePrint.setSelected(isEnabled && isPreviewBeforePrintDefaultSelected);
		}

		if (cbStatements.isSelected()) {
			linkFromToField(dfCutOffDateFinance, dfCutOffDate);
		}

		// The from/to pairs are linked through linkFromToField so each range is handled as one
		// unit.
		linkFromToField(srfFromCustomer, srfToCustomer);
		linkFromToField(cmbFromChain, cmbToChain);
		// Applies the finance checkbox state chosen above to the finance fields. When it is
		// checked, the cut-off is recomputed and the last generated date is reloaded.
		financeChargeAction();
		// STATEMENTSORTING gives the initial sort selection, and whether it is the default decides
		// if the user may change it.
		int settingStatementFrequency = ProxyAppServer.getInstance().getIntegerSettingValue("STATEMENTSORTING");
		isSettingStatementFrequencyUsedAsDefault = ProxyAppServer.getInstance()
				.isSettingUsedAsDefault("STATEMENTSORTING");

		// Checks the finance cut-off as soon as the field loses focus, with a message, instead of
		// waiting for OK.
		dfCutOffDateFinance.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
				// checkFinanceDate has already reset the field to a valid date; grabbing focus
				// keeps the user on it.
				if (checkFinanceDate(true) == false) {
					dfCutOffDateFinance.grabFocus();
				}
			}
		});

		// Runs last so the sort and customer defaults apply after all the listeners and dates
		// above are in place.
		setComponentsDefaultStatus(settingStatementFrequency);
	}

	/**
	 * Sets isAMM by a case-insensitive comparison of the database code with the AMM customer code;
	 * any failure is reported and treated as not AMM.
	 */
	private void isAMM() {
		try {
			isAMM = CustomerCode.AMM.getCode()
					.equalsIgnoreCase(ProxyAppServer.getInstance().getDatabaseCode());
		} catch (Exception e) {
			ExceptionHandler.handle(e);
			isAMM = false;
		}
	}

	/**
	 * The sort group is enabled only when the period-statement test-run case does not pin it to
	 * value 1 and the STATEMENTSORTING setting is the default. Chains and customers start as All
	 * with their range fields disabled and cleared.
	 */
	private void setComponentsDefaultStatus(int settingStatementFrequency) {
		if (hasPeriodStatment && btnGroupAction.getSelectedValue() == TEST_RUN_ACTION) {
			btnGroupSortOn.setSelectedValue(1);
			btnGroupSortOn.setEnabled(false);
		} else {
			btnGroupSortOn.setSelectedValue(settingStatementFrequency);
			btnGroupSortOn.setEnabled(true);
		}
		if (!isSettingStatementFrequencyUsedAsDefault) {
			btnGroupSortOn.setEnabled(false);
		}

		cbAllChains.setSelected(true);
		cmbFromChain.setEnabled(false);
		cmbToChain.setEnabled(false);
		cbAllCustomers.setSelected(true);
		srfFromCustomer.setEnabled(false);
		srfToCustomer.setEnabled(false);
		setCustomerSelectionEnabled(false);
	}

	/**
	 * Converts the server's largest finance cut-off to a Date. Any exception yields null without a
	 * message, and callers treat null as no earlier run.
	 */
	private Date getLastCutOffDate() {
		Date lastDate;
		try {
			lastDate = ABSDateUtils
					.fromLongToDate(ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getMaxCutOffDate());
		} catch (Exception ex) {
			lastDate = null;
		}

		return lastDate;
	}

	/**
	 * Creates all the components for the dialog.
	 */
	private Insets createDialogComponents() {
		// Order matters: the date-selection step reads btnGroupAction and cmbFrequency, so the
		// statements and customer-selection components must exist before it runs.
		createFinanceChargesComponents();
		Insets aujCustomInsets = createStatementsComponents();
		createStatementCustomerSelectionComponents();
		createStatementMiscellaneousSelectionComponents();
		createStatementDateSelectionComponents();
		return aujCustomInsets;
	}

	/**
	 * Period statements default to Test Run. Monthly statements default to Final Run with
	 * zero-amount statements included. Without either module Test Run is hidden, matching
	 * addStatementsComponents, which does not place that button.
	 */
	private void setBtnGroupActionDefaultValues(){
		if (hasPeriodStatment) {
			btnGroupAction.setSelectedValue(TEST_RUN_ACTION);
			btnGroupAction.getRBButton(TEST_RUN_ACTION).setEnabled(true);
		} else if (hasMonthlyStatement) {
			btnGroupAction.setSelectedValue(FINAL_RUN_ACTION);
			cbIncludeZeroAmount.setSelected(true);
			btnGroupAction.getRBButton(TEST_RUN_ACTION).setEnabled(true);
		} else {
			btnGroupAction.setSelectedValue(FINAL_RUN_ACTION);
			btnGroupAction.getRBButton(TEST_RUN_ACTION).setVisible(false);
		}
	}

	/**
	 * Stores the last day of the month before today in lastDateOfPrevMonth as a time-free Date.
	 * Every cut-off default uses it, so it is recomputed before each use.
	 */
	private void getLastDateOfPrevMonth(){
		Calendar cd = ABSCalendar.getInstance();
		int currentMonth = cd.get(Calendar.MONTH);
		// Moving to day 1 first means switching to a shorter month cannot spill into the following
		// month when today is, say, the 31st.
		cd.set(Calendar.DAY_OF_MONTH, 1);

		// Calendar months are 0-based. In January currentMonth is 0, so the else branch sets month
		// 11 (December) of the previous year and then its last day, 31.
		if ((currentMonth - 1) >= 0) {
			cd.set(Calendar.MONTH, currentMonth - 1);
			cd.set(Calendar.DAY_OF_MONTH, cd.getActualMaximum(Calendar.DAY_OF_MONTH));
		} else {
			int currentYear = cd.get(Calendar.YEAR);

			cd.set(Calendar.MONTH, currentMonth + 11);
			cd.set(Calendar.YEAR, currentYear - 1);
			cd.set(Calendar.DAY_OF_MONTH, cd.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		// The time part is dropped so later comparisons with currentDate work on whole days.
		lastDateOfPrevMonth = new Date(ABSDateUtils.getDateWithoutTime(cd.getTime().getTime()));
	}

	/**
	 * Builds the cut-off and statement date rows, plus either the print-invoice row or the
	 * statement-type controls depending on which module is present.
	 */
	private void createStatementDateSelectionComponents(){
		titleDateSelection = new JABSFaddingLabel();
		titleDateSelection.setText(res.getString("titleDateSelection_Text"));
		lblCutOffDate = new JLabel();
		lblCutOffDate.setText(res.getString("lblCutOffDateFinance_Text"));
		dfCutOffDate = new JABSDateField();
		txtRedisplayCutOffDate = new JABSRedisplayDate();
		txtRedisplayCutOffDate.setRedisplayFor(dfCutOffDate);
		lblStatementDate = new JLabel();
		lblStatementDate.setText(res.getString("lblStatementDate_Text"));
		dfStatementDate = new JABSDateField();
		txtRedisplayStatementDate = new JABSRedisplayDate();
		txtRedisplayStatementDate.setRedisplayFor(dfStatementDate);

		// Print-invoice fields are created only without both statement modules; every later access
		// checks the same condition first.
		if(!hasPeriodStatment && !hasMonthlyStatement){
			lblPrintInvoiceDate = new JLabel();
			lblPrintInvoiceDate.setText(res.getString("lblPrintInvoiceDate_Text"));
			dfPrintInvoiceDate = new JABSDateField();
			txtRedisplayPrintInvoiceDate = new JABSRedisplayDate();
			txtRedisplayPrintInvoiceDate.setRedisplayFor(dfPrintInvoiceDate);
		}

		if(hasMonthlyStatement){
			lblStatementType = new JLabel();
			lblStatementType.setText(res.getString("lblStatementType_Text"));
			// Listens through MyRBChangeListener, which calls refreshDialogByStatementType when
			// the type changes.
			btnGroupStatementType = new StatementTypeRBBtnGroup().createABSRBBtnGroup();
			btnGroupStatementType.addPropertyChangeListener(new MyRBChangeListener());

			txtPrevMonthYear = new JABSStringTextField();
			txtPrevMonthYear.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
			txtPrevMonthYear.setEnabled(false);

			// Test Run on a monthly setup always means the monthly type. The type, the cut-off and
			// the frequency are therefore locked; otherwise Regular is preselected and editable.
			if(btnGroupAction.getSelectedValue() == TEST_RUN_ACTION){
				btnGroupStatementType.setEnabled(false);
				btnGroupStatementType.setSelectedValue(MONTHLY_STATEMENT);
				dfCutOffDate.setEnabled(false);
				cmbFrequency.setEnabled(false);
			}else{
				btnGroupStatementType.setEnabled(true);
				btnGroupStatementType.setSelectedValue(REGULAR_STATEMENT);
			}

		}
	}

	/**
	 * Builds the Statements checkbox, the action group, the optional AUJCUSTOM sub-options and the
	 * six-way sort group, and returns the indent for those sub-options.
	 */
	private Insets createStatementsComponents(){
		titleStatements = new JABSFaddingLabel();
		titleStatements.setText(res.getString("titleStatements_Text"));
		cbStatements = new JABSCheckBox();
		cbStatements.setText(res.getString("titleStatements_Text"));
		cbStatements.setSelected(true);
		// Unchecking Statements disables and clears the statement section; checking it restores
		// defaults (see statementsAction).
		cbStatements.addActionListener(e -> statementsAction());
		btnGroupAction = new ActionRBBtnGroup().createABSRBBtnGroup();
		// Action changes go through MyRBChangeListener, which recomputes most of the dialog's
		// enabled states.
		btnGroupAction.addPropertyChangeListener(new MyRBChangeListener());
		Insets aujCustomInsets = null;
		if (hasAUJCustom) {
			cbFinalRunExportPdf = new JABSCheckBox();
			cbFinalRunExportPdf.setText(res.getString("exportToPdf"));
			cbFinalRunExportPdf.setEnabled(false);
			btnGroupReprintFinalStatement = new ReprintFinalStatementRBBtnGroup().createABSRBBtnGroup();
			btnGroupReprintFinalStatement.setEnabled(false);
			// Switching between Export to PDF and Print only changes whether Preview Before Print
			// may be used.
			btnGroupReprintFinalStatement.addActionListener(l -> refreshPreviewCheckboxForAUJ());
			// A 45-pixel left inset indents the AUJCUSTOM options under the action they belong to.
			aujCustomInsets = new Insets(0, 45, 0, 0);
		}
		lblSortOn = new JLabel();
		lblSortOn.setText(res.getString("lblSortOn_Text"));
		btnGroupSortOn = new SortOnRBBtnGroup().createABSRBBtnGroup();

		return aujCustomInsets;
	}
	
	/**
	 * Creates all components from "Miscellaneous Selection" section.
	 */
	private void createStatementMiscellaneousSelectionComponents() {
		// Builds the zero-amount and preview checkboxes; their defaults are set later by the
		// action and configuration logic.
		titleMiscellaneousSelection = new JABSFaddingLabel();
		titleMiscellaneousSelection.setText(res.getString("titleMiscellaneousSelection_Text"));
		cbIncludeZeroAmount = new JABSCheckBox();
		cbIncludeZeroAmount.setText(res.getString("cbIncludeZeroAmount_Text"));
		cbIncludeZeroAmount.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		cbPreviewBeforePrint = new JABSCheckBox();
		cbPreviewBeforePrint.setText(res.getString("cbPreviewBeforePrint_Text"));
		cbPreviewBeforePrint.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
	}
	
	/**
	 * Creates all components from "Customer Selection" section from "Statements" section.
	 */
	private void createStatementCustomerSelectionComponents() {
		// Builds the chain and customer range fields, the statement frequency, and the layout
		// choice with its combo box.
		titleCustomerSelection = new JABSFaddingLabel();
		titleCustomerSelection.setText(res.getString("titleCustomerSelection_Text"));
        lblFromChain = new JLabel();
        lblFromChain.setText(res.getString("lblFromChain"));
        cmbFromChain = ChainComboBox.createComboBox(getDialogInfo());
        cmbFromChain.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblToChain = new JLabel();
        lblToChain.setText(res.getString("lblToCustomer_Text"));
        cmbToChain = ChainComboBox.createComboBox(getDialogInfo());
        cmbToChain.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        cbAllChains = new JABSCheckBox(res.getString("All"));
        // Handled in itemStateChanged: checking All clears the chain combos, and unchecking
        // selects the first and last chain.
        cbAllChains.addItemListener(this);
		lblFromCustomer = new JLabel();
		lblFromCustomer.setText(res.getString("lblFromCustomer_Text"));
		srfFromCustomer = new JABSCustomerSearchField(getDialogInfo());
		srfFromCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		// Both customer searches are restricted to the default business unit and start in debtor
		// mode; setDebtorFilterForCustomerSearchFields switches this per action.
		srfFromCustomer.setFilterForDefaultBU(true);
		srfFromCustomer.setSearchForDebtor(true);
		// Any change to either end of the range rechecks whether the frequency combo may be used.
		srfFromCustomer.addActionListener(e -> checkCustomerSelection());
		lblToCustomer = new JLabel();
		lblToCustomer.setText(res.getString("lblToCustomer_Text"));
		srfToCustomer = new JABSCustomerSearchField(getDialogInfo());
		srfToCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		srfToCustomer.setFilterForDefaultBU(true);
		srfToCustomer.setSearchForDebtor(true);
		srfToCustomer.addActionListener(e -> checkCustomerSelection());
		cbAllCustomers = new JABSCheckBox(res.getString("All"));
		// The checkbox state decides through setCustomerSelectionEnabled whether the range fields
		// are filled with the bounds or cleared.
		cbAllCustomers.addActionListener(e -> setCustomerSelectionEnabled(!cbAllCustomers.isSelected()));
		lblStatementFrequency = new JLabel();
		lblStatementFrequency.setText(res.getString("lblStatementFrequency_Text"));
		cmbFrequency = InvoiceFrequencyComboBox.createComboBox(getDialogInfo());
		cmbFrequency.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		// Frequency entries are loaded for the current business unit.
		cmbFrequency.refreshStatement(ABSSettings.getCurrentBusinessUnit());
		lblForLayout = new JLabel();
		lblForLayout.setText(res.getString("lblForLayout_Text"));
		btnGroupForLayout = new ForLayoutRBBtnGroup().createABSRBBtnGroup();
		// Picking Specific Layout Only makes cmbLayout editable and required; picking All clears
		// it.
		btnGroupForLayout.addPropertyChangeListener(new ForLayoutChangeListener());
		cmbLayout = FormLayoutComboBox.createComboBox(getDialogInfo());
		cmbLayout.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		// Loads the layouts for the ST form type.
		cmbLayout.refresh("ST");
	}
	
	/**
	 * Creates all components from "Finance Charges" section.
	 */
	private void createFinanceChargesComponents() {
		// Builds the finance-charge section. Its checkbox starts unchecked here, and
		// initializeMainPanel later decides its real default.
		titleFinanceCharges = new JABSFaddingLabel();
		titleFinanceCharges.setText(res.getString("titleFinanceCharges_Text"));
		cbGenerateFinanceCharge = new JABSCheckBox();
		cbGenerateFinanceCharge.setText(res.getString("cbGenerateFinanceCharge_Text"));
		cbGenerateFinanceCharge.setSelected(false);
		cbGenerateFinanceCharge.addActionListener(e -> financeChargeAction());
		lblCutOffDateFinance = new JLabel();
		lblCutOffDateFinance.setText(res.getString("lblCutOffDateFinance_Text"));
		dfCutOffDateFinance = new JABSDateField();
		txtRedisplayCutOffDateFinance = new JABSRedisplayDate();
		txtRedisplayCutOffDateFinance.setRedisplayFor(dfCutOffDateFinance);
		lblLastGeneratedOn = new JLabel();
		lblLastGeneratedOn.setText(res.getString("lblLastGeneratedOn_Text"));
		dfRedisplayDateFinance = new JABSDateField();
		// Shows the last generated cut-off only; it is never editable.
		dfRedisplayDateFinance.setEnabled(false);
	}
	
	/**
	 * Adds all components to the dialog.
	 */
	private void addComponentsToMainPanel(Insets aujCustomInsets) {
		// Grid rows: finance charges 1 to 3, statements 4 to 10, date selection 11 to 14, customer
		// selection 15 onward, then the miscellaneous rows after the index returned by
		// addStatementCustomerSelectionComponents.
		mainPanel = new ABSGridBagPanel(getDialogInfo());

		// Finance Charges
		mainPanel.addFilledComponent(titleFinanceCharges, 1, 1, 8, 1, 2);
		// Finance cut-off in columns 2 and 3, last generated date in columns 5 and 6, all on row
		// 3.
		mainPanel.addComponent(cbGenerateFinanceCharge, 2, 1, 4, 1);
		mainPanel.addComponent(lblCutOffDateFinance, 3, 1);
		mainPanel.addComponent(dfCutOffDateFinance, 3, 2, 1, 1);
		mainPanel.addComponent(txtRedisplayCutOffDateFinance, 3, 3, 1, 1);
		mainPanel.addComponent(lblLastGeneratedOn, 3, 5, 1, 1);
		mainPanel.addComponent(dfRedisplayDateFinance, 3, 6, 1, 1);

		// Statements
		addStatementsComponents(aujCustomInsets);

		// Date Selection
		addStatementDateSelectionComponents();

		// Customer Selection
		int id = addStatementCustomerSelectionComponents();

		// Miscellaneous Selection
		mainPanel.addFilledComponent(titleMiscellaneousSelection, id++, 1, 8, 1, 2);
		// With the customer section returning 21, the title is on row 21, zero amount on 22 and
		// preview on 23.
		mainPanel.addComponent(cbIncludeZeroAmount, id++, 2, 2, 1);
		mainPanel.addComponent(cbPreviewBeforePrint, id, 2, 2, 1);
	}

	/**
	 * Rows from 16: chains on 16, customers on 17, frequency on 18, layout option 1 on 19, option
	 * 2 with cmbLayout on 20. The method returns 21, the next free row.
	 */
	private int addStatementCustomerSelectionComponents(){
		// Customer Selection
		mainPanel.addFilledComponent(titleCustomerSelection, 15, 1, 8, 1, 2);
		int index = 16;
		mainPanel.addComponent(lblFromChain, index, 1, 2, 1);
		mainPanel.addComponent(cmbFromChain, index, 2, 2, 1);
		// The To label is centered in column 4 between the two chain combos.
		mainPanel.addAnchoredComponent(lblToChain, index, 4, GridBagConstraints.CENTER);
		mainPanel.addComponent(cmbToChain, index, 5, 3, 1);
		mainPanel.addComponent(cbAllChains, index++, 8);
		mainPanel.addComponent(lblFromCustomer, index, 1);
		mainPanel.addComponent(srfFromCustomer, index, 2, 2, 1);
		mainPanel.addComponent(lblToCustomer, index, 4);
		mainPanel.addComponent(srfToCustomer, index, 5, 3, 1);
		mainPanel.addComponent(cbAllCustomers, index++, 8);
		mainPanel.addComponent(lblStatementFrequency, index, 1);
		mainPanel.addComponent(cmbFrequency, index++, 2, 2, 1);
		mainPanel.addComponent(lblForLayout, index, 1);
		mainPanel.addComponent(btnGroupForLayout.getRBButton(1), index++, 2, 2, 1);
		mainPanel.addComponent(btnGroupForLayout.getRBButton(2), index, 2, 2, 1);
		mainPanel.addComponent(cmbLayout, index++, 5, 3, 1);

		return index;
	}

	/**
	 * Puts the date-selection section on rows 11 to 14. Row 14 holds the statement date for
	 * monthly setups or the print-invoice date without either module. The two conditions exclude
	 * each other, so the row is never shared.
	 */
	private void addStatementDateSelectionComponents(){
		mainPanel.addFilledComponent(titleDateSelection, 11, 1, 8, 1, 2);

		// With monthly statements, row 12 pairs Regular with the cut-off (columns 5 to 8), and row
		// 13 pairs Monthly with the previous-month label.
		if(hasMonthlyStatement){
            mainPanel.addComponent(lblStatementType, 12, 1);

			mainPanel.addComponent(btnGroupStatementType.getRBButton(REGULAR_STATEMENT), 12, 2, 1, 1);
			mainPanel.addComponent(lblCutOffDate, 12, 5, 1, 1);
			mainPanel.addComponent(dfCutOffDate, 12, 6, 1, 1);
			mainPanel.addComponent(txtRedisplayCutOffDate, 12, 7, 2 ,1);

			mainPanel.addComponent(btnGroupStatementType.getRBButton(MONTHLY_STATEMENT), 13, 2, 1, 1);
			mainPanel.addComponent(txtPrevMonthYear, 13, 3, 1, 1);

            mainPanel.addComponent(lblStatementDate, 14, 1);
        	mainPanel.addComponent(dfStatementDate, 14, 2, 1, 1);
        	mainPanel.addComponent(txtRedisplayStatementDate, 14, 3, 1, 1);
		}else{
			mainPanel.addComponent(lblCutOffDate, 12, 1);
			mainPanel.addComponent(dfCutOffDate, 12, 2, 1, 1);
	        mainPanel.addComponent(txtRedisplayCutOffDate, 12, 3, 1, 1);
	        mainPanel.addComponent(lblStatementDate, 13, 1);
	        mainPanel.addComponent(dfStatementDate, 13, 2, 1, 1);
	        mainPanel.addComponent(txtRedisplayStatementDate, 13, 3, 1, 1);
		}

		if(!hasPeriodStatment && !hasMonthlyStatement){
			mainPanel.addComponent(lblPrintInvoiceDate, 14, 1);
	        mainPanel.addComponent(dfPrintInvoiceDate, 14, 2, 1, 1);
	        mainPanel.addComponent(txtRedisplayPrintInvoiceDate, 14, 3, 1, 1);
		}
	}

	/**
	 * Action buttons start on row 5. Example with both a statement module and AUJCUSTOM: Test Run
	 * on 5, Final Run on 6, export PDF on 7, Reprint on 8, then the two reprint options on 9 and
	 * 10. Without Test Run every row after it moves up by one.
	 */
	private void addStatementsComponents(Insets aujCustomInsets){
		mainPanel.addFilledComponent(titleStatements, 4, 1, 8, 1, 2);
		mainPanel.addComponent(cbStatements, 5, 1, 1, 1);

		int idx = 5;
		if(hasPeriodStatment || hasMonthlyStatement){
			mainPanel.addComponent(btnGroupAction.getRBButton(TEST_RUN_ACTION), idx++, 2, 2, 1);
		}
		mainPanel.addComponent(btnGroupAction.getRBButton(FINAL_RUN_ACTION), idx++, 2, 2, 1);
		if (hasAUJCustom) {
			mainPanel.addComponent(cbFinalRunExportPdf, idx++, 2, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, aujCustomInsets);
		}
		mainPanel.addComponent(btnGroupAction.getRBButton(REPRINT_ACTION), idx++, 2, 2, 1);
		if (hasAUJCustom) {
			mainPanel.addComponent(btnGroupReprintFinalStatement.getRBButton(REPRINT_STATEMENTS_OPTION_EXPORT_PDF), idx++, 2, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, aujCustomInsets);
			mainPanel.addComponent(btnGroupReprintFinalStatement.getRBButton(REPRINT_STATEMENTS_OPTION_PRINT), idx, 2, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE, aujCustomInsets);
		}

		// Sort buttons occupy column 6 on rows 5 to 10, beside the action buttons.
		mainPanel.addComponent(lblSortOn, 5, 5);
		mainPanel.addComponent(btnGroupSortOn.getRBButton(1), 5, 6, 3, 1);
		mainPanel.addComponent(btnGroupSortOn.getRBButton(2), 6, 6, 3, 1);
		mainPanel.addComponent(btnGroupSortOn.getRBButton(3), 7, 6, 3, 1);
		mainPanel.addComponent(btnGroupSortOn.getRBButton(4), 8, 6, 3, 1);
		mainPanel.addComponent(btnGroupSortOn.getRBButton(5), 9, 6, 3, 1);
		mainPanel.addComponent(btnGroupSortOn.getRBButton(6), 10, 6, 3, 1);
	}
	
	/**
	 * When customer changes, if from customer is equal to to customer the statement frequency field is disabled.
	 */
	public void checkCustomerSelection() {
		// Nothing changes unless both ends are set. The same customer at both ends disables the
		// frequency. Otherwise it is enabled unless the monthly type is chosen;
		// hasMonthlyStatement is tested first because btnGroupStatementType exists only with that
		// module.
		if (srfFromCustomer.getSelectedCustomer() != null && srfToCustomer.getSelectedCustomer() != null) {
			if (srfFromCustomer.getSelectedCustomer().equals(srfToCustomer.getSelectedCustomer())) {
				cmbFrequency.setEnabled(false);
			} else {
				cmbFrequency.setEnabled(!(hasMonthlyStatement && btnGroupStatementType.getSelectedValue() == MONTHLY_STATEMENT));
			}
		}
	}

	/**
	 * When checked, the finance cut-off is editable and reset to the last day of the previous
	 * month, and the last generated date is reloaded if one exists. When unchecked, all three
	 * finance fields are disabled or cleared.
	 */
	public void financeChargeAction() {
		if (cbGenerateFinanceCharge.isSelected()) {
			dfCutOffDateFinance.setEnabled(true);
			getLastDateOfPrevMonth();
			dfCutOffDateFinance.setDate(lastDateOfPrevMonth);
			txtRedisplayCutOffDateFinance.setRedisplayFor(dfCutOffDateFinance);

			Date lastDate = getLastCutOffDate();
			if (lastDate != null) {
				dfRedisplayDateFinance.setDate(lastDate);
			}
		} else {
			dfCutOffDateFinance.setEnabled(false);
			dfCutOffDateFinance.setText("");
			txtRedisplayCutOffDateFinance.setText("");
			dfRedisplayDateFinance.setText("");
		}
	}
	
	/**
	 * Manage enable or disable of many components regarding the selection or deselection of "Statements".
	 */
	public void statementsAction() {
		// Re-checking Statements re-enables the section and restores its defaults. Customers
		// return to All, the statement date to now, and the sort to the same rules as
		// setComponentsDefaultStatus.
		if (cbStatements.isSelected()) {
			setComponentsAvailability(true);
			srfFromCustomer.setEnabled(false);
			srfToCustomer.setEnabled(false);
			cbAllCustomers.setEnabled(true);
			cbAllCustomers.setSelected(true);

			// The monthly type never uses a cut-off, so the field stays empty. Otherwise the
			// cut-off is reset and editable except for Reprint Final.
			if (hasMonthlyStatement && btnGroupStatementType.getSelectedValue() == MONTHLY_STATEMENT) {
				dfCutOffDate.setEnabled(false);
				dfCutOffDate.setText("");
			} else {
				getLastDateOfPrevMonth();
				dfCutOffDate.setEnabled(btnGroupAction.getSelectedValue() != REPRINT_ACTION);
				dfCutOffDate.setDate(lastDateOfPrevMonth);
				txtRedisplayCutOffDate.setRedisplayFor(dfCutOffDate);
				cmbFrequency.setEnabled(true);
			}

			dfStatementDate.setValue(ABSCalendar.getInstance());
			if (hasPeriodStatment) {
				btnGroupSortOn.setEnabled(false);
				btnGroupSortOn.setSelectedValue(1);
			} else {
				btnGroupSortOn.setEnabled(isSettingStatementFrequencyUsedAsDefault);
			}
			// The layout combo is enabled again only if Specific Layout Only is still selected.
			if (btnGroupForLayout.getRBButton(2).isSelected()) {
				cmbLayout.setEnabled(true);
			}
			cbIncludeZeroAmount.setEnabled(btnGroupAction.getSelectedValue() != REPRINT_ACTION);
			// AMM final runs keep preview off and disabled, as at startup.
			if (isAMM && btnGroupAction.getSelectedValue() == FINAL_RUN_ACTION) {
				refreshPreviewCheckBox(false);
			} else {
				cbPreviewBeforePrint.setEnabled(true);
			}
            // The AUJCUSTOM sub-options are enabled again only for the action they belong to.
            if(hasAUJCustom){
                cbFinalRunExportPdf.setEnabled(btnGroupAction.getSelectedValue() == FINAL_RUN_ACTION);
                btnGroupReprintFinalStatement.setEnabled(btnGroupAction.getSelectedValue() == REPRINT_ACTION);
            }
		} else {
			// Unchecking Statements disables the section and clears its dates and customer range.
			// All Customers stays checked, so actionOk sends the statement defaults.
			setComponentsAvailability(false);
			srfFromCustomer.setEnabled(false);
			srfToCustomer.setEnabled(false);
			srfFromCustomer.clearField();
			srfToCustomer.clearField();
			cbAllCustomers.setEnabled(false);
			cbAllCustomers.setSelected(true);
			cmbFrequency.setEnabled(false);
			dfCutOffDate.setEnabled(false);
			dfCutOffDate.setText("");
			txtRedisplayCutOffDate.setText("");
			dfStatementDate.setText("");
			txtRedisplayStatementDate.setText("");
			cmbLayout.setEnabled(false);
            if(hasAUJCustom){
                cbFinalRunExportPdf.setEnabled(false);
                btnGroupReprintFinalStatement.setEnabled(false);
            }
			cbIncludeZeroAmount.setEnabled(false);
			cbPreviewBeforePrint.setEnabled(false);
		}

		// The print-invoice date follows the Statements checkbox and the selected action, so it is
		// refreshed after either branch.
		if(!hasPeriodStatment && !hasMonthlyStatement) {
			checkPrintInvoiceCopies();
		}
	}
	
	/**
	 * Set components availability.
	 * 
	 * @param isEnabled
	 *          <code>true</code> or <code>false</code>
	 */
	private void setComponentsAvailability(Boolean isEnabled) {
		// Enables or disables the chain, action, sort, statement-type, date and layout controls
		// together; the statement-type buttons are touched only when that group exists.
		cmbFromChain.setEnabled(isEnabled);
		cmbToChain.setEnabled(isEnabled);
		cbAllChains.setEnabled(isEnabled);
		btnGroupAction.getRBButton(TEST_RUN_ACTION).setEnabled(isEnabled);
		btnGroupAction.getRBButton(FINAL_RUN_ACTION).setEnabled(isEnabled);
		btnGroupAction.getRBButton(REPRINT_ACTION).setEnabled(isEnabled);
		btnGroupSortOn.getRBButton(1).setEnabled(isEnabled);
		btnGroupSortOn.getRBButton(2).setEnabled(isEnabled);
		btnGroupSortOn.getRBButton(3).setEnabled(isEnabled);
		btnGroupSortOn.getRBButton(4).setEnabled(isEnabled);
		btnGroupSortOn.getRBButton(5).setEnabled(isEnabled);
		btnGroupSortOn.getRBButton(6).setEnabled(isEnabled);

		if(hasMonthlyStatement){
			btnGroupStatementType.getRBButton(REGULAR_STATEMENT).setEnabled(isEnabled);
			btnGroupStatementType.getRBButton(MONTHLY_STATEMENT).setEnabled(isEnabled);
		}

		dfCutOffDate.setEnabled(isEnabled);
		dfStatementDate.setEnabled(isEnabled);
		btnGroupForLayout.getRBButton(1).setEnabled(isEnabled);
		btnGroupForLayout.getRBButton(2).setEnabled(isEnabled);
	}
	
	/**
	 * Check the print invoice copies date.
	 */
	private void checkPrintInvoiceCopies() {
		// The print-invoice date is editable only for Final Run or Reprint Final. It then defaults
		// to the cut-off minus 30 days, or to now when the cut-off is empty; for example, a
		// cut-off on the 31st gives the 1st of that month.
		if (cbStatements.isSelected()) {
			dfPrintInvoiceDate.setEnabled(btnGroupAction.getSelectedValue() == FINAL_RUN_ACTION
							|| btnGroupAction.getSelectedValue() == REPRINT_ACTION);
			if (dfPrintInvoiceDate.isEnabled()) {
				if (dfCutOffDate.getSQLDate() != null) {
					dfPrintInvoiceDate.setDate(ABSDateUtils.getDatePlusDays(dfCutOffDate.getSQLDate(),-30));
				} else {
					dfPrintInvoiceDate.setDate(new Date(ABSCalendar.getInstance().getTime().getTime()));
				}
			}
		} else {
			dfPrintInvoiceDate.setEnabled(false);
		}
	}
	
	/**
	 * Validates the finance date.
	 * 
	 * @param showMessage
	 *          True if message should be shown, false otherwise.
	 * @return true if the finance cut off date is valid
	 */
	public boolean checkFinanceDate(boolean showMessage) {
		// A null date passes. A date after today, or earlier than today shifted by −31 days,
		// fails. Example: a date 40 days ago is reset to the last day of the previous month, while
		// exactly 31 days ago passes, since the comparison is strict.
		Date sqlDateCutOffDateFinance = dfCutOffDateFinance.getSQLDate();

		if (sqlDateCutOffDateFinance != null && sqlDateCutOffDateFinance.compareTo(currentDate) > 0) {
			if (showMessage) {
				JOptionPane.showMessageDialog(this, res.getString("msgCut_Off_Date_cannot"), res.getString("msgWarning"),
						JOptionPane.ERROR_MESSAGE);
			}

			// A future date is replaced with the last day of the previous month, or with today if
			// that date would itself be later than today.
			dfCutOffDateFinance
					.setDate(lastDateOfPrevMonth.compareTo(currentDate) > 0 ? currentDate : lastDateOfPrevMonth);
			return false;
		} else if (sqlDateCutOffDateFinance != null
				&& sqlDateCutOffDateFinance.compareTo(ABSDateUtils.getDatePlusDays(currentDate, -31)) < 0) {
			if (showMessage) {
				JOptionPane.showMessageDialog(this, res.getString("msgCut_Off_Date_not_smaller"), 
						res.getString("msgWarning"), JOptionPane.ERROR_MESSAGE);
			}

			dfCutOffDateFinance.setDate(lastDateOfPrevMonth);
			return false;
		}

		return true;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Checking All disables both chain combos and clears them. Unchecking enables them with
		// the first chain as From and the last as To; the size check skips the To selection when
		// the list is empty.
		if (e.getSource() == cbAllChains) {
			// If is selected disable chain fields.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				cmbFromChain.setEnabled(false);
				cmbFromChain.setSelectedItem(null);
				cmbToChain.setEnabled(false);
				cmbToChain.setSelectedItem(null);
			} else {
				cmbFromChain.setEnabled(true);
				cmbToChain.setEnabled(true);
				cmbFromChain.setSelectedIndex(0);

				if (cmbToChain.getModel().getSize() >= 1) {
					cmbToChain.setSelectedIndex(cmbToChain.getModel().getSize() - 1);
				}
			}
		}

		if (e.getSource() == cbAllCustomers) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				srfFromCustomer.setEnabled(false);
				srfFromCustomer.setPersistentObject(null);
				srfFromCustomer.setNotNull(false);
				srfToCustomer.setEnabled(false);
				srfToCustomer.setPersistentObject(null);
				srfToCustomer.setNotNull(false);
			} else {
				srfFromCustomer.setEnabled(true);
				srfFromCustomer.setNotNull(true);
				srfToCustomer.setEnabled(true);
				srfToCustomer.setNotNull(true);
			}
		}
	}

	/**
	 * Shared listener for the action and statement-type groups; an action change recomputes
	 * preview, sort, statement type, AUJCUSTOM options, customer search mode, zero amount and
	 * cut-off.
	 */
	private class MyRBChangeListener implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getSource() == btnGroupAction) {
				// Without a statement module the sort group is always enabled. With one it is
				// locked during Test Run.
				if (!hasPeriodStatment && !hasMonthlyStatement) {
					checkPrintInvoiceCopies();
					btnGroupSortOn.setEnabled(true);
				} else {
					btnGroupSortOn.setEnabled(btnGroupAction.getSelectedValue() != TEST_RUN_ACTION);
				}
				// Preview is enabled and checked unless this is AMM on a final run. With AUJCUSTOM
				// the call below then overrides it.
				refreshPreviewCheckBox(!isAMM || btnGroupAction.getSelectedValue() != FINAL_RUN_ACTION);

				// Runs before the cut-off step below, because it may change the statement type
				// that step reads.
				if (hasMonthlyStatement) {
					refreshDialogItems();
				}
				if (hasAUJCustom) {
					refreshAUJComponentsForActionSelected();
				}
				setDebtorFilterForCustomerSearchFields();

				cbIncludeZeroAmount.setEnabled(btnGroupAction.getSelectedValue() != REPRINT_ACTION);
				// The monthly type has no cut-off; any other type gets the previous month's last
				// day, editable except for Reprint Final.
				if(hasMonthlyStatement && btnGroupStatementType.getSelectedValue() == MONTHLY_STATEMENT) {
					dfCutOffDate.setEnabled(false);
					dfCutOffDate.setText("");
					txtRedisplayCutOffDate.setText("");
				} else {
					getLastDateOfPrevMonth();
					dfCutOffDate.setEnabled(btnGroupAction.getSelectedValue() != REPRINT_ACTION);
					dfCutOffDate.setDate(lastDateOfPrevMonth);
					txtRedisplayCutOffDate.setRedisplayFor(dfCutOffDate);
				}

				// Runs last so that, with All Customers checked, the bounds filled above are
				// cleared again.
				setCustomerSelectionEnabled(!cbAllCustomers.isSelected());
			} else if (evt.getSource() == btnGroupStatementType) {
				refreshDialogByStatementType();
			}
		}

		/**
		 * Selecting the monthly type always includes zero-amount statements, shows the previous
		 * month, empties the cut-off and locks the frequency. The regular type restores the
		 * cut-off default and the frequency.
		 */
		private void refreshDialogByStatementType() {
			cbIncludeZeroAmount.setSelected(true);
			if (btnGroupStatementType.getSelectedValue() == MONTHLY_STATEMENT) {
				// Example: currentDate shifted by −1 month via getDatePlusMonths, formatted as
				// "MMMM, yyyy", gives the previous month's full name and year.
				prevMonthYearDate = ABSDateUtils.getDatePlusMonths(currentDate, -1);
				txtPrevMonthYear.setText(prevMonthYearDate.toLocalDate().format(DateTimeFormatter.ofPattern(PREV_MONTH_YEAR_PATTERN)));
				dfCutOffDate.setEnabled(false);
				dfCutOffDate.setText("");
				txtRedisplayCutOffDate.setText("");
                // The first time a monthly statement is chosen during a final run, switch to test run.
                if (!wasFinalRunMonthlyStm && isFirstFinalRunMonthlyStm && btnGroupAction.getSelectedValue() == FINAL_RUN_ACTION) {
                    btnGroupAction.setSelectedValue(TEST_RUN_ACTION);
                    // Records that the monthly type came from a final run, and uses up the
                    // one-time switch to Test Run.
                    wasFinalRunMonthlyStm = true;
                    isFirstFinalRunMonthlyStm = false;
                }

                cmbFrequency.setEnabled(false);
				// Index −1 leaves no frequency selected, so actionOk sends the frequency ID −1.
				cmbFrequency.setSelectedIndex(-1);
			} else {
				txtPrevMonthYear.setText("");
				dfCutOffDate.setEnabled(true);
				getLastDateOfPrevMonth();
				dfCutOffDate.setDate(lastDateOfPrevMonth);
				txtRedisplayCutOffDate.setRedisplayFor(dfCutOffDate);
				cmbFrequency.setEnabled(true);
			}
		}

		/**
		 * Called on each action change with MONTHLYSTATEMENT. Zero-amount statements are included
		 * by default but locked for Reprint Final. Test Run locks the monthly type. Other actions
		 * reset to Regular with an editable cut-off and frequency.
		 */
		private void refreshDialogItems() {
            cbIncludeZeroAmount.setSelected(true);
            cbIncludeZeroAmount.setEnabled(btnGroupAction.getSelectedValue() != REPRINT_ACTION);

			if(btnGroupAction.getSelectedValue() != TEST_RUN_ACTION) {
				btnGroupStatementType.setEnabled(true);
				btnGroupStatementType.setSelectedValue(REGULAR_STATEMENT);
                dfCutOffDate.setEnabled(true);
                getLastDateOfPrevMonth();
                dfCutOffDate.setDate(lastDateOfPrevMonth);
                txtRedisplayCutOffDate.setRedisplayFor(dfCutOffDate);
				cmbFrequency.setEnabled(true);

				// Returning to Final Run after the monthly type was chosen there restores that
				// type; Reprint Final clears both flags, so the switch to Test Run will not happen
				// again.
				if (btnGroupAction.getSelectedValue() == FINAL_RUN_ACTION) {
					if (wasFinalRunMonthlyStm) {
						btnGroupStatementType.setSelectedValue(MONTHLY_STATEMENT);
					}
				} else {
					wasFinalRunMonthlyStm = false;
					isFirstFinalRunMonthlyStm = false;
				}
			} else {
				// Test Run supports only the monthly type; the one-time switch is used up even
				// when the user chose Test Run directly.
				btnGroupStatementType.setEnabled(false);
				btnGroupStatementType.setSelectedValue(MONTHLY_STATEMENT);
				dfCutOffDate.setEnabled(false);
				dfCutOffDate.setText("");
				txtRedisplayCutOffDate.setText("");
				cmbFrequency.setEnabled(false);
				cmbFrequency.setSelectedIndex(-1);
				isFirstFinalRunMonthlyStm = false;
			}
		}

		/**
		 * Reprint Final enables the reprint options with Print preselected; other actions deselect
		 * them. The export-PDF box is usable only for Final Run and is cleared otherwise. Preview
		 * is then recomputed from these choices.
		 */
		private void refreshAUJComponentsForActionSelected(){
            boolean isReprintActionSelected = btnGroupAction.getSelectedValue() == REPRINT_ACTION;
            btnGroupReprintFinalStatement.setEnabled(isReprintActionSelected);
            if (isReprintActionSelected) {
                btnGroupReprintFinalStatement.setSelectedValue(REPRINT_STATEMENTS_OPTION_PRINT);
            } else {
                btnGroupReprintFinalStatement.deselectAll();
            }

            boolean isFinalRunActionSelected = btnGroupAction.getSelectedValue() == FINAL_RUN_ACTION;
            cbFinalRunExportPdf.setEnabled(isFinalRunActionSelected);
            if (!isFinalRunActionSelected) {
                cbFinalRunExportPdf.clearField();
            }

            refreshPreviewCheckboxForAUJ();
        }

        /**
         * Reprint Final searches all customers and prefills the customer bounds; the other actions
         * search debtors and prefill the debtor bounds. The frequency check then runs against the
         * new range.
         */
        private void setDebtorFilterForCustomerSearchFields(){
            if (btnGroupAction.getSelectedValue() == REPRINT_ACTION) {
                srfFromCustomer.setSearchForDebtor(false);
                srfToCustomer.setSearchForDebtor(false);
                srfFromCustomer.setPersistentObject(minCustomer);
                srfToCustomer.setPersistentObject(maxCustomer);
            } else {
                srfFromCustomer.setSearchForDebtor(true);
                srfToCustomer.setSearchForDebtor(true);
                srfFromCustomer.setPersistentObject(minDebtor);
                srfToCustomer.setPersistentObject(maxDebtor);
            }

            checkCustomerSelection();
        }
	}

	/**
	 * Labels are given in the order of TEST_RUN_ACTION, FINAL_RUN_ACTION and REPRINT_ACTION, which
	 * address the buttons by value.
	 */
	private class ActionRBBtnGroup extends ABSRBBtnGroupModel {

		ActionRBBtnGroup() {
			configureABSRBBtnGroup(
					new String[] { res.getString("Test_Run"), res.getString("Final_Run"), res.getString("Reprint_Final") });
		}
	}

	/**
	 * Labels in the order of REPRINT_STATEMENTS_OPTION_EXPORT_PDF and
	 * REPRINT_STATEMENTS_OPTION_PRINT.
	 */
	private class ReprintFinalStatementRBBtnGroup extends ABSRBBtnGroupModel {

		ReprintFinalStatementRBBtnGroup() {
			configureABSRBBtnGroup(new String[] { res.getString("exportToPdf"), res.getString("print") });
		}
	}

	/**
	 * Six sort options, addressed as values 1 to 6 in addStatementsComponents and
	 * setComponentsAvailability; value 1, the first one, is forced for period-statement test runs.
	 */
	private class SortOnRBBtnGroup extends ABSRBBtnGroupModel {

		SortOnRBBtnGroup() {
			configureABSRBBtnGroup(
					new String[] { res.getString("Customer_Number"), res.getString("Customer_Name"), res.getString("Zip_Code"),
							res.getString("Route_Day_Stop"), res.getString("Chain_Customer_Number"), res.getString("Chain_Customer_Name") });
		}
	}

	/**
	 * Labels in the order of REGULAR_STATEMENT and MONTHLY_STATEMENT.
	 */
	private class StatementTypeRBBtnGroup extends ABSRBBtnGroupModel {

		StatementTypeRBBtnGroup() {
			configureABSRBBtnGroup(new String[] { res.getString("Regular_Statement"), res.getString("Monthly_Statement") });
		}
	}

	/**
	 * Value 1 (All) disables cmbLayout, makes it optional and clears it. Any other value enables
	 * it and makes it required, which actionOk enforces through cmbLayout.isEnabled.
	 */
	private class ForLayoutChangeListener implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getSource() == btnGroupForLayout) {
				if (btnGroupForLayout.getSelectedValue() == 1) {
					cmbLayout.setEnabled(false);
					cmbLayout.setNotNull(false);
					cmbLayout.setSelectedItem(null);
				} else {
					cmbLayout.setEnabled(true);
					cmbLayout.setNotNull(true);
				}
			}
		}
	}

	/**
	 * Value 1 is All and value 2 is Specific Layout Only; actionOk sends a null layout for value
	 * 1.
	 */
	private class ForLayoutRBBtnGroup extends ABSRBBtnGroupModel {

		ForLayoutRBBtnGroup() {
			configureABSRBBtnGroup(
					new String[] { res.getString("All"), res.getString("Specific_Layout_Only") });
		}
	}
	
	/**
	 * Check and validate all components, then creates a new thread for generating statements.
	 * 
	 * @return true if the statements generation was started
	 */
	@Override
	public boolean actionOk() {
		// Chain codes stay null unless a specific chain range is chosen.
		String minChainCode = null;
		String maxChainCode = null;
		
		// Check if finance date is valid.
		if (cbGenerateFinanceCharge.isSelected()) {
			// Checked without a message here; an invalid date is still reset by checkFinanceDate
			// and the dialog stays open.
			if (checkFinanceDate(false) == false) {
				return false;
			}
		}
		
		if (cbStatements.isSelected()) {
			if ((dfCutOffDate.getSQLDate() == null) && (!hasMonthlyStatement || btnGroupStatementType.getSelectedValue() != MONTHLY_STATEMENT)) {
				// A cut off date is required unless a monthly statement is selected.
				JOptionPane.showMessageDialog(this, res.getString("msgYou_should_select_a"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			if (dfStatementDate.getSQLDate() == null) {
				// A statement date is required.
				JOptionPane.showMessageDialog(this, res.getString("msgYou_should_select_a1"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			// The module test comes first, so dfPrintInvoiceDate is read only in setups where it
			// was created.
			if (!hasPeriodStatment && !hasMonthlyStatement && dfPrintInvoiceDate.isEnabled() && dfPrintInvoiceDate.getSQLDate() == null){
				JOptionPane.showMessageDialog(this, res.getString("msgYou_should_select_a2"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		long minCustomerNr;
	    long maxCustomerNr;
	    
		// A specific customer range needs both ends, with To not below From; for example, From 500
		// and To 100 is rejected. With All, the range runs from 0 to 999999999999L.
		if (cbAllCustomers.isSelected() == false) {
			// If from customer field is not selected.
			if (srfFromCustomer.getSelectedCustomer() != null) {
				minCustomerNr = srfFromCustomer.getSelectedCustomer().getNumber();
			} else {
				JOptionPane.showMessageDialog(this, res.getString("msgYou_should_select_a6"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			// If to customer field is not selected.
			if (srfToCustomer.getSelectedCustomer() != null) {
				maxCustomerNr = srfToCustomer.getSelectedCustomer().getNumber();
			} else {
				JOptionPane.showMessageDialog(this, res.getString("msgYou_should_select_a3"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			if (maxCustomerNr < minCustomerNr) {
				// To customer field is less than from customer field.
				JOptionPane.showMessageDialog(this, res.getString("Max_customer_should"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} else {
			minCustomerNr = 0;
			maxCustomerNr = 999999999999L;
		}
		
		// cmbLayout is enabled only for Specific Layout Only, and then a layout must be chosen.
		if (cmbLayout.isEnabled()) {
			// If layout field is not selected.
			if (cmbLayout.getSelectedItem() == null) {
				JOptionPane.showMessageDialog(this, res.getString("msgYou_should_select_a4"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		
		// A specific chain range needs both combos set; the casts to Chain further down rely on
		// this check.
		if (!cbAllChains.isSelected()) {
			// If from chain or to chain field is not selected.
			if ((cmbFromChain.getSelectedItem() == null) || (cmbToChain.getSelectedItem() == null)) {
				JOptionPane.showMessageDialog(this, res.getString("msgYou_should_select_a5"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		
		// Initialize values to default.
		long frequencyID = -1;
		int action;
		int sortOn;
		Date cutOffDate;
		Date cutOffDateFinance = null;
		Date statementDate;
		int statementType;
		Date printInvoiceDate = null;
		FormLayout layout;
		boolean includeZeroAmount;
		boolean previewBeforePrint;
		
		// Only a checked Statements box reads the statement settings. Otherwise fixed values are
		// sent: Final Run, −1 for sort, range, frequency and type, and null dates, layout and
		// chains.
		if (cbStatements.isSelected()) {
			action = btnGroupAction.getSelectedValue();
			sortOn = btnGroupSortOn.getSelectedValue();
			cutOffDate = dfCutOffDate.getSQLDate();
			statementDate = dfStatementDate.getSQLDate();
			if(hasMonthlyStatement) {
				statementType = btnGroupStatementType.getSelectedValue();
			} else {
        		statementType = REGULAR_STATEMENT;
			}

			// Only Final Run and Reprint Final without a statement module carry a print-invoice
			// date; Test Run and module setups send null.
			if (action == FINAL_RUN_ACTION || action == REPRINT_ACTION) {
				if (hasPeriodStatment || hasMonthlyStatement) {
					printInvoiceDate = null;
				} else {
					printInvoiceDate = dfPrintInvoiceDate.getSQLDate();
				}
			}

			if (cbAllCustomers.isSelected() == false) {
                minCustomerNr = srfFromCustomer.getSelectedCustomer().getNumber();
                maxCustomerNr = srfToCustomer.getSelectedCustomer().getNumber();
			} else {
                minCustomerNr = 0;
                maxCustomerNr = 999999999999L;
			}
			// With no frequency selected, as for the monthly type, the ID stays −1.
			InvoiceFrequency frequency = (InvoiceFrequency) cmbFrequency.getSelectedItem();
			if (frequency != null) {
				frequencyID = frequency.getID();
			}
			if (btnGroupForLayout.getSelectedValue() == 1) {
				layout = null;
			} else {
				layout = (FormLayout) cmbLayout.getSelectedItem();
			}
			includeZeroAmount = cbIncludeZeroAmount.isSelected();
			previewBeforePrint = cbPreviewBeforePrint.isSelected();
			if (!cbAllChains.isSelected()) {
				minChainCode = ((Chain) cmbFromChain.getSelectedItem()).getCode();
				maxChainCode = ((Chain) cmbToChain.getSelectedItem()).getCode();
			} else {
				minChainCode = null;
				maxChainCode = null;
			}
		} else {
			action = FINAL_RUN_ACTION;
			sortOn = -1;
			cutOffDate = null;
			statementDate = null;
			printInvoiceDate = null;
			minCustomerNr = -1;
			maxCustomerNr = -1;
			frequencyID = -1;
			layout = null;
			includeZeroAmount = false;
			previewBeforePrint = false;
			minChainCode = null;
			maxChainCode = null;
			statementType = -1;
		}
		
		// The finance cut-off is sent only when finance charges are requested, and null otherwise.
		boolean genFinanceCharge = cbGenerateFinanceCharge.isSelected();
		if (genFinanceCharge) {
			cutOffDateFinance = dfCutOffDateFinance.getSQLDate();
		}
		
		try {
			if (genFinanceCharge) {
				// Check if there are outstanding finance charges to delete for the customer.
				Date minCutOffDate = ABSDateUtils.fromLongToDate(ProxyAppServer.getInstance().getBillingMgr(
						getDialogInfo()).existOutstandingFinanceChargesForCustomer());
				// If outstanding finance charges exist, their earliest cut-off is shown. Delete
				// removes them and continues, Ignore continues without deleting, and Cancel or
				// closing the dialog returns false with nothing started.
				if (minCutOffDate != null) {
					Object[] options = { res.getString("msgDelete"), res.getString("msgIgnore"), res.getString("msgCancel") };
					// showOptionDialog returns the chosen index: 0 (YES_OPTION) for Delete, 1 for
					// Ignore, 2 (CANCEL_OPTION) for Cancel, and CLOSED_OPTION when closed; Cancel
					// is the default.
					int option = JOptionPane.showOptionDialog(this, res.getString("msgDeleteFinanceCharge1") + minCutOffDate
							+ res.getString("msgDeleteFinanceCharge2"), res.getString("msgConfirmation"), JOptionPane.YES_NO_CANCEL_OPTION,
							JOptionPane.WARNING_MESSAGE, null, options, options[2]);
					if (JOptionPane.YES_OPTION == option) {
						actionDeleteFinanceCharge();
					}
					if (JOptionPane.CANCEL_OPTION == option || JOptionPane.CLOSED_OPTION == option) {
						// Go out without create a new thread for generating statements.
						return false;
					}
				}
			}
			
			// OK stays disabled only while the request is built and the thread is started; the
			// finally block re-enables it on every exit from the try.
			btnOk.setEnabled(false);
			boolean shouldExportForFinalRun = false;
			int optionSelectedForReprintForAUJ = -1;
			// AUJCUSTOM export and reprint choices are read only when those widgets exist;
			// otherwise the thread gets false and −1.
			if(hasAUJCustom){
				shouldExportForFinalRun = cbFinalRunExportPdf.isSelected();
				optionSelectedForReprintForAUJ = btnGroupReprintFinalStatement.getSelectedValue();
			}
			
			// The printer is looked up by the GenerateStatements name and Statement.rpt for this
			// workstation, and is passed inside the filter.
			String printerName = PrintingEngineManager.getInstance().getConfigurationPrinterName("GenerateStatements", "Statement.rpt", ABSSettings.getWorkstationSettings());
            // Dates are converted to longs for the filter; a null cut-off, as with the monthly
            // type or an unchecked Statements box, goes through fromDateToLong as is.
            DTOGenerateStatementsDlgFilter generateStatementsDlgFilterDTO = new DTOGenerateStatementsDlgFilter(minCustomerNr, maxCustomerNr, minChainCode, maxChainCode,
                    frequencyID, ABSDateUtils.fromDateToLong(statementDate), ABSDateUtils.fromDateToLong(cutOffDate), includeZeroAmount, sortOn, ABSSettings.getCurrentBusinessUnit().getID(), printerName, statementType);
            GenerateStatementsThread generateStatementsThread = new GenerateStatementsThread(getDialogInfo(), generateStatementsDlgFilterDTO,
                    genFinanceCharge, cutOffDateFinance, action, layout, previewBeforePrint, printInvoiceDate, isAMM, dlgName, hasAUJCustom,
                    shouldExportForFinalRun , optionSelectedForReprintForAUJ);
            // Generation runs on its own thread, so actionOk returns true as soon as it is
            // started.
            generateStatementsThread.start();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
			
			return false;
		} finally {
			btnOk.setEnabled(true);
		}

		return true;
	}
	
	/**
	 * Deletes finance charge.
	 */
	public void actionDeleteFinanceCharge() {
		// Failures are only reported; actionOk then continues and starts generation anyway.
		try {
			ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).removeFinanceChargesForCustomer();
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
	}

	/**
	 * Sets the customer selection enables.
	 *
	 * @param enabled
	 *          <code>true</code> or <code>false</code>
	 */
	private void setCustomerSelectionEnabled(boolean enabled) {
		// Enabling fills the range with the bounds for the current action: all customers for
		// Reprint Final, debtors otherwise. Disabling clears both fields, which actionOk treats as
		// the full range through All Customers.
		srfFromCustomer.setEnabled(enabled);
		srfToCustomer.setEnabled(enabled);
		if (enabled) {
            if (btnGroupAction.getSelectedValue() == REPRINT_ACTION) {
                srfFromCustomer.setSearchForDebtor(false);
                srfToCustomer.setSearchForDebtor(false);
                srfFromCustomer.setPersistentObject(minCustomer);
                srfToCustomer.setPersistentObject(maxCustomer);
            } else {
                srfFromCustomer.setSearchForDebtor(true);
                srfToCustomer.setSearchForDebtor(true);
				srfFromCustomer.setPersistentObject(minDebtor);
				srfToCustomer.setPersistentObject(maxDebtor);
			}
		} else {
			srfFromCustomer.clearField();
			srfToCustomer.clearField();
		}
	}

	/**
	 * For AUJCUSTOM, preview is usable and checked only for Reprint Final with the Print option.
	 */
	private void refreshPreviewCheckboxForAUJ() {
		boolean isEnabledAndSelected = btnGroupAction.getSelectedValue() == REPRINT_ACTION
				&& btnGroupReprintFinalStatement.getSelectedValue() == REPRINT_STATEMENTS_OPTION_PRINT;
		refreshPreviewCheckBox(isEnabledAndSelected);
	}

	/**
	 * Checked and enabled state are set together, so disabling preview always unchecks it as well.
	 */
	private void refreshPreviewCheckBox(boolean isEnabledAndSelected){
		cbPreviewBeforePrint.setSelected(isEnabledAndSelected);
		cbPreviewBeforePrint.setEnabled(isEnabledAndSelected);
	}

}
