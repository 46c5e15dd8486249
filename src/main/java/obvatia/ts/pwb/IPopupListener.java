/*
 * Callback invoked from a popup once it has closed with OK.
 */
package obvatia.ts.pwb;

public interface IPopupListener {
    public void popupClosedOk();
}
