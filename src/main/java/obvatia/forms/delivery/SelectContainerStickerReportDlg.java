package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.ABSSelectionDialog;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSSpinField;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Select dialog for the packagingStickerPallet.
 * 
 */
public class SelectContainerStickerReportDlg extends ABSSelectionDialog {

	/** actionOk was pressed */
	public static final int ACTION_OK = 1;
	/** Select and Print was pressed */
	public static final int ACTION_OK_AND_PRINT = 2;
	/** Cancel was pressed */
	public static final int ACTION_CANCEL = 3;

	private static final int VAL_0 = 0;
	private static final int VAL_99 = 99;

	private int min = VAL_0;
	private int max = VAL_99;

	/** Resource Bundle */
	transient ABSResourceBundle res;

	/** Number of coli */
	private int noOfContainers = 1;

	/** API-Dialog return value */
	private int action;

	/** Text for the JLabel lblAdditional */
	private String addText;

	/** Additional Label text */
	private JLabel lblAdditional;

	/** Coli spinfield */
	private JABSSpinField sfNoOfColi;

	protected PropertyChangeListener propertyChangeListener;
	
	/**
	 * Constructor
	 * 
	 * @param dialogInfo
	 *          Actual dialog info
	 * @param f
	 *          Owner frame
	 * @param noOfContainers
	 *          Number of colli as int
	 */
	public SelectContainerStickerReportDlg(DTODialogInfo dialogInfo, Frame f, int noOfContainers) {
		// Instance field initializers (min, max, noOfContainers) run only after this call returns;
		// any override called from within it sees them as 0.
		super(dialogInfo, f, false);
		setLocationRelativeTo(f);

		// res and sfNoOfColi are assigned only in initializeMainPanel; this constructor
		// dereferences both, so they must be set by the time super returns.
		setMinMaxValues(min, max);

		// An out-of-range start value falls back to min, e.g. 150 with range 0..99 gives 0.
		int i = (min <= noOfContainers && noOfContainers <= max) ? noOfContainers : min;
		this.noOfContainers = i;
		if(sfNoOfColi != null) {
		  sfNoOfColi.setIntValue(i);
		}
		setTitle(res.getString("titleDlg"));
		setModal(true);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Window#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		sfNoOfColi.grabFocus();
	}

	/**
	 * Add the Panel additional components and set text of lists
	 * 
	 * @throws Exception
	 * 					   on error
	 */
	@Override
	public void initializeMainPanel() throws Exception {
		res = ABSResourceBundle.getBundle("SelectContainerStickerReportDlg_Res");

		JLabel lblNoOfColi = new JLabel();
		lblNoOfColi.setText(isFromMaintainDeliveryNote() ? res.getString("lblColli") : res.getString("lblNoOfColi_Text"));

		sfNoOfColi = new JABSSpinField();
		sfNoOfColi.setMinMaxValues(min, max);

		lblNoOfColi.setLabelFor(sfNoOfColi);

		lblAdditional = new JLabel();
		lblAdditional.setText(getTextForAdditionalLabel());

		JLabel lblAdditional2 = new JLabel();
		lblAdditional2.setText(res.getString("lblPerDeliveryNote"));

		mainPanel = new ABSGridBagPanel(getDialogInfo());

		int idx = 1;
		if(isFromMaintainDeliveryNote()) {
		  // Blank text, so the label shows only the look-and-feel warning icon.
		  JLabel lbl = new JLabel(" ", UIManager.getIcon("OptionPane.warningIcon"), JLabel.CENTER);
		  mainPanel.addFilledComponent(lbl, idx, 1, 1, 3, 1);
		  mainPanel.addComponent(lblAdditional, idx, 2, 3, 3);
		  
      mainPanel.addComponent(lblNoOfColi, 4, 2);
      mainPanel.addComponent(sfNoOfColi, 4, 3);
      mainPanel.addComponent(lblAdditional2, 4, 4);
		} else {
      mainPanel.addComponent(lblNoOfColi, idx, 1);
      mainPanel.addComponent(sfNoOfColi, idx++, 2, 1, 1);
		}
	
		// A value of 0 or less shows min instead, e.g. -1 shows 0.
		if (noOfContainers > 0) {
			sfNoOfColi.setIntValue(noOfContainers);
		} else {
			sfNoOfColi.setIntValue(min);
		}
	}

