package obvatia.ts.newts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.UI.ButtonBkSpaceUI;
import obvatia.ts.UI.ButtonKeyPadUI;
import obvatia.ts.UI.ButtonSearchUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Pop-up dialog of the NewTS programs: a title bar with the dialog title (getDialogTitle), the content the subclass
 * sets, and, for dialogs with input fields, an on-screen keypad that types into the field the user touched last.
 * The subclass listens to its own buttons.
 */
public abstract class JBasePopUpDialogNewTS extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;
	private static final String[] KEYPAD_ROWS = { "1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm" };

	/** Texts of the dialog; the general touchscreen texts unless the subclass sets its own. */
	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	private final transient DTODialogInfo dialogInfo;
	private final JLabel lblTitle = new JLabel(" ");
	private final JLabel lblKeyPadTitle = new JLabel(" ");
	private final JPanel contentPanel = new JPanel(new BorderLayout());
	private JTextField activeField;

	public JBasePopUpDialogNewTS(DTODialogInfo dialogInfo, Window parent)
	{
		super(parent);
		this.dialogInfo = dialogInfo;
		setUndecorated(true);
		lblTitle.setFont(TSSettingsUI.TITLE_FONT);
		lblTitle.setBorder(new EmptyBorder(5, 10, 5, 10));
		JPanel pane = new JPanel(new BorderLayout());
		pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		pane.setBorder(new LineBorder(TSSettingsNewTS.BORDER_COLOR, 2));
		pane.add(lblTitle, BorderLayout.NORTH);
		pane.add(contentPanel, BorderLayout.CENTER);
		setContentPane(pane);
	}

	/**
	 * Returns the title shown at the top of the dialog.
	 */
	public abstract String getDialogTitle();

	/**
	 * The title is asked for when the dialog is shown, when the subclass has set its texts.
	 */
	@Override
	public void addNotify()
	{
		super.addNotify();
		lblTitle.setText(getDialogTitle());
	}

	/**
	 * A dialog shown for the first time takes the size of its content and shows over its parent.
	 */
	@Override
	public void setVisible(boolean visible)
	{
		if (visible && !isDisplayable())
		{
			pack();
			setLocationRelativeTo(getOwner());
		}
		super.setVisible(visible);
	}

	/**
	 * Sets the content of the dialog, under its title.
	 */
	public void setContent(JPanel content)
	{
		contentPanel.removeAll();
		contentPanel.add(content, BorderLayout.CENTER);
		contentPanel.revalidate();
	}

	/**
	 * Registers the input fields of the dialog: Enter in a field, or the search key of the keypad, runs the action.
	 *
	 * @param keyPadPanel the panel to put the keypad in; null puts it under the content
	 * @param showKeyPad whether the dialog shows the on-screen keypad
	 */
	public void registerInputFields(DTODialogInfo dialogInfo, Window parent, JPanel keyPadPanel, boolean showKeyPad,
			Action action, JTextField... fields)
	{
		for (JTextField field : fields)
		{
			field.addActionListener(action);
			field.addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusGained(FocusEvent e)
				{
					activeField = (JTextField) e.getComponent();
				}
			});
		}
		activeField = fields.length > 0 ? fields[0] : null;
		if (!showKeyPad)
		{
			return;
		}
		JPanel keyPad = new JPanel();
		keyPad.setLayout(new BoxLayout(keyPad, BoxLayout.Y_AXIS));
		keyPad.setOpaque(false);
		lblKeyPadTitle.setFont(TSSettingsUI.LABEL_HEADER_FONT);
		lblKeyPadTitle.setAlignmentX(CENTER_ALIGNMENT);
		keyPad.add(lblKeyPadTitle);
		for (int row = 0; row < KEYPAD_ROWS.length; row++)
		{
			JPanel keys = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 2));
			keys.setOpaque(false);
			for (char ch : KEYPAD_ROWS[row].toCharArray())
			{
				ButtonKeyPadUI btnKey = new ButtonKeyPadUI(ch);
				btnKey.addActionListener(e -> type(String.valueOf(ch)));
				keys.add(btnKey);
			}
			if (row == KEYPAD_ROWS.length - 1)
			{
				ButtonBkSpaceUI btnBackSpace = new ButtonBkSpaceUI();
				// the fields handle the backspace key of a real keyboard themselves
				btnBackSpace.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).clear();
				btnBackSpace.addActionListener(e -> backSpace());
				keys.add(btnBackSpace);
				ButtonSearchUI btnSearch = new ButtonSearchUI();
				btnSearch.setPreferredSize(btnBackSpace.getPreferredSize());
				btnSearch.addActionListener(action);
				keys.add(btnSearch);
			}
			keyPad.add(keys);
		}
		if (keyPadPanel != null)
		{
			keyPadPanel.add(keyPad);
		}
		else
		{
			contentPanel.add(keyPad, BorderLayout.SOUTH);
		}
	}

	private void type(String text)
	{
		if (activeField != null)
		{
			activeField.replaceSelection(text);
			activeField.requestFocusInWindow();
		}
	}

	private void backSpace()
	{
		if (activeField != null && !activeField.getText().isEmpty())
		{
			String text = activeField.getText();
			activeField.setText(text.substring(0, text.length() - 1));
			activeField.requestFocusInWindow();
		}
	}

	/**
	 * Sets the title above the keypad: what the field being typed in is for.
	 */
	public void setKeyPadTitle(String title)
	{
		lblKeyPadTitle.setText(title);
	}

	public DTODialogInfo getDialogInfo()
	{
		return dialogInfo;
	}
}
