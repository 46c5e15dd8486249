/*
 * Shows a dialog that hosts a JDeliveryNoteContainerScan panel for working through a list of
 * packing notes. A completion button disposes the dialog, and a next-note button steps the panel
 * to the following note. The constructor builds the layout, registers window closing to go through
 * actionClose, and then makes the dialog visible. setPackingNotes passes the notes to the panel
 * and selects the current one. The calling-dialog name from getCallingDialog reaches the panel
 * through an anonymous subclass, and the name "GarmentDeliveryNote" switches the title.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSDialog;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.button.JABSButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeliveryNoteContainerScanDialog extends JABSDialog
{
	private static final Logger LOG = LogManager.getLogger();
	ABSResourceBundle res = ABSResourceBundle.getBundle("BatchDeliveryNote_Res");
	JDeliveryNoteContainerScan mainPanel;
	JABSPresentationObject parentDataEntryForm;
	JABSFaddingLabel titleFaddingLabel;
	JPanel southPanel;
	JABSOKButton btnOk;
	JABSButton btnNextNote;
	ArrayList packingNotes;
	Frame frame;

	public DeliveryNoteContainerScanDialog(DTODialogInfo dialogInfo, Frame frame)
	{
		super(dialogInfo, frame);
		this.frame = frame;
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			// A failure while building the layout is only logged, and the constructor still packs
			// and shows the dialog.
			LOG.error("", e);
		}
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				super.windowClosing(e);
				// Closing with the window's close control ends in the same dispose as the
				// completion button.
				actionClose();
			}
		});
		pack();
		centerDialog();
		setVisible(true);
	}

	private void jbInit()
	{
		titleFaddingLabel = new JABSFaddingLabel();
		titleFaddingLabel.setText(res.getString("titleFaddingLabel_Text"));
		setTitle(res.getString("Batch_Delivery_Note"));
		btnOk = new JABSOKButton(false);
		btnOk.setText(res.getString("btnComplete_Text"));
		btnOk.addActionListener(e -> actionClose());
		btnOk.setPreferredSize(new Dimension(130, 35));

		btnNextNote = new JABSButton();
		btnNextNote.setText(res.getString("btnNextNote_Text"));
		btnNextNote.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/NextOne.gif"));
		btnNextNote.setToolTipText(res.getString("btnNextNote_ToolTipText"));
		btnNextNote.setTABTraverseable(false);
		// Releasing Escape anywhere in the focused window is mapped to the action name "close" on
		// this button's input map.
		btnNextNote.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0,true),"close");
		btnNextNote.addActionListener(e -> {
			// When the panel cannot move to another note, the button is disabled. Otherwise it
			// stays enabled only while the note just shown is not the last one.
			if (!mainPanel.setCurrentPN())
				btnNextNote.setEnabled(false);
			else{
				btnNextNote.setEnabled(!mainPanel.isLastNote());
			}
		});
		btnNextNote.setPreferredSize(new Dimension(130, 35));

		// The value is captured into a final local so the anonymous panel subclass below can
		// return it. Here it is null unless a subclass of this dialog overrides getCallingDialog.
		String callingDialog = getCallingDialog();

		mainPanel = new JDeliveryNoteContainerScan(getDialogInfo()) {
			@Override
			protected String getCallingDialog() {
				return callingDialog;
			}
		};

		if (mainPanel.getCallingDialog() != null && mainPanel.getCallingDialog().equals("GarmentDeliveryNote")){
			setTitle(res.getString("Garment_Delivery_Note"));
		}

		southPanel = new JPanel();
		southPanel.add(btnOk);
		southPanel.add(btnNextNote);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(titleFaddingLabel, BorderLayout.NORTH);
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);

		if (parentDataEntryForm != null)
		{
			mainPanel.setAccessLevel(parentDataEntryForm.getAccessLevel());
			if (parentDataEntryForm.getAccessLevel() == 1)
				btnOk.setEnabled(false);
		}
		// Building the panel leaves its changed flag cleared.
		mainPanel.setSomethingChanged(false);
	}

	public void setPackingNotes(ArrayList packingNotes)
	{
		this.packingNotes = packingNotes;
		mainPanel.setPackingNotes(packingNotes);
		// Selects the current note on the panel as soon as the list arrives. Next is enabled only
		// for two or more notes, so a single note leaves it disabled.
		mainPanel.setCurrentPN();
		btnNextNote.setEnabled(packingNotes.size()>1);
	}

	public ArrayList getPackingNotes()
	{
		return packingNotes;
	}

	public boolean actionClose()
	{
		dispose();
		return true;
	}

	protected String getCallingDialog(){
		return null;
	}

}
