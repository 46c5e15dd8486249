/*
 * Shows a search popup that filters persistent objects by text in the selected table column and
 * lets the user pick one row. The constructor builds the layout through initialize, then registers
 * the search field with a MyAction. MyAction runs populate with the field's text and the match
 * mode in currentSelection, which the two toggle buttons set. populate combines any extra criteria
 * with one condition on the selected column, asks the subclass's getCollection for matches and
 * loads them into the SearchTable. OK and Cancel record closeMethod and dispose, after which a
 * caller can read getCloseMethod and getSelectedObject.
 */
package obvatia.ts.newts;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.UI.ToggleButtonTSUI;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableColumnModel;

/**
 * Subclasses supply the query, the table model and optional extra criteria; T is the type that
 * getSelectedObject casts the chosen row to.
 */
public abstract class SearchDialog<T extends PersistentObject> extends JBasePopUpDialogNewTS implements ActionListener
{
	/**
	 * Values for currentSelection and for the selection argument of populate, which treats any
	 * value other than SEL_STARTS_WITH, SEL_NOTHING included, as a contains search.
	 */
	public static final int SEL_NOTHING = 0;
	public static final int SEL_STARTS_WITH = 1;
	public static final int SEL_CONTAINS = 2;

	/**
	 * closeMethod starts at the int default 0, equal to CLOSE_METHOD_CANCEL, so a dialog never
	 * closed through OK reports cancel.
	 */
	public static final int CLOSE_METHOD_CANCEL = 0;
	public static final int CLOSE_METHOD_SELECT = 1;

	/**
	 * Match mode read by MyAction each time a search fires; initialize sets it to SEL_STARTS_WITH
	 * to agree with the preselected toggle.
	 */
	private int currentSelection;

	protected JABSRoundTextField txtSearchField;
	private ButtonOkUI btnOk = new ButtonOkUI(0);
	private ButtonCancelUI btnCancel = new ButtonCancelUI();
	private SearchTable searchTable;
	transient List dataObjects;

	// radio buttoni
	private ToggleButtonTSUI btnStartsWith;
	private ToggleButtonTSUI btnContains;
	JLabel lblSearchField;

	boolean withSearchPanel = true;

	/**
	 * Overwritten from the table at the start of every populate, so this initial 1 is not used for
	 * a search.
	 */
	int selectedColumnIndex = 1;
	private int closeMethod;

	/**
	 * Dlg Constructor
	 * @param dialogInfo DTODialogInfo
	 * @param f Frame
	 * @param withSearchPanel boolean
	 */
	public SearchDialog(DTODialogInfo dialogInfo, Frame f, boolean withSearchPanel)
	{
		super(dialogInfo, f);

		// Must be assigned before initialize runs, because initialize reads it to decide whether
		// to add the toggles, search field and first separator.
		this.withSearchPanel = withSearchPanel;

		setContent(initialize());
		// txtSearchField only exists once initialize has run, so this call has to follow
		// setContent(initialize()).
		registerInputFields(dialogInfo, f, null, true, new MyAction(), txtSearchField);

		getContentPane().requestFocus();
	}

