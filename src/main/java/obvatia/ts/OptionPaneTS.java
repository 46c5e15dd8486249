/*
 * Shows confirm, message and option dialogs whose text sits in one static, read-only,
 * word-wrapping text area inside a scroll pane, created on first use and reused by every method.
 * Each method sets the text and colors, then passes the scroll pane to JOptionPane as the message.
 * Error messages use the TSSettings selection colors, and every other message type uses white on
 * blue. Because the text area is shared, two dialogs open at the same time show the same text and
 * colors.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class OptionPaneTS {
  
  /**
   * Loaded once, when the class is first used.
   */
  private static ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
  private static JTextArea txtArea = null;
  private static JScrollPane scrollPane = null;

  public static int showConfirmDialog(Component parentComponent,
				  Object message,
				  String title,
				  int optionType,
				  int messageType) {
    if (txtArea == null) {
      createTextArea();
    }
    
    // The message must not be null, since toString is called on it; only showMessageDialog
    // replaces a null message.
    txtArea.setText(message.toString());
    
    if (messageType == JOptionPane.ERROR_MESSAGE) {
      txtArea.setBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
      txtArea.setForeground(TSSettings.TABLE_SEL_COL_COLOR);
    } else {
      txtArea.setBackground(Color.blue);
      txtArea.setForeground(Color.white);
    }
    // Returns the JOptionPane answer code; the null icon leaves the default icon for the message
    // type.
    return JOptionPane.showConfirmDialog(parentComponent, scrollPane, title, optionType, messageType, null);
  }
  
  public static void showMessageDialog(Component parentComponent,
                  Object message,
                  String title,
                  int messageType) {
    if (txtArea == null) {
      createTextArea();
    }
    // A null message shows the bundle's "See_log_file" text instead.
    String messageToDisplay = (message == null ? res.getString("See_log_file") : message.toString());
    txtArea.setText(messageToDisplay);
    
    if (messageType == JOptionPane.ERROR_MESSAGE) {
      txtArea.setBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
      txtArea.setForeground(TSSettings.TABLE_SEL_COL_COLOR);
    } else {
      txtArea.setBackground(Color.blue);
      txtArea.setForeground(Color.white);
    }
    JOptionPane.showMessageDialog(parentComponent, scrollPane,
                  title, messageType, null);
  }
  
  /**
   * shows the second type of dialog that has only ok or cancel button
   */
  public static JDialog showMessageForAddLock(Component parentComponent,
                      String message,
                      String title,
                      int optionType,
                      int messageType,
                      boolean ok) {
      // Builds the dialog without showing it, so the caller has to make it visible. The options
      // array holds a single button, Cancel when ok is false and OK otherwise, and it replaces the
      // buttons of the option type.
      if (txtArea == null) {
        createTextArea();
      }
      txtArea.setText(message);
      
      if (messageType == JOptionPane.ERROR_MESSAGE) {
        txtArea.setBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
        txtArea.setForeground(TSSettings.TABLE_SEL_COL_COLOR);
      } else {
        txtArea.setBackground(Color.blue);
        txtArea.setForeground(Color.white);
      }
      
      Object[] obj = new Object[1];
      obj[0] = new ButtonTS();
      ((ButtonTS)obj[0]).setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
      if (!ok) {
          ((ButtonTS)obj[0]).setText(res.getString("btnCancel_Text"));
          ((ButtonTS)obj[0]).setIconResource("/obvatia/ts/icons/Cancel.gif");
      } else {
          ((ButtonTS)obj[0]).setText(res.getString("btnOk_Text"));
          ((ButtonTS)obj[0]).setIconResource("/obvatia/ts/icons/Ok.gif");
      }
      JOptionPane pane = new JOptionPane(scrollPane,
                      messageType,
                      optionType,
                      null, obj, null);
      
      
      // The dialog gets the pane as its content pane and is disposed on close instead of being
      // hidden.
      JDialog dialog = pane.createDialog(parentComponent, title);
      dialog.setContentPane(pane);
      dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

      // set the initial focus
      pane.selectInitialValue();
      
      return dialog; 
      
  }
  
  
  public static int showOptionsDialog(Component parentComponent,
				      Object message,
				      String title,
				      int optionType,
				      int messageType,
				      Object[] options) {
    if (txtArea == null) {
      createTextArea();
    }
    
    txtArea.setText(message.toString());
    
    if (messageType == JOptionPane.ERROR_MESSAGE) {
      txtArea.setBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
      txtArea.setForeground(TSSettings.TABLE_SEL_COL_COLOR);
    } else {
      txtArea.setBackground(Color.blue);
      txtArea.setForeground(Color.white);
    }
    // The first option is preselected; with null options, JOptionPane uses the buttons of the
    // option type.
    return JOptionPane.showOptionDialog(parentComponent,
					scrollPane, title, optionType, messageType, null,
					options, (options != null ? options[0] : null));
  }

  /**
   * The 400x200 viewport fixes the dialog's text size, and horizontal scrolling is off because
   * lines wrap at word boundaries.
   */
  private static void createTextArea() {
    
    txtArea = new JTextArea();
    txtArea.setFont(TSSettings.TEXT_FIELD_FONT);
    txtArea.setBackground(Color.blue);
    txtArea.setForeground(Color.white);
    txtArea.setEditable(false);
    txtArea.setLineWrap(true);
    txtArea.setWrapStyleWord(true);
    scrollPane = new JScrollPane(txtArea);
    scrollPane.getViewport().setPreferredSize(new Dimension(400, 200));
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    
  }
  
  
}
