/*
 * Builds the Swing widgets for one entity selection field and lays them out in an ABSGridBagPanel
 * through display. The widgets are a toggle button that serves as the label, a read-only text
 * field, an optional find button and optional redisplay text fields. A click on the find button
 * goes to actionPerformed, which gets a DialogFind from createDialogFind, registers this object as
 * its listener and shows it. The dialog's itemSelected then stores the chosen item through
 * setDataObject, which notifies the parent screen or its application parent only when the value
 * really changed. Focus is kept in step between the toggle button's item events, setFocused and
 * the parent's setFocusedField.
 */
package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;

public class EntityFileldTS implements ActionListener, SelectedItemListener, ItemListener {

	private static final String ICON_RESOURCE = "/obvatia/ts/icons/Find.gif";

	/** currently shown text entity */
	protected TextFieldTS txtEntity;

	/** find button */
	protected ButtonTS btnFind;

	/**
	 * Created only when the constructor gets noOfRedisplays > 0, otherwise null; its length is the
	 * upper bound that setNoOfRedisplays accepts.
	 */
	protected TextFieldTS[] txtRedisplayInfo;

	/** if the find mechanism is available */
	protected boolean canSearch = false;

	/** number of fields for information bellow the selected entity */
	protected int noOfRedisplays = 0;
	
	/** label of the field */
	protected JToggleButton btnEntity;

	/** the find dialog */
	protected DialogFind dlgFind;

	/** currently selected data object */
	private Object dataObject;

	/** if the selection for the service is mandatory */
	private boolean notNull;

	/** <code>true</code> if this field is enabled */
	private boolean enabled;

	/** <code>true</code> if this field is focused */
	private boolean focused;

	private int type;

	/** Screen to attetch */
	protected IScreenEntityFieldsTS parent;
	
	/**
	 * Handed to the find dialog each time it is opened, so a new value takes effect on the next
	 * click of the find button.
	 */
	protected SelectionCriteria additionalSC = null;

	/**
	 * Created lazily by addExtraField; display puts these components one column each, in insertion
	 * order, on the last row it used.
	 */
	private ArrayList extraFields;

	/**
	 * When set, display puts it beside every redisplay field in an inner grid, and colorField is
	 * then not shown.
	 */
	private JComponent infoBtn;

	/**
	 * Created by enableColorField; it is used beside the redisplay fields only while infoBtn is
	 * null.
	 */
	protected JComponent colorField;

	private DTODialogInfo dialogInfo;


	/**
	 * Constructor without redisplay fields and without the find dialog
	 */
	public EntityFileldTS(DTODialogInfo dialogInfo) {
		this(dialogInfo, 0, false);
	}

	/**
	 * Constructor
	 * @param noOfRedisplays number of fields for display of additional information depending on the selected entity
	 * @param canSearch <code>true</code> - access to the find dialog, otherwise <code>false<code>
	 */
	public EntityFileldTS(DTODialogInfo dialogInfo, int noOfRedisplays, boolean canSearch) {
		this(dialogInfo, noOfRedisplays, canSearch, false);
	}

