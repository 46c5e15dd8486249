/*
 * Receives the text a keypad has finished entering.
 */
package obvatia.ts;

public interface KeypadListener {
	
	public void keypadTextEntered(String text);
}
