/*
 * Callback that an implementer receives when a keypad action fires.
 */
package obvatia.ts.pwb;

public interface IKeyPadListener {

    public void actionCalled();
}
