/*
 * Lets a component register listeners and push TSComponentEvent notifications to them.
 */
package obvatia.forms.ts.components;

public interface ITSComponentChangeNotifier {
  void addTSComponentListener(ITSComponentListener listener);
  void removeTSComponentListener(ITSComponentListener listener);
  void notifyTSComponentListeners(TSComponentEvent event);
}
