/*
 * A selection dialog in which the user chooses a priority rule, shown as radio buttons, for
 * flagging a wearer's items for return. The choice is written into the given WearerInventory on
 * OK, together with a flag that tells the caller to go on with the update. Cancel clears that flag
 * and can save a changed maximum inventory after asking the user. The hook methods hasRemoveFlag
 * and hasMBYO return false here, which selects the flag-return-items layout. When an overriding
 * class returns true, it selects the remove-flags or MBYO wording and options instead. The
 * constructor reads res and the radio groups after super(...) returns, so it relies on
 * initializeMainPanel having created them by then.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WearerInventory;
import obvatia.forms.ABSSelectionDialog;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * User selects the return priority for flaging return items in the FlagReturnItemsDlg.
 */
public class FlagReturnItemsDlg extends ABSSelectionDialog {
	
	private transient ABSResourceBundle res;
	/**
	 * May be null when the dialog is opened through the single-argument constructor; OK and Cancel
	 * then skip all inventory updates.
	 */
	private WearerInventory wi;
	private ABSRBBtnGroup rbReturnItems;
	private ABSRBBtnGroup rbRemoveReturnFlags;
	/**
	 * Records whether the user agreed, on Cancel, to save the changed maximum inventory.
	 */
	private boolean isSaveMaxInventory;
	/**
	 * Set by the caller through setMaxInventoryChanged; when true, Cancel asks whether to save the
	 * new maximum.
	 */
	private boolean isMaxInventoryChanged;
	
	int settingFlagReturnItems = 0; // use to set default for change item dlg with change 'First scanned' if mbyo;
	
	
	public FlagReturnItemsDlg(DTODialogInfo dialogInfo) {
		// Opens the dialog over the main frame with no wearer inventory attached.
		this(dialogInfo, MainFrame.getInstance(), null);
	}
	
	public FlagReturnItemsDlg(DTODialogInfo dialogInfo,Frame frame, WearerInventory wi	){
		super(dialogInfo, frame, false, true, "");
		
		//Keep reference
		this.wi = wi;
		
		//Check title
		if (hasRemoveFlag()) {
			setTitle(hasMBYO()?res.getString("FlagMBYOItems"):res.getString("RemoveReturnFlags"));
			// A value above 1 already stored on the inventory is shown as the choice and locked so
			// it cannot be changed; otherwise option 1 is preselected.
			if (wi.getSelectFlagReturn() > 1){//preset the value on dialog
				rbRemoveReturnFlags.setSelectedValue(wi.getSelectFlagReturn());
				rbRemoveReturnFlags.setEnabled(false);
			} else {
				rbRemoveReturnFlags.setSelectedValue(1);
			}
		} else {
			setTitle(hasMBYO()?res.getString("FlagMBYOItems"):res.getString("FlagReturnItems"));
		}
	}
	
	public void actionOkPressed(){
		if (actionOk())
			setVisible(false);
	}
	
	public boolean actionOk(){
		
		// Without an inventory there is nothing to record, so the dialog is simply accepted.
		if (wi == null)
			return true;
		
		if (hasRemoveFlag())
			wi.setSelectFlagReturn(rbRemoveReturnFlags.getSelectedValue());
		else
			wi.setSelectFlagReturn(rbReturnItems.getSelectedValue());
		
		// Tells the caller that the user confirmed and the flagging update should proceed.
		wi.setContinueUpdate(true);
		
		return true;
	}
	
