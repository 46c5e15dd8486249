/*
 * Search keypad with a top row and a PanelLetters keyboard below it. The top row holds the
 * disabled column-name field, the starts-with and contains toggles, and the search text field.
 * Letter buttons, the clear button, typing in the text field and toggling the mode all notify the
 * registered ChangeListeners with a ChangeEvent whose source is this keypad. Listeners then
 * re-read getSearchText, getSerachType and isSearchEnabled. currentKeyTyped holds the last letter
 * pressed, or KEY_TYPED_CLEAR after a clear.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KeypadAlfanumeric extends JPanel implements ActionListener, KeyListener, ItemListener{

    /**
     * Minimum text lengths before isSearchEnabled reports true: contains needs 3 characters,
     * starts-with needs 1.
     */
    private static final int NO_CHARS_CONTAINS = 3;	
    private static final int NO_CHARS_STARTS = 1;
    
    public static final String KEY_TYPED_CLEAR = "CLEAR";
    
    protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    
    protected ABSGridBagPanel panelSearchInfo;
    protected TextFieldTS txtField, txtSearchOn;
    protected ToggleButtonTS btnStartsWith, btnContains;
    protected PanelLetters panelLetters;
    protected String currentKeyTyped;
    
    /**
     * Plain list of ChangeListener with no duplicate check, so a listener added twice is notified
     * twice.
     */
    protected ArrayList changeListeners = new ArrayList();
    
    
	public KeypadAlfanumeric () {
		
		createPanelSearch();
		// createPanelSearch must run first because it creates txtSearchOn. The field only displays
		// the column name.
		txtSearchOn.setEnabled(false);
		createPanelLetters();
		
		setLayout( new BorderLayout() );
		add(panelSearchInfo, BorderLayout.NORTH );
		add(panelLetters, BorderLayout.CENTER );
		
	}

	
    public String getSearchText() {
        return txtField.getText();
    }
    
    // 11 = starts with, 12 = contains
    public int getSerachType() {
        return btnStartsWith.isSelected() ? 11 : 12;
    }
    
    public boolean isSearchEnabled() {
        // Example: with contains selected, "AB" gives false and "ABC" gives true. With starts-with
        // selected, "A" gives true. Empty text gives false in either mode.
        if ( txtField.getText() == null || "".equals(txtField.getText()) ) return false;
        return (btnContains.isSelected() && txtField.getText().length() >= NO_CHARS_CONTAINS) || 
                (btnStartsWith.isSelected() && txtField.getText().length() >= NO_CHARS_STARTS);
    }
    
    
    public void setSearchOnName(SearchColumn column) {
        txtSearchOn.setText(column.getName());
    }
    
    public String getSearchOnName() {
        return txtSearchOn.getText();
    }
    

    public void addSearchTextChangeListener(ChangeListener cl) {
        changeListeners.add(cl);
    }

    public void removeSearchTextChangeListener(ChangeListener cl) {
        changeListeners.remove(cl);
    }

    /**
     * Listeners are called in registration order, iterating the list directly. A listener must not
     * add or remove listeners from inside stateChanged.
     */
    protected void fireSearchTextChangeListeners() {
        ChangeEvent ce = new ChangeEvent(this);
        Iterator it = changeListeners.iterator();
        while ( it.hasNext() ) {
            ChangeListener cl = (ChangeListener) it.next();
            cl.stateChanged(ce);
        }
    }
    
		
	protected void createPanelSearch() {
	    
	    panelSearchInfo = new ABSGridBagPanel(null);
	    
	    txtSearchOn = new TextFieldTS();

	    txtField = new TextFieldTS();
	    txtField.addKeyListener(this);

	    btnStartsWith = new ToggleButtonTS();
	    btnStartsWith.setText(res.getString("btnStartsWith_Text"));
	    btnStartsWith.setSelected(true);
	    btnStartsWith.setIconResource("/obvatia/ts/icons/StartsWith.gif");
	    btnStartsWith.addItemListener(this);
	    
	    btnContains = new ToggleButtonTS();
	    btnContains.setText(res.getString("btnContains_Text"));
	    btnContains.setIconResource("/obvatia/ts/icons/Contains.gif");
	    btnContains.addItemListener(this);
	    
	    // The group keeps one of the two toggles selected, and starts-with is selected by default.
	    ButtonGroup btnGroup = new ButtonGroup();
	    btnGroup.add(btnStartsWith);
	    btnGroup.add(btnContains);
	    
	    panelSearchInfo.addFilledComponent(txtSearchOn, 1, 1, 3, 1, GridBagConstraints.HORIZONTAL);
	    panelSearchInfo.addFilledComponent(btnStartsWith, 1, 4, 2, 1, GridBagConstraints.BOTH);
	    panelSearchInfo.addFilledComponent(btnContains, 1, 6, 2, 1, GridBagConstraints.BOTH);
	    panelSearchInfo.addFilledComponent(txtField, 1, 8, 2, 1, GridBagConstraints.HORIZONTAL);
		
	}
	
	
	protected void createPanelLetters() {
        
        panelLetters = new PanelLetters();
        panelLetters.addActionListener(this);
    }

	
    public void actionPerformed(ActionEvent e) {
        
        // The letters panel's clear button removes only the last character, so "ABC" becomes "AB".
        // currentKeyTyped becomes KEY_TYPED_CLEAR even when the text is empty, but listeners are
        // notified only if a character was removed.
        if ( e.getSource() == panelLetters.btnClear  ) {
            String text = txtField.getText();
            currentKeyTyped = String.valueOf(KEY_TYPED_CLEAR);
            if ( text.length() > 0 ) {
                txtField.setText(text.substring( 0, text.length() - 1 ));
                fireSearchTextChangeListeners();
            }
        }
        
        if ( e.getSource() instanceof ButtonChar ) {
            ButtonChar btnDigit = (ButtonChar) e.getSource();
            txtField.setText( txtField.getText() + String.valueOf(btnDigit.getChar()));
            currentKeyTyped = String.valueOf(btnDigit.getChar());
            fireSearchTextChangeListeners();
        }
        
    }

    /**
     * One keystroke in the text field notifies listeners from both keyTyped and keyReleased, so
     * listeners can see two events per key.
     */
    public void keyTyped(KeyEvent e) {
        if ( e.getSource() == txtField ) 
            fireSearchTextChangeListeners();
        

    }

    public void keyPressed(KeyEvent e) {
        
    }

    public void keyReleased(KeyEvent e) {
        if ( e.getSource() == txtField ) 
            fireSearchTextChangeListeners();        
    }

    /**
     * Switching the grouped toggles raises item events for both the deselected and the selected
     * button, so listeners may be notified twice.
     */
    public void itemStateChanged(ItemEvent e) {
        if ( e.getSource() == btnContains || e.getSource() == btnStartsWith ) {
            fireSearchTextChangeListeners();
        }
    }

    /**
     * @return Returns the panelSearchInfo.
     */
    public ABSGridBagPanel getPanelSearchInfo() {
        return panelSearchInfo;
    }

    /**
     * @return Returns the currentKeyTyped.
     */
    public String getCurrentKeyTyped() {
        return currentKeyTyped;
    }
}
