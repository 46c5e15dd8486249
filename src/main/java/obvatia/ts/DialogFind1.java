/*
 * Builds a modal dialog with a title label, a scrolling one-column grid of object buttons and a
 * Cancel button. setDataObjects rebuilds the grid from a list and gives each button its own
 * object, then resizes the dialog and centres it on its owner. Pressing a button only notifies the
 * listeners. Cancel hides the dialog.
 */
package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.JABSFaddingLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Touchscreen dialog in which the user picks one of a few objects, each shown as a button with the text of
 * getDescription() and the colour of getBackground() (null for the usual colour). The chosen object goes to the
 * SelectedItemListeners; the listener closes the dialog.
 */
public abstract class DialogFind1 extends JDialog {

	protected ArrayList selectedItemListeners = new ArrayList();

	private DTODialogInfo dialogInfo;

	private JPanel panelItems = new JPanel(new GridLayout(0, 1, 5, 5));

	private JABSFaddingLabel lblTitle = new JABSFaddingLabel();

	public DialogFind1(DTODialogInfo dialogInfo, Dialog parent) {
		// Modal, so setVisible(true) blocks the caller until a listener or Cancel hides the
		// dialog.
		super(parent, true);
		this.dialogInfo = dialogInfo;
		ButtonTS btnCancel = new ButtonTS();
		// Cancel hides rather than disposes, so the same dialog and its buttons can be shown
		// again.
		btnCancel.setAction(new ActionTS(dialogInfo, ActionTS.CANCEL) {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});
		lblTitle.setFont(TSSettings.TITLE_LABEL_FONT);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(lblTitle, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(panelItems), BorderLayout.CENTER);
		getContentPane().add(btnCancel, BorderLayout.SOUTH);
	}

	public DTODialogInfo getDialogInfo() {
		return dialogInfo;
	}

	/**
	 * Also sets the large title label, so the title shows inside the dialog as well as in the
	 * window frame.
	 */
	public void setTitle(String title) {
		super.setTitle(title);
		lblTitle.setText(title);
	}

	protected abstract String getDescription(Object dataObject);

	protected abstract Color getBackground(Object dataObject);

	/**
	 * Shows a button for each object of the list.
	 */
	public void setDataObjects(List dataObjects) {
		// Clears the old buttons first, so a second call replaces the list instead of adding to
		// it.
		panelItems.removeAll();
		Iterator it = dataObjects.iterator();
		while (it.hasNext()) {
			final Object dataObject = it.next();
			ButtonTS btn = new ButtonTS();
			btn.setText(getDescription(dataObject));
			btn.setFont(TSSettings.BUTTON_BIG_FONT);
			btn.setPreferredSize(TSSettings.COLOR_TEXT_FIELD_SIZE_3);
			// Called twice per object, so the subclass should give the same answer each time. Null
			// keeps the button's default colour.
			if (getBackground(dataObject) != null) {
				btn.setBackground(getBackground(dataObject));
			}
			// dataObject is final per iteration, so each button fires with its own object, not the
			// last one.
			btn.addActionListener(e -> fireSelectedItemListeners(dataObject));
			panelItems.add(btn);
		}
		// Packs after the buttons are added, so the dialog height follows the number of objects.
		pack();
		setLocationRelativeTo(getOwner());
	}

	public void addSelectedItemListener(SelectedItemListener listener) {
		// A null listener or one already registered is ignored, so each listener is notified once.
		if (listener != null && !selectedItemListeners.contains(listener)) {
			selectedItemListeners.add(listener);
		}
	}

	private void fireSelectedItemListeners(Object dataObject) {
		SelectedItemEvent event = new SelectedItemEvent(this, dataObject);
		// Iterates over a copy, so a listener may add or remove listeners while being notified.
		Iterator it = new ArrayList(selectedItemListeners).iterator();
		while (it.hasNext()) {
			((SelectedItemListener) it.next()).itemSelected(event);
		}
	}
}