	public void setTitle(String title) {
	  super.setTitle(title);
	  if(isFromMaintainDeliveryNote()) {
	    // In delivery note mode the title label is taken out of the content pane; only the window
	    // title remains.
	    getContentPane().remove(titleFaddingLabel);
	  }
	}
	@Override
	protected void paintSouthPanel() {
	  boolean b = isFromMaintainDeliveryNote();
    if(!b) {
      super.paintSouthPanel();
    }else{
      // Delivery note mode builds its own south panel with OK, OK and Print, and Cancel.
      ABSResourceBundle res2 = ABSResourceBundle.getBundle("MaintainDeliveryNotes_Res");

      JABSButton btnOkAndPrint = new JABSButton(false);
      btnOkAndPrint.setText(res2.getString("OK_Print"));
      btnOkAndPrint.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Okplus.gif"));
      btnOkAndPrint.addActionListener(e -> actionOkAndPrintPressed());
      btnOkAndPrint.setPreferredSize(new Dimension(120, 35));
      
      southPanel = new JPanel();
      
      southPanel.add(btnOk);
      southPanel.add(btnOkAndPrint);
      southPanel.add(btnCancel);
    }
	}
	/**
	 * Verify that the coli field is filled in correct
	 * 
	 * @return <code>true</code> if coli field is filled in correct
	 */
	private boolean checkColliFilled() {
		// Both bounds are inclusive.
		if (sfNoOfColi.getIntValue() < min || sfNoOfColi.getIntValue() > max) {
			JOptionPane.showMessageDialog(this, res.getString("msgNoOfColi"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Action OK and print pressed
	 * 
	 * @return <code>true</code> if no errors occurred
	 */
	public boolean actionOkAndPrintPressed() {
    if (!checkColliFilled())
      return false;

    noOfContainers = sfNoOfColi.getIntValue();
    action = ACTION_OK_AND_PRINT;
	  // Closes through the base cancel, not this class's actionCancel, so action stays
	  // ACTION_OK_AND_PRINT and noOfContainers is not reset to -1.
	  super.actionCancel();
		return true;
	}

	/**
	 * Override to set our intern field.
	 * 
	 * @return <code>true</code> if no errors occurred
	 */
	@Override
	public boolean actionOk() {
	  if(!checkColliFilled()) {
	    return false;
	  }
		noOfContainers = sfNoOfColi.getIntValue();
		action = ACTION_OK;
		// In delivery note mode the dialog closes through the base cancel, keeping ACTION_OK, and
		// false is returned although the input was accepted.
		if(isFromMaintainDeliveryNote()) {
	    super.actionCancel();
	    return false;
		}
		return true;
	}

	/**
	 * Return the value for the selected number of coli.
	 * 
	 * @return Number of coli
	 */
	public int getSelectedNoOfColi() {
		return noOfContainers;
	}

	/**
	 * Cancel button was pressed
	 */
	public void actionCancel() {
		action = ACTION_CANCEL;
		if(!isFromMaintainDeliveryNote()) {
		  // Outside delivery note mode -1 marks a cancel for getSelectedNoOfColi; in that mode the
		  // last value is kept.
		  noOfContainers = -1;
		}
		super.actionCancel();
	}

	/**
	 * Get the action of the API-Dialog.
	 * 
	 * @return <code>int</code> 1 = OK, 2 = OK and Print, 3 = Cancel
	 */
	public int getSelectedAction() {
		// 0 until one of the actions has run.
		return action;
	}
	
	/**
	 * Returns false here, so the delivery note branches apply only where an override returns true.
	 */
	protected boolean isFromMaintainDeliveryNote() {
	  return false;
	}

	/**
	 * Get the text for the additional label lblAdditional as string.
	 * 
	 * @return Additional label text
	 */
	public String getTextForAdditionalLabel() {
		return addText;
	}

	/**
	 * Set the text for the additional label lblAdditional.
	 * 
	 * @param s
	 *          Additional label text as string
	 */
	public void setTextForAdditionalLabel(String s) {
		addText = s;
		// lblAdditional exists only after initializeMainPanel has run.
		lblAdditional.setText(addText);
	}

	/**
	 * Set min/max values for the coli
	 * 
	 * @param min
	 *          minimum number of coli
	 * @param max
	 *          maximum number of coli
	 */
	public void setMinMaxValues(int min, int max) {
		// Does not adjust the value already in the spin field to the new range.
		sfNoOfColi.setMinMaxValues(min, max);
		this.min = min;
		this.max = max;
	}
}
