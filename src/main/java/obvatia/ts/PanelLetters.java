/*
 * Letter keypad of 26 buttons, A to Z, plus a backspace button in a 3x9 grid, which fills all 27
 * cells. Each listener and enable call is applied to every button.
 */
package obvatia.ts;

import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class PanelLetters extends JPanel {
  
  ButtonBkSpace btnClear;
  private ButtonChar[] btnLetter; 
  
  public PanelLetters() {
    
    super();
    setLayout(new GridLayout(3, 9));
    btnLetter = new ButtonChar[26];
    
    for (int i = 0; i < 26; i++) {
      // 65 + i runs from 'A' to 'Z'; for example i = 25 gives 'Z'.
      btnLetter[i] = new ButtonChar((char)(65 + i));
      add(btnLetter[i]);
    }
    btnClear = new ButtonBkSpace();            
    add(btnClear);    
    
  }
  
  public void addActionListener(ActionListener al) {
    for (int i = 0; i < 26; i++) {
      btnLetter[i].addActionListener(al);
    }
    btnClear.addActionListener(al);
  }
  
  public void removeActionListener(ActionListener al) {
    for (int i = 0; i < 26; i++) {
      btnLetter[i].removeActionListener(al);
    }
    btnClear.removeActionListener(al);
  }
  
  
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    for (int i = 0; i < 26; i++) {
      btnLetter[i].setEnabled(enabled);
    }
    btnClear.setEnabled(enabled);
  }

  /**
   * enable character on keypad based on char passed on
   */
  public void enableButtonLetter(char ch) {
      // Enables the matching letter together with backspace and disables nothing; a character with
      // no button, such as lowercase 'a', changes nothing.
      for (int i = 0; i < 26; i++) {
        if (btnLetter[i].getChar() == ch) {
          btnLetter[i].setEnabled(true);
          // also enable the backspace button
          btnClear.setEnabled(true);
        }
      }
  }
}
