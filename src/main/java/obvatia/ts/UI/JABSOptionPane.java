package obvatia.ts.UI;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Message and question boxes of the NewTS programs: a JOptionPane with the message in a large font and
 * touch-sized buttons.
 */
public class JABSOptionPane {

    /** Width in pixels at which the message wraps. */
    private static final int MESSAGE_WIDTH = 500;

    private JABSOptionPane() {
    }

    /**
     * Shows the message in a modal box over the parent and waits until the user answers.
     *
     * @param dialogInfo the dialog the box is shown for
     * @param parent the component the box is centred on (may be null)
     * @param optionType the buttons, as for JOptionPane: DEFAULT_OPTION (-1) for OK only, YES_NO_OPTION,
     *        YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION
     * @param messageType the icon, as for JOptionPane: ERROR_MESSAGE, WARNING_MESSAGE, QUESTION_MESSAGE, ...
     * @return the chosen option (JOptionPane.OK_OPTION / YES_OPTION, NO_OPTION, CANCEL_OPTION), or
     *         JOptionPane.CLOSED_OPTION when the box was closed without a choice
     */
    public static int showConfirmDialog(DTODialogInfo dialogInfo, Component parent, String message, String title,
            int optionType, int messageType) {
        JTextArea txtMessage = new JTextArea(message == null ? "" : message);
        txtMessage.setEditable(false);
        txtMessage.setFocusable(false);
        txtMessage.setOpaque(false);
        txtMessage.setLineWrap(true);
        txtMessage.setWrapStyleWord(true);
        txtMessage.setFont(TSSettingsUI.MENU_FONT);
        // let the text wrap at the fixed width, then take the height the wrapped lines need
        txtMessage.setSize(new Dimension(MESSAGE_WIDTH, Short.MAX_VALUE));
        txtMessage.setPreferredSize(new Dimension(MESSAGE_WIDTH, txtMessage.getPreferredSize().height));

        JOptionPane pane = new JOptionPane(txtMessage, messageType, optionType);
        enlargeButtons(pane);
        JDialog dialog = pane.createDialog(parent, title);
        dialog.setVisible(true);
        dialog.dispose();

        Object value = pane.getValue();
        return value instanceof Integer ? ((Integer) value).intValue() : JOptionPane.CLOSED_OPTION;
    }

    private static void enlargeButtons(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JButton) {
                component.setFont(TSSettingsUI.MENU_FONT);
                component.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
            } else if (component instanceof Container) {
                enlargeButtons((Container) component);
            }
        }
    }
}
