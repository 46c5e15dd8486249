/*
 * Implements the error-dialog interface by showing a JABSOptionPane confirm dialog with the
 * friendly message as its text and a localized error title. The Frame and Dialog overloads, with
 * or without a details string, all make the same call and differ only in the parent type.
 */
package obvatia.ts.newts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.util.ABSResourceBundle;
import obvatia.util.IABSDialogError;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

public class TSDlgError implements IABSDialogError
{
	/**
	 * Resource key for the dialog title, looked up in the TSGeneral_Res bundle.
	 */
	private static final String MSG_ERROR = "msgError";
	/**
	 * Loaded once per instance when it is created and reused by every overload.
	 */
	private ABSResourceBundle resTSGeneral = ABSResourceBundle.getBundle("TSGeneral_Res");

	/**
	 * Shows dialog error
	 * @param dialogInfo DTODialogInfo
	 * @param parent Frame
	 * @param errorFriendlyMessage String
	 */
	public void showDialogError(DTODialogInfo dialogInfo, Frame parent, String errorFriendlyMessage)
	{
		// All four overloads pass these same two trailing arguments, so every error dialog has the
		// same option and message style.
		JABSOptionPane.showConfirmDialog( dialogInfo, parent,
										  errorFriendlyMessage,
										  resTSGeneral.getString(MSG_ERROR),
										  -1,
										  0 );
	}

	public void showDialogError(DTODialogInfo dialogInfo, Frame parent, String errorFriendlyMessage, String errorDetailsMessage)
	{
		JABSOptionPane.showConfirmDialog( dialogInfo, parent,
										  errorFriendlyMessage,
										  resTSGeneral.getString(MSG_ERROR),
										  -1,
										  0 );
	}

	/**
	 * Shows dialog error
	 * @param dialogInfo DTODialogInfo
	 * @param parent Dialog
	 * @param errorFriendlyMessage String
	 */
	public void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String errorFriendlyMessage)
	{
		// Dialog-parent form, used when the error belongs over another dialog rather than a frame.
		JABSOptionPane.showConfirmDialog( dialogInfo, parent,
										  errorFriendlyMessage,
										  resTSGeneral.getString(MSG_ERROR),
										  -1,
										  0 );
	}

	public void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String errorFriendlyMessage, String errorDetailsMessage)
	{
		JABSOptionPane.showConfirmDialog( dialogInfo, parent,
										  errorFriendlyMessage,
										  resTSGeneral.getString(MSG_ERROR),
										  -1,
										  0 );
	}

	public void showDialogErrorFromComponent(DTODialogInfo dialogInfo, Component parent, String errorFriendlyMessage,
			String errorDetailsMessage) {
		
	}
}
