/*
 * Shows a modal picker that presents up to five IPOCodeMLDescription items at a time as large
 * buttons, with up, down and cancel buttons beside them. The item buttons form a sliding window
 * over the list: each button remembers its item and that item's list index. Up and down move the
 * window by one position and refill every button. enableDisableButtons derives which arrows are
 * usable from the first and last visible indexes. Because setVisible is called on a modal dialog
 * inside the constructor, the constructor returns only after the dialog is disposed, so the caller
 * reads getSelectedObject afterwards.
 */
package obvatia.forms.scan;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSDialog;
import obvatia.swing.ABSSettings;
import obvatia.ts.ButtonCancel;
import obvatia.ts.ButtonDown;
import obvatia.ts.ButtonUp;
import obvatia.ts.TSSettings;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class DialogMultiReadSelect extends JABSDialog implements ActionListener
{
	protected ABSResourceBundle res = ABSResourceBundle.getBundle("MultiReadScan_Res");
	protected IPOCodeMLDescriptionButton[] btnSelect;
	protected ButtonUp btnUp;
	protected ButtonDown btnDown;
	protected ButtonCancel btnCancel;
	/**
	 * The items on offer, read by index and cast to IPOCodeMLDescription.
	 */
	protected transient List<?> collection;
	protected int noObjects;
	protected int noButtons;
	/**
	 * The preselected item, highlighted in green, and after an item click the item chosen.
	 */
	protected transient IPOCodeMLDescription selectedObject;

	public DialogMultiReadSelect(DTODialogInfo dialogInfo, List<?> collection, String title)
	{
		this(dialogInfo, collection, null, title);
	}

	public DialogMultiReadSelect(DTODialogInfo dialogInfo, List<?> collection, IPOCodeMLDescription selectedObject, String title)
	{
		super(dialogInfo);
		this.selectedObject = selectedObject;
		this.collection = collection;
		jbInit();
		setTitle(title);
		enableDisableButtons();
		setLocationRelativeTo(null);
		setModal(true);
		setVisible(true);
	}

	protected void jbInit()
	{
		setSize(600, 400);

		// With 8 items, 5 buttons are created showing indexes 0 to 4. With 3 items, only 3 buttons
		// are created. With no items, no buttons are created.
		noButtons = Math.min(5, collection.size());
		noObjects = collection.size();
		btnSelect = new IPOCodeMLDescriptionButton[noButtons];

		for (int i = 0; i < noButtons; i++)
		{
			btnSelect[i] = new IPOCodeMLDescriptionButton();
			IPOCodeMLDescription rr = (IPOCodeMLDescription)collection.get(i);
			btnSelect[i].setFont(TSSettings.BUTTON_BIG_FONT);
			btnSelect[i].setText(rr.getCode() + " " + (rr.getDescription(ABSSettings.getCurrentLanguage()) != null ? rr.getDescription(ABSSettings.getCurrentLanguage()) : ""));
			btnSelect[i].setPreferredSize(new Dimension(300, 45));
			btnSelect[i].setObject(rr);
			btnSelect[i].setIndex(i);
			btnSelect[i].addActionListener(this);
			//mark selected
			markSelectedButton(i);
		}

		btnUp = new ButtonUp();
		btnUp.addActionListener(this);
		btnDown = new ButtonDown();
		btnDown.addActionListener(this);
		btnCancel = new ButtonCancel();
		btnCancel.addActionListener(this);

		// GridLayout with five rows keeps the same button height even when fewer than five buttons
		// are added.
		JPanel panelSelectButtons = new JPanel(new GridLayout(5,1));
		for (int i = 0; i < noButtons; i++)
			panelSelectButtons.add(btnSelect[i]);
		JPanel panelButtons = new JPanel(new GridLayout(5,1));
		panelButtons.add(btnUp);
		panelButtons.add(Box.createVerticalBox());
		panelButtons.add(btnCancel);
		panelButtons.add(Box.createVerticalBox());
		panelButtons.add(btnDown);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panelSelectButtons, BorderLayout.CENTER);
		getContentPane().add(panelButtons, BorderLayout.EAST);

		ImageIcon iconlogo = ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/abslogo.png");
		setIconImage(iconlogo.getImage());
	}

	protected void markSelectedButton(int i)
	{
		// Matching is by code. Without a preselected object, button backgrounds are left
		// untouched.
		if (selectedObject != null)
		{
			if (selectedObject.getCode().equals(btnSelect[i].getObject().getCode()))
				btnSelect[i].setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
			else
				btnSelect[i].setBackground(null);
		}
			
	}

	/**
	 * Enables the up and down buttons depending on the visible range
	 */
	protected void enableDisableButtons()
	{
		try
		{
			// The window can go up while its first index is above 0, and down while its last index
			// is below the final list index. For example, with 8 items and indexes 3 to 7 visible,
			// down is disabled. An empty list leaves btnSelect empty, so the index access throws
			// and the catch disables both arrows.
			btnUp.setEnabled(btnSelect[0].getIndex() > 0);
			btnDown.setEnabled(btnSelect[noButtons - 1].getIndex() < noObjects - 1);
		} catch (Exception e)
		{
			btnUp.setEnabled(false);
			btnDown.setEnabled(false);
		}

	}

	protected void actionGoUp()
	{
		// The window moves up by one; the enabled state of the up button keeps start at 0 or
		// above.
		int start = btnSelect[0].getIndex() - 1;

		for (int i = 0; i < noButtons; i++)
		{
			IPOCodeMLDescription rr = (IPOCodeMLDescription)collection.get(start + i);
			btnSelect[i].setText(rr.getCode() + " " + (rr.getDescription(ABSSettings.getCurrentLanguage()) != null ? rr.getDescription(ABSSettings.getCurrentLanguage()) : ""));
			btnSelect[i].setObject(rr);
			btnSelect[i].setIndex(i + start);
			//mark selected
			markSelectedButton(i);
		}

		enableDisableButtons();
	}

	protected void actionGoDown()
	{
		// The window moves down by one; the last index read is start plus noButtons minus 1, and
		// the down button is disabled once that would pass the end of the list.
		int start = btnSelect[0].getIndex() + 1;

		for (int i = 0; i < noButtons; i++)
		{
			IPOCodeMLDescription rr = (IPOCodeMLDescription)collection.get(start + i);
			btnSelect[i].setText(rr.getCode() + " " + (rr.getDescription(ABSSettings.getCurrentLanguage()) != null ? rr.getDescription(ABSSettings.getCurrentLanguage()) : ""));
			btnSelect[i].setObject(rr);
			btnSelect[i].setIndex(i + start);
			//mark selected
			markSelectedButton(i);
		}

		enableDisableButtons();
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Cancel is checked first and returns, so selectedObject keeps whatever was passed in,
		// possibly null.
		if (e.getSource() == btnCancel)
		{
			dispose();
			return;
		}

		if (e.getSource() == btnUp)
			actionGoUp();

		if (e.getSource() == btnDown)
			actionGoDown();

		if (e.getSource() instanceof IPOCodeMLDescriptionButton)
		{
			IPOCodeMLDescriptionButton rrb = (IPOCodeMLDescriptionButton)e.getSource();
			// An item click replaces the selection and closes the dialog, which lets the blocked
			// constructor return.
			this.selectedObject = rrb.getObject();
			dispose();
		}
	}

	public void setSelectedObject(IPOCodeMLDescription selectedObject){
		this.selectedObject = selectedObject;
	}

	public IPOCodeMLDescription getSelectedObject()
	{
		return this.selectedObject;
	}

	/**
	 * Each item button holds its item and that item's index in the collection, which the arrow
	 * actions use to shift the window.
	 */
	protected class IPOCodeMLDescriptionButton extends JButton
	{
		IPOCodeMLDescription obj;
		int index;

		public void setObject(IPOCodeMLDescription obj)
		{
			this.obj = obj;
		}

		public IPOCodeMLDescription getObject()
		{
			return this.obj;
		}

		public void setIndex(int i)
		{
			index = i;
		}

		public int getIndex()
		{
			return index;
		}
	}
}
