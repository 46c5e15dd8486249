package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JABSDialog;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * Touchscreen dialog in which the user picks one row of a table. The rows come from getDataArrayForSelection(),
 * called by populate(). The user can search on the columns a subclass allows (setSearchAllowed): he touches a cell
 * of such a column, types the start (or a part) of the value with the letters of the keypad and presses Find.
 * Select hands the object of the selected row to the SelectedItemListeners and closes the dialog.
 * <p>
 * The options given to the constructor say which buttons the dialog has; add up the values of: UP, DOWN, PGUP,
 * PGDN (moving through the rows), FIND (the keypad and the Find button), SORT (sorting on the selected column),
 * SELECT and CANCEL.
 */
public abstract class DialogFind extends JABSDialog implements ChangeListener {

	public static final int UP = 1;
	public static final int DOWN = 2;
	public static final int PGUP = 4;
	public static final int PGDN = 8;
	public static final int FIND = 16;
	public static final int SORT = 32;
	public static final int SELECT = 64;
	public static final int CANCEL = 128;

	/** the rows of the dialog */
	protected IABSTableModel tableModel;

	protected TableTS table;

	/** view index of the column the search is done on, -1 for none */
	protected int searchViewIndex = -1;

	/** conditions that subclasses add to every selection */
	protected SelectionCriteria additionalSC;

	protected ArrayList<SelectedItemListener> selectedItemListeners = new ArrayList<SelectedItemListener>();

	protected ActionTS actionFind;

	/** the action that sorts the rows; null without the option SORT */
	protected ActionSort actionSort;

	private ActionTS actionSelect;

	private boolean[] searchAllowed;

	private KeypadAlfanumeric keypad;

	private JABSFaddingLabel lblTitle;

	private int sortColumn = -1;
	private boolean sortAscending;

