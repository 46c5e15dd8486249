/*
 * Color picker built on DialogFind1. In the constructor it loads, once, the product colors flagged
 * for residential services, and it labels each one in the current language. A server failure
 * propagates out of the constructor, so no dialog is created.
 */
package obvatia.ts.search;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.Color;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Dialog;
import java.util.List;

public class DialogFindColor extends DialogFind1 {

	public DialogFindColor(DTODialogInfo dialogInfo, Dialog parent) throws Exception {
		super(dialogInfo, parent);
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
		setTitle(res.getString("SelectColor"));
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("useForResidentialServices", 1, Byte.valueOf((byte) 1), 9);
		List k = ProxyAppServer.getInstance().getProductMgr(this.getDialogInfo()).genericGetAll(sc, Color.class);
		setDataObjects(k);
	}

	protected String getDescription(Object dataObject) {
		Color c = (Color) dataObject;
		DescriptionObject dObj = c.getDescription(ABSSettings.getCurrentLanguage());
		// A color with no description in the current language is labeled "???", so the entry still
		// shows some text.
		if (dObj == null)
			return "???";
		return dObj.getDescription();
	}

	protected java.awt.Color getBackground(Object dataObject) {
		// No entry ever gets a background color from here.
		return null;
	}
}