	public EntityFileldTS(DTODialogInfo dialogInfo, int noOfRedisplays, boolean canSearch, final boolean label) {

		this.canSearch = canSearch;
		this.noOfRedisplays = noOfRedisplays;
		this.dialogInfo = dialogInfo;
		
		btnEntity = new JToggleButton() {

			/**
			 * This is the procedure used by buttonGroups in order to make
			 * the label button always unselected. In this way font and background
			 * of the button will not be changed.
			 */
			public void setSelected(boolean b) {
				if (label) {
					super.setSelected(false);
				} else {
					super.setSelected(b);
				}
			}

			// In label mode programmatic clicks are dropped too, so doClick cannot toggle the
			// button and send an ItemEvent to itemStateChanged.
			public void doClick() {
				if (!label) {
					super.doClick();
				}
			}
		};

		btnEntity.setFont(TSSettings.TEXT_FIELD_FONT);
		btnEntity.setFocusPainted(false);
		btnEntity.addItemListener(this);

		txtEntity = new TextFieldTS();
		txtEntity.setEditable(false);

		if (noOfRedisplays > 0) {
			txtRedisplayInfo = new TextFieldTS[noOfRedisplays];
			for (int i = 0; i < noOfRedisplays; i++) {
				txtRedisplayInfo[i] = new TextFieldTS();
				txtRedisplayInfo[i].setEnabled(false);
			}
		}

		if (canSearch) {
			btnFind = new ButtonTS();
			btnFind.setIconResource(ICON_RESOURCE);
			btnFind.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
			btnFind.addActionListener(this);
		}

		// Must come after btnFind is created, because setEnabled touches btnFind whenever
		// canSearch is true.
		setEnabled(true);
	}

	public EntityFileldTS(DTODialogInfo dialogInfo, String name, int length) {
		this(dialogInfo, 0, false);
		btnEntity.setText(name);
		txtEntity.setLength(length);
	}

	public void showButtonAsLabel(){
		btnEntity.setBorder(null);
	}
	
	public JComponent getLabelButton() {
		return btnEntity;
	}
	
	public JComponent getTextField() {
		return txtEntity;
	}
	
	public void setAdditionalSC(SelectionCriteria additionalSC) {
		this.additionalSC = additionalSC;
	}

	public String getName() {
		return btnEntity.getText();
	}


	/**
	 * The count may only stay within the array made in the constructor: built with 2 redisplays,
	 * setting 3 throws with "Allowed=2"; built with 0, any positive value throws.
	 */
	public void setNoOfRedisplays(int noOfRedisplays) {

		if (txtRedisplayInfo == null && noOfRedisplays > 0) {
			throw new IllegalArgumentException("Redisplays not allowed");
		} else if (txtRedisplayInfo != null && noOfRedisplays > txtRedisplayInfo.length) {
			throw new IllegalArgumentException("Too many redisplays. Allowed="+txtRedisplayInfo.length);
		}

		this.noOfRedisplays = noOfRedisplays;
	}

	public void addToButtonGroup(ButtonGroup bg) {
		bg.add(btnEntity);
	}

	public void removeFromButtonGroup(ButtonGroup bg) {
		bg.remove(btnEntity);
	}

	public void setName(String name) {
		btnEntity.setText(name);
	}

	public void setText(String setText) throws Exception {
		txtEntity.setText(setText);
	}

	protected void actionsAfterSetText(String setText) {

	};

	public String getText() {
		return txtEntity.getText();
	}

	/**
	 * Each shorter overload fills in a default and delegates: redisplayWidth 1, showEntity true,
	 * col 1, showButton true, txtEntityWidth 1.
	 */
	public int display(int row, ABSGridBagPanel gridBagPanel) {
		return display(row,gridBagPanel, 1);
	}

	public int display(int row, ABSGridBagPanel gridBagPanel,int redisplayWidth) {
		return display(row,gridBagPanel, redisplayWidth, true);
	}

	public int display(int row, ABSGridBagPanel gridBagPanel,int redisplayWidth, boolean showEntity) {
		return display(row, 1, gridBagPanel, redisplayWidth, showEntity);
	}

	public int display(int row, int col, ABSGridBagPanel gridBagPanel,int redisplayWidth, boolean showEntity) {
		return display(row,col, gridBagPanel, redisplayWidth, showEntity, true);
	}

	public int display(int row, int col, ABSGridBagPanel gridBagPanel,int redisplayWidth,
			boolean showEntityText, boolean showButton) {
		return display(row,col,gridBagPanel,1, redisplayWidth,showEntityText,showButton);
	}

