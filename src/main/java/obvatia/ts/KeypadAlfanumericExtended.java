/*
 * Extended search keypad owned by a JDialog. It replaces the inherited layout with its own grid of
 * letters, digits, space and backspace, and stores the search text in upper case. A next-option
 * button cycles through the columns passed to setSearchOnName. When the dialog is a
 * DialogFindWithKeypadExtended, each switch also moves the dialog's view to the new column and
 * removes its rows. The letter and space buttons are enabled only for String columns.
 */
package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSGridBagPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class KeypadAlfanumericExtended extends KeypadAlfanumeric implements ActionListener {

	protected ButtonTS btnNextOption;
	protected ArrayList<SearchColumn> searchOptions;
	protected int searchOptIdx;
	protected JDialog parentDialog;
	
	protected ABSGridBagPanel panelButtons;
	
	
	public KeypadAlfanumericExtended(JDialog parentFrame) {
		super();
		
		// The superclass constructor has already run this overridden createPanelSearch. This
		// second call builds fresh search widgets and repoints the fields at them, and the add
		// calls below place those widgets.
		createPanelSearch();
		txtSearchOn.setEnabled(false);
		createPanelButtons();
		
		setLayout( new BorderLayout() );
		add(panelSearchInfo, BorderLayout.NORTH );
		add(panelButtons, BorderLayout.CENTER );
		
        enableComponents(true);	
        parentDialog = parentFrame;
	}
	
	
	protected void createPanelButtons() {
		
		panelButtons = new ABSGridBagPanel(null, new Insets(0,0,0,0));
		
		ButtonTS btnChar, btnSpace, btnBkSpace;
		
		// Letter 65 + i goes to grid position (i/10, i%10): A at (0,0), K at (1,0), Z at (2,5).
		// Space and backspace take (2,6) and (2,8), each two cells wide.
		for ( int i = 0; i < 26; i++ ) {
			btnChar = new ButtonChar((char)( 65 + i ));
			btnChar.addActionListener(this);
			
			panelButtons.addFilledComponent(btnChar, i/10, i%10, GridBagConstraints.BOTH);
		}
		
		btnSpace = new ButtonSpace();
		btnSpace.addActionListener(this);
		panelButtons.addFilledComponent(btnSpace, 2, 6, 2, 1, GridBagConstraints.BOTH);
		
		btnBkSpace = new ButtonBkSpace();
		btnBkSpace.addActionListener(this);
		panelButtons.addFilledComponent(btnBkSpace, 2, 8, 2, 1, GridBagConstraints.BOTH);

		// Digits '1' to '9' (49 + i) fill (3,0) to (3,8), since i/10 is 0 for every i here. '0'
		// then takes (3,9).
		for ( int i = 0; i < 9; i++ ) {
			btnChar = new ButtonChar((char)( 49 + i ));
			btnChar.addActionListener(this);
			
			panelButtons.addFilledComponent(btnChar, 3 + i/10, i%10, GridBagConstraints.BOTH);
		}
		
		
		btnChar = new ButtonChar((char)48);
		btnChar.addActionListener(this);
		panelButtons.addFilledComponent(btnChar, 3, 9, GridBagConstraints.BOTH);
		
	}

	
	@Override
	protected void createPanelSearch() {
		
		// btnNextOption, panelSearchInfo
		ABSGridBagPanel panelSearchExtended = new ABSGridBagPanel(null, new Insets(0,0,0,0));
	    
		ActionTS actionNextOption = new ActionNextOption(null);
	    btnNextOption = new ButtonTS();
	    btnNextOption.setAction(actionNextOption);
	    btnNextOption.setEnabled(false);
		
		// The superclass creates panelSearchInfo and txtField, so the field can only be
		// reconfigured and the panel wrapped after this call. The wrapper then replaces
		// panelSearchInfo so the constructor adds it.
		super.createPanelSearch();

		// The new document starts empty. From here on, all inserted text, typed or set, is stored
		// upper-cased.
		txtField.setLength(12);
		txtField.setDocument(new UpperCaseDocument());
		
		panelSearchExtended.addComponent(btnNextOption, 1, 1);
		panelSearchExtended.addComponent(panelSearchInfo, 1, 2);
		
	    panelSearchInfo = panelSearchExtended;
	}
	
	
	public void actionPerformed(ActionEvent e) {

		if ( e.getSource() instanceof ButtonSpace ) {
			txtField.setText( txtField.getText() + " ");
			fireSearchTextChangeListeners();
		}
		
		
		if ( e.getSource() instanceof ButtonBkSpace ) {
            String text = txtField.getText();
            currentKeyTyped = String.valueOf(KeypadAlfanumeric.KEY_TYPED_CLEAR);
            if ( text.length() > 0 ) {
                txtField.setText(text.substring( 0, text.length() - 1 ));
                fireSearchTextChangeListeners();
            }
        }

        if ( e.getSource() instanceof ButtonChar ) {
            ButtonChar btnChar = (ButtonChar) e.getSource();
            txtField.setText( txtField.getText() + String.valueOf(btnChar.getChar()));
            fireSearchTextChangeListeners();
        }
	}
	
	
    public void setSearchOnName(SearchColumn column) {
        super.setSearchOnName(column);
        
        
        // The first call creates the list and enables the next-option button. A column already
        // present (by equals) is selected, not added. Example: A, B, then A again leaves [A, B]
        // with index 0.
        if ( searchOptions == null ) {
        	searchOptions = new ArrayList<SearchColumn>();
        	btnNextOption.setEnabled(true);
        }
        
        if ( !searchOptions.contains(column) ) {
        	searchOptions.add(column);
        	searchOptIdx = searchOptions.size() - 1;
        } else {
        	searchOptIdx = searchOptions.indexOf(column);
        }
    }
	
    
    public void updateSearchViewIndexInParent() {
    	
    	String searchOptString = null;
    	
    	if ( searchOptIdx < searchOptions.size() ) {
    		searchOptString = searchOptions.get(searchOptIdx).getName();
    	}

    	if ( searchOptString != null 
    			&& parentDialog != null
    			&& parentDialog instanceof DialogFindWithKeypadExtended ) {
    		((DialogFindWithKeypadExtended) parentDialog).updateSearchViewIndex(searchOptString);
    	}
    }
    
	
	private class ActionNextOption extends ActionTS {

		public ActionNextOption(
				DTODialogInfo dialogInfo) {
			super(dialogInfo,
					21);
		}

		public void actionPerformed(ActionEvent e) {

			if ( searchOptions == null ) {
				return;
			}
			
			SearchColumn searchOptCol = null;
			
			// Cycles with wrap-around: with three options, index 2 goes to 0, and any lower index
			// moves up by one.
			if ( searchOptIdx < searchOptions.size() - 1 ) {
				searchOptIdx++;
				searchOptCol = searchOptions.get(searchOptIdx);
			
			} else if ( searchOptIdx == searchOptions.size() - 1 ) {
				searchOptIdx = 0;
				searchOptCol = searchOptions.get(searchOptIdx);
			}
			
			if ( searchOptCol != null ) {
				txtSearchOn.setText(searchOptCol.getName());
				txtField.setText("");
				
				// set current search index as first element
				// in parent dialog with scroll bar
				if ( parentDialog != null
						&& parentDialog instanceof DialogFindWithKeypadExtended) {
					((DialogFindWithKeypadExtended) parentDialog)
							.updateSearchViewIndex(searchOptCol.getName());
					
					// remove all data rows, because new search
					((DialogFindWithKeypadExtended) parentDialog)
							.removeAllRows();
				}
				
				// Only letters and space depend on the column type; digits and backspace stay
				// enabled.
				enableComponents(String.class.equals(searchOptCol.getType()));
				
			}
			
		}
		
	}
	
	
	private class UpperCaseDocument extends PlainDocument {
		  public void insertString( int offs, String str, AttributeSet a ) 
		    	throws BadLocationException {
		      super.insertString(offs, str != null?str.toUpperCase():null, a);
		  }
    }
	
	
    public void enableComponents(boolean enable) {
        // Indices 0 to 25 are the letter buttons and index 26 is space, following the add order in
        // createPanelButtons.
        for ( int i = 0; i < 27; i++ )
        	panelButtons.getComponent(i).setEnabled(enable);
    }
    

}
