package obvatia.util;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

/**
 * The dialog in which ExceptionHandler shows an error to the user. Each kind of client installs its own.
 */
public interface IABSDialogError
{
  void showDialogError(DTODialogInfo dialogInfo, Frame parent, String errorFriendlyMessage);

  void showDialogError(DTODialogInfo dialogInfo, Frame parent, String errorFriendlyMessage, String errorDetailsMessage);

  void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String errorFriendlyMessage);

  void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String errorFriendlyMessage, String errorDetailsMessage);

  void showDialogErrorFromComponent(DTODialogInfo dialogInfo, Component parent, String errorFriendlyMessage,
      String errorDetailsMessage);
}
