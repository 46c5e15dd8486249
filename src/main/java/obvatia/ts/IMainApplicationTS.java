/*
 * Contract for the touch-screen main window. Screens are shown by index, optionally with a mode
 * and a parameter map. The window also exposes the shared numeric keypad, the cursor, a COM panel
 * slot, version visibility, shutdown, and starting and stopping a license check timer.
 */
package obvatia.ts;

import java.awt.Cursor;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public interface IMainApplicationTS {

	public void stateChanged(ChangeEvent e);

	public void setKeypadType(int type);
	public void setKeypadEnabled(boolean enabled);
	public KeypadNumeric getKeypad();
	
	public int getMode();
	public void setCursor(Cursor cursor);
	
	public void shutDown();
	
	public void showScreen(int panIdx);
	public void showScreen(int panIdx, int mode);
	public void showScreen(int panIdx, int mode, HashMap panParams);

	public void setWeighUnitVersionVisible(boolean visible);
	
	public void setCOMPanel(JPanel comPanel);
	public void removeCOMPanel(JPanel panel);
	
	public IScreenTS getCurrentScreen();
	public IScreenTS getScreen(int scrNo);
	
	public void startLicenseCheckTimer();
	public void stopLicenseCheckTimer();
}
