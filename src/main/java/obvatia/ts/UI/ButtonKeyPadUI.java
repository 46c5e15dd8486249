/*
 * Larger keypad key built either from a character or from free text, both in the bold login font.
 * The character form is bound like ButtonCharUI, so typing the character clicks the button. The
 * text form has no key binding.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.KeyStroke;

public class ButtonKeyPadUI extends ButtonTSUI {

    /**
     * Character this key stands for, which listeners read through getChar.
     */
    private char ch;

    public ButtonKeyPadUI(char ch) {
        this.ch = ch;
        setText(String.valueOf(ch));


        getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                Character.valueOf(ch), 0), "char");
        getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                Character.valueOf(ch), 0), "char");

        // Bind the opposite case of a letter as well
        if (Character.isLetter(ch)) {
            char ch1 = Character.isLowerCase(ch) ? Character.toUpperCase(ch)
                    : Character.toLowerCase(ch);

            getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(
                    Character.valueOf(ch1), 0), "char");
            getInputMap(JButton.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(
                    Character.valueOf(ch1), 0), "char");
        }
        getActionMap().put("char", new MyAction());
        // Fixed at 80 by 70, the same as the space and backspace keys.
        setPreferredSize(new Dimension(80, 70));
        setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(Font.BOLD));
    }

    public ButtonKeyPadUI(String text) {
        super(text);
        setText(text);

        setFont(TSSettingsNewTS.BUTTON_LOGIN.deriveFont(Font.BOLD));
    }

    public char getChar() {
        return ch;
    }
}
