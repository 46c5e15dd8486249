/*
 * Callback invoked with each TSComponentEvent from a component it registered on.
 */
package obvatia.forms.ts.components;

public interface ITSComponentListener {
  void eventOccurred(TSComponentEvent e);
}
