package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.BatchColor;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.search.DialogFindBatchColor;
import obvatia.util.ABSStringUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Batch colour field of a touchscreen screen: it shows the description of the colour on the screen colour of the
 * batch colour. The user chooses the colour with the colour buttons of the find dialog.
 */
public class BatchColorTS extends EntityFileldTS {

	public BatchColorTS(DTODialogInfo dialogInfo) {
		super(dialogInfo, 0, true);
	}

	/**
	 * @return the component the find dialog is placed at
	 */
	public Component getComponentForPosition() {
		return txtEntity;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnFind) {
			new DialogFindBatchColor(getFrameForTSFindDialogs(), this).setVisible(true);
		}
	}

	public void setDataObject(Object dataObject) {
		BatchColor color = (BatchColor) dataObject;
		txtEntity.setText(color == null ? "" : color.getDescription());
		if (colorField != null) {
			colorField.setBackground(color == null ? null : ABSStringUtils.getColorFromHexaValue(color.getScreenColor()));
		}
		super.setDataObject(dataObject);
	}
}
