package obvatia.ts;

import java.util.EventObject;

/**
 * Class provides a message of a triggered event.
 */
public class SelectedItemEvent extends EventObject {

  /** Item selected/chosen */
  private Object selectedItem;

  /**
   * public Constructor.
   * 
   * @param source
   *          {@link Object} the event originated from
   * @param selectedItem
   *          {@link Object} message/object to be passed along with message of
   *          event
   */
  public SelectedItemEvent(Object source, Object selectedItem) {
    super(source);
    // The item is stored as given and may be null. For a single-option DialogFind, it is that
    // dialog's first option.
    this.selectedItem = selectedItem;
  }

  /**
   * Returns the selected/chosen item.
   * 
   * @return selected/chosen item of event originator
   */
  public Object getSelectedItem() {
    return selectedItem;
  }
}
