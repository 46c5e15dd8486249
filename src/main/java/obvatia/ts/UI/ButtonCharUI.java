/*
 * On-screen key for a single character. Typing that character, or for a letter its other case,
 * clicks the button, and getChar lets listeners read which character was meant.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonCharUI extends ButtonTSUI {

    private char ch;

    public ButtonCharUI(char ch) {
        this.ch = ch;
        setText(String.valueOf(ch));
        setPreferredSize(TSSettingsNewTS.MIN_BUTTON_SIZE);

        // This getKeyStroke form builds a key-typed stroke, so it matches the produced character
        // rather than a physical key code.
        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                Character.valueOf(ch), 0), "char");
        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                Character.valueOf(ch), 0), "char");

        // Bind the opposite case of a letter as well
        if (Character.isLetter(ch)) {
            // For example 'a' also binds 'A' and 'Q' also binds 'q'; digits and symbols keep only
            // their own binding.
            char ch1 = Character.isLowerCase(ch) ? Character.toUpperCase(ch)
                    : Character.toLowerCase(ch);

            getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                    Character.valueOf(ch1), 0), "char");
            getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                    Character.valueOf(ch1), 0), "char");
        }
        getActionMap().put("char", new MyAction());
    }

    public char getChar() {
        return ch;
    }
}
