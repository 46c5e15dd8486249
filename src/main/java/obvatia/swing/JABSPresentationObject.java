package obvatia.swing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;

/**
 * Panel that shows one persistent object and lets the user change it. The constructor builds the panel (jbInit);
 * the subclass loads and stores its object through the server.
 */
public abstract class JABSPresentationObject extends JABSPanel
{
  private static final long serialVersionUID = 1L;

  private PersistentObject currentObject;
  private boolean somethingChanged;

  public JABSPresentationObject(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
    jbInit();
  }

  /**
   * Builds the panel.
   */
  protected abstract void jbInit();

  /**
   * Loads the object with the ID from the server.
   */
  public abstract PersistentObject load(long id) throws Exception;

  /**
   * Stores the object as the user changed it.
   */
  public abstract void store() throws Exception;

  public PersistentObject getObject()
  {
    return currentObject;
  }

  /**
   * Makes the object the one the panel shows.
   */
  public void setCurrentObject(PersistentObject currentObject)
  {
    this.currentObject = currentObject;
  }

  public boolean isSomethingChanged()
  {
    return somethingChanged;
  }

  public void setSomethingChanged(boolean somethingChanged)
  {
    this.somethingChanged = somethingChanged;
  }
}
