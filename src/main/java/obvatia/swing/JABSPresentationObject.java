package obvatia.swing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;

/**
 * Panel that shows one persistent object and lets the user change it. The constructor builds the panel (jbInit).
 * Unless a subclass does it another way, the object is loaded, created, stored and removed with the generic calls
 * of the server.
 */
public abstract class JABSPresentationObject extends JABSPresentationObjectGeneric<PersistentObject>
{
  private static final long serialVersionUID = 1L;

  public JABSPresentationObject(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
  }

  public JABSPresentationObject(DTODialogInfo dialogInfo, DataEntryFormIC parentDataEntryForm)
  {
    super(dialogInfo);
    setParentDataEntryForm(parentDataEntryForm);
  }

  public JABSPresentationObject(DTODialogInfo dialogInfo, int mode, int accessLevel, JDataEntryDialog parentDialog)
  {
    super(dialogInfo);
    setMode(mode);
    setAccessLevel(accessLevel);
    setParentDataEntryForm(parentDialog);
  }

  /**
   * Loads the object with the ID from the server.
   */
  public PersistentObject load(long id) throws Exception
  {
    return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericLoad(id,
        getCurrentObject().getClass());
  }

  /**
   * Creates the object as the user entered it.
   */
  public void create() throws Exception
  {
    getCurrentObject().setID(
        ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericCreate(getCurrentObject()));
  }

  /**
   * Stores the object as the user changed it.
   */
  public void store() throws Exception
  {
    ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(getCurrentObject());
  }

  /**
   * The component that gets the focus when the object is shown in the mode; null for none in particular.
   */
  public javax.swing.JComponent getFocusedComponent(int mode)
  {
    return null;
  }

  /**
   * Removes the object.
   */
  public void remove() throws Exception
  {
    ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericDelete(getCurrentObject().getID(),
        getCurrentObject().getClass());
  }
}
