package obvatia.ts;

/**
 * Classes should implement this interface to listen on items selected on a
 * DialogFind.
 */

public interface SelectedItemListener {

  /**
   * This event receives an item selected in a DialogFind.
   * 
   * @param siv
   *          SelectedItemEvent with the selected item
   */
  public void itemSelected(SelectedItemEvent siv);
}
