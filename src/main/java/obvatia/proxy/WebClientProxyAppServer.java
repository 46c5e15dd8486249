/*
 * Gives a web client access to the application server: it logs a user in with an encrypted
 * password and hands out one proxy per manager interface. Each login method builds a LoginInfo
 * from the caller's credentials, the client's version and the local IP address, and passes it to
 * the inherited redoLogin, whose result becomes session. The doLogin override authenticates
 * through the sessionless authentication manager and also stores the returned UserSession in
 * session. Session-bound getters go through getProxy, which pairs the current session with the
 * dialog access-rights details set by setDialogsAccessRightsDetails.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.IConfigurationMgr;
import obvatia.bl.applicationaccess.IRemoteFileManager;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.webX.WebXDTODialogInfo;
import obvatia.bl.billing.ISoilCountMgr;
import obvatia.bl.cleanroom.ICleanroomMgr;
import obvatia.bl.contact.IContactMgr;
import obvatia.bl.contract.IContractMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.plant.IPlantMgr;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.bl.scan.IReturnToStockMgr;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.session.UserSession;
import obvatia.bl.uhf.IUhfMgr;
import obvatia.bl.uhf.IUhfMonitorMgr;
import obvatia.bl.webservices.rest.IPrintingApiMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSCripto;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ExceptionHandler;

public class WebClientProxyAppServer extends AbstractWebClientProxyAppServer {

	/**
	 * Optional context sent with every proxy; it may be null, and it is read afresh each time a
	 * proxy is built.
	 */
	private DialogsAccessRightsDetails dialogsAccessRightsDetails;

	/**
	 * The proxy cache is reset on every construction, so proxies cached for an earlier server
	 * object are not reused by this one.
	 */
	public WebClientProxyAppServer(final IAppClient appClient, final boolean useRMIRegistry) throws AppServerNotFoundException {
		super(appClient, useRMIRegistry, null);
		ProxyUtils.getInstance().resetCache();
	}

	/**
	 * Synchronized so two concurrent logins on the same object cannot interleave their writes to
	 * session.
	 */
	public synchronized void loginABSWeb(final String userName, final String password, final String stationNumber,
			final int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		session = redoLogin(new LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress), false);
	}

	/**
	 * Runs exactly the same steps as loginABSWeb.
	 */
	public synchronized void loginABSWebWithSession(final String userName, final String password, final String stationNumber,
			final int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		session = redoLogin(new LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress), false);
	}

	/**
	 * The version sent to the server comes from getBLVersion, not from the client version carried
	 * in loginInfo. The password is encrypted with ABSCripto before it leaves the client. The
	 * session field is assigned here as well as returned.
	 */
	@Override
	protected UserSession doLogin(final LoginInfo loginInfo, final boolean fromReconnect) throws Exception {
		String clientVersion = getBLVersion();
		session = getAuthenticationMgr().login(loginInfo.getUserName(), ABSCripto.encryptPassword(loginInfo.getPassword()), false,
				loginInfo.getStationNumber(), loginInfo.getIpAddress(), loginInfo.getPortClient(), clientVersion, false, false);
		return session;
	}

	public void setDialogsAccessRightsDetails(final DialogsAccessRightsDetails dialogsAccessRightsDetails) {
		this.dialogsAccessRightsDetails = dialogsAccessRightsDetails;
	}

	/**
	 * When the stored info is a WebXDTODialogInfo, the proxy gets a new details object instead:
	 * the read-only dialogs and the fromClient flag are copied over, and a plain DTODialogInfo
	 * keeps only the dialog code and the read-only flag. Any other value, null included, is passed
	 * through as it is. The stored field is never changed.
	 */
	private DialogsAccessRightsDetails getDialogsAccessRightsDetails() {
		DialogsAccessRightsDetails newDetails = dialogsAccessRightsDetails;
		if (dialogsAccessRightsDetails != null && dialogsAccessRightsDetails.getDTODialogInfo() instanceof WebXDTODialogInfo) {
			newDetails = new DialogsAccessRightsDetails(dialogsAccessRightsDetails.getOpenedReadOnlyDialogs());
			newDetails.setFromClient(dialogsAccessRightsDetails.isFromClient());
			WebXDTODialogInfo webXDtoDialogInfo = (WebXDTODialogInfo) dialogsAccessRightsDetails.getDTODialogInfo();
			newDetails.setDTODialogInfo(new DTODialogInfo(webXDtoDialogInfo.getDialogCode(), webXDtoDialogInfo.isReadOnly()));
		}
		return newDetails;
	}

	/**
	 * Reads session and the converted dialog details at the moment of the call, so a proxy
	 * obtained before a login carries whatever session existed then.
	 */
	@Override
	protected <T> T getProxy(final Class<T> proxiedClass) {
		return ABSSystemUtils.getProxy(proxiedClass, this, session, getDialogsAccessRightsDetails());
	}

	/**
	 * Sends a null session but still attaches the dialog access-rights details.
	 */
	@Override
	protected <T> T getProxyWithoutSession(final Class<T> proxiedClass) {
		return ABSSystemUtils.getProxy(proxiedClass, this, null, getDialogsAccessRightsDetails());
	}

	/**
	 * Unlike the other manager getters, this one works without a logged-in session.
	 */
	public IUhfMgr getUhfMgrWihtoutSession() {
		return getProxyWithoutSession(IUhfMgr.class);
	}

	public IUhfMonitorMgr getUhfMonitorMgr() {
		return getProxy(IUhfMonitorMgr.class);
	}

	public IApplicationAccessMgr getApplicationAccessMgr() {
		return getProxy(IApplicationAccessMgr.class);
	}

	public IRemoteFileManager getRemoteFileManager() {
		return getProxy(IRemoteFileManager.class);
	}

	/**
	 * If building the helper throws ServerArchipelException, ExceptionHandler handles it and null
	 * is returned, so callers must check for null.
	 */
	public ApplicationAccessHelperMgr getApplicationAccessHelperMgr() {
		try {
			return new ApplicationAccessHelperMgr(getApplicationAccessMgr());
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
			return null;
		}
	}

	/**
	 * Throws NullPointerException when session is null, for example before any login.
	 */
	public SysUserProfile getSysUserProfile() {
		return session.getSysUserProfile();
	}

	public UserSession getUserSession() {
		return session;
	}

	public IPWBMgr getPWBMgr() {
		return getProxy(IPWBMgr.class);
	}

	public IGarmentMgr getGarmentMgr() {
		return getProxy(IGarmentMgr.class);
	}

	public IPrintingApiMgr getPrintingApiMgr() {
		return getProxy(IPrintingApiMgr.class);
	}

	public IConfigurationMgr getConfigurationMgr() {
		return getProxy(IConfigurationMgr.class);
	}

	public IContractMgr getContractMgr() {
		return getProxy(IContractMgr.class);
	}

	/**
	 * Overridden so the delivery manager is bound to this client's session and dialog details.
	 */
	@Override
	public IDeliveryMgr getDeliveryMgr() {
		return getProxy(IDeliveryMgr.class);
	}

	public ICustomerMgr getCustomerMgr() {
		return getProxy(ICustomerMgr.class);
	}

	public int getServerSelfTestStatus() {
		return getAppServerMgr().getServerSelfTestStatus();
	}

	public IProductMgr getProductMgr() {
		return getProxy(IProductMgr.class);
	}

	public IPlantMgr getPlantMgr() {
		return getProxy(IPlantMgr.class);
	}

	public IScanMgr getScanMgr() {
		return getProxy(IScanMgr.class);
	}

	public IReturnToStockMgr getReturnToStockMgr() {
		return getProxy(IReturnToStockMgr.class);
	}

	public ISoilCountMgr getSoilCountMgr() {
		return getProxy(ISoilCountMgr.class);
	}

	public IContactMgr getContactMgr() {
		return getProxy(IContactMgr.class);
	}

	public ICleanroomMgr getCleanroomMgr() {
		return getProxy(ICleanroomMgr.class);
	}

}
