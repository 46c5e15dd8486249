package obvatia.swing.calendar;

import java.util.EventListener;

/**
 * Listens to the changes of the date of a date field.
 */
public interface DateChangeListener extends EventListener
{
  /**
   * Called for each change of the date, with its event.
   */
  void dateChanged(DateChangeEvent e);
}
