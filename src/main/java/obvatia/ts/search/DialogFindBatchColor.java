/*
 * Modal picker that loads the active batch colors from the server and shows them as at most five
 * colored buttons, next to a column of paging buttons and a cancel button. The constructor calls
 * initialize before jbInit, because jbInit lays out the buttons that initialize creates, and it
 * calls enableDisableButtons after both. Paging asks a CircularScroller over the full color list
 * for the next window and rewrites the color buttons in place. Clicking a color writes it into the
 * BatchColorTS field given to the constructor and closes the dialog. Cancel closes the dialog
 * without touching the field.
 */
package obvatia.ts.search;

import obvatia.bl.pwb.BatchColor;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.ButtonCancel;
import obvatia.ts.ButtonDown;
import obvatia.ts.ButtonPgDn;
import obvatia.ts.ButtonPgUp;
import obvatia.ts.ButtonUp;
import obvatia.ts.CircularScroller;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.BatchColorTS;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DialogFindBatchColor extends JDialog {

	/**
	 * Holds one button per visible slot. While paging the same buttons are reused, and only their
	 * text, background and listener change.
	 */
	private List<JButton> buttonList;
	ButtonUp btnUp;
	ButtonDown btnDown;
	ButtonPgDn btnNextFive;
	ButtonPgUp btnPreviousFive;
	ButtonCancel btnCancel;
	private List<BatchColor> colors;
	/**
	 * Number of color slots, min(5, colors.size()). It is also the window size given to the
	 * scroller.
	 */
	int noButtons;
	private transient BatchColorTS colorTS;
	private transient CircularScroller<BatchColor> scroller;

	public DialogFindBatchColor(Frame parent, BatchColorTS colorTS) {
		super(parent);
		this.setModal(true);
		this.colorTS = colorTS;
		initialize();
		jbInit();
		this.setTitle("Select Batch Color");

		// Places the dialog relative to the component the color field provides for positioning.
		this.setLocationRelativeTo(colorTS.getComponentForPosition());
		enableDisableButtons();
		this.pack();
	}

	private void initialize() {
		try {
			colors = ProxyAppServer.getInstance().getPWBMgr(null).genericGetAll(getSelectionCriteria(),
					BatchColor.class);
		} catch (Exception e) {
			// If loading fails, the error is shown and an empty list is used instead. noButtons is
			// then 0 and only cancel has any effect.
			ExceptionHandler.handleWithDialog(e, e.getMessage());
			colors = new ArrayList<BatchColor>();
		}
		// For example, 12 colors give 5 slots with paging enabled, while 3 colors give 3 slots
		// with paging disabled.
		noButtons = Math.min(5, colors.size());
		scroller = new CircularScroller<BatchColor>(colors, noButtons);

		buttonList = new ArrayList<JButton>();

		for (int i = 0; i < noButtons; i++) {
			JButton btn = new JButton();
			// A final local variable, so each anonymous listener keeps its own color.
			final BatchColor batchColor = colors.get(i);
			btn.setFont(TSSettings.BUTTON_BIG_FONT);
			btn.setFocusPainted(false);
			btn.setText(batchColor.getDescription());
			btn.setPreferredSize(new Dimension(300, 45));
			btn.setBackground(ABSStringUtils.getColorFromHexaValue(batchColor.getScreenColor()));
			btn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					actionColorSelected(batchColor);
				}
			});
			buttonList.add(btn);
		}

		btnUp = new ButtonUp();
		btnUp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actionNextPrevious(-1);
			}
		});

		btnDown = new ButtonDown();
		btnDown.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actionNextPrevious(1);
			}
		});

		btnPreviousFive = new ButtonPgUp();
		btnPreviousFive.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actionNextPrevious(-5);
			}
		});

		btnNextFive = new ButtonPgDn();
		btnNextFive.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actionNextPrevious(5);
			}
		});

		btnCancel = new ButtonCancel();
		btnCancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				DialogFindBatchColor.this.dispose();
			}
		});
	}

	private void jbInit() {

		// Five grid rows are reserved even when there are fewer colors, and the unused rows stay
		// empty.
		final JPanel panelColors = new JPanel(new GridLayout(5, 1));

		for (int i = 0; i < noButtons; i++)
			panelColors.add(buttonList.get(i));

		// From top to bottom: page up, up, cancel, down, page down.
		final JPanel panelButtons = new JPanel(new GridLayout(5, 1));
		panelButtons.add(btnPreviousFive);
		panelButtons.add(btnUp);
		panelButtons.add(btnCancel);
		panelButtons.add(btnDown);
		panelButtons.add(btnNextFive);

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(panelColors, BorderLayout.CENTER);
		this.getContentPane().add(panelButtons, BorderLayout.EAST);
	}

	private void enableDisableButtons() {
		// Paging is enabled only when there are more colors than slots. colors never changes after
		// construction, so the result stays the same.
		btnUp.setEnabled(colors.size() > noButtons);
		btnDown.setEnabled(colors.size() > noButtons);
		btnNextFive.setEnabled(colors.size() > noButtons);
		btnPreviousFive.setEnabled(colors.size() > noButtons);
	}

	private void actionNextPrevious(int numberOfItems) {
		// Up and down move by one (-1, 1), the page buttons by five. The loop reads noButtons
		// entries, so the scroller must return at least that many.
		final List<BatchColor> batchColors = scroller.getItems(numberOfItems);
		for (int i = 0; i < noButtons; i++) {
			final BatchColor batchColor = batchColors.get(i);
			buttonList.get(i).setText(batchColor.getDescription());
			buttonList.get(i).setBackground(ABSStringUtils.getColorFromHexaValue(batchColor.getScreenColor()));
			// Every old action listener is removed first. Otherwise a click would also select the
			// color that was shown in that slot before.
			for (ActionListener al : buttonList.get(i).getActionListeners()) {
				buttonList.get(i).removeActionListener(al);
			}
			buttonList.get(i).addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					actionColorSelected(batchColor);
				}
			});
		}
		enableDisableButtons();
	}

	protected SelectionCriteria getSelectionCriteria() {
		SelectionCriteria sc = new SelectionCriteria();
		// Restricts the list to colors whose active field is Y. The method is protected, so a
		// subclass can replace the filter.
		sc.addCondition("active", 1, "Y", 9);
		return sc;
	}

	private void actionColorSelected(BatchColor batchColor) {
		// dispose also ends the blocking setVisible call of whoever showed this modal dialog.
		colorTS.setDataObject(batchColor);
		DialogFindBatchColor.this.dispose();
	}
}
