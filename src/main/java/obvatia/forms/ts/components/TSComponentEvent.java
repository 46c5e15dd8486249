/*
 * Event carrying only a string code, such as DATE_CHANGED_EVENT, identifying what changed.
 */
package obvatia.forms.ts.components;

public class TSComponentEvent {
  public static final String DATE_CHANGED_EVENT = "DateChanged";

  private final String eventCode;

  public TSComponentEvent(final String eventCode) {
    this.eventCode = eventCode;
  }

  public String getEventCode() {
    return eventCode;
  }
}