	public DialogFind(DTODialogInfo dialogInfo, Frame parent, int options) {
		super(dialogInfo, parent);
		setModal(true);

		tableModel = createTableModel();
		TableColumnModel columnModel = createTableColumnModel();
		table = new TableTS(tableModel, columnModel);
		table.setColumnSelectionAllowed(true);
		table.setPreferredScrollableViewportSize(new Dimension(Math.max(columnModel.getTotalColumnWidth(), 400), 300));
		searchAllowed = new boolean[table.getColumnCount()];

		table.getColumnModel().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting()) {
					columnSelected(table.getSelectedColumn());
				}
			}
		});

		jbInit(options);
		pack();
		setLocationRelativeTo(parent);
	}

	private void jbInit(int options) {
		lblTitle = new JABSFaddingLabel();
		lblTitle.setFont(TSSettings.TITLE_LABEL_FONT);

		JPanel buttons = new JPanel(new GridLayout(1, 0, 5, 5));
		if ((options & UP) != 0) {
			buttons.add(createButton(new ActionMove(UP, ActionTS.UP)));
		}
		if ((options & DOWN) != 0) {
			buttons.add(createButton(new ActionMove(DOWN, ActionTS.DOWN)));
		}
		if ((options & PGUP) != 0) {
			buttons.add(createButton(new ActionMove(PGUP, ActionTS.PGUP)));
		}
		if ((options & PGDN) != 0) {
			buttons.add(createButton(new ActionMove(PGDN, ActionTS.PGDN)));
		}
		if ((options & SORT) != 0) {
			actionSort = new ActionSort();
			buttons.add(createButton(actionSort));
		}
		if ((options & FIND) != 0) {
			keypad = createKeypad();
			keypad.addSearchTextChangeListener(this);
			actionFind = new ActionFind();
			actionFind.setEnabled(false);
			buttons.add(createButton(actionFind));
		}
		if ((options & SELECT) != 0) {
			actionSelect = new ActionSelect();
			buttons.add(createButton(actionSelect));
			table.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2) {
						actionSelectPerformed();
					}
				}
			});
		}
		if ((options & CANCEL) != 0) {
			buttons.add(createButton(new ActionCancel()));
		}

		JPanel south = new JPanel(new BorderLayout());
		if (keypad != null) {
			south.add(keypad, BorderLayout.CENTER);
		}
		south.add(buttons, BorderLayout.SOUTH);
		JPanel footer = createAddFooterPanel();
		if (footer != null) {
			south.add(footer, BorderLayout.NORTH);
		}
		JPanel north = new JPanel(new BorderLayout());
		north.add(lblTitle, BorderLayout.NORTH);
		JPanel header = createAddHeaderPanel();
		if (header != null) {
			north.add(header, BorderLayout.SOUTH);
		}

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(north, BorderLayout.NORTH);
		getContentPane().add(new ScrollTablePaneTS(table), BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
	}

	/**
	 * Returns the keypad the user types the search with.
	 */
	protected KeypadAlfanumeric createKeypad() {
		return new KeypadAlfanumeric();
	}

	/**
	 * Returns the panel shown under the title, or null for none. Called while the dialog is built.
	 */
	protected JPanel createAddHeaderPanel() {
		return null;
	}

	/**
	 * Returns the panel shown above the buttons, or null for none. Called while the dialog is built.
	 */
	protected JPanel createAddFooterPanel() {
		return null;
	}

	private ButtonTS createButton(ActionTS action) {
		ButtonTS button = new ButtonTS();
		button.setAction(action);
		return button;
	}

	/**
	 * Returns the objects (rows) that meet the selection.
	 * @param sc the conditions of the user's search, or null
	 */
	protected abstract List getDataArrayForSelection(SelectionCriteria sc) throws Exception;

	protected abstract IABSTableModel createTableModel();

	protected abstract TableColumnModel createTableColumnModel();

	/**
	 * Lets the user search on the column (view index). The first column allowed is the one searched on at first.
	 */
	public void setSearchAllowed(int viewIndex) {
		if (viewIndex < 0 || viewIndex >= searchAllowed.length) {
			return;
		}
		searchAllowed[viewIndex] = true;
		if (searchViewIndex == -1) {
			setSearchViewIndex(viewIndex);
		}
	}

	public void setTitleDialog(String title) {
		setTitle(title);
		lblTitle.setText(title);
	}

	public void setAdditionalSC(SelectionCriteria additionalSC) {
		this.additionalSC = additionalSC;
	}

	public void addSelectedItemListener(SelectedItemListener listener) {
		if (listener != null && !selectedItemListeners.contains(listener)) {
			selectedItemListeners.add(listener);
		}
	}

	/**
	 * Fills the table with the rows that meet the selection and selects the first one.
	 */
	public void populate(SelectionCriteria sc) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			tableModel.populate(getDataArrayForSelection(sc));
			if (tableModel.getRowCount() > 0) {
				table.setRowSelectionInterval(0, 0);
				if (searchViewIndex != -1) {
					table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
				}
			}
		} catch (ServerArchipelException sae) {
			ExceptionHandler.handleWithDialog(sae, "");
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		} finally {
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Hands the object of the selected row to the listeners and closes the dialog.
	 */
	public void actionSelectPerformed() {
		int modelRow = table.convertViewRowToModelRow(table.getSelectedRow());
		Object item = modelRow == -1 ? null : tableModel.getObjectAt(modelRow);
		if (item == null) {
			return;
		}
		setVisible(false);
		SelectedItemEvent event = new SelectedItemEvent(this, item);
		for (SelectedItemListener listener : new ArrayList<SelectedItemListener>(selectedItemListeners)) {
			listener.itemSelected(event);
		}
	}

	/**
	 * The search text of the keypad changed: Find is possible once enough letters are typed.
	 */
	public void stateChanged(ChangeEvent e) {
		if (keypad != null && e.getSource() == keypad) {
			actionFind.setEnabled(searchViewIndex != -1 && keypad.isSearchEnabled());
		}
	}

	private void columnSelected(int viewIndex) {
		if (viewIndex >= 0 && viewIndex < searchAllowed.length && searchAllowed[viewIndex]
				&& viewIndex != searchViewIndex) {
			setSearchViewIndex(viewIndex);
		}
	}

	protected void setSearchViewIndex(int viewIndex) {
		searchViewIndex = viewIndex;
		if (keypad != null) {
			keypad.setSearchOnName(new SearchColumn(table.getColumnName(viewIndex), table.getColumnClass(viewIndex)));
		}
	}

	/**
	 * Returns the condition of the search typed on the keypad, or null when the column cannot be searched on.
	 */
	private SelectionCriteria createSearchSC() {
		if (searchViewIndex == -1) {
			return null;
		}
		String property = tableModel.getColumnProperty(table.convertColumnIndexToModel(searchViewIndex));
		if (property == null) {
			return null;
		}
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition(property, keypad.getSerachType(), keypad.getSearchText(), 9);
		return sc;
	}

	private void selectRow(int row) {
		int lastRow = tableModel.getRowCount() - 1;
		if (lastRow < 0) {
			return;
		}
		int newRow = Math.max(0, Math.min(row, lastRow));
		table.setRowSelectionInterval(newRow, newRow);
	}

	/**
	 * Moves the selection one row or one page up or down.
	 */
	private class ActionMove extends ActionTS {
		private int direction;

		ActionMove(int direction, int actionType) {
			super(DialogFind.this.getDialogInfo(), actionType);
			this.direction = direction;
		}

		public void actionPerformed(ActionEvent e) {
			int row = Math.max(table.getSelectedRow(), 0);
			int page = Math.max(table.getVisibleRect().height / table.getRowHeight() - 1, 1);
			switch (direction) {
			case UP:
				selectRow(row - 1);
				break;
			case DOWN:
				selectRow(row + 1);
				break;
			case PGUP:
				selectRow(row - page);
				break;
			default:
				selectRow(row + page);
				break;
			}
		}
	}

	/**
	 * Sorts the rows on the selected column; pressed again on the same column it reverses the order.
	 */
	protected class ActionSort extends ActionTS {
		private boolean asc = true;

		ActionSort() {
			super(DialogFind.this.getDialogInfo(), ActionTS.SORT);
		}

		public void actionPerformed(ActionEvent e) {
			int viewColumn = table.getSelectedColumn() != -1 ? table.getSelectedColumn() : searchViewIndex;
			if (viewColumn == -1) {
				return;
			}
			int modelColumn = table.convertColumnIndexToModel(viewColumn);
			sortAscending = modelColumn != sortColumn ? asc : !sortAscending;
			sortColumn = modelColumn;
			((ABSTableSorter) table.getModel()).sortByColumn(modelColumn, sortAscending);
			if (tableModel.getRowCount() > 0) {
				table.setRowSelectionInterval(0, 0);
				table.setColumnSelectionInterval(viewColumn, viewColumn);
			}
		}

		/**
		 * Sets whether a column is sorted ascending when it is sorted on first.
		 */
		public void setAsc(boolean asc) {
			this.asc = asc;
		}
	}

	private class ActionFind extends ActionTS {
		ActionFind() {
			super(DialogFind.this.getDialogInfo(), ActionTS.FIND);
		}

		public void actionPerformed(ActionEvent e) {
			populate(createSearchSC());
		}
	}

	private class ActionSelect extends ActionTS {
		ActionSelect() {
			super(DialogFind.this.getDialogInfo(), ActionTS.SELECT);
		}

		public void actionPerformed(ActionEvent e) {
			actionSelectPerformed();
		}
	}

	private class ActionCancel extends ActionTS {
		ActionCancel() {
			super(DialogFind.this.getDialogInfo(), ActionTS.CANCEL);
		}

		public void actionPerformed(ActionEvent e) {
			setVisible(false);
		}
	}

	/**
	 * The number of rows the dialog offers to choose from.
	 */
	public int getNumberOfOptions() {
		return tableModel.getRowCount();
	}

	/**
	 * The object of the first row, or null when there is none.
	 */
	public Object getFirstOption() {
		return tableModel.getObjectAt(0);
	}
}
