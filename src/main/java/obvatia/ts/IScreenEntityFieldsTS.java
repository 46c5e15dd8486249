/*
 * Screens whose entity fields report focus and receive change events.
 */
package obvatia.ts;

import javax.swing.event.ChangeListener;

public interface IScreenEntityFieldsTS extends ChangeListener {

	public IMainApplicationTS getTSParent();
	
	public void setFocusedField(EntityFileldTS field);
}
