/*
 * Entity field whose text is kept in a separate PasswordFieldTS: getTextField, setText and getText
 * go to that field, and focus changes reach both the inherited field and the password field.
 */
package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;

import javax.swing.JComponent;

public class EntityPasswordTS extends EntityFileldTS{

	private PasswordFieldTS tsPassword;
	
	public EntityPasswordTS(DTODialogInfo dialogInfo, String text, int length) {
		super(dialogInfo, text, length);
		
		tsPassword = new PasswordFieldTS();
	}
	
	@Override
	public JComponent getTextField() {
		return tsPassword;
	}
	
	public String getPassword() {
		return new String(tsPassword.getPassword());
	}

	@Override
	public void setFocused(boolean focused) {
		super.setFocused(focused);
		tsPassword.setFocused(focused);
	}
	
	@Override
	public void setText(String text) {
		tsPassword.setText(text);
	}
	
	@Override
	public String getText() {
		return getPassword();
	}
}
