package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.Contract;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObject;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;

/**
 * The products of a contract.
 */
@SuppressWarnings("serial")
public class JContractComponentsProducts extends JABSPresentationObject {

	public JContractComponentsProducts(DTODialogInfo dialogInfo) {
		super(dialogInfo);
	}

	@Override
	protected void jbInit() {
		setLayout(new BorderLayout());
	}

	/**
	 * Reloads the contract, after its products were updated to the customers, so that their compliancy shows
	 * as it is now.
	 */
	public void refreshCommonProductsButtonsCompliancy(Contract contract) {
		try {
			setCurrentObject(ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericLoad(contract.getID(),
					Contract.class));
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
	}
}
