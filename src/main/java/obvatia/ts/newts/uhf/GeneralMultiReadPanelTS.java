/*
 * Base panel for the TS multi-read screens that ties the generic multi-read panel to TS factories
 * keyed by the screen type number. The overridden init hooks fill the inherited
 * batchContentsTable, rejectionReasonsTable and batchContentsDetailsPanel fields from those
 * factories. The table goes into the shared centerPanel's center and the details panel into its
 * north. Subclasses supply the south button panel and control of the start button.
 */
package obvatia.ts.newts.uhf;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.scan.multiread.view.GeneralMultiReadPanel;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public abstract class GeneralMultiReadPanelTS extends GeneralMultiReadPanel {

	public GeneralMultiReadPanelTS(DTODialogInfo adtoDialogInfo, int screenTypeNumber) {
		super(adtoDialogInfo, screenTypeNumber);
	}	
	
	public abstract JPanel getSouthPanel();
	
	public abstract void enableStartScanButton(boolean enable);
	
	/**
	 * Wraps the inherited device address panel in a right-aligned row painted with the
	 * pressed-button background color.
	 */
	public JPanel getAddressPanel() {
		JPanel result = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		result.add(getAddressDevicePanel());
		result.setBackground(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND);
		
		return result;
	}
	
	@Override
	protected void initBatchContentTable() {
		batchContentsTable = MultiReadScanBatchContentsTableFactoryTS.getTable(getDialogInfo(), screenType);
		// Only a table that is a Swing panel is shown; any other implementation stays in the field
		// but is not added. Unknown screen types have already thrown in the factory.
		if(batchContentsTable instanceof JPanel) {
			centerPanel.add((JPanel)batchContentsTable, BorderLayout.CENTER);
		}
	}
	
	@Override
	protected void initRejectionReasonTable() {
		rejectionReasonsTable = MultiReadExceptionReasonInfoTableFactoryTS.getTable(getDialogInfo(), screenType);
	}
	
	@Override
	protected void initBatchContentsDetailsPanel() {
		batchContentsDetailsPanel = BatchContentsDetailsPanelFactoryTS.getBatchContentsDetailsPanel(getDialogInfo(), screenType);
		// Null for screen types without a details panel, leaving the north area of centerPanel
		// empty.
		if(batchContentsDetailsPanel != null) {
			if(batchContentsDetailsPanel instanceof JPanel) {
				// The left-aligned flow wrapper keeps the details panel at its preferred size
				// instead of stretching across the north area.
				JPanel detailsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				detailsPanel.add((JPanel)batchContentsDetailsPanel);
				centerPanel.add(detailsPanel, BorderLayout.NORTH);
			}
		}
	}
	
	@Override
	protected boolean shouldPopulateTableAtInitialization(){
		return false;
	}
	
	@Override
	protected boolean shouldDisplayVirtualBundles(){
		return false;
	}

	public IMultiReadBatchContentsTable getContentTable() {
		return batchContentsTable;
	}	
}
