/*
 * Builds a modal dialog with user and password fields, an error line, and Ok and Cancel buttons.
 * Ok passes the trimmed user and the password to ABSTSApplication.login and sets loggedIn only
 * when that call returns. A refused login shows the message, clears the password and keeps the
 * dialog open. Cancel or closing the window disposes it with loggedIn still false. The caller
 * reads isLoggedIn after the modal setVisible returns.
 */
package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Login dialog of the touchscreen programs: user and password, checked by the application server.
 * A refused login shows the message in the dialog, and the user tries again or cancels.
 */
public class DialogLoginTS extends JDialog
{
  private static final long serialVersionUID = 1L;

  private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
  private final DTODialogInfo dialogInfo;

  private TextFieldTS txtUser;
  private PasswordFieldTS txtPassword;
  private JLabel lblError;
  private boolean loggedIn;

  public DialogLoginTS(DTODialogInfo dialogInfo, Frame parent)
  {
    // Modal, so the code that shows the dialog waits here until dispose, then reads isLoggedIn.
    super(parent, true);
    this.dialogInfo = dialogInfo;
    setTitle(res.getString("Login_Title"));
    // Closing the window disposes the dialog without login, so it counts the same as Cancel.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    jbInit();
    pack();
    setLocationRelativeTo(parent);
  }

  private void jbInit()
  {
    txtUser = new TextFieldTS();
    txtPassword = new PasswordFieldTS();
    // A single space keeps the label's height in the layout, so the dialog does not change size
    // when an error appears.
    lblError = new JLabel(" ");
    lblError.setForeground(Color.red);
    lblError.setFont(TSSettings.TEXT_FIELD_FONT);

    ButtonTS btnOk = new ButtonTS();
    btnOk.setAction(new ActionTS(dialogInfo, res.getString("Ok"), KeyEvent.VK_ENTER, "/obvatia/ts/icons/Ok.gif")
    {
      public void actionPerformed(ActionEvent e)
      {
        actionOk();
      }
    });
    ButtonTS btnCancel = new ButtonTS();
    btnCancel.setAction(new ActionTS(dialogInfo, res.getString("Cancel1"), KeyEvent.VK_ESCAPE, "/obvatia/ts/icons/Cancel.gif")
    {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });

    JLabel lblUser = new JLabel(res.getString("User"));
    lblUser.setFont(TSSettings.TEXT_FIELD_FONT);
    JLabel lblPassword = new JLabel(res.getString("Password"));
    lblPassword.setFont(TSSettings.TEXT_FIELD_FONT);

    Box buttons = Box.createHorizontalBox();
    buttons.add(Box.createHorizontalGlue());
    buttons.add(btnOk);
    buttons.add(Box.createHorizontalStrut(20));
    buttons.add(btnCancel);
    buttons.add(Box.createHorizontalGlue());

    ABSGridBagPanel panel = new ABSGridBagPanel(dialogInfo);
    panel.addComponent(lblUser, 1, 1);
    panel.addFilledComponent(txtUser, 1, 2, GridBagConstraints.HORIZONTAL);
    panel.addComponent(lblPassword, 2, 1);
    panel.addFilledComponent(txtPassword, 2, 2, GridBagConstraints.HORIZONTAL);
    panel.addFilledComponent(lblError, 3, 1, 2, 1, GridBagConstraints.HORIZONTAL);
    panel.addFilledComponent(buttons, 4, 1, 2, 1, GridBagConstraints.HORIZONTAL);
    getContentPane().add(panel);
  }

  /**
   * Logs in with the entered user and password; the dialog closes when the server accepts them.
   */
  protected void actionOk()
  {
    try
    {
      // Only the user name is trimmed. Spaces in the password are kept as typed.
      ABSTSApplication.login(txtUser.getText().trim(), new String(txtPassword.getPassword()));
      // Reached only when login throws nothing, so loggedIn is true only for an accepted login.
      loggedIn = true;
      dispose();
    }
    catch (InvalidSysUserException ex)
    {
      // A refused login is only logged, not shown as an error dialog. The user sees the message in
      // the dialog and retypes the password, which is cleared and gets the focus.
      ExceptionHandler.handleWithLogOnly(ex, "Login refused for " + txtUser.getText());
      lblError.setText(res.getString("msgInvalidUserOrPassword"));
      txtPassword.setText("");
      txtPassword.requestFocusInWindow();
    }
    catch (Exception ex)
    {
      // Any other failure shows the error dialog. This dialog stays open and loggedIn stays false,
      // so the user can try again or cancel.
      ExceptionHandler.handleWithDialog(ex, res.getString("msgLoginFailed"));
    }
  }

  /**
   * False until a login succeeds, and still false after Cancel or closing the window.
   */
  public boolean isLoggedIn()
  {
    return loggedIn;
  }
}
