/*
 * Keypad source that keeps registered listeners and notifies them of actions.
 */
package obvatia.ts.pwb;

public interface IKeyPadSubject {

    public void notifyAction();

    public void addKeyPadActionListener(IKeyPadListener listener);

    public void removeKeyPadActionListener(IKeyPadListener listener);
}