	public void actionCancel(){
		if (wi != null){
			// Cancelling resets the quantity to be returned so that no items get flagged.
			wi.setQtyToBeReturnedDecreaseMax(0);
			
			if (isMaxInventoryChanged) { // check if MaxInventory has changed; we need to warn user and then decide to update database
				int ret;
				if (hasRemoveFlag()){
					ret = JOptionPane.showConfirmDialog(this,
							res.getString("msgNoFlagsWillBeRemoved"), res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION);
				}
				else {
					ret = JOptionPane.showConfirmDialog(this,
							res.getString("msgNoItemsWillBeFlagged"), res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION);
				}
				
				if (ret == JOptionPane.YES_OPTION) {
					try {
						// On Yes, only the new maximum inventory is written to the database by
						// inventory ID; no return flags are set.
						ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).updateWIMaxInventory(wi.getID(), wi.getMaxInventory());
					} catch (Exception e) {
						ExceptionHandler.handle(e);
					}
					isSaveMaxInventory = true;
				}else {
					isSaveMaxInventory = false;
				}
			}

			// Tells the caller not to go on with the flagging update.
			wi.setContinueUpdate(false);
		}
		dispose();
	}
	
	public void initializeMainPanel() throws Exception {
		res = ABSResourceBundle.getBundle("FlagReturnItems_Res");
		
		// The server setting DEFAULTFLAGRETURNITEMS chooses which return rule starts selected.
		settingFlagReturnItems = ProxyAppServer.getInstance().getIntegerSettingValue("DEFAULTFLAGRETURNITEMS");
		
		JLabel lblSelectItems = new JLabel();
		
		JABSFaddingLabel lblAnyUniqueItem = new JABSFaddingLabel();
		lblAnyUniqueItem.setText(res.getString("lblAnyUniqueItem"));
		
		JABSFaddingLabel lblSelectSpecificItems = new JABSFaddingLabel();
		lblSelectSpecificItems.setText(res.getString("lblSpecificItems"));
		
		
		if (hasRemoveFlag()) {
			lblSelectItems.setText(res.getString("lblSelectFlags_Text"));
			rbRemoveReturnFlags = new RemoveReturnFlagsRBBtn().createABSRBBtnGroup();
		} else {
			lblSelectItems.setText(hasMBYO()?res.getString("lblSelectItemsMBYO_Text"):res.getString("lblSelectItems_Text"));
			rbReturnItems  = new ReturnItemsRBBtn(hasMBYO()).createABSRBBtnGroup();
			// In the MBYO variant button 1 is hidden (see below), so a default of 1 is moved to
			// option 2 to keep the preselected choice visible.
			if (hasMBYO() && settingFlagReturnItems == 1) {
				rbReturnItems.setSelectedValue(2);
			} else {
				rbReturnItems.setSelectedValue(settingFlagReturnItems);
			}
		}
		
		mainPanel = new ABSGridBagPanel(getDialogInfo());
		
        // Each component takes the next grid row. In the default variant the instruction label is
        // row 1, the any-item label row 2, button 1 row 3, the specific-items label row 4 and
        // buttons 2 to 6 rows 5 to 9.
        int line = 1;

        mainPanel.addComponent(lblSelectItems, line++,1);
      //any unique item label not needed for mbyo dlg
        if (!hasMBYO()) {
        	mainPanel.addFilledComponent(lblAnyUniqueItem, line++,1);
        }
		
		if (hasRemoveFlag() && !hasMBYO()){
			// The remove-flags group defines only the values 2 to 5, so only those four buttons
			// are laid out.
			mainPanel.addComponent(rbRemoveReturnFlags.getRBButton(2), line++,1);
			mainPanel.addComponent(rbRemoveReturnFlags.getRBButton(3), line++,1);
			mainPanel.addComponent(rbRemoveReturnFlags.getRBButton(4), line++,1);
			mainPanel.addComponent(rbRemoveReturnFlags.getRBButton(5), line++,1);
		} else{
	        mainPanel.addComponent(rbReturnItems.getRBButton(1), line++,1);
	        mainPanel.addFilledComponent(lblSelectSpecificItems, line++,1);
		
			mainPanel.addComponent(rbReturnItems.getRBButton(2), line++,1);
			mainPanel.addComponent(rbReturnItems.getRBButton(3), line++,1);
			mainPanel.addComponent(rbReturnItems.getRBButton(4), line++,1);
			mainPanel.addComponent(rbReturnItems.getRBButton(5), line++,1);
			mainPanel.addComponent(rbReturnItems.getRBButton(6), line++,1);
			if (hasMBYO())
				rbReturnItems.getRBButton(1).setVisible(false);
		}
	}

	/**
	 * Returns false here; an overriding class returns true to build the remove-return-flags
	 * variant.
	 */
	protected boolean hasRemoveFlag() {
		return false;
	}
	
	/**
	 * Returns false here; an overriding class returns true to use the MBYO texts and to hide the
	 * first-scanned option.
	 */
	protected boolean hasMBYO() {
		return false;
	}
	
	/**
	 * Supplies the six return-rule labels in a fixed order, each switched to its MBYO text when
	 * hasMBYO is true.
	 */
	private static class ReturnItemsRBBtn extends  ABSRBBtnGroupModel  {
		
		private ABSResourceBundle res = null;
		
		ReturnItemsRBBtn(boolean hasMBYO) {
			
			if (res == null)
				res = ABSResourceBundle.getBundle("FlagReturnItems_Res");
			
	    	configureABSRBBtnGroup (new String[] {
	    			hasMBYO?res.getString("firstMBYO_scanned"): res.getString("first_scanned"),
	    			hasMBYO?res.getString("oldestMBYO"): res.getString("oldest"),
	    			hasMBYO?res.getString("newestMBYO"): res.getString("newest"),
	    			hasMBYO?res.getString("mostMBYO_washed"): res.getString("most_washed"),
	    			hasMBYO?res.getString("leastMBYO_washed"): res.getString("least_washed"),
	    			hasMBYO?res.getString("not_scannedMBYO_most_recently_items"):res.getString("not_scanned_most_recently_items")}
	    			);       	
	    }
		
	}
	
	/**
	 * Offers four options with values 2 to 5 (oldest, newest, most washed, least washed), each
	 * paired with its text by array index.
	 */
	public static class RemoveReturnFlagsRBBtn extends  ABSRBBtnGroupModel  {
	
			private ABSResourceBundle res = null;
	        
	        public RemoveReturnFlagsRBBtn(){
	            
	        	if (res == null)
					res = ABSResourceBundle.getBundle("FlagReturnItems_Res");
	        	
	            optionValues = new int[4];
	            optionText = new String[4];
	            optionValues[0] = 2;
	            optionText[0] = res.getString("oldestRemove");
	            optionValues[1] = 3;
	            optionText[1] = res.getString("newestRemove");
	            optionValues[2] = 4;
	            optionText[2] = res.getString("most_washedRemove");
	            optionValues[3] = 5;
	            optionText[3] = res.getString("least_washedRemove");
	        }
	    }

	public boolean isSaveMaxInventory() {
		return isSaveMaxInventory;
	}

	public boolean isMaxInventoryChanged() {
		return isMaxInventoryChanged;
	}
	public void setMaxInventoryChanged(boolean isMaxInventoryChanged) {
		this.isMaxInventoryChanged = isMaxInventoryChanged;
	}
	
	
}
