/*
 * Modal dialog that asks for a user name and password before a weight deviation is accepted.
 * Approve encrypts the password with ABSCripto and has the authentication manager verify the user.
 * On success it stores the returned system user ID and hides the dialog; an invalid user gets a
 * red error message and the dialog stays open. Reject or closing the window records OPTION_REJECT
 * and hides the dialog. After the blocking setVisible(true) returns, callers read getOptionPressed
 * and getSystemUser_ID.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.forms.JABSDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.UpperCaseDocumentFilter;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.PasswordFieldTS;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSCripto;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DocumentFilter;

public class DialogConfirmWeightDeviation extends JABSDialog {

	//RESURSI
	private static ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");

	private JLabel warningLabel;
	private JLabel enterDataLabel;
	private JLabel userLabel; 
	private JLabel passwordLabel;
	private JLabel errorLabel;
	private JLabel imageLabel;
	
	private ButtonTS btnApprove;
	private ButtonTS btnReject;

	private PasswordFieldTS passwordField;
	private TextFieldTS userField; 
	
	/**
	 * -1 until a button is pressed or the window is closed; otherwise OPTION_APPROVE or
	 * OPTION_REJECT.
	 */
	private int optionPressed;
	/**
	 * Long.MIN_VALUE whenever no user has been verified, including after a failed approve.
	 */
	private long systemUser_ID;
	
	public static final int OPTION_APPROVE = 1;
	public static final int OPTION_REJECT = 2;
	
	public DialogConfirmWeightDeviation(DTODialogInfo dialogInfo,Frame f){
		super(dialogInfo,f);
		initFields();
		jbInit();
		setTitle(res.getString("confirmWeightDialogTitle"));
		setLocationRelativeTo(f);
	}
	
	public void initFields(){
		optionPressed = -1;
		systemUser_ID = Long.MIN_VALUE;
		
		errorLabel = new JLabel();
		// Style 1 is Font.BOLD; style 0 used below is Font.PLAIN.
		errorLabel.setFont(new Font("Dialog", 1, 12));
		// A single space rather than an empty string keeps the label's line height, so the layout
		// does not jump when an error appears.
		errorLabel.setText(" ");
		
		ImageIcon icon = null;
		try{
			icon = new ImageIcon(getClass().getResource("/obvatia/ts/icons/Warning.gif"));
		}catch(Exception ex){
			// If the icon cannot be loaded, the failure is only logged and imageLabel is given a
			// null icon.
			ExceptionHandler.addToLog("Resource Warning.gif not found.");
		}
		
		imageLabel = new JLabel();
		imageLabel.setIcon(icon);
		imageLabel.setText("");
		
		warningLabel = new JLabel(res.getString("confirmWeightDialogWarning"));
		warningLabel.setFont(new Font("Dialog", 1, 16));
		enterDataLabel = new JLabel(res.getString("confirmWeightDialogEnterData"));
		enterDataLabel.setFont(new Font("Dialog", 0, 14));
		userLabel = new JLabel(res.getString("user")); 
		userLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
		passwordLabel = new JLabel(res.getString("password"));
		passwordLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
		
		userField = new TextFieldTS();
		userField.setPreferredSize(new Dimension(150, 27));
		DocumentFilter filter = new UpperCaseDocumentFilter();
		((AbstractDocument) userField.getDocument()).setDocumentFilter(filter);
		passwordField = new PasswordFieldTS();
		passwordField.setPreferredSize(new Dimension(150, 27));
		
		btnApprove = new ButtonTS();
		btnReject = new ButtonTS();
		Dimension buttonDimension = new Dimension(130, 40);
		btnApprove.setPreferredSize(buttonDimension);
		btnApprove.setMinimumSize(buttonDimension);
		btnApprove.setMaximumSize(buttonDimension);
		btnApprove.setVerticalTextPosition(SwingConstants.CENTER);
		btnApprove.setHorizontalTextPosition(SwingConstants.RIGHT);
		btnReject.setVerticalTextPosition(SwingConstants.CENTER);
		btnReject.setHorizontalTextPosition(SwingConstants.RIGHT);
		
		btnReject.setPreferredSize(buttonDimension);
		btnReject.setMinimumSize(buttonDimension);
		btnReject.setMaximumSize(buttonDimension);
		
		btnApprove.setAction(new ActionApprove(getDialogInfo(),res.getString("approve")));
		btnReject.setAction(new ActionReject(getDialogInfo(),res.getString("reject")));
	}
	
	private void jbInit() {
		ABSGridBagPanel panel = new ABSGridBagPanel(getDialogInfo(), new Insets(8,8,5,5));
		// row++ sits on the last component placed in each row, so the components before it share
		// that row.
		int row = 1;
		panel.addComponent(Box.createVerticalStrut(3),row++,1,4,1);

		panel.addComponent(imageLabel,row,1,1,1);
		panel.addFilledComponent(warningLabel,row++,2,4,1,GridBagConstraints.HORIZONTAL);
		panel.addFilledComponent(enterDataLabel,row++,2,4,1,GridBagConstraints.HORIZONTAL);
		
		panel.addComponent(Box.createHorizontalStrut(20),row,2,1,1);
		panel.addFilledComponent(userLabel,row,3,1,1,GridBagConstraints.HORIZONTAL);
		panel.addComponent(userField,row,4,1,1);
		panel.addComponent(Box.createHorizontalGlue(),row++,5,1,1);
		panel.addComponent(Box.createHorizontalStrut(20),row,2,1,1);
		panel.addComponent(passwordLabel,row,3,1,1);
		panel.addAnchoredComponent(passwordField,row,4,1,1,GridBagConstraints.WEST);
		panel.addComponent(Box.createHorizontalGlue(),row++,5,1,1);

		Box box = Box.createHorizontalBox();
		box.add(Box.createHorizontalGlue());
		box.add(btnApprove);
		box.add(Box.createHorizontalStrut(10));
		box.add(btnReject);
		box.add(Box.createHorizontalGlue());
		panel.addFilledComponent(errorLabel,row++,1,5,1,GridBagConstraints.HORIZONTAL);
		panel.addFilledComponent(box,row++,1,5,1,GridBagConstraints.HORIZONTAL);
		panel.addFilledComponent(Box.createVerticalStrut(2),row++,1,5,1,GridBagConstraints.BOTH);
		
		getContentPane().add(panel);
		// Modal, so setVisible(true) blocks the caller until one of the actions or a window close
		// hides the dialog.
		setModal(true);
		pack();
	}

	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			// Closing the window counts as a rejection, so the caller never sees -1 after the
			// dialog is dismissed this way.
			optionPressed = OPTION_REJECT;
			setVisible(false);
		}
		super.processWindowEvent(e);
	}
	
	private class ActionApprove extends ActionTS {
		ActionApprove(DTODialogInfo dialogInfo, String description){
			super(dialogInfo, description, 0, "/obvatia/ts/icons/Yes.gif");
		}
		public void actionPerformed(ActionEvent e) {
			// Set before verification, so after a failed attempt the value is OPTION_APPROVE while
			// the dialog stays open. A later window close overwrites it with OPTION_REJECT.
			optionPressed = OPTION_APPROVE;
			actionApprove();
		}
	}

	private class ActionReject extends ActionTS {
		ActionReject(DTODialogInfo dialogInfo, String description){
			super(dialogInfo, description, 0, "/obvatia/ts/icons/Cancel.gif");
		}
		public void actionPerformed(ActionEvent e) {
			optionPressed = OPTION_REJECT;
			setVisible(false);
		}
	}
	
	public void actionApprove(){
		try{
			// Example: a wrong password raises InvalidSysUserException, which shows
			// error.wronguser in red, keeps systemUser_ID at Long.MIN_VALUE and leaves the dialog
			// visible for another try.
			systemUser_ID = ProxyAppServer.getInstance().getAuthenticationMgr(getDialogInfo()).verifyIfUserExistsForWeightDeviation(userField.getText(), ABSCripto.encryptPassword(String.valueOf(passwordField.getPassword())), true);
		}catch (Exception e) {
			if(e instanceof InvalidSysUserException){
				errorLabel.setText(res.getString("error.wronguser"));
				errorLabel.setForeground(Color.RED);
				systemUser_ID = Long.MIN_VALUE;
				return;
			}
			systemUser_ID = Long.MIN_VALUE;
			ExceptionHandler.handleWithDialog(e, res.getString("error"));
			return;
		}
		// Clears any earlier error message before hiding, so a reused dialog starts clean.
		errorLabel.setText(" ");
		setVisible(false);
	}
	
	public int getOptionPressed(){
		return optionPressed;
	}

	public long getSystemUser_ID() {
		return systemUser_ID;
	}
	
}
