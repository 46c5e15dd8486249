/*
 * Shows a customer's open AR charges in a Swing table while cash is being applied. The user can
 * mark rows to apply, enter applied and difference amounts, pick a write-off type, and see aging
 * totals in the footer. populate() reads the parent ARTransaction, takes the fraction digits from
 * its currency, loads rows from the billing manager filtered by bill-to customer, then refills the
 * aging footer and rebuilds the editors. The decimals field is shared by every amount renderer and
 * editor, so it must be set before rows are drawn. Filters passed to setFilters are merged into
 * the next selection once and then dropped.
 */
package obvatia.forms.billing;

import obvatia.bl.billing.ARTransaction;
import obvatia.bl.billing.ARTransactionType;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.billing.ApplyCashAppliedToDebitsTableModel;
import obvatia.models.billing.OpenChargesTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSDefaultCellEditor;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRealTextField;
import obvatia.swing.JABSTable;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JABSTextField;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.swing.table.MyComboBoxCellEditor;
import obvatia.util.ABSCollectionsUtils;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSNumberUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenChargesTable extends JABSTablePanel {

	private static final Logger logger = LogManager.getLogger();

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CashApplication_Res");
	/**
	 * Fraction digits of the parent transaction's currency, set in populate and read by all amount
	 * renderers and editors; it stays 0 until a populate finds a currency.
	 */
	private int decimals;

	private WriteoffComboBox writeOffComboBox;
	private MyAppliedAmountCellRenderer appliedAmountCellRenderer;
	/**
	 * One-shot extra conditions; addAdditionalFilterConditions consumes and clears them.
	 */
	private SelectionCriteria extraFilters;
	private OpenChargesFilterDialog filtersDialog;

	public OpenChargesTable(JABSPresentationObject parentDataEntryForm) {
		super(parentDataEntryForm.getDialogInfo(), false, 1536);
		setTitle(res.getString("titleOpenCharges_Text"));
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		setParentPresentationObject(parentDataEntryForm);
		setDisplayCounterInStatusBar(false);
		setNoToolBar();
	}

	@Override
	protected void createFooterPanel() {
		// Must stay an AgingControl, because populate and repopulateDebitsInAgingControl cast
		// footerPanel to that type.
		footerPanel = new AgingControl(getDialogInfo());
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		// Rows are never opened in a data-entry dialog or deleted from this table, so these
		// overrides return null and do nothing.
		return null;
	}

	@Override
	public void deleteRecord(long id) throws Exception {
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new OpenChargesTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 50));
		tcm.addColumn(new TableColumn(1, 80));
		tcm.addColumn(new TableColumn(2, 80));
		tcm.addColumn(new TableColumn(3, 80));
		tcm.addColumn(new TableColumn(4, 80));
		tcm.addColumn(new TableColumn(5, 80));
		tcm.addColumn(new TableColumn(6, 80));
		// Model columns 19 and 18 are placed between 6 and 7, so from here on a column's view
		// position no longer matches its model index.
		tcm.addColumn(new TableColumn(19, 80));
		tcm.addColumn(new TableColumn(18, 80));
		tcm.addColumn(new TableColumn(7, 80));
		tcm.addColumn(new TableColumn(8, 80));
		tcm.addColumn(new TableColumn(9, 80));
		tcm.addColumn(new TableColumn(10, 80));
		tcm.addColumn(new TableColumn(11, 80));
		tcm.addColumn(new TableColumn(12, 80));
		tcm.addColumn(new TableColumn(13, 80));
		tcm.addColumn(new TableColumn(14, 80));
		tcm.addColumn(new TableColumn(15, 80));
		tcm.addColumn(new TableColumn(16, 160));
		tcm.addColumn(new TableColumn(17, 160));

		return tcm;
	}

	@Override
	protected void configureTable() {
		table.addSortCriteria(3, true, false);
		table.setCellRenderer(6, new AmountCellRenderer());
		table.setCellRenderer(8, new AmountCellRenderer());
		table.setCellRenderer(9, new AmountCellRenderer());

		// apply column
		ImageIcon selIcon = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/ApplyHot.gif");
		// Shows the apply icon only while checked, matching the column 0 renderer so a cell looks
		// the same whether it is being edited or just displayed.
		JABSCheckBox editor = new JABSCheckBox() {
			@Override
			public void setSelected(boolean val) {
				super.setSelected(val);
				if (val) {
					setIcon(selIcon);
				} else {
					setIcon(null);
				}
			}
		};

		editor.setHorizontalAlignment(SwingConstants.CENTER);
		table.setCellEditor(0, new ABSDefaultCellEditor(editor));

		table.setCellRenderer(0, new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {

				// Passes an empty string so the Boolean is not printed as text; the icon alone
				// shows the state, and null counts as unchecked.
				DefaultTableCellRenderer comp = (DefaultTableCellRenderer) super.getTableCellRendererComponent(table, "",
						isSelected, hasFocus, row, column);
				comp.setHorizontalAlignment(SwingConstants.CENTER);
				if (value != null) {
					boolean bSel = (Boolean) value;
					if (bSel) {
						comp.setIcon(selIcon);
					} else {
						comp.setIcon(null);
					}
				} else {
					comp.setIcon(null);
				}
				return comp;
			}
		});

		// pot negative
		table.setCellRenderer(9, new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				// Column 9 is painted red when its value, rounded to decimals places, is nonzero
				// and green when it is zero. With decimals 2, a value of 0.25 shows red and 0.00
				// shows green.
				setHorizontalAlignment(SwingConstants.RIGHT);
				if (value == null) {
					Component comp = super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
					setToolTipText(null);
					return comp;
				}

				Double amount = (Double) value;

				// A new format in the default locale is built on each paint so it picks up the
				// current decimals; with decimals 2, 1234.5 prints as 1,234.50 in a US locale.
				NumberFormat numberFormat = NumberFormat.getInstance();
				numberFormat.setMaximumFractionDigits(decimals);
				numberFormat.setMinimumFractionDigits(decimals);

				setHorizontalAlignment(SwingConstants.RIGHT);

				DefaultTableCellRenderer comp = (DefaultTableCellRenderer) super.getTableCellRendererComponent(table,
						numberFormat.format(amount.doubleValue()), isSelected, hasFocus, row, column);

				double d = ABSNumberUtils.round((Double) value, decimals);

				if (d != 0) {
					setBackground(ABSStyleProperties.NEW_RED_COLOR);
					setForeground(Color.white);
				} else {
					setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
					setForeground(Color.black);
				}
				return comp;
			}
		});

		// applied amount
		appliedAmountCellRenderer = new MyAppliedAmountCellRenderer();
		// Kept in a field so populate can pass it new fraction digits when the currency changes.
		table.setCellRenderer(7, appliedAmountCellRenderer);

		// write off
		writeOffComboBox = new WriteoffComboBox(getDialogInfo(), new WriteoffComboModel());

		// Each time a write-off cell in column 17 starts editing, the combo is switched by the
		// sign of that row's column 9. A positive value enables it and refreshes it for credit;
		// zero or negative disables it.
		MyComboBoxCellEditor editorCB = new MyComboBoxCellEditor(writeOffComboBox) {
			@Override
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
				super.getTableCellEditorComponent(table, value, isSelected, row, column);
				double openDif = (Double) table.getModel().getValueAt(row, 9);
				if (openDif > 0) {
					// credit memmo
					OpenChargesTable.this.refreshEditorWriteOff(true);
				} else {
					// debif memo
					OpenChargesTable.this.refreshEditorWriteOff();
				}
				return editorComponent;
			}
		};
		table.setCellEditor(17, editorCB);

		// Built here with whatever decimals holds now; populate rebuilds them after decimals
		// changes.
		configureEditors();
	}

	/**
	 * Column 7 (applied) gets an editor with setPositive(false) and column 8 (difference) one with
	 * setPositive(true). New instances are made on each call so their digit count follows
	 * decimals.
	 */
	public void configureEditors() {
		JABSRealTextField editor = new JABSRealTextField(15, decimals);
		editor.setPositive(true);

		JABSRealTextField editor2 = new JABSRealTextField(15, decimals);
		editor2.setPositive(false);

		JABSTextField editor3 = new JABSTextField();

		table.setCellEditor(7, new ABSDefaultCellEditor(editor2));
		table.setCellEditor(8, new ABSDefaultCellEditor(editor));
		table.setCellEditor(16, new ABSDefaultCellEditor(editor3));
		table.setCellRenderer(17, new ComboBoxRenderer());
	}

	/**
	 * Replaces only the column 8 editor; the next configureEditors call, which runs on every
	 * populate, sets it back to positive.
	 */
	public void setDifferenceCellEditor(boolean positive) {
		JABSRealTextField editor = new JABSRealTextField(15, decimals);
		editor.setPositive(positive);
		table.setCellEditor(8, new ABSDefaultCellEditor(editor));
	}

	@Override
	public Collection<?> getCollection(SelectionCriteria sc) {
		try {
			return ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).getARTransactionsForOpenChargesInApplyCash(sc);
		} catch (Exception ex) {
			// After the handler runs, null is returned in place of a collection.
			ExceptionHandler.handle(ex);
		}
		return null;
	}

	@Override
	public void actionRefreshGrid() {
		// Refreshing also repopulates the parent's apply-to table and clears the model's edited
		// flag, so the parent must be a JApplyCash.
		super.actionRefreshGrid();
		((JApplyCash) getParentPresentationObject()).getApplyToTable().populate();
		((ApplyCashAppliedToDebitsTableModel) getTableModel()).setAnythingEdited(false);
	}

	public void repopulateDebitsInAgingControl(long customerID) {
		try {
			// Builds a Customer holding only the id and the server-supplied currency, which is all
			// the aging footer is given here.
			Customer customer = new Customer(customerID);
			Currency currency = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).getCustomerCurrency(customerID);
			customer.setCurrency(currency);
			((AgingControl) footerPanel).populateAgeControls(customer);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	public void populate(boolean checkCount) {
		// When checkCount is true and the server reports 1001 or more open transactions, the table
		// is emptied and the filter dialog opens in place of loading. With 1000 it loads; with
		// 1001 it shows the dialog. If the count query fails, the count is 0 and loading goes
		// ahead.
		if (checkCount && getNumberOfOpenARTransactions() >= 1001) {
			clearTable();
			actionShowFilters(res.getString("titleTooManyTransactions"));
			return;
		}
		populate();
	}

	private int getNumberOfOpenARTransactions() {
		int numberOfOpenARTransactions = 0;
		try {
			// Stays 0 when the server call throws, after the handler runs.
			numberOfOpenARTransactions = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
					.checkOpenARTransactionsForCustomer(getDebtorID());
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
		return numberOfOpenARTransactions;
	}

	@Override
	public void populate() {
		ARTransaction at = (ARTransaction) getParentObject();
		// Without a parent transaction, currency or bill-to customer, there is nothing to filter
		// by, so rows and aging totals are cleared.
		if ((at == null) || (at.getCurrency() == null) || (at.getBillToCustomerLinK() == null)) {
			tableModel.removeAllRows();
			((AgingControl) footerPanel).populateAgeControls(null);
			return;
		}
		// Set before loading rows so the renderers format them with the new currency's digits.
		decimals = at.getCurrency().getInvoiceAmountDecimals();
		appliedAmountCellRenderer.setFractionDigits(decimals);

		try {
			SelectionCriteria sc = new SelectionCriteria();
			Customer cust = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
					.getCustomerWithCBI(at.getBillToCustomerLinK().getID(), false);

			sc.addCondition("custToApply", 1, Long.valueOf(at.getBillToCustomerLinK().getID()), 9);
			populate(sc);
			// The aging footer uses the parent transaction's currency, not one looked up for the
			// customer.
			cust.setCurrency(at.getCurrency());
			((AgingControl) footerPanel).populateAgeControls(cust);
			// Editors are rebuilt last so they take the decimals set above.
			configureEditors();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	public long getDebtorID() {
		ARTransaction at = (ARTransaction) getParentObject();
		if (at == null || at.getBillToCustomerLinK() == null) {
			// -1 stands for no debtor when the parent or its bill-to link is missing.
			return -1;
		}
		return at.getBillToCustomerLinK().getID();
	}

	@Override
	protected void prepareTitleEastPanel() {
		// Adds a borderless filter button with a 17x17 scaled icon to the title bar, placed left
		// of the print, column and selection buttons.
		final JABSButton btnShowFilters = new JABSButton(true);
		btnShowFilters.setOpaque(false);
		btnShowFilters.setBorderPainted(false);
		btnShowFilters.setContentAreaFilled(false);
		Image img = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/find-white.gif").getImage();
		Image newimg = img.getScaledInstance(17, 17, java.awt.Image.SCALE_SMOOTH);
		ImageIcon icon = new ImageIcon(newimg);
		btnShowFilters.setIcon(icon);
		btnShowFilters.setName("btnShowFilters");
		btnShowFilters.addActionListener((ev) -> {
				actionShowFilters(res.getString("titleFilters"));
		});
		btnShowFilters.setPreferredSize(new Dimension(30, 16));

		JPanel eastPanel = new JPanel();
		eastPanel.setLayout(new BorderLayout());

		JPanel selectionPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		selectionPanel.setBorder(new EmptyBorder(2, 0, 0, 0));
		selectionPanel.setOpaque(false);
		selectionPanel.add(btnShowFilters);
		selectionPanel.add(btnPrintTitle);
		selectionPanel.add(btnShowColumnsTitle);
		selectionPanel.add(btnChooseSelectionIcon);

		titleLabel.getEastPanel().add(selectionPanel, BorderLayout.CENTER);
		titleLabel.getEastPanel().add(btnChooseSelection, BorderLayout.EAST);
	}

	/**
	 * Only one filter dialog is kept; any earlier one is disposed before a new one opens.
	 */
	private void actionShowFilters(String title) {
		if (filtersDialog != null)
			filtersDialog.dispose();
		filtersDialog = new OpenChargesFilterDialog(null, title, getParentFrame(), this);
		filtersDialog.setVisible(true);
	}

	class AmountCellRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int col) {

			// A null amount paints as an empty cell with no tooltip; any other value must be a
			// Double and is shown with decimals fraction digits.
			setHorizontalAlignment(SwingConstants.RIGHT);
			if (value == null) {
				Component comp = super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, col);
				setToolTipText(null);
				return comp;
			}
			Double amount = (Double) value;
			NumberFormat numberFormat = NumberFormat.getInstance();

			numberFormat.setMaximumFractionDigits(decimals);
			numberFormat.setMinimumFractionDigits(decimals);

			Component comp = super.getTableCellRendererComponent(table, numberFormat.format(amount.doubleValue()), isSelected,
					hasFocus, row, col);
			return comp;
		}
	}

	/**
	 * Credit rows get an enabled combo refreshed for credit; the no-argument form disables it and
	 * refreshes it without that flag.
	 */
	public void refreshEditorWriteOff(boolean credit) {
		writeOffComboBox.setEnabled(true);
		writeOffComboBox.refresh(credit);
	}

	public void refreshEditorWriteOff() {
		writeOffComboBox.setEnabled(false);
		writeOffComboBox.refresh();
	}

	public ARTransactionType getDefaultItemForWriteOff() {
		return (ARTransactionType) writeOffComboBox.getDefaultItem();
	}

	public class ComboBoxRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			// Both branches pass the value on, so a null cell paints blank.
			if (value != null)
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			else
				return super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
		}
	}

	/**
	 * Paints an applied amount red when it exceeds what is still open on the charge, meaning
	 * amount minus total applied. For amount 100 with 30 applied, 70 is open, so 80 is red and 70
	 * is not. For a credit of -50 with -20 applied, -30 is open, so -40 is red. The view row is
	 * mapped to a model row first so sorting does not pick the wrong transaction. Any failure is
	 * logged and the cell keeps its normal colours.
	 */
	private class MyAppliedAmountCellRenderer extends obvatia.swing.table.AmountCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			try {
				int modelRow = ((JABSTable) table).convertViewRowToModelRow(row);
				ARTransaction ar = (ARTransaction) getTableModel().getObjectAt(modelRow);
				if (value != null) {
					double d = ABSNumberUtils.round((Double) value, decimals);
					if (((ar.getAmount() >= 0) && (d > ABSNumberUtils.round(ar.getAmount() - ar.getTotalAppliedAmount(), decimals)))
							|| ((ar.getAmount() <= 0) && (d < ABSNumberUtils.round(ar.getAmount() - ar.getTotalAppliedAmount(), decimals)))) {
						comp.setBackground(Color.red);
						comp.setForeground(Color.white);
					}
				}
			} catch (Exception e) {
				logger.error("", e);
			}
			return comp;
		}
	}

	public void setFilters(SelectionCriteria sc) {
		extraFilters = sc;
	}

	@Override
	protected SelectionCriteria addAdditionalFilterConditions(SelectionCriteria sel) {
		// Runs only once after setFilters. Non-empty extra conditions are joined to the selection,
		// the stored filters are cleared so later refreshes skip them, and the condition on IDs
		// already applied is added.
		if (extraFilters != null) {
			if (!ABSCollectionsUtils.isEmpty(extraFilters.getConditions()))
				sel = extraFilters.concatWithSC(sel);
			extraFilters = null;
			excludeAppliedTransactions(sel);
		}
		return sel;
	}

	private void excludeAppliedTransactions(SelectionCriteria sel) {
		if (sel == null)
			return;
		// Takes the IDs currently in the parent's apply-to table; with an empty list no condition
		// is added.
		List<Long> appliedTransactionIDs = ((JApplyCash) getParentPresentationObject()).getApplyToTable().getARTransactionIDs();
		if (!ABSCollectionsUtils.isEmpty(appliedTransactionIDs))
			sel.addCondition("ARTransactionID", 18, appliedTransactionIDs, 9);
	}

	public void resetCurrentSelectionCriteria() {
		// Clears the criteria held by the base panel, so the next load starts from them unset.
		currentSelectionCriteria = null;
	}

	@Override
	public boolean actionDestroy(boolean poolJPO) {
		// Disposes an open filter dialog so it does not outlive this table.
		if (filtersDialog != null)
			filtersDialog.dispose();
		return super.actionDestroy(poolJPO);
	}

}
