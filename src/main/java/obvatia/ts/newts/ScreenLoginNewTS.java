package obvatia.ts.newts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.forms.ClientLicenseCheckTimer;
import obvatia.forms.applicationaccess.TaskCheckServerShutDownTime;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.UI.ButtonBkSpaceUI;
import obvatia.ts.UI.ButtonKeyPadUI;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;
import obvatia.util.PropertiesChecked;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.BadLocationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Login screen of the NewTS programs, screen 1 of their window: user, password, an on-screen keyboard and OK.
 * When the application server accepts the user, the settings of the user are loaded and the action after login (set
 * by the program) runs; a wrong user or password is told on the screen and the user tries again.
 * The program's action starts the check for a planned server shutdown and the licence check; both stop when the
 * window closes (close).
 */
public class ScreenLoginNewTS extends JBasePanelNewTS
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager.getLogger();

	private static final String[] KEYBOARD_ROWS = { "1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm" };
	private static final long SHUTDOWN_CHECK_DELAY = 10000;
	private static final long SHUTDOWN_CHECK_PERIOD = 60000;

	/** Texts of the program; the subclass sets them. */
	protected transient ABSResourceBundle res;
	private final transient ABSResourceBundle resGeneral = ABSResourceBundle.getBundle("TSGeneral_Res");

	private JTextField txtUser;
	private JPasswordField txtPassword;
	private JTextField activeField;
	private JLabel lblMessage;
	private ButtonOkUI btnOk;
	private final List<ButtonKeyPadUI> letterButtons = new ArrayList<>();
	private boolean upperCase;

	private transient Action actionAfterLogin;
	private transient Timer timerServerShutDownTime;
	private transient ClientLicenseCheckTimer licenseCheckTimer;

	public ScreenLoginNewTS(DTODialogInfo dialogInfo, Frame parentFrame)
	{
		super(dialogInfo, parentFrame);
		setNorthToolbar(northPanel());
		setContentNorth(loginPanel());
		setSouthToolbar(toolbarPanel());
		addAncestorListener(new AncestorListener()
		{
			public void ancestorAdded(AncestorEvent event)
			{
				activeField.requestFocusInWindow();
			}

			public void ancestorRemoved(AncestorEvent event)
			{
			}

			public void ancestorMoved(AncestorEvent event)
			{
			}
		});
	}

	private JPanel northPanel()
	{
		JLabel lblTitle = new JLabel(resGeneral.getString("Login_Title"));
		lblTitle.setFont(TSSettingsUI.TITLE_FONT);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(lblTitle, BorderLayout.WEST);
		return panel;
	}

	private JPanel loginPanel()
	{
		txtUser = createField(new JTextField(20));
		txtPassword = (JPasswordField) createField(new JPasswordField(20));
		activeField = txtUser;

		JLabel lblUser = new JLabel(resGeneral.getString("User"));
		lblUser.setFont(TSSettingsUI.LABEL_HEADER_FONT);
		JLabel lblPassword = new JLabel(resGeneral.getString("Password"));
		lblPassword.setFont(TSSettingsUI.LABEL_HEADER_FONT);
		lblMessage = new JLabel(" ");
		lblMessage.setFont(TSSettingsUI.LABEL_HEADER_FONT);
		lblMessage.setForeground(Color.red);

		ABSGridBagPanel grid = new ABSGridBagPanel(getDialogInfo());
		Insets insets = new Insets(5, 5, 5, 5);
		grid.addComponent(lblUser, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		grid.addFilledComponent(txtUser, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, insets);
		grid.addComponent(lblPassword, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		grid.addFilledComponent(txtPassword, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL, insets);
		grid.addFilledComponent(lblMessage, 3, 1, 2, 1, GridBagConstraints.HORIZONTAL, insets);
		grid.addComponent(keyboardPanel(), 4, 1, 2, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, insets);

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panel.add(grid);
		return panel;
	}

	private JTextField createField(JTextField field)
	{
		field.setFont(TSSettingsUI.TEXTFIELD_LOGIN);
		field.setBorder(new CompoundBorder(new LineBorder(TSSettingsNewTS.BORDER_COLOR, 2, true), new EmptyBorder(5, 8, 5, 8)));
		field.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusGained(FocusEvent e)
			{
				activeField = (JTextField) e.getComponent();
			}
		});
		return field;
	}

	/**
	 * The on-screen keyboard: digits and letters, a key that switches between small and capital letters, backspace.
	 * It types into the field the user last touched.
	 */
	private JPanel keyboardPanel()
	{
		ABSGridBagPanel keyboard = new ABSGridBagPanel(getDialogInfo());
		Insets insets = new Insets(2, 2, 2, 2);
		for (int row = 0; row < KEYBOARD_ROWS.length; row++)
		{
			JPanel keys = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 0));
			for (char ch : KEYBOARD_ROWS[row].toCharArray())
			{
				final ButtonKeyPadUI btnKey = new ButtonKeyPadUI(ch);
				btnKey.addActionListener(e -> typeChar(btnKey.getText().charAt(0)));
				if (Character.isLetter(ch))
				{
					letterButtons.add(btnKey);
				}
				keys.add(btnKey);
			}
			if (row == KEYBOARD_ROWS.length - 1)
			{
				ButtonBkSpaceUI btnBackSpace = new ButtonBkSpaceUI();
				// the fields handle the backspace key of a real keyboard themselves
				btnBackSpace.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).clear();
				btnBackSpace.addActionListener(e -> deleteChar());
				keys.add(btnBackSpace);
			}
			keyboard.addComponent(keys, row + 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, insets);
		}
		ButtonKeyPadUI btnCapitals = new ButtonKeyPadUI(resGeneral.getString("btnCapitals"));
		btnCapitals.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
		btnCapitals.addActionListener(e -> switchCapitals());
		keyboard.addComponent(btnCapitals, KEYBOARD_ROWS.length + 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		return keyboard;
	}

	private JPanel toolbarPanel()
	{
		btnOk = new ButtonOkUI(JComponent.WHEN_IN_FOCUSED_WINDOW);
		btnOk.addActionListener(this);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(btnOk, BorderLayout.EAST);
		return panel;
	}

	private void typeChar(char ch)
	{
		activeField.replaceSelection(String.valueOf(ch));
		activeField.requestFocusInWindow();
	}

	private void deleteChar()
	{
		int caret = activeField.getCaretPosition();
		try
		{
			if (activeField.getSelectionStart() != activeField.getSelectionEnd())
			{
				activeField.replaceSelection("");
			}
			else if (caret > 0)
			{
				activeField.getDocument().remove(caret - 1, 1);
			}
		}
		catch (BadLocationException ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, "Cannot delete the character before " + caret);
		}
		activeField.requestFocusInWindow();
	}

	private void switchCapitals()
	{
		upperCase = !upperCase;
		for (ButtonKeyPadUI btnLetter : letterButtons)
		{
			btnLetter.setText(String.valueOf(upperCase ? Character.toUpperCase(btnLetter.getChar())
					: Character.toLowerCase(btnLetter.getChar())));
		}
		activeField.requestFocusInWindow();
	}

	/**
	 * OK: logs the user in.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == btnOk)
		{
			login();
		}
	}

	/**
	 * Logs in with the entered user and password, loads the settings of the user and runs the action after login.
	 * A wrong user or password is told on the screen.
	 */
	protected void login()
	{
		String user = txtUser.getText().trim();
		try
		{
			ABSTSApplication.login(user, new String(txtPassword.getPassword()));
		}
		catch (InvalidSysUserException ex)
		{
			ExceptionHandler.handleWithLogOnly(ex, "Login refused for " + user);
			lblMessage.setText(resGeneral.getString("msgInvalidUserOrPassword"));
			txtPassword.setText("");
			txtPassword.requestFocusInWindow();
			return;
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, resGeneral.getString("msgLoginFailed"));
			return;
		}
		ABSTSApplication.retrieveSettings();
		initializePrinting();
		lblMessage.setText(" ");
		txtPassword.setText("");
		if (actionAfterLogin != null)
		{
			actionAfterLogin.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "login"));
		}
	}

	/**
	 * Sets the printing engine up for the user, with the report server of absclient.properties, as the TS1 programs
	 * do after their login. A failure is logged; printing then fails.
	 */
	private void initializePrinting()
	{
		try (FileInputStream in = new FileInputStream(ABSTSApplication.getFolders().getUserConfigFolder() + ABSTSApplication.CLIENT_PROPERTIES))
		{
			PropertiesChecked prop = new PropertiesChecked(null);
			prop.load(in);
			ReportServer rs = new ReportServer();
			rs.setHostName(prop.getProperty("NSReportServerHost", prop.getProperty("NSServer", false)));
			rs.setDescription(rs.getHostName());
			rs.setPortNumber(Integer.parseInt(prop.getProperty("NSReportServerHTTPPort", "9000")));
			rs.setRMIPortNumber(Integer.parseInt(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004"))));
			Workstation ws = ABSSettings.getWorkstationSettings();
			PrintingEngineManager engine = PrintingEngineManager.getInstance();
			engine.initializeConfiguration(ProxyAppServer.getInstance().getReportServerClusterProvider(null),
					LastUserProperties.getZoomLevelPreviewerNew(), "true".equalsIgnoreCase(prop.getProperty("ReportServerLogging", "false", false)), true,
					ABSStringUtils.getCharsetForSystemSetting(ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET")),
					new PrintingEngineManager.DbLoggingInfo(ProxyAppServer.getInstance().getSysUserProfile().getName(), ws.getCode(), ABSSettings.getCurrentBusinessUnit().getCode()),
					rs, rs.getHostName(), rs.getPortNumber());
			engine.setWorkstationCluster(ws.getReportServerCluster());
			engine.setWorkstationCode(ws);
			rs.setReportServerCluster(engine.getDefaultReportServerCluster(0));
			engine.setReportServerName(rs.getHostName());
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithLogOnly(e, "There was a problem when setting printing engine configuration. Please check.");
		}
	}

	/**
	 * Sets what the program does once the user has logged in and the settings are loaded.
	 */
	public void setActionAfterLogin(Action actionAfterLogin)
	{
		this.actionAfterLogin = actionAfterLogin;
	}

	/**
	 * Checks every minute (first after 10 s) whether a shutdown of the application server is planned, and warns the
	 * user.
	 */
	protected void initializeTimerForServerShutdownCheck()
	{
		if (timerServerShutDownTime != null)
		{
			return;
		}
		timerServerShutDownTime = new Timer(true);
		timerServerShutDownTime.schedule(new TaskCheckServerShutDownTime(getDialogInfo(), getParentFrame(), null,
				getLanguageID()), SHUTDOWN_CHECK_DELAY, SHUTDOWN_CHECK_PERIOD);
	}

	/**
	 * Starts the regular check of the client licence; when the licence is refused, nobody can log in on this screen
	 * any more.
	 */
	protected void startLicenseCheckTimer()
	{
		if (licenseCheckTimer != null)
		{
			return;
		}
		licenseCheckTimer = new ClientLicenseCheckTimer(getParentFrame(), getLanguageID())
		{
			@Override
			public void disableLoginMenu()
			{
				btnOk.setEnabled(false);
			}
		};
		licenseCheckTimer.startExecutorService();
	}

	private static long getLanguageID()
	{
		return ABSSettings.getCurrentLanguage() == null ? 0 : ABSSettings.getCurrentLanguage().getID();
	}

	/**
	 * Stops the server shutdown check and the licence check.
	 */
	@Override
	public void close()
	{
		if (timerServerShutDownTime != null)
		{
			timerServerShutDownTime.cancel();
			timerServerShutDownTime = null;
		}
		if (licenseCheckTimer != null)
		{
			licenseCheckTimer.stopExecutorService();
			licenseCheckTimer = null;
		}
		logger.debug("Login screen closed");
	}
}
