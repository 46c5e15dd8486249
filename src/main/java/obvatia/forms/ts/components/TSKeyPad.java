/*
 * Lays out an on-screen keyboard on a grid. There is one button per character of each ROWS string,
 * then backspace, space and enter are placed around the letter rows.
 */
package obvatia.forms.ts.components;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Dimension;

/**
 * Keyboard on the screen: digits, letters, space, back space and enter.
 */
public class TSKeyPad extends AbstractTSKeyPad {
  private static final String[] ROWS = {"1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};

  public TSKeyPad(final DTODialogInfo dialogInfo) {
    super(dialogInfo);
  }

  @Override
  void initializeKeyPad() {
    // Grid rows and columns count from 1, and key i of row r goes to row r, column i. After the
    // loop, row is therefore 5.
    int row = 1;
    for (String keys : ROWS) {
      int col = 1;
      for (char key : keys.toCharArray()) {
        JABSTSButton btnChar = new JABSTSButton();
        btnChar.setText(String.valueOf(key));
        configureButton(btnChar, "btnChar");
        keypad.addComponent(btnChar, row, col++);
      }
      row++;
    }
    btnBkSpace.setText(res.getString("btnBkSpace"));
    btnBkSpace.setPreferredSize(new Dimension(140, 60));
    // The digit row fills columns 1 to 10, so backspace starts at column 11 beside it.
    keypad.addComponent(btnBkSpace, 1, 11, 2, 1);

    JABSTSButton btnSpace = new JABSTSButton();
    btnSpace.setText(res.getString("btnSpace"));
    btnSpace.setPreferredSize(new Dimension(350, 60));
    configureButton(btnSpace, "btnSpace");
    // Row is 5 here, one below the last letter row.
    keypad.addComponent(btnSpace, row, 3, 5, 1);

    btnEnter.setText(res.getString("btnEnter"));
    btnEnter.setPreferredSize(new Dimension(140, 60));
    // Row 3 has nine letters in columns 1 to 9, so enter starts at column 10.
    keypad.addComponent(btnEnter, 3, 10, 2, 1);
  }
}
