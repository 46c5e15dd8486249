package obvatia.swing;

import obvatia.bl.PersistentObject;

/**
 * A form that enters or changes the data of one record of a table panel.
 */
public interface DataEntryFormIC
{
  /**
   * The mode of the form: 1 add, 2 modify, 3 view.
   */
  public int getMode();

  /**
   * Opens the form in the mode for the selected record of the table panel; false when it could not open.
   */
  public boolean actionOpen(int mode, JABSTablePanel tablePanel, JABSPresentationObjectGeneric parentPresentationObject);

  /**
   * The object the record of the form belongs to.
   */
  public void setParentObject(PersistentObject parentObject);

  /**
   * Lets go of the form; false when it must stay open.
   */
  public boolean actionDestroy();
}