	/**
	 * Returns the last row used, so a caller can continue below it. Example with row 3, col 1,
	 * canSearch, 2 redisplays of width 2 and no info or colour field: button (3,1), text (3,2),
	 * find (3,3), first redisplay (3,4); then a spacer at (4,3) and the second redisplay at (4,4);
	 * col becomes 8, and 4 is returned.
	 */
	public int display(int row, int col, ABSGridBagPanel gridBagPanel,int txtEntityWidth,int redisplayWidth,
			boolean showEntityText, boolean showButton) {
		if (showButton){
			gridBagPanel.addComponent(btnEntity, row, col,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
			col++;
		}
		if (showEntityText) {
			gridBagPanel.addFilledComponent(txtEntity, row, col++, txtEntityWidth, 1,GridBagConstraints.BOTH);
		}

		// An empty label of the find button's size takes its place when there is no search, so
		// columns line up across fields whether or not they can search.
		if (canSearch) {
			gridBagPanel.addComponent(btnFind, row, col);
		} else {
			// add a free space for proper layout 
			JLabel label = new JLabel();
			label.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
			gridBagPanel.addComponent(label, row, col);
			
		}
		col++;

		for (int i = 0; i < noOfRedisplays; i++) {
			// Rows after the first get a spacer under the find-button column (col-1), so each
			// redisplay field starts in the same column.
			if (i > 0) {
				row++;	
				JLabel label = new JLabel();
				label.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
				gridBagPanel.addComponent(label, row, col-1);
				
			}
			
			if (infoBtn == null && colorField == null) {
				gridBagPanel.addComponent(txtRedisplayInfo[i], row, col, redisplayWidth, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			} else {
				// some component in place of button is added try to find its place
				ABSGridBagPanel innerGrid = new ABSGridBagPanel(getDialogInfo());
				innerGrid.addComponent(txtRedisplayInfo[i], 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,0.7,0);
				innerGrid.addComponent(infoBtn != null ? infoBtn : colorField, 1, 2, 1, 1, GridBagConstraints.EAST, GridBagConstraints.BOTH,0.3,0);
				gridBagPanel.addComponent(innerGrid, row, col, redisplayWidth, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			}
		}

		if (infoBtn == null) {
			// shift the columns
			col += (noOfRedisplays*redisplayWidth);
		}

		if (extraFields != null) {
			Iterator it = extraFields.iterator();
			while (it.hasNext()) {
				gridBagPanel.addComponent((JComponent) it.next(), row, col++);
			}
		}
		return row;
	}

	/**
	 * The dialog is created once and cached; while createDialogFind returns null the click does
	 * nothing, and creation is tried again on the next click.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == btnFind) {

			if (dlgFind == null) {
				dlgFind = createDialogFind(getFrameForTSFindDialogs());
			}

			if (dlgFind != null) {
				dlgFind.addSelectedItemListener(this);

				dlgFind.setAdditionalSC(additionalSC);
				dlgFind.setVisible(true);
			}
		}
		
	}

	/**
	 * Returns null when there is no parent; throws ClassCastException if the application parent is
	 * not a Frame.
	 */
	protected Frame getFrameForTSFindDialogs() {
		return (Frame)getTSParent();
	}

	public void itemSelected(SelectedItemEvent event) {
		setDataObject(event.getSelectedItem());
	}

	protected DialogFind createDialogFind(Frame f) {
		return null;
	}
	
	
	/**
	 * The new value is always stored; only the notification depends on the change check. A change
	 * from null to a value or back counts as changed; two nulls do not. For two non-null values,
	 * equals decides, except for java.sql.Date.
	 */
	public void setDataObject(Object dataObject) {
		
		boolean changed = false;
		
		if (this.dataObject == null && dataObject != null) {
			changed = true;
		}
		
		if (this.dataObject != null && dataObject == null) {
			changed = true;
		}
		
		
		if (this.dataObject != null && dataObject != null) {
			
			// The stored value is cast as well, so when the new value is a java.sql.Date the old
			// one must be one too.
			if (dataObject instanceof java.sql.Date) {
				
				changed = ABSDateUtils.compareSQLDates((java.sql.Date)this.dataObject, (java.sql.Date)dataObject) != 0 ;
				
			} else {
				changed = !this.dataObject.equals(dataObject);
			}
		}

		this.dataObject = dataObject;

		if (parent != null && changed) {
			if (parent.getTSParent() != null) {
				parent.getTSParent().stateChanged(new ChangeEvent(this));
			} else {
				parent.stateChanged(new ChangeEvent(this));
			}
			
		}
	}

	public Object getDataObject() {
		return dataObject;
	}

	public void setNotNull(boolean notNull) {
		this.notNull = notNull;
	}

	public boolean isNotNull() {
		return notNull;
	}

	/**
	 * Disabling also clears focus; enabling does not restore it. The redisplay fields stay
	 * disabled as set in the constructor.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		
		if (!enabled) setFocused(false);
		
		btnEntity.setEnabled(enabled);
		
		txtEntity.setEnabled(enabled);

		
		if (canSearch) {
			btnFind.setEnabled(enabled);
		}
	}

	/**
	 * Only the first noOfRedisplays redisplay fields are toggled; extra, info and colour
	 * components keep their visibility.
	 */
	public void setVisible(boolean visible) {
		btnEntity.setVisible(visible);
		txtEntity.setVisible(visible);

		if (canSearch) {
			btnFind.setVisible(visible);
		}

		for (int i = 0; i < noOfRedisplays; i++) {
			txtRedisplayInfo[i].setVisible(visible);
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
		// If this changes the button's selection, itemStateChanged calls back here with the same
		// value and informs the parent; that second setSelected changes nothing, so the cycle
		// stops.
		btnEntity.setSelected(focused);
		txtEntity.setFocused(focused);
	}

	public boolean isFocused() {
		return focused;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void itemStateChanged(ItemEvent e) {
		// The parent is told on both selection and deselection, with this field as the argument
		// each time.
		setFocused(e.getStateChange()==ItemEvent.SELECTED);
		if (parent != null) parent.setFocusedField(this);
	}

	public void setParent(IScreenEntityFieldsTS parent) {
		this.parent = parent;
	}
	
	public IMainApplicationTS getTSParent() {
		if (parent == null) {
			return null;
		} else {
			return parent.getTSParent();
		}
	}

	public void addExtraField(JComponent comp) {
		if (extraFields == null) extraFields = new ArrayList();
		extraFields.add(comp);
	}

	public void setInfoBtn(JComponent comp) {
		infoBtn = comp;
	}

	public IScreenEntityFieldsTS getParent() {
		return parent;
	}

	/**
	 * Needs canSearch to have been true at construction; otherwise btnFind is null and this throws
	 * NullPointerException.
	 */
	public void setBtnFindEnabled(boolean enabled) {
		btnFind.setEnabled(enabled);
	}
	
	public SelectionCriteria getAdditionalSC() {
		return additionalSC;
	}

	/**
	 * Must be called before display for the colour field to be laid out.
	 */
	public void enableColorField() {
		
		colorField = new TextFieldTS();
		colorField.setPreferredSize(TSSettings.COLOR_TEXT_FIELD_SIZE_4);
		colorField.setEnabled(false);
	}


	/**
	 * Only the entity text field takes d; redisplay fields always get MIN_TEXT_FIELD_SIZE_3,
	 * whatever d is.
	 */
	public void setMinimumAndPreferredSize(Dimension d) {
		txtEntity.setMinimumSize(d);
		txtEntity.setPreferredSize(d);
		
		if (txtRedisplayInfo != null) {
			for (TextFieldTS t : txtRedisplayInfo) {
				t.setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE_3);
				t.setMinimumSize(TSSettings.MIN_TEXT_FIELD_SIZE_3);
			}
		}
		
	}
	
	public DTODialogInfo getDialogInfo() {
		return dialogInfo;
	}
}
