package obvatia.forms.ts.components;

import obvatia.swing.button.JABSButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Button of the touchscreen dialogs: big enough to be pressed with a finger.
 */
public class JABSTSButton extends JABSButton {
  public static final Dimension BUTTON_SIZE = new Dimension(70, 60);
  public static final Font BUTTON_FONT = new Font("Arial", Font.PLAIN, 26);

  public JABSTSButton() {
    super();
    setFont(BUTTON_FONT);
    setPreferredSize(BUTTON_SIZE);
  }

  /**
   * A button with the text on the background colour.
   */
  public JABSTSButton(String text, Color background) {
    this();
    setText(text);
    setBackground(background);
  }
}