	/** UI initialization */
	private JPanel initialize()
	{
		btnStartsWith =  new ToggleButtonTSUI(res.getString("btnStartsWith_Text"));
		btnStartsWith.setFocusable(false);
		btnStartsWith.setFocusPainted(false);
		// Integer math runs left to right, so a 300 by 60 filter button dimension gives 300/3*2 =
		// 200 wide and 30 high.
		btnStartsWith.setPreferredSize(new Dimension( (int)TSSettingsUI.DIM_FILTER_BUTTON.getWidth() / 3 * 2,(int)TSSettingsUI.DIM_FILTER_BUTTON.getHeight() / 2));
		btnStartsWith.setFont(TSSettingsUI.TEXTFIELD_LOGIN);
		btnStartsWith.setSelected(true);
		currentSelection = SEL_STARTS_WITH;
		btnStartsWith.addActionListener(e -> {
			if( e.getSource() == btnStartsWith )
			{
				currentSelection = SEL_STARTS_WITH;
				return;
			}
		});

		btnContains =  new ToggleButtonTSUI(res.getString("btnContains_Text"));
		btnContains.setFocusable(false);
		btnContains.setFocusPainted(false);
		btnContains.setPreferredSize(new Dimension( (int)TSSettingsUI.DIM_FILTER_BUTTON.getWidth() / 3 * 2,(int)TSSettingsUI.DIM_FILTER_BUTTON.getHeight() / 2));
		btnContains.setFont(TSSettingsUI.TEXTFIELD_LOGIN);
		btnContains.addActionListener(e -> {
			if( e.getSource() == btnContains )
			{
				currentSelection = SEL_CONTAINS;
				return;
			}
		});

		// The group keeps at most one of the two toggles selected.
		ButtonGroup group = new ButtonGroup();
		group.add(btnStartsWith);
		group.add(btnContains);

		txtSearchField = new JABSRoundTextField(30);
		txtSearchField.setPreferredSize(new Dimension(320, 50));
		txtSearchField.setFont(TSSettingsUI.TEXTFIELD_LOGIN);
		lblSearchField = new JLabel();

		lblSearchField.setLabelFor(txtSearchField);


		txtSearchField.addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				// Puts the searched column's name into the label whenever the field gains focus.
				setKeyPadTitle(searchTable.getSelectedColumnName());
			}

