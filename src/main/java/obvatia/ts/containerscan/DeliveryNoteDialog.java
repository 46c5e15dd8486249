/*
 * Shows one packing note in an editable delivery-note editor inside a resizable dialog, with Save
 * and Cancel buttons above it. actionOpen loads the note by ID, moves the editor past its first
 * screen and makes the dialog visible. The Save button is enabled only while the editor reports
 * unsaved changes. The lines table keeps a map of which lines have delivery scans, refilled on
 * every load, and locks editing for those lines and for lines with scanned bundles. Saving
 * refreshes the calculated weight on a parent PakingNoteTable, and closing triggers its
 * row-selection refresh.
 */
package obvatia.ts.containerscan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNoteLine;
import obvatia.forms.JABSDialog;
import obvatia.forms.delivery.DeliveryNoteLinesTable;
import obvatia.forms.delivery.JDeliveryNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObject;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DeliveryNoteDialog extends JABSDialog {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
	private JDeliveryNote jDeliveryNote;
	private JPanel parentPanel;
	private ButtonTS saveButton;
	/**
	 * Packing note line ID to whether that line has delivery scans; getCollection replaces it on
	 * every load and refreshToolbar reads it.
	 */
	private Map<Long,Boolean> pnlWithDeliveryScans;

	public DeliveryNoteDialog(DTODialogInfo dialogInfo, Frame f,JPanel parentPanel) {
		super(dialogInfo, f);
		this.parentPanel = parentPanel;
		setTitle(res.getString("deliveryNote"));
		try {
			initialize();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		// Exceptions from initialize are handled above, so the dialog is still packed and placed;
		// the fixed 700x640 size then replaces the packed size.
		pack();
		setSize(700,640);
		centerDialog();
	}

	private void initialize() {
		saveButton = new ButtonTS(){
			public Insets getInsets() {
				return new Insets(5, 5, 6, 5);
			}
		};
		ButtonTS cancelButton = new ButtonTS(){
			public Insets getInsets() {
				return new Insets(5, 5, 6, 5);
			}
		};
		saveButton.setAction(new ActionSave(getDialogInfo(),res.getString("btnSave")));
		cancelButton.setAction(new ActionCancel(getDialogInfo(),res.getString("btnCancel")));
		
		saveButton.setPreferredSize(new Dimension(80, 45));
		cancelButton.setPreferredSize(new Dimension(80, 45));

		Box box = Box.createHorizontalBox();
		box.add(saveButton);
		box.add(Box.createHorizontalStrut(1));
		box.add(cancelButton);
		box.add(Box.createHorizontalGlue());
		
		JPanel contentPane =  (JPanel)getContentPane();
		contentPane.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
		contentPane.setLayout(new BorderLayout());
		setResizable(true);
		// saveButton already exists here because the editor's setSomethingChanged override enables
		// and disables it.
		jDeliveryNote = createDeliveryNotePresentation();
		contentPane.add(box,BorderLayout.NORTH);
		contentPane.add(jDeliveryNote,BorderLayout.CENTER);
  	
		// Escape calls actionClose directly, so pending edits are dropped without the save
		// question.
		this.addKeyListener(new KeyAdapter(){
			public void keyReleased(KeyEvent e){
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE){
					actionClose();
				}
			}
		});
	}
	
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			actionCloseWithQuestion();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Asks only when the editor has unsaved changes. Yes only saves and No closes; after either,
	 * super.processWindowEvent still runs the dialog's default close handling.
	 */
	public void actionCloseWithQuestion(){
		if (jDeliveryNote.isSomethingChanged()) {
				int option = JOptionPane.showConfirmDialog(this,
						res.getString("saveQuestion"), res.getString("msgWarning"),
						JOptionPane.YES_NO_OPTION);
				if (option == JOptionPane.YES_OPTION)
					actionSave();
				else if (option == JOptionPane.NO_OPTION) actionClose();
		}
	}

	public void actionClose(){
		if(jDeliveryNote != null){
			jDeliveryNote.actionsBeforeDestroyDN();
		}
		destroy();
	}

	public void actionOpen(long noteID) {
		actionOpenScreen(noteID);
		if (jDeliveryNote != null) {
			// The toolbar state is derived from the note that actionOpenScreen just loaded, so
			// this must follow the load.
			jDeliveryNote.enableDisableButtons((PackingNote) jDeliveryNote.getObject());
			if (jDeliveryNote.isFirstScreenVisible())
				jDeliveryNote.actionGoToNextScreen();
			jDeliveryNote.enableDeliveryLinesTableDisableForm();
			setVisible(true);
		}
	}

	private class ActionCancel extends ActionTS {
		ActionCancel(DTODialogInfo dialogInfo, String description) {
			super(dialogInfo, description, KeyEvent.VK_ESCAPE, "/obvatia/ts/icons/Cancel.gif");
		}
		public void actionPerformed(ActionEvent e) {
			actionClose();
		}
	}

	private class ActionSave extends ActionTS {
		ActionSave(DTODialogInfo dialogInfo, String description) {
			super(dialogInfo, description, 0, "/obvatia/ts/icons/Ok.gif");
		}
		public void actionPerformed(ActionEvent e) {
			if (actionSave())
				actionClose();
		}
	}

	/**
	 * Builds the editor with three overrides: a lines table that locks scanned lines, a
	 * setSomethingChanged that mirrors the dirty flag onto saveButton, and a jbInit that skips
	 * building the first screen.
	 */
	protected JDeliveryNote createDeliveryNotePresentation() {
		jDeliveryNote = new JDeliveryNote(getDialogInfo()) {
				public void createGrid() {
					deliveryNoteLinesTable = new DeliveryNoteLinesTableForCSS(getDialogInfo(), this, false);
					deliveryNoteLinesTable.getTable().setNextRowWhenStopEdit(true);
					deliveryNoteLinesTable.setIgnoreSSALLOWCHANGEOUTSCANPOOLQTY(true);
				}
			public boolean isFromClient() {return false;}
			public void setSomethingChanged(boolean somethingChanged) {
				super.setSomethingChanged(somethingChanged);
				saveButton.setEnabled(somethingChanged);
			}
			protected void jbInit() {
				// Must be set before super.jbInit so the inherited setup sees it while building
				// the screens.
				setDonotInitializeFirstScreen(true);
				super.jbInit();
			};
		};
		
		
		
		jDeliveryNote.setCalledFromGrid(true);
		return jDeliveryNote;
	}

	/**
	 * Returns false after showing an error dialog if loading fails. On success it clears the dirty
	 * flag, which also disables Save, so a freshly loaded note does not count as changed.
	 */
	public boolean actionOpenScreen(long noteID) {
		try {
			PersistentObject po = jDeliveryNote.load(noteID);
			jDeliveryNote.setCurrentObject(po);
			jDeliveryNote.setSomethingChanged(false);
			return true;
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex,res.getString("error"));
			return false;
		}
	}
	
	public void destroy(){
		setVisible(false);
		dispose();
		// Runs after dispose so the parent table refreshes its selection once the dialog is gone.
		if(parentPanel instanceof PakingNoteTable){
			((PakingNoteTable)parentPanel).actionRowSelectionChange();
		}
	}
	
	/**
	 * Catches any Throwable and returns false, so ActionSave keeps the dialog open and the user's
	 * edits survive a failed store.
	 */
	public boolean actionSave() {
		try {
			jDeliveryNote.store();
			if(parentPanel instanceof PakingNoteTable){
				((PakingNoteTable)parentPanel).reloadCalculatedWeightFromDB();
			}
			return true;
		} catch (Throwable th) {
			ExceptionHandler.handleWithDialog(th,res.getString("error"));
			return false;
		}
	}

	private final class DeliveryNoteLinesTableForCSS extends DeliveryNoteLinesTable {

		private DeliveryNoteLinesTableForCSS(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm, boolean readOnly) {
			super(dialogInfo, parentDataEntryForm, readOnly);
		}

		protected void refreshToolbar() {
			super.refreshToolbar();
			PackingNoteLine pnl = getSelectedPackingNoteLine();
			// Example: a selected line with ID 42 and 0 scanned bundles, with the map holding 42
			// to true, is disabled and its toolbar buttons are turned off. With no selection the
			// table is disabled, but the buttons are left as super set them.
			boolean pnlEnabled = pnl != null && pnl.getScannedBundles() == 0
					 && (pnlWithDeliveryScans.get(pnl.getID()) == null || !pnlWithDeliveryScans.get(pnl.getID()) );
			getTable().setEnabled(pnlEnabled);
			if (pnl != null && !pnlEnabled)
				disableToolBarButtonsForScannedBundle();
		}

		protected void actionsAfterDelete() {
			super.actionsAfterDelete();
			// Marks the editor dirty so Save becomes enabled after a delete.
			getParentPresentationObject().setSomethingChanged(true);
		}
		
		protected boolean actionsBeforeAdd() throws Exception {
			super.actionsBeforeAdd();
			// Marks the editor dirty and always lets the add go ahead.
			getParentPresentationObject().setSomethingChanged(true);
			return true;
		}

		public Collection<?> getCollection(SelectionCriteria conditions) {
			List<PackingNoteLine> packingNoteLines = (List<PackingNoteLine>)super.getCollection(conditions);
			try {
				// Asks the delivery manager which of the loaded lines have delivery scans. On
				// failure the error is only logged, the previous map stays and the lines are still
				// returned.
				pnlWithDeliveryScans = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).getPackingNoteLinesWithDeliveryScans(packingNoteLines);
			} catch (Exception e) {
				ExceptionHandler.handleWithLogOnly(e,"");
			}
			return packingNoteLines;
		}
		
	}

}
