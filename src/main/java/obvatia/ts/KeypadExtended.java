/*
 * Full on-screen keyboard that types into either an entity field or a text area, whichever
 * setField overload supplied. The constructor places five lines of buttons in one grid panel, and
 * each button uses this panel as its listener. actionPerformed appends a character, removes the
 * last character or clears the target's text, then refocuses the keypad. The shift toggle,
 * labelled "abc", lowercases characters only when typing into the text area.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSTextArea;
import obvatia.util.ExceptionHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class KeypadExtended extends JPanel implements ActionListener {
	private ButtonTS   btnSpace, btnBkSpace, btnClear, btnPoint;
	private ToggleButtonTS	btnShift;
	
	private EntityFileldTS tsField; 
	private JABSTextArea tsFieldArea;
	
	public KeypadExtended() {
		
		ABSGridBagPanel keypadPanel = new ABSGridBagPanel(null);
        
        // Grid positions: digits 0 to 9 at (0,0..9), A to J at (1,0..9), K to T at (2,0..9), U to
        // Z at (3,0..5). Point, ',', ':' and '-' then take (3,6..9).
        ButtonChar btnChar = new ButtonChar((char)48);
        btnChar.addActionListener(this);
        keypadPanel.addComponent(btnChar, 0, 0);

        for (int i = 1; i < 10; i++) {
        	btnChar = new ButtonChar((char)(i + 48));
        	btnChar.addActionListener(this);
        	keypadPanel.addComponent( 
        			btnChar, 0, i);
        }

		for ( int i = 0; i < 10; i++ ) {
			btnChar = new ButtonChar((char)( 65 + i ));
			btnChar.addActionListener(this);
			keypadPanel.addComponent( btnChar, 1, i );
		}
		for (int i=10; i < 20; i++) {
			btnChar = new ButtonChar((char)( 65 + i ));
			btnChar.addActionListener(this);
			keypadPanel.addComponent( btnChar, 2, i - 10 );
		}
		for (int i=20; i < 26; i++) {
			btnChar = new ButtonChar((char)( 65 + i ));
			btnChar.addActionListener(this);
			keypadPanel.addComponent( btnChar, 3, i - 20 );
		}
		

		btnPoint = new ButtonPoint();
		btnPoint.addActionListener(this);
		keypadPanel.addComponent(btnPoint, 3, 6);
		

		
		btnChar = new ButtonChar((char)44);
		btnChar.addActionListener(this);
		keypadPanel.addComponent(btnChar, 3, 7);
		

		btnChar = new ButtonChar((char)58);
		btnChar.addActionListener(this);
		keypadPanel.addComponent(btnChar, 3, 8);
		
		btnChar = new ButtonChar((char)45);
		btnChar.addActionListener(this);
		keypadPanel.addComponent(btnChar, 3, 9);
		
		
		btnShift = new ToggleButtonTS();
		btnShift.addActionListener(this);
		btnShift.setText("abc");
		btnShift.setPreferredSize(new Dimension(130, 45));
		btnShift.setFont(TSSettings.BUTTON_DIGIT_FONT);
		// The last line holds five double-width buttons: shift at 0, space at 2, Enter at 4, back
		// at 6 and clear at 8.
		keypadPanel.addFilledComponent(btnShift, 4, 0, 2, 1, GridBagConstraints.HORIZONTAL);

		// Enter is a ButtonChar built from character 10, the newline, so the ButtonChar branch
		// appends it like any other character.
		btnChar = new ButtonChar((char)10);
		btnChar.addActionListener(this);
		btnChar.setText("Enter");
		btnChar.setPreferredSize(new Dimension(130, 45));
		keypadPanel.addFilledComponent(btnChar, 4, 4, 2, 1, GridBagConstraints.HORIZONTAL);
		
		btnSpace = new ButtonSpace();
		btnSpace.addActionListener(this);
		btnSpace.setPreferredSize(new Dimension(130, 45));
		btnSpace.setFont(TSSettings.BUTTON_DIGIT_FONT);
		keypadPanel.addFilledComponent(btnSpace, 4, 2, 2, 1, GridBagConstraints.HORIZONTAL);
		
		btnBkSpace = new ButtonBkSpace();
		btnBkSpace.addActionListener(this);
		btnBkSpace.setText("Back");
		btnBkSpace.setFont(TSSettings.BUTTON_DIGIT_FONT);
		keypadPanel.addFilledComponent(btnBkSpace, 4, 6, 2, 1, GridBagConstraints.HORIZONTAL);


		btnClear = new ButtonClear();
		btnClear.addActionListener(this);
		btnClear.setPreferredSize(new Dimension(130, 45));
		btnClear.setFont(TSSettings.BUTTON_DIGIT_FONT);
		keypadPanel.addFilledComponent(btnClear, 4, 8, 2, 1, GridBagConstraints.HORIZONTAL);

		add(keypadPanel);
	}
	

	/**
	 * Each target is stored separately, and setting one does not clear the other. The entity field
	 * is checked first, so the text area receives input only while tsField is null.
	 */
	public void setField( EntityFileldTS tsField ) {
		this.tsField = tsField;
	}

	public void setField( JABSTextArea tsFieldArea ) {
		this.tsFieldArea = tsFieldArea;
	}

	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// With no target set, presses are ignored.
		if ( tsField == null && tsFieldArea == null ) {
			return;
		}
		
		if ( tsField != null ) {
			try { 

				if ( e.getSource() == btnBkSpace ) {
					String text = tsField.getText();
					if ( text.length() > 0 ) {
						tsField.setText(text.substring( 0, text.length() - 1 ));
					}
				}

				if ( e.getSource() == btnClear ) {
					tsField.setText("");
				}

				if ( e.getSource() == btnSpace ) {
					tsField.setText( tsField.getText() + " ");
				}

				if ( e.getSource() instanceof ButtonChar ) {
					ButtonChar btnChar = (ButtonChar) e.getSource();
					tsField.setText( tsField.getText() + String.valueOf(btnChar.getChar()));
				}

				if ( e.getSource() == btnPoint ) {
					tsField.setText( tsField.getText() + ".");
				}

				// Each press refocuses the keypad panel. Exceptions from the target go to
				// ExceptionHandler.
				requestFocus();
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
			}
		}
		
		else if ( tsFieldArea != null ) {
			try { 

				if ( e.getSource() == btnBkSpace ) {
					String text = tsFieldArea.getText();
					if ( text.length() > 0 ) {
						tsFieldArea.setText(text.substring( 0, text.length() - 1 ));
					}
				}

				if ( e.getSource() == btnClear ) {
					tsFieldArea.setText("");
				}

				if ( e.getSource() == btnSpace ) {
					tsFieldArea.setText( tsFieldArea.getText() + " ");
				}

				if ( e.getSource() instanceof ButtonChar ) {
					ButtonChar btnChar = (ButtonChar) e.getSource();
					// With shift on, 'A' appends "a". Digits, symbols and Enter are unaffected by
					// lowercasing.
					tsFieldArea.setText( tsFieldArea.getText() + (btnShift.isSelected() ? String.valueOf(btnChar.getChar()).toLowerCase() : String.valueOf(btnChar.getChar())));
				}

				if ( e.getSource() == btnPoint ) {
					tsFieldArea.setText( tsFieldArea.getText() + ".");
				}

				requestFocus();
			} catch (Exception ex) {
				ExceptionHandler.handle(ex);
			}
		}

	}

}
