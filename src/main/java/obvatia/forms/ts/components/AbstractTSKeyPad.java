/*
 * Base for an on-screen keypad that types into a text field it does not own. Subclasses build the
 * key buttons in initializeKeyPad and register each through configureButton, so every press
 * reaches actionPerformed. The keypad keeps its own copy of the typed value in strValue and writes
 * it back to the field after each key. Enter presses are forwarded to listeners added with
 * addActionListener. setInputTextField must be called before keys have any effect.
 */
package obvatia.forms.ts.components;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

public abstract class AbstractTSKeyPad extends ABSGridBagPanel implements ActionListener {
  protected ABSGridBagPanel keypad;
  protected JABSButton btnBkSpace;
  protected JABSButton btnEnter;
  protected ABSResourceBundle res;
  private JTextField inputTextField;
  private String strValue;
  private List<ActionListener> listeners;

  public AbstractTSKeyPad(final DTODialogInfo dialogInfo) {
    super(dialogInfo);
    // init must run first because initializeKeyPad, called from addKeypad, fills the keypad panel
    // that init creates; the subclass method runs during this constructor, before subclass field
    // initializers.
    init();
    addKeypad();
  }

  private void init() {
    res = ABSResourceBundle.getBundle("SelectionDialogTS_Res");
    keypad = new ABSGridBagPanel(getDialogInfo());
    listeners = new ArrayList<>();
    strValue = "";

    btnBkSpace = new JABSTSButton();
    configureButton(btnBkSpace, "btnBkSpace");

    btnEnter = new JABSTSButton();
    configureButton(btnEnter, "btnEnter");
  }

  private void addKeypad() {
    initializeKeyPad();
    addFilledComponent(keypad, 2, 1, 2, 1, 2);
  }

  abstract void initializeKeyPad();

  public void setInputTextField(final JTextField input) {
    inputTextField = input;
    // A null field is stored too, which makes actionPerformed ignore every press.
    if (input == null) return;

    inputTextField.setEditable(false);
    inputTextField.setEnabled(true);
    strValue = inputTextField.getText();
    if (strValue == null) {
      strValue = "";
    }
    inputTextField.requestFocus();
    requestFocus();
  }

  public void addActionListener(final ActionListener al) {
    listeners.add(al);
  }

  @Override
  public void actionPerformed(final ActionEvent e) {
    // Dispatch is by button name, as set in configureButton; any name other than the three special
    // ones is treated as a character key that appends its own label.
    if (e.getSource() instanceof JABSButton && inputTextField != null && inputTextField.isEnabled()) {
      switch (((JABSButton) e.getSource()).getName()) {
        case "btnEnter": pressedEnterBtn(e); break;
        case "btnBkSpace": pressedBackSpaceBtn(); break;
        case "btnSpace": pressedSpaceBtn(); break;
        default: pressedCharBtn(e); break;
      }
    }
  }

  private void pressedCharBtn(final ActionEvent e) {
    JABSButton btnChar = (JABSButton) e.getSource();
    // If the field was emptied from outside, typing starts over: with strValue "AB" and an empty
    // field, pressing "C" gives "C", not "ABC".
    if ("".equals(inputTextField.getText())) {
      strValue = "";
    }
    strValue = strValue + btnChar.getText();
    inputTextField.setText(strValue);
    requestFocus();
  }

  private void pressedSpaceBtn() {
    strValue = strValue + " ";
    inputTextField.setText(strValue);
    requestFocus();
  }

  private void pressedBackSpaceBtn() {
    if (strValue.length() > 0) {
      strValue = strValue.substring(0, strValue.length() - 1);
      inputTextField.setText(strValue);
      requestFocus();
    }
  }

  private void pressedEnterBtn(final ActionEvent e) {
    for (ActionListener l : listeners) {
      l.actionPerformed(e);
    }
  }

  protected void configureButton(final JABSButton btnChar, final String name) {
    btnChar.setName(name);
    btnChar.setFocusPainted(false);
    // Key buttons take no focus, so a press leaves focus where setInputTextField put it.
    btnChar.setFocusable(false);
    btnChar.addActionListener(this);
  }

  public void actionDestroy() {
    if (btnBkSpace != null) {
      btnBkSpace.actionDestroy();
      btnBkSpace = null;
    }
    if (listeners != null) {
      listeners.clear();
    }
    if (btnEnter != null) {
      btnEnter.actionDestroy();
      btnEnter = null;
    }
    if (keypad != null) {
      keypad.removeAll();
    }
  }
}
