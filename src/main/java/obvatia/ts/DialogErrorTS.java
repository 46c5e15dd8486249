/*
 * Shows error messages in a modal JOptionPane whose body is a scrolling, read-only, word-wrapping
 * text area. The text area and scroll pane are built once in the constructor and reused, so each
 * call only replaces the text before opening the dialog. The dialog is titled with the Error
 * resource string. getInstance creates an instance on first use; after that it returns the stored
 * one.
 */
package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.util.ABSResourceBundle;
import obvatia.util.IABSDialogError;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class DialogErrorTS implements IABSDialogError {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	private JTextArea txtArea;
	private JScrollPane scrollPane;
	
	/**
	 * Set by every constructor call, not only from getInstance, so it refers to the most recently
	 * built instance.
	 */
	private static DialogErrorTS myInstance;


	
	public DialogErrorTS() {
		super();
		txtArea = new JTextArea();
		txtArea.setFont(TSSettings.TEXT_FIELD_FONT);
		txtArea.setBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
		txtArea.setForeground(TSSettings.TABLE_SEL_COL_COLOR);
		txtArea.setEditable(false);
		txtArea.setLineWrap(true);
		txtArea.setWrapStyleWord(true);
		scrollPane = new JScrollPane(txtArea);
		// Fixes the visible area at 600 by 200 pixels; longer messages wrap by word and scroll.
		scrollPane.getViewport().setPreferredSize(new Dimension(600, 200));
		
		myInstance = this;
	}

	public static DialogErrorTS getInstance(){
		if(myInstance==null){
			myInstance = new DialogErrorTS();
		}
		return myInstance;
	}

	
	public void showDialogError(DTODialogInfo dialogInfo, Frame parent, String message) {
		showDialogError(dialogInfo, parent, message, "");
	}

	public void showDialogError(DTODialogInfo dialogInfo, Frame parent, String message, String detailMessage) {
		txtArea.setText(message);
		// showOptionDialog is modal, so this returns only after the user closes the dialog. With
		// null options, the look and feel's default OK button is shown.
		JOptionPane.showOptionDialog(parent, scrollPane, res.getString("Error"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null, null, null);
	}

	public void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String message) {
		txtArea.setText(message);
		// The delegate sets the same text again, so the result matches a direct call to the
		// four-argument overload.
		showDialogError(dialogInfo, parent, message, "");
	}

	public void showDialogError(DTODialogInfo dialogInfo, Dialog parent, String message, String detailMessage) {
		txtArea.setText(message);
		JOptionPane.showOptionDialog(parent, scrollPane, res.getString("Error"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null, null, null);
	}

	@Override
	public void showDialogErrorFromComponent(DTODialogInfo dialogInfo,
			Component parent, String errorFriendlyMessage,
			String errorDetailsMessage) {
	}
	
}
