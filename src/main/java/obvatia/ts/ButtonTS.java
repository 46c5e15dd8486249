/*
 * Base touchscreen button that sets the shared font and text placement and plays a beep on every
 * activation. Its key map is kept in step with an attached action, so that the action's
 * accelerator is its only window-wide binding.
 */
package obvatia.ts;

import obvatia.bl.garment.Sound;
import obvatia.util.ABSSoundsProvider;
import obvatia.util.SoundPlayer;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class ButtonTS extends JButton {
	/**
	 * Fetched once when the class loads and shared by every button.
	 */
	public static final Sound SOUND = ABSSoundsProvider.getInstance().getTouchscreenBeepSound();
	
	public ButtonTS() {
		this(SwingConstants.CENTER, SwingConstants.BOTTOM);
	}

	public ButtonTS(int horizontalTextPosition, int verticalTextPosition) {
		super();
		setHorizontalTextPosition(horizontalTextPosition);
		setVerticalTextPosition(verticalTextPosition);
		setFont(TSSettings.BUTTON_FONT);
		setFocusPainted(false);
	}

	/**
	 * A missing or unloadable resource leaves the button without an icon instead of throwing.
	 */
	public void setIconResource(String iconResource) {
		try {
			setIcon(new ImageIcon(ButtonTS.class.getResource(iconResource)));
		}
		catch (Exception ex) {
			setIcon(null);
		}
	}

	/**
	 * Clears the window map and action map, so bindings added earlier, such as the "char" keys of
	 * subclasses, are dropped in favour of the action's accelerator.
	 */
	public void setAction(Action action) {
		super.setAction(action);
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).clear();
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put((KeyStroke)action.getValue(Action.ACCELERATOR_KEY), action.getValue(Action.NAME));
		getActionMap().clear();
		getActionMap().put(action.getValue(Action.NAME), action);
	}

	/**
	 * Swing calls setText when an attached action's NAME changes, so re-registering here keeps the
	 * action-map key equal to the current name.
	 */
	public void setText(String text) {
		super.setText(text);
		Action action = getAction();
		if (action != null) {
			getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).clear();
			getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put((KeyStroke)action.getValue(Action.ACCELERATOR_KEY), action.getValue(Action.NAME));
			getActionMap().clear();
			getActionMap().put(action.getValue(Action.NAME), action);
		}
	}
	
	/**
	 * Enter events are discarded before the standard key handling, including key-binding
	 * processing, runs for this button.
	 */
	protected void processKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			return;
		super.processKeyEvent(e);
	}
	
	protected void fireActionPerformed(ActionEvent event) {
		// The beep precedes the listeners for clicks, doClick calls and key bindings alike.
		SoundPlayer.playSound(SOUND);
		super.fireActionPerformed(event);
	}
}