			public void focusLost(FocusEvent e)
			{
				if( !e.isTemporary() )
				{
					;
				}
			}
		});

		btnOk.setText(res.getString("Select"));
		btnOk.addActionListener(this);

		// btnCancel
		btnCancel.addActionListener(this);

		// Separator
		JSeparator sep1 = new JSeparator(JSeparator.HORIZONTAL);
		JSeparator sep2 = new JSeparator(JSeparator.HORIZONTAL);
		sep1.setOpaque(false);

		// This runs during the SearchDialog constructor, before a subclass's own constructor body,
		// so getSearchTableModel cannot rely on fields that body sets.
		searchTable = new SearchTable(getDialogInfo(), this.getSearchTableModel());
		searchTable.setMinimumSize(searchTable.getPreferredSize());

		ABSGridBagPanel contentPanel = new ABSGridBagPanel(getDialogInfo());
		contentPanel.setBackground(TSSettingsUI.COLOR_BACKGROUND);

		// Grid row counter: with the search panel the rows are controls 1, separator 2, table 3,
		// separator 4, buttons 5; without it, table 1, separator 2, buttons 3.
		int line = 1;
		if(withSearchPanel)
		{
			contentPanel.addComponent(btnStartsWith, line, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
			contentPanel.addComponent(btnContains, line, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(10,20, 0, 0));
			// Post-increment keeps the field on the same row as the toggles before moving to the
			// next row.
			contentPanel.addComponent(txtSearchField, line++, 3, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,new Insets( 10, 20, 0, 0));

			contentPanel.addComponent(sep1, line++, 1, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,new Insets( 10, 0, 10, 0));
		}
		contentPanel.addComponent(searchTable, line++, 1, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,new Insets( 0, 0, 0, 0));
		contentPanel.addComponent(sep2, line++, 1, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,new Insets( 10, 0, 0, 0));

		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonsPanel.add(btnCancel);
		buttonsPanel.add(btnOk);

		contentPanel.addComponent(buttonsPanel, line, 4, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE,new Insets( 10, 20, 0, 0));

		ABSGridBagPanel content = new ABSGridBagPanel(getDialogInfo());
		content.addComponent(contentPanel, 1, 1);
		content.setBackground(TSSettingsUI.COLOR_BACKGROUND);
		content.setBorder(new EmptyBorder(5,5,5,5));
		return content;
	}

	/**
	 * set selected column index
	 * @param selectedColumnIndex int
	 */
	public void setSelectedColumnIndex(int selectedColumnIndex)
	{
		// The column index lives only in searchTable; this dialog keeps no copy.
		searchTable.setSelectedColumnIndex(selectedColumnIndex);
	}

	/**
	 * returns selected column index
	 * @return int
	 */
	public int getSelectedColumnIndex()
	{
		return searchTable.getSelectedColumnIndex();
	}

	/**
	 * Set Keypad title
	 * @param title String
	 */
	public void setKeyPadTitle(String title)
	{
		lblSearchField.setText(title);
	}

	/**
	 * Button Listener
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		// closeMethod is set before dispose so getCloseMethod gives the right answer once the
		// dialog is gone.
		if(e.getSource() == btnOk)
		{
			closeMethod = CLOSE_METHOD_SELECT;
			dispose();
		}

		if(e.getSource() == btnCancel)
		{
			closeMethod = CLOSE_METHOD_CANCEL;
			dispose();
		}

		if( e.getSource() == btnStartsWith)
		{
			currentSelection = SEL_STARTS_WITH;
			return;
		}

		if( e.getSource() == btnContains)
		{
			currentSelection = SEL_CONTAINS;
			return;
		}

	}

	/**
	 * returns closeMethod
	 * @return int
	 */
	public int getCloseMethod()
	{
		return closeMethod;
	}

	/**
	 * return SearchTable
	 * @return SearchTable
	 */
	public SearchTable getSearchTable()
	{
		return searchTable;
	}

	private class MyAction extends AbstractAction
	{
		public void actionPerformed(ActionEvent e)
		{
			// Reads the text and mode at the moment the action fires, not when the dialog was
			// built.
			populate(txtSearchField.getText(), currentSelection);
		}
	}

	/**
	 * sets Data objects (search items)
	 * @param dataObjects List
	 */
	public void setDataObjects(List dataObjects )
	{
		this.dataObjects = dataObjects;
		// The items are stored on the table before its populate call so that call works on the new
		// list.
		searchTable.setSearchItems(dataObjects);
		searchTable.populate(null);
	}

	/**
	 * Returns selected object
	 * @return T
	 **/
	public T getSelectedObject()
	{
		int selRow = getSearchTable().getTable().getSelectedRow();
		// Converts the view row to a model row so a sorted view still returns the right object;
		// with no selection getSelectedRow gives -1 and the method returns null.
		int modelRow = selRow >= 0 ? getSearchTable().getTable().convertViewRowToModelRow(selRow) : -1;
		if (modelRow >= 0)
			return (T)getSearchTable().getTableModel().getObjectAt(modelRow);
		else
			return null;
	}

	/**
	 * Populates table by given value
	 * @param searchValue String
	 * @param selection int
	 */
	public void populate(String searchValue, int selection)
	{
		try
		{
			selectedColumnIndex = this.getSelectedColumnIndex();
			// A table with no column selected reports -1, which falls back to column 0.
			if(selectedColumnIndex == -1) selectedColumnIndex = 0;

			// Fresh criteria each call; getAdditionSelectionCriteria is called twice here, so
			// overrides should return the same criteria each time.
			SelectionCriteria sc = new SelectionCriteria();
			if( getAdditionSelectionCriteria() != null )
				sc.concatWithSC(getAdditionSelectionCriteria());

			// 11 = starts with, 12 = contains; 9 joins the condition
			if( selection == SEL_STARTS_WITH )
				sc.addCondition( getSearchTableModel().getColumnProperty(selectedColumnIndex) , 11, searchValue, 9);
			else
				sc.addCondition( getSearchTableModel().getColumnProperty(selectedColumnIndex) , 12, searchValue, 9);

			// Reloading the table comes first, then the column index is set again so later
			// searches and the focus label keep using the same column.
			this.setDataObjects(getCollection(sc));
			this.setSelectedColumnIndex(selectedColumnIndex);
		}
		catch (Exception e)
		{
			// If getCollection throws, setDataObjects is not reached and the table keeps its
			// previous rows while the error is shown in a dialog.
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
	}

	/**
	 * Default adds no extra conditions; override to restrict every search, for example to a fixed
	 * subset.
	 */
	protected SelectionCriteria getAdditionSelectionCriteria()
	{
		return null;
	}

	public abstract List <T> getCollection(SelectionCriteria sc) throws Exception;

	protected abstract TableColumnModel createTableColumnModel();

	/**
	 * populate reads column properties from this model, so it must describe the same columns as
	 * the model handed to the table in initialize.
	 */
	public abstract IABSTableModel getSearchTableModel();

}
