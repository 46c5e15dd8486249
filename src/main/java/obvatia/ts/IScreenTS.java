/*
 * Contract for a screen hosted by the main window. It receives keypad text and change events,
 * attaches numeric keypads, exposes a toolbar and title, and switches modes.
 */
package obvatia.ts;

import javax.swing.Box;
import javax.swing.event.ChangeListener;

public interface IScreenTS extends KeypadListener, ChangeListener {

	public void setTSParent(IMainApplicationTS tsParent);
	public void addKeyadNumeric(KeypadNumeric keyadNumeric);
	public void removeKeyadNumeric(KeypadNumeric keyadNumeric);
	public Box getToolBar();
	public String getTitle();
	public void setMode(int mode);
	public void setInitialMode();
	public void close();
	public void setScreenNumber(int screenNo);
	public void selectNextField();
}
