/*
 * Reads ID codes through a JIDCodeFieldNew, turns each scan into a PersistentObject through the
 * subclass's getPO, and reports the result in a message pane and by colouring the ID-code panel.
 * scanPerformed is wired as the field's scan consumer; it lets one scan through at a time and runs
 * doScan on the Swing event thread. doScan calls determinePO and starts a timer whose action,
 * timerAction, later restores the field and backgrounds. A repeated scan of the last accepted code
 * reuses the cached result. Callers place the two panels with addIDCodePanel and
 * addMessageAreaPanel, and use openComports and closeComports to start and stop reading.
 */
package obvatia.ts;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.IScanListener;
import obvatia.scan.JIDCodeLabel;
import obvatia.scan.ScanEvent;
import obvatia.scan.singleread.view.JIDCodeFieldNew;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.UI.JABSTextPane;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public abstract class IDCodeScanPanel extends JPanel implements IScanListener {
	private static final long serialVersionUID = 1L;
	
	private JPanel idCodePanel;
	private JIDCodeLabel idCodeLabel;
	protected JIDCodeFieldNew idCodeField;
	/**
	 * One permit, so a second scan waits until the first has finished updating the screen.
	 */
	private Semaphore scanPerformedSemaphore = new Semaphore(1);

	private PersistentObject po;
	private JABSFaddingLabel msgAreaPanel;
	private JABSTextPane txtMessageArea;
	private Color backgroundColor;
	/**
	 * Last code that passed validation; it is cleared on failure and by clear, so the next scan of
	 * that code runs a fresh lookup.
	 */
	private String prevIDCode;
	private Timer timer;
	private String errMsg;
	
	public IDCodeScanPanel(int type) {
		initControls(type);
		layoutControls();
	}
	
	public IDCodeScanPanel(List<UniqueIdConfiguration> uniqueIdConfigurations) {
		initControls(uniqueIdConfigurations);
		layoutControls();
	}
	
	
	public IDCodeScanPanel(List<UniqueIdConfiguration> uniqueIdConfigurations, boolean fillLeftPad) {
		initControls(uniqueIdConfigurations, fillLeftPad);
		layoutControls();
	}
	
	public void openComports(){
		idCodeField.setEditable(true);
		idCodeField.setEnabled(true);
		idCodeField.startReading();
	}
	
	public void closeComports(){
		idCodeField.stopReading();
		idCodeField.setEditable(false);
		idCodeField.setEnabled(false);
	}
	
	/**
	 * Stops the timer so it acts once per scan; the message text is left in place.
	 */
	private void timerAction(ActionEvent e){
		if(e.getSource() == timer) {
			if(timer.isRunning()) {
				timer.stop();
			}
			idCodeField.setEditable(true);
			idCodePanel.setBackground(backgroundColor);
			setBackground(backgroundColor);
		}
	}
	
	/* (non-Javadoc)
	 * @see obvatia.scan.IScanListener#scanPerformed(obvatia.scan.ScanEvent)
	 */
	@Override
	public void scanPerformed(ScanEvent event) {
		try {
			// only one scan is handled at a time
			scanPerformedSemaphore.acquire();
		} catch (InterruptedException iex) {
			ExceptionHandler.handle(iex);
			Thread.currentThread().interrupt();
		}
		try {
			// On the event thread the scan runs directly, because invokeAndWait throws there;
			// elsewhere the call blocks until done, so the permit is held for the whole screen
			// update.
			if (SwingUtilities.isEventDispatchThread()){
				doScan(event);
			} else {
				try {
					SwingUtilities.invokeAndWait(()->doScan(event));
				} catch (InterruptedException e) {
					ExceptionHandler.handle(e);
		            Thread.currentThread().interrupt();
				} catch (InvocationTargetException e) {
					ExceptionHandler.handle(e);
				}
			}
		} finally {
			scanPerformedSemaphore.release();
		}
	}

	private void doScan(ScanEvent event) {
		// The field stays read-only until timerAction or clearIDCode makes it editable again.
		idCodeField.setEditable(false);
		
		if (event.isScanOk()){
			boolean ok=determinePO(event);
			timer.start();
			if (!ok){					
				txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);				
				txtMessageArea.setText(getErrMsg());
				clearIDCode();
			}else {
				idCodePanel.setBackground(ABSScanSettings.COLOR_OK);	
				txtMessageArea.setText("Scan OK");
				txtMessageArea.setBackground(ABSScanSettings.COLOR_OK);
			}
		}else{
			timer.start();
			txtMessageArea.setBackground(ABSScanSettings.COLOR_ERROR);				
			txtMessageArea.setText(event.getErrorMessage());
			clearIDCode();
		}
	}

	/**
	 * Scan "A" valid: prevIDCode becomes "A", actionAfterScan runs, true. Scan "A" again: no
	 * lookup, result is po != null. Scan "B" rejected: po holds B's object, prevIDCode is null,
	 * false. po is replaced even when validation fails.
	 */
	private boolean determinePO(ScanEvent se) {
		if (se.getIDCode().equals(prevIDCode)){
			return  po!=null;
		}
		po = getPO(se);
		if (validatePO(se, po)){
			prevIDCode=se.getIDCode();
			actionAfterScan(po);
			return true;
		}else {
			prevIDCode=null;
			return false;
		}
		
	}

	/**
	 * this method can be used to set values on the PO. These values should not
	 * have impact on the validation of the PO
	 * @param persistentObject
	 */
	protected void actionAfterScan(PersistentObject persistentObject) {
	}

	/**
	 * Default accepts every object, null included.
	 */
	protected boolean validatePO(ScanEvent se, PersistentObject persistentObject) {
		return true;
	}
	
	protected abstract PersistentObject getPO(ScanEvent event);

	private void initControls(int type) {
		initControls(getUniqueIdConfigurations(type));
	}
	
	private void initControls(List<UniqueIdConfiguration> config) {
		initControls(config,false);
	}
	
	private void initControls(List<UniqueIdConfiguration> uniqueIdConfigurations, boolean fillLeftPad) {
		idCodeField = new JIDCodeFieldNew(null);
		idCodeField.setUniqueIdConfigurations(uniqueIdConfigurations,fillLeftPad);
		idCodeField.setEditable(true);
		idCodeField.setScanConsumer(this::scanPerformed);
		
		// Used as the Swing Timer delay in milliseconds, so it sets how long a scan result stays
		// shown before timerAction.
		int scanMessageTime=ProxyAppServer.getInstance().getIntegerSettingValue("SCANMESSAGETIME");
		timer = new Timer(scanMessageTime, this::timerAction);
		
		idCodeLabel = new JIDCodeLabel();
		idCodeLabel.setFont(TSSettings.TEXT_FIELD_FONT);
		idCodeLabel.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		
		txtMessageArea = new JABSTextPane();
		txtMessageArea.setEditable(false);
		txtMessageArea.setFont(ABSScanSettings.MESSAGE_FONT);
		SimpleAttributeSet set = new SimpleAttributeSet(txtMessageArea.getCharacterAttributes());
		StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
		StyleConstants.setBold(set, true);
		StyleConstants.setFontFamily(set, ABSScanSettings.MESSAGE_FONT.getFamily());
		StyleConstants.setFontSize(set, ABSScanSettings.MESSAGE_FONT.getSize());
		StyleConstants.setSpaceAbove(set, 10);
		txtMessageArea.setParagraphAttributes(set,true);
		
		// Captured before layout so that timerAction and clear can restore the original
		// background.
		backgroundColor=getBackground();
		txtMessageArea.setBackground(backgroundColor);
			
	}

	/**
	 * Builds idCodePanel and msgAreaPanel without adding either to this panel; the caller adds
	 * them with addIDCodePanel and addMessageAreaPanel.
	 */
	private void layoutControls() {
		JPanel innerPanel=new JPanel();
		innerPanel.setOpaque(false);
		innerPanel.add(idCodeLabel);
		innerPanel.add(idCodeField);
		
		idCodePanel = new JPanel();
		idCodePanel.setLayout(new BorderLayout());
		idCodePanel.add(innerPanel, BorderLayout.WEST);
		
		
		msgAreaPanel = new JABSFaddingLabel();
		msgAreaPanel.setMinimumSize(new Dimension(10, 100));
		msgAreaPanel.setMaximumSize(new Dimension(5000, 100));
		msgAreaPanel.setPreferredSize(new Dimension(750, 100));
		msgAreaPanel.setLayout(new BorderLayout());
		msgAreaPanel.add(Box.createVerticalStrut(7),BorderLayout.NORTH);
		msgAreaPanel.add(txtMessageArea,BorderLayout.CENTER);
		msgAreaPanel.add(Box.createVerticalStrut(7),BorderLayout.SOUTH);
	}
	
	public void addMessageAreaPanel(ABSGridBagPanel panel, int row, int col) {
		panel.addComponent(msgAreaPanel, row, col);
	}

	/**
	 * Leaves the error background on the ID-code panel until timerAction restores it.
	 */
	private void clearIDCode() {
		idCodeField.setEditable(true);
		idCodeField.setText("");
		idCodeField.requestFocus();
		idCodePanel.setBackground(ABSScanSettings.COLOR_ERROR);
	}

	public void addIDCodePanel(ABSGridBagPanel mainPanel, int row, int col, int width, int height) {
		mainPanel.addFilledComponent(idCodePanel, row, col, width, height, GridBagConstraints.HORIZONTAL);
	}

	
	private List<UniqueIdConfiguration> getUniqueIdConfigurations(int type) {
		try {
			return ProxyAppServer.getInstance().getConfigurationMgrHelper(null).getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(),
										type);
		} catch (Exception e) {
			// Shows the error and returns an empty list, so the panel is still built without
			// configurations.
			ExceptionHandler.handleWithDialog(e,"");
			return new ArrayList<UniqueIdConfiguration>();
		}
	}

	private String getErrMsg() {
		return errMsg;
	}
	
	protected void setErrMsg(String errMsg) {
		this.errMsg=errMsg;
	}
	
	public PersistentObject getPO(){
		return po;
	}
	
	
	
	/**
	 * Resets prevIDCode so that rescanning the same code runs a new lookup; po and the timer are
	 * not touched.
	 */
	public void clear(){
		idCodeField.setEditable(true);
		idCodeField.setText("");
		idCodeField.requestFocus();
		txtMessageArea.setText("");
		txtMessageArea.setBackground(backgroundColor);
		prevIDCode=null;
	}
}
