package obvatia.proxy;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.io.Serializable;
import java.util.Set;

/**
 * Access rights that travel with a call: the dialog it is made from, and the dialogs the user has open read only.
 */
public class DialogsAccessRightsDetails implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Set<String> openedReadOnlyDialogs;
  private DTODialogInfo dtoDialogInfo;
  private boolean fromClient;

  public DialogsAccessRightsDetails(Set<String> openedReadOnlyDialogs)
  {
    this.openedReadOnlyDialogs = openedReadOnlyDialogs;
  }

  public Set<String> getOpenedReadOnlyDialogs()
  {
    return openedReadOnlyDialogs;
  }

  public DTODialogInfo getDTODialogInfo()
  {
    return dtoDialogInfo;
  }

  public void setDTODialogInfo(DTODialogInfo dtoDialogInfo)
  {
    this.dtoDialogInfo = dtoDialogInfo;
  }

  public boolean isFromClient()
  {
    return fromClient;
  }

  public void setFromClient(boolean fromClient)
  {
    this.fromClient = fromClient;
  }
}
