/*
 * Password field using the touchscreen font and minimum size; setFocused turns it red with yellow
 * text and restores the look-and-feel text field colors captured at construction.
 */
package obvatia.ts;

import java.awt.Color;

import javax.swing.JPasswordField;
import javax.swing.UIManager;

public class PasswordFieldTS extends JPasswordField {
  
  private Color foregroundColor = null;
  private Color backgroundColor = null;
  
  public PasswordFieldTS() {
    
    super();
    
    foregroundColor = (Color) UIManager.getColor("TextField.foreground");
    backgroundColor = (Color) UIManager.getColor("TextField.background");
    
    setFont(TSSettings.TEXT_FIELD_FONT);
    setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE);
    
  }
  
  public void setFocused(boolean focused) {
    setBackground(focused ? Color.red : backgroundColor);
    setForeground(focused ? Color.yellow : foregroundColor);
  }

}
