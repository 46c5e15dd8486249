/*
 * Container type search that lists only active container types, loaded from the delivery manager.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ContainerType;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

public class DialogFindContainerType extends DialogFindPOCodeMLDescription {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	public DialogFindContainerType(DTODialogInfo dialogInfo, Frame parent) {
		super(dialogInfo, parent);
		setTitleDialog(res.getString("Find_Container_Type"));
	}

	protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		SelectionCriteria conds;
		if (sc == null) {
			conds = new SelectionCriteria();
		} else
			conds = (SelectionCriteria) sc.makeCopy();
		// The active filter is added to the object makeCopy returns, not to sc itself, so the
		// caller's criteria object is left as it was.
		conds.addCondition("active", 1, "Y", 9);
		return ProxyAppServer.getInstance().getDeliveryMgr(this.getDialogInfo()).genericGetAll(conds,
				ContainerType.class);
	}
}
