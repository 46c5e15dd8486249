/*
 * Shows a modal dialog with one field for the container count, filled from the packing note, plus
 * OK and Cancel buttons in the touchscreen fonts. OK first checks the count. It then asks the
 * delivery manager to set the note and its route control to the processed status, and prints the
 * delivery note with that count through MainMenuPackingNoteTSDialog. The dialog closes only when
 * both steps succeed.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.forms.JABSDialog;
import obvatia.forms.ts.components.JABSTSButton;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSLabel;
import obvatia.swing.JABSTextField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Processes the delivery note of a packing note from the touchscreen overview: the user gives the number of
 * containers (colli) the note is shipped in; the packing note then gets status 30 (processed) and its delivery note
 * is printed.
 */
public class ProcessPackingNoteTSDialog extends JABSDialog {

	/**
	 * Status code sent to the delivery manager on OK.
	 */
	private static final String STATUS_PROCESSED = "30";

	private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingNoteOverviewTS_Res");
	private final transient PackingNote packingNote;
	private final JABSTextField txtNumberOfContainers = new JABSTextField();

	public ProcessPackingNoteTSDialog(DTODialogInfo dialogInfo, PackingNote packingNote, Frame parent) {
		super(dialogInfo, parent, true);
		this.packingNote = packingNote;
		setTitle(res.getString("btnProcessDeliveryNote"));
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		JABSLabel lblNumberOfContainers = new JABSLabel(res.getString("lblNumberOfContainers"));
		lblNumberOfContainers.setFont(TSUtils.LABEL_PREFFERED_FONT);
		txtNumberOfContainers.setFont(TSUtils.FIELD_PREFERRED_FONT);
		txtNumberOfContainers.setColumns(5);
		// A note without colli starts at 1: 0 colli shows "1", and 3 colli shows "3".
		txtNumberOfContainers.setText(String.valueOf(Math.max(1, packingNote.getNumberOfColli())));
		JPanel fieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 20));
		fieldPanel.add(lblNumberOfContainers);
		fieldPanel.add(txtNumberOfContainers);

		JABSTSButton btnOk = new JABSTSButton();
		btnOk.setText(res.getString("btnOk"));
		// Drops the fixed touchscreen button size so the button is sized by its text.
		btnOk.setPreferredSize(null);
		btnOk.addActionListener(a -> actionOk());
		JABSTSButton btnCancel = new JABSTSButton();
		btnCancel.setText(res.getString("btnCancel"));
		btnCancel.setPreferredSize(null);
		btnCancel.addActionListener(a -> dispose());
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 20, 10));
		buttonPanel.add(btnOk);
		buttonPanel.add(btnCancel);

		JPanel contentPanel = new JPanel(new BorderLayout());
		contentPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		contentPanel.add(fieldPanel, BorderLayout.CENTER);
		contentPanel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		pack();
		setLocationRelativeTo(parent);
	}

	private void actionOk() {
		int numberOfContainers;
		try {
			// Spaces around the number are ignored, so " 4 " gives 4; text that is not a number
			// counts as 0.
			numberOfContainers = Integer.parseInt(txtNumberOfContainers.getText().trim());
		} catch (NumberFormatException e) {
			numberOfContainers = 0;
		}
		// Zero and negative counts are refused with a message, and the dialog stays open.
		if (numberOfContainers <= 0) {
			JOptionPane.showMessageDialog(this, res.getString("msgInvalidNumberOfContainers"), getTitle(),
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		try {
			// The status is updated before printing; if the update throws, nothing is printed.
			ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
					.updatePackingNoteAndRouteControlStatusAndRetrieveUpdateInfo(packingNote.getID(), STATUS_PROCESSED,
							packingNote.getRouteControl());
			MainMenuPackingNoteTSDialog.printDeliveryNote(getDialogInfo(), packingNote, numberOfContainers, false);
			dispose();
		} catch (Exception e) {
			// On failure the error is reported and the dialog stays open for another try.
			ExceptionHandler.handle(e);
		}
	}
}
