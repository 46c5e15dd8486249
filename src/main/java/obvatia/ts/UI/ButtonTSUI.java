/*
 * Base touchscreen button that every constructor makes unfocusable and that plays a shared beep
 * before notifying listeners. It can wrap its text in centered HTML and loads icons from class
 * resources, falling back to none. Subclasses bind keys to MyAction, whose doClick makes a key
 * press follow the same path as a tap. setAction, and later setText calls, replace the
 * window-level bindings and the action map with the attached action's accelerator under its NAME.
 */
package obvatia.ts.UI;

import obvatia.bl.garment.Sound;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.SoundPlayer;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonTSUI extends JABSRoundedCornerButton {

    /**
     * Loaded once when the class initializes and shared by every button.
     */
    public static final Sound SOUND = ABSSoundsProvider.getInstance().getTouchscreenBeepSound();
    private boolean wordWrapEnabled;

    public ButtonTSUI() {
        this(null);
    }

    public ButtonTSUI(String text) {
        super(text);
        setFocusPainted(false);
        setFocusable(false);
    }

    /**
     * Skips super(text) and sets the text only after wordWrapEnabled, so wrapping applies, e.g.
     * "Next" becomes "<html><center>Next</center></html>".
     */
    public ButtonTSUI(String text, boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
        setFocusPainted(false);
        setFocusable(false);
        setText(text);
    }

    public void setIconResource(String iconResource) {
        try {
            setIcon(new ImageIcon(ButtonTSUI.class.getResource(iconResource)));
        } catch (Exception ex) {
            setIcon(null);
        }
    }

    @Override
    public void setAction(Action action) {
        super.setAction(action);

        // Clearing drops any binding a subclass constructor made, such as MyAction under "char",
        // leaving only the action's accelerator.
        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).clear();
        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put((KeyStroke) action.getValue(
                Action.ACCELERATOR_KEY), action.getValue(Action.NAME));

        getActionMap().clear();
        getActionMap().put(action.getValue(Action.NAME), action);
    }

    @Override
    public void setText(String text) {
        // The flag is read only here, so setWordWrapEnabled takes effect on the next setText.
        if (wordWrapEnabled) {
            super.setText("<html><center>" + text + "</center></html>");
        } else {
            super.setText(text);
        }
        Action action = getAction();

        // Re-register the action's accelerator binding
        if (action != null) {
            getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).clear();
            getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put((KeyStroke) action.getValue(
                    Action.ACCELERATOR_KEY), action.getValue(Action.NAME));

            getActionMap().clear();
            getActionMap().put(action.getValue(Action.NAME), action);
        }
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        // Enter key events are ignored by the button itself
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            return;
        }
        super.processKeyEvent(e);
    }

    @Override
    protected void fireActionPerformed(ActionEvent event) {
        // The beep plays before any listener runs, so it sounds even if a listener is slow.
        SoundPlayer.playSound(SOUND);
        super.fireActionPerformed(event);
    }

    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    protected class MyAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            doClick();
        }
    }
}
