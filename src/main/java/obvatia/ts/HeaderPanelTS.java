/*
 * Base class for header panels. The constructor runs the subclass hooks initialize and then
 * jbInit, then walks the finished component tree once to collect every JLabel and JTextField,
 * which setHighlighted later recolours. Components added after construction are not collected.
 */
package obvatia.ts;

import obvatia.util.ABSStyleProperties;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class HeaderPanelTS extends JPanel {
	
	private ArrayList labels = new ArrayList();
	private ArrayList fields = new ArrayList();
	
	protected boolean highlighted;
	
	/**
	 * These hooks run from the superclass constructor, before the subclass's own field
	 * initialisers. fillControls must follow jbInit because it only sees components that exist by
	 * then.
	 */
	public HeaderPanelTS() {
		initialize();
	    jbInit();
	    fillControls(this);
	}
	
	/**
	 * Highlighted gives black labels and white text on USER_INSTRUCTION_COLOR fields; otherwise it
	 * gives gray labels and black text on lightGray. Fields become read-only either way.
	 */
	public void setHighlighted(boolean highlighted) {
		
		this.highlighted = highlighted;
		
        Iterator itLabels = labels.iterator();
        while(itLabels.hasNext()) {
        	JLabel label = (JLabel)itLabels.next();
        	label.setForeground(highlighted ? Color.black : Color.gray);
        }

        Iterator itFields = fields.iterator();
        while(itFields.hasNext()) {
        	JTextField field = (JTextField)itFields.next();
        	field.setEditable(false);
        	field.setForeground(highlighted ? Color.white : Color.black);
        	field.setBackground(highlighted ? ABSStyleProperties.USER_INSTRUCTION_COLOR : Color.lightGray);
        }
	};

	protected abstract void mapObjectToScreen(Object obj);

	protected abstract void initialize();

	protected abstract void jbInit();
	
    private void fillControls(Container cont) {
        Component[] components = cont.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JLabel) labels.add(components[i]);
            if (components[i] instanceof JTextField) fields.add(components[i]);
            // Labels and text fields are Containers themselves, so their children are searched as
            // well.
            if (components[i] instanceof Container) fillControls((Container)components[i]);
        }
    }

}
