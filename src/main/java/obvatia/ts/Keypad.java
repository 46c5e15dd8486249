/*
 * On-screen keyboard that types into one target field, chosen with setField. The constructor fills
 * a 5 by 8 grid with exactly 40 buttons, and each button uses this panel as its listener.
 * actionPerformed identifies the source button and edits the field's text: it appends a character,
 * removes the last character or clears the text.
 */
package obvatia.ts;

import obvatia.util.ExceptionHandler;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class Keypad extends JPanel implements ActionListener {
	private ButtonTS   btnSpace, btnBkSpace, btnClear, btnPoint;
	
	private EntityFileldTS tsField; 
	
	public Keypad() {
		
		// The order of the add calls sets the cell order: A to Z (65 + i), point, 1 to 9, 0,
		// space, backspace, clear. That is 26 + 1 + 10 + 3 = 40 cells.
		this.setLayout( new GridLayout(5, 8));
		
		for ( int i = 0; i < 26; i++ ) {
			ButtonChar btnChar = new ButtonChar((char)( 65 + i ));
			btnChar.addActionListener(this);
			
			add(btnChar);
		}
		
		btnPoint = new ButtonPoint();
		btnPoint.addActionListener(this);
		add(btnPoint);
		
		for ( int i = 1; i < 10; i++ ) {
			ButtonChar btnChar = new ButtonChar((char)( i + 48 ));
			btnChar.addActionListener(this);
			
			add(btnChar);
		}
		
		ButtonChar btnChar = new ButtonChar((char)48);
		btnChar.addActionListener(this);
		add(btnChar);
		
		btnSpace = new ButtonSpace();
		btnSpace.addActionListener(this);
		add(btnSpace);
		
		btnBkSpace = new ButtonBkSpace();
		btnBkSpace.addActionListener(this);
		add(btnBkSpace);
		
		btnClear = new ButtonClear();
		btnClear.addActionListener(this);
		add(btnClear);
	}
	

	public void setField( EntityFileldTS tsField ) {
		this.tsField = tsField;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Without a target field, button presses are ignored.
		if ( tsField == null ) {
			return;
		}
		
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
				String text = tsField.getText(); 
				tsField.setText( tsField.getText() + " ");
			}

			if ( e.getSource() instanceof ButtonChar ) {
				ButtonChar btnChar = (ButtonChar) e.getSource();
				tsField.setText( tsField.getText() + String.valueOf(btnChar.getChar()));
			}

			if ( e.getSource() == btnPoint ) {
				String text = tsField.getText(); 
				tsField.setText( tsField.getText() + ".");
			}

			// Each press returns focus to the keypad panel. Any exception from the field goes to
			// ExceptionHandler and does not propagate out of the listener.
			requestFocus();
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}

	}

}
