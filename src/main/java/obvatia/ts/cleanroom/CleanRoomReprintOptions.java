/*
 * Pop-up dialog offering reprints for a clean-room packing note: the packing note itself, a
 * sticker for every box number in the list, or a sticker for the last box, plus OK to close. Each
 * button carries its own lambda listener, and jbInit disables any reprint button whose data is
 * missing.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class CleanRoomReprintOptions extends JBasePopUpDialogNewTS {

	private PackingNote packingNote;
	private ArrayList<String> boxes;
	private String lastBox;
	

	protected ButtonTSUI btnReprintLastDN;
	protected ButtonTSUI btnReprintAllBoxLabels;
	protected ButtonTSUI btnReprintLastBoxLabel;
	protected ButtonOkUI btnOK;

	public CleanRoomReprintOptions(DTODialogInfo dialogInfo, Window parent, PackingNote packingNote, ArrayList<String> boxes, String lastBox) {
		super(dialogInfo, parent);
		this.packingNote = packingNote;
		this.boxes = boxes;
		this.lastBox = lastBox;
		res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
		jbInit();
		setLocationRelativeTo(parent);
	}

	protected void jbInit() {
		btnReprintLastDN = new ButtonTSUI(res.getString("btnReprintLastDN"));
		btnReprintLastDN.setPreferredSize(new Dimension(320, 80));
		btnReprintLastDN.setFont(TSSettingsNewTS.MENU_FONT);
		btnReprintLastDN.addActionListener(e -> {
			try {
				// Print failures are shown to the user in a dialog and leave this dialog open.
				TSSettingsCR.printPackingNote(getDialogInfo(), packingNote, "TSCleanRoom");
			} catch (Exception ex) {
				ExceptionHandler.handleWithDialog(ex, res.getString("msgFailedPrinting"));
			}
		});
		btnReprintAllBoxLabels = new ButtonTSUI(res.getString("btnReprintAllBoxLabels"));
		btnReprintAllBoxLabels.setPreferredSize(new Dimension(320, 80));
		btnReprintAllBoxLabels.setFont(TSSettingsNewTS.MENU_FONT);
		btnReprintAllBoxLabels.addActionListener(e -> {
			// Prints one sticker per box number in list order; for example boxes [A, B] give two
			// stickers, both with the packing note ID.
			if (boxes != null && !boxes.isEmpty()) {
				Iterator<String> it = boxes.iterator();
				while (it.hasNext()) {
					String boxNo = it.next();
					TSSettingsCR.printContainerSticker(packingNote.getID(), boxNo);
				}
			}
		});
		btnReprintLastBoxLabel = new ButtonTSUI(res.getString("btnReprintLastBoxLabel"));
		btnReprintLastBoxLabel.setPreferredSize(new Dimension(320, 80));
		btnReprintLastBoxLabel.setFont(TSSettingsNewTS.MENU_FONT);
		btnReprintLastBoxLabel.addActionListener(e -> {
			// The button is disabled when lastBox is null, so a click arrives here with a box
			// number.
			TSSettingsCR.printContainerSticker(packingNote.getID(), String.valueOf(lastBox));
		});
		btnOK = new ButtonOkUI(1);
		btnOK.setPreferredSize(new Dimension(320, 80));
		btnOK.setFont(TSSettingsNewTS.MENU_FONT);
		btnOK.addActionListener(e -> {
			dispose();
		});
		
		ABSGridBagPanel p = new ABSGridBagPanel(getDialogInfo());
		p.addComponent(btnReprintLastDN, 1, 1);
		p.addComponent(btnReprintAllBoxLabels, 2, 1);
		p.addComponent(btnReprintLastBoxLabel, 3, 1);
		p.addComponent(btnOK, 4, 1);
		p.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

		JPanel pane = new JPanel();
		pane.setLayout(new BorderLayout());
		pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		pane.add(p, BorderLayout.CENTER);
		pane.setBorder(new EmptyBorder(10, 10, 10, 10));

		setContent(pane);
		pack();
		
		// Each reprint button is enabled only when its data exists: a packing note, a non-empty
		// box list, or a last box number.
		btnReprintLastDN.setEnabled(packingNote != null);
		btnReprintAllBoxLabels.setEnabled(boxes != null && !boxes.isEmpty());
		btnReprintLastBoxLabel.setEnabled(lastBox != null);
	}

	@Override
	public String getDialogTitle() {
		return "";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Closes the dialog for events from btnOK routed to this method; btnOK's own lambda
		// listener also disposes it.
		if (e.getSource() == btnOK) {
			dispose();
		}
	}

}
