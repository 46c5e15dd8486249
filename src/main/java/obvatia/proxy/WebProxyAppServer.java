/*
 * Finds a running application server among the configured name-server hosts, keeps a remote bridge
 * to it, and routes every remote invocation through that bridge. On a reconnectable failure the
 * bridge is rebuilt and the call is retried once. Connection and reconnection are coordinated
 * through two semaphores and two static per-thread flags: connectToFirstAvailableServer manages
 * them itself on a first connect and leaves them to reConnect on a reconnect. The getters for the
 * sessionless managers (app server, authentication and others) create proxies that call back into
 * invoke. Webservice manager access resolves the user session according to mobileAppCode, either
 * adopting the caller's session or logging in with configured system credentials.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservices.AppServerProperties;
import obvatia.bl.webservices.IWebservicesMgr;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.dto.MobileRestProperties;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;
import obvatia.exceptions.WebServicesException;
import obvatia.server.IAppServerMgr;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.util.ABSCollectionsUtils;
import obvatia.util.ABSStringUtils;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ServerConfiguration;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.naming.NamingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class WebProxyAppServer implements IRemoteBridgeClientInvoker {

	protected static final Logger logger = LogManager.getLogger();

	/**
	 * Static, so each flag is shared by all instances but kept separately per thread. withInitial
	 * gives every thread false until it sets a value.
	 */
	private static final ThreadLocal<AtomicBoolean> IS_CONNECTED_TO_APPSERVER = ThreadLocal.withInitial(AtomicBoolean::new);
	private static final ThreadLocal<AtomicBoolean> IS_RECONNECTING_TO_APPSERVER = ThreadLocal.withInitial(AtomicBoolean::new);
	/**
	 * Serializes initOrReuseUserSessionForWebUser, so the logged-out check and the re-login on the
	 * shared userSession happen as one step.
	 */
	private final Semaphore loginSemaphore = new Semaphore(1);
	protected AppServerProperties appServerProperties;
	protected IRemoteBridge remoteBridgeAppServer;
	/**
	 * Shared by all callers of this object. It is written in setUserSessionBasedOnAppCode under
	 * synchronized(this) and in initOrReuseUserSessionForWebUser.
	 */
	protected UserSession userSession;
	protected MobileAppCode mobileAppCode;

	/**
	 * Replaced by each connectToAppServer call and logged by reConnect.
	 */
	protected List<ServerConfiguration> availableServers;

	/**
	 * Held during a first connection and, when the thread's connected flag is set, during a
	 * reconnect. Only one connection attempt runs at a time.
	 */
	private Semaphore semConnectToAppServer = new Semaphore(1);
	/**
	 * Lets only one thread run a reconnect at a time; any others wait here.
	 */
	private Semaphore semReconnect = new Semaphore(1);
	/**
	 * invoke clears this at the start of every call, and it is set after a successful reconnect. A
	 * later reConnect skips the work while it is true, and a failed retry clears it again.
	 */
	private boolean clientReconnected;

	/**
	 * Reads settings and sets JNDI properties only. connectToAppServer must run before invoke,
	 * because remoteBridgeAppServer is still unset.
	 */
	protected WebProxyAppServer(MobileAppCode appCode) throws AppServerNotFoundException {
		this.mobileAppCode = appCode;
		this.appServerProperties = AppServerProperties.getInstance();
		initializeProperties();
	}

	/**
	 * Leaves mobileAppCode null, so a subclass using this constructor must set it before the
	 * webservice getters that switch on it are called.
	 */
	protected WebProxyAppServer() {
		this.appServerProperties = AppServerProperties.getInstance();
		initializeProperties();
	}

	/**
	 * A port of zero or less is passed as null, so only the host string describes the servers. For
	 * example, port 0 with host "h" parses just "h".
	 */
	public void connectToAppServer(boolean isReconnect) throws AppServerNotFoundException {
		String nsHost = appServerProperties.getNsHost();
		int nsPort = appServerProperties.getNsPort();
		availableServers = ABSSystemUtils.parseAvailableServers(nsHost, nsPort > 0 ? String.valueOf(nsPort) : null);
		connectToFirstAvailableServer(availableServers, isReconnect);
	}

	/**
	 * A null, empty or "0" port becomes null; any other string, such as "4000", is passed
	 * unchanged.
	 */
	public void connectToAppServer(String nsHost, String nsPort) throws AppServerNotFoundException {
		availableServers = ABSSystemUtils.parseAvailableServers(nsHost,
				nsPort != null && !nsPort.isEmpty() && !"0".equals(nsPort) ? String.valueOf(nsPort) : null);
		connectToFirstAvailableServer(availableServers, false);
	}

	/**
	 * The JNDI properties are JVM-wide system properties, so they affect every InitialContext
	 * created without its own environment. They are set only when a factory is configured, and
	 * then all three remaining values must be non-null, since System.setProperty rejects null
	 * values.
	 */
	private void initializeProperties() {
		logger.info("Initializing Application Server settings");
		String initialContextFactory = appServerProperties.getInitialContextFactory();
		String urlProvider = appServerProperties.getUrlProvider();
		String securityPrincipal = appServerProperties.getSecurityPrincipal();
		String securityCredentials = appServerProperties.getSecurityCredentials();
		if (initialContextFactory != null && !"".equals(initialContextFactory)) {
			System.setProperty("java.naming.factory.initial", initialContextFactory);
			System.setProperty("java.naming.provider.url", urlProvider);
			System.setProperty("java.naming.security.principal", securityPrincipal);
			System.setProperty("java.naming.security.credentials", securityCredentials);
		}
	}

	/**
	 * On a reconnect the caller, reConnect, already controls the semaphores and flags, so the
	 * acquire and the cleanup in finally are skipped.
	 */
	private void connectToFirstAvailableServer(List<ServerConfiguration> availableServers,
			boolean isReconnect) throws AppServerNotFoundException {
		try {
			if (!isReconnect) {
				semConnectToAppServer.acquire();
			}
			// Clears this thread's flag so the search loop runs at least once.
			setIsConnectedToAppServer(false);
			String serverName = null;
			int portNumber = 0;
			// An empty server list fails at once, before any lookup.
			if (ABSCollectionsUtils.isEmpty(availableServers)) {
				throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
			}
			// The first entry's host and port, together with the full list, are passed to
			// getSortedAvailableServers; candidates are then tried in the order it returns.
			serverName = availableServers.get(0).getNSServer();
			portNumber = availableServers.get(0).getNSPort();

			Iterator<ServerConfiguration> allSortedByName =
					ProxyAppServerUtils.getSortedAvailableServers(availableServers, serverName, portNumber).iterator();

			// Cleared so that a search finding nothing leaves no bridge to the previous server.
			remoteBridgeAppServer = null;
			while (!isConnectedToAppServer() && allSortedByName.hasNext()) {
				ServerConfiguration serverConfig = allSortedByName.next();
				try {
					serverName = serverConfig.getNSServer();
					portNumber = serverConfig.getNSPort();
					// Assigned before the checks because the proxies created by getAppServer and
					// getAppServerMgr use this object as invoker, so their calls already travel
					// over the new bridge.
					remoteBridgeAppServer = ProxyAppServerCommon.retrieveRemoteBridge(true, serverName, portNumber);
					logger.debug("Remote bridge : {}", remoteBridgeAppServer);
					Timestamp serverShutdownTime = getAppServer().getServerShutDownTime();
					logger.debug("Server shut down time : {}", serverShutdownTime);
					boolean isApplicationServerStarted = getAppServerMgr().isApplicationServerStarted();
					// A server counts only if it reports itself started. On a first connect it
					// must also have no shutdown time, while a reconnect accepts it either way.
					// For example, a started server with a shutdown time set is skipped on a first
					// connect but taken on a reconnect.
					if (isApplicationServerStarted && (isReconnect || remoteBridgeAppServer == null || serverShutdownTime == null)) {
						setIsConnectedToAppServer(true);
					}
				} catch (NamingException ne) {
					logger.debug("Cannot find AppServer at {}:{}", serverName, portNumber);
				}
			}
			if (!isConnectedToAppServer()) {
				throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
			}

		} catch (InterruptedException e) {
			logger.error(e);
			Thread.currentThread().interrupt();
			return;
		} finally {
			// Removing the thread-locals stops pooled threads from carrying flags into later
			// tasks, but it also means this thread's isConnectedToAppServer reads false
			// afterwards.
			if (!isReconnect) {
				semConnectToAppServer.release();
				removeIsConnectedToAppServerThreadLocalVar();
				removeIsReconnectingToAppServerThreadLocalVar();
			}
		}
	}

	/**
	 * A null sessionUUID gives a proxy with no session attached.
	 */
	protected <T> T getProxy(final Class<T> proxiedClass, String sessionUUID) {
		logger.debug("Creating proxy for: {}, sessionId = {}", proxiedClass.getSimpleName(), sessionUUID);
		return ProxyAppServer.createProxy(proxiedClass, this, sessionUUID, null);
	}

	protected <T> T getProxyWithoutSession(final Class<T> proxiedClass) {
		logger.debug("Creating proxy for: {}, sessionId = null", proxiedClass.getSimpleName());
		return ProxyAppServer.createProxy(proxiedClass, this, null, null);
	}

	public IAppServer getAppServer() {
		return getProxyWithoutSession(IAppServer.class);
	}

	public IServerVersionCheckMgr getServerVersionCheckMgr() {
		return getProxyWithoutSession(IServerVersionCheckMgr.class);
	}

	public ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr() {
		return getProxyWithoutSession(ISessionlessApplicationAccessMgr.class);
	}

	public IAuthenticationMgr getAuthenticationMgr() {
		return getProxyWithoutSession(IAuthenticationMgr.class);
	}

	public IAppServerMgr getAppServerMgr() {
		return getProxyWithoutSession(IAppServerMgr.class);
	}

	/**
	 * A throwable packed into the result is rethrown: Exceptions as they are, and other Throwables
	 * wrapped in an Exception that keeps only the message. Because the rethrow happens inside the
	 * try, a RemoteException, UserDisconnectedException or AppServerStoppedException from either
	 * source reaches the reconnect handling. Every other exception propagates to the caller.
	 */
	@Override
	public RemoteInvocationResult invoke(final RemoteInvocation invocation)
			throws Exception {
		try {
			clientReconnected = false;
			final RemoteInvocationResult rir = remoteBridgeAppServer.invoke(invocation);
			if (rir != null && rir.getThrowable() != null) {
				if (rir.getThrowable() instanceof Exception) {
					throw (Exception) (rir.getThrowable());
				} else {
					throw new Exception(rir.getThrowable().getMessage());
				}
			}
			return rir;
		} catch (final RemoteException | UserDisconnectedException
				| AppServerStoppedException ex) {
			logger.error("{}: Remote invocation failed: ", Thread.currentThread().getName(), ex);
			return handleInvocationException(invocation, ex);
		}
	}

	/**
	 * A reconnectable failure triggers at most one reconnect, skipped if this thread is already
	 * reconnecting, and then exactly one retry. A failed retry is returned wrapped in a
	 * RemoteInvocationResult instead of being thrown. A non-reconnectable failure is rethrown
	 * unchanged.
	 */
	private RemoteInvocationResult handleInvocationException(final RemoteInvocation invocation, final Exception ex)
			throws Exception {
		if (ProxyAppServer.reconnectable(ex)) {
			if (!isReconnectingToAppServer()) {
				reConnect();
			}
			RemoteInvocationResult remoteInvResult = new RemoteInvocationResult();
			try {
				final RemoteInvocationResult rir = remoteBridgeAppServer.invoke(invocation);
				if (rir != null && rir.getThrowable() != null) {
					logger.debug("", rir.getThrowable());
					if (rir.getThrowable() instanceof Exception) {
						throw (Exception) (rir.getThrowable());
					} else {
						throw new Exception(rir.getThrowable().getMessage());
					}
				}
				return rir;
			} catch (final Exception re) {
				// Cleared so that the next failing call attempts a reconnect again.
				clientReconnected = false;
				logger.debug("Remote call failed, 2nd attempt. Cause: ", re);
				logger.error(re);
				remoteInvResult = new RemoteInvocationResult(re);
			}

			return remoteInvResult;
		} else {
			logger.debug("Reconnect failed. Cause: ", ex);
			logger.error(ex);
			throw ex;
		}
	}

	/**
	 * The reconnecting flag matters because connectToAppServer makes remote calls through invoke;
	 * if those fail, handleInvocationException sees the flag and only retries, with no nested
	 * reconnect. A failed search is logged, not thrown, and the pending retry then runs against
	 * whatever bridge is left.
	 */
	private void reConnect() {
		logger.debug("{} WebProxyAppServer reConnect {}", Thread.currentThread().getName(),
				availableServers == null ? "-" : ("" + availableServers.size()));
		if (!clientReconnected) {
			setIsReconnectingToAppServer(true);
			boolean connectAcquired = false;
			try {
				semReconnect.acquire();
				// When this thread is marked connected, the connect semaphore is taken here,
				// because connectToAppServer(true) does not acquire it itself.
				if (isConnectedToAppServer()) {
					semConnectToAppServer.acquire();
					connectAcquired = true;
				}
				connectToAppServer(true);
				clientReconnected = true;
			} catch (final InterruptedException ie) {
				Thread.currentThread().interrupt();
			} catch (final AppServerNotFoundException ex) {
				logger.error("Exception while trying to reconnect: ", ex);
			} finally {
				if (connectAcquired) {
					semConnectToAppServer.release();
				}
				semReconnect.release();
				setIsReconnectingToAppServer(false);
			}
		}
	}

	public int getServerSelfTestStatus() {
		return getAppServerMgr().getServerSelfTestStatus();
	}

	public UserSession loginWebMobileUser(String mobileUser, String password, String workstation) throws Exception {
		return getAuthenticationMgr().loginWebMobileUser(mobileUser, password, workstation);
	}

	/**
	 * A null session is ignored, with no call to the server.
	 */
	public void logoutWebMobileUser(UserSession userSession) {
		if (userSession == null) {
			return;
		}
		getAuthenticationMgr().logout(userSession.getSessionUUID());
	}

	public boolean checkIfCanLoginToAppServer(final String systemuser, final String password, final String workstation)
			throws Exception {
		return getAuthenticationMgr().checkIfCanLoginToAppServer(systemuser, password, workstation);
	}

	public boolean isLogoutWebMobileUser(UserSession userSession) throws Exception {
		return getAuthenticationMgr().isLogoutWebMobileUser(userSession);
	}

	public IWebservicesMgr getWebservicesMgr() throws Exception {
		return getWebservicesMgr(null);
	}

	public IWebservicesMgr getWebservicesRestMgr(MobileRestProperties mobileRestProperties) throws Exception {
		return getWebservicesRestMgr(null, mobileRestProperties);
	}

	/**
	 * The session is resolved and read under one lock, so the UUID belongs to the session this
	 * call chose. The proxy itself is built outside the lock.
	 */
	public IWebservicesMgr getWebservicesRestMgr(UserSession session, MobileRestProperties mobileRestProperties)
			throws Exception {
		UserSession currentSession;
		synchronized (this) {
			setUserSessionBasedOnAppCode(session, mobileRestProperties);
			currentSession = userSession;
		}
		return this.getProxy(IWebservicesMgr.class, currentSession == null ? null : currentSession.getSessionUUID());
	}

	public IWebservicesMgr getWebservicesMgr(UserSession session) throws Exception {
		UserSession currentSession;
		synchronized (this) {
			setUserSessionBasedOnAppCode(session);
			currentSession = userSession;
		}
		return this.getProxy(IWebservicesMgr.class, currentSession == null ? null : currentSession.getSessionUUID());
	}

	/**
	 * Uses the given session directly and never changes the shared userSession.
	 */
	public IWebservicesMgr getWebservicesMgrForMobileServices(UserSession session) {
		return this.getProxy(IWebservicesMgr.class, session == null ? null : session.getSessionUUID());
	}

	private void setUserSessionBasedOnAppCode(UserSession session) throws Exception {
		setUserSessionBasedOnAppCode(session, null);
	}

	/**
	 * RA, PA, BPA, TLA and ECA take the caller's session as it is, including null. LA, GA, SITAG
	 * and ITEMDISP log in, or reuse the current session, with system credentials from
	 * mobileRestProperties when given and from AppServerProperties otherwise. Any other code
	 * leaves userSession unchanged.
	 */
	private void setUserSessionBasedOnAppCode(UserSession session, MobileRestProperties mobileRestProperties)
			throws Exception {
		switch (mobileAppCode) {
		case RA:
			userSession = session;
			break;
		case LA:
			userSession = mobileRestProperties != null
					? initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserLA(),
							mobileRestProperties.getPasswordLA(), mobileRestProperties.getStationNumberLA())
					: initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserLA(),
							appServerProperties.getSystemPassLA(), appServerProperties.getWorkstationLA());
			break;
		case GA:
			userSession = mobileRestProperties != null
					? initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserGA(),
							mobileRestProperties.getPasswordGA(), mobileRestProperties.getStationNumberGA())
					: initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserGA(),
							appServerProperties.getSystemPassGA(), appServerProperties.getWorkstationGA());
			break;
		case SITAG:
			userSession = mobileRestProperties != null
					? initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserCI(),
							mobileRestProperties.getPasswordCI(), mobileRestProperties.getStationNumberCI())
					: initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserSI(),
							appServerProperties.getSystemPassSI(), appServerProperties.getWorkstationSI());
			break;
		case ITEMDISP:
			userSession = mobileRestProperties != null
					? initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserIDA(),
							mobileRestProperties.getPasswordIDA(), mobileRestProperties.getStationNumberIDA())
					: initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserID(),
							appServerProperties.getSystemPassID(), appServerProperties.getWorkstationID());
			break;
		case PA:
			userSession = session;
			break;
		case BPA:
			userSession = session;
			break;
		case TLA:
			userSession = session;
			break;
		case ECA:
			userSession = session;
			break;

		default:
			break;
		}
	}

	/**
	 * An empty system user or workstation fails before any server call. The server decides whether
	 * the current userSession is logged out: if so, it is logged out and replaced by a new login;
	 * if not, it is reused. Either way a null session at the end fails with the same
	 * WebServicesException.
	 */
	public UserSession initOrReuseUserSessionForWebUser(final String systemUser, final String systemPass,
			final String workstation) throws Exception {
		try {
			loginSemaphore.acquire();
			if (ABSStringUtils.isEmpty(systemUser)
					|| ABSStringUtils.isEmpty(workstation)) {
				throw new WebServicesException("1000");
			}
			final boolean isLoggedOut = isLogoutWebMobileUser(userSession);

			if (isLoggedOut) {
				logoutWebMobileUser(userSession);
				userSession = loginWebMobileUser(systemUser, systemPass, workstation);
			}
			if (userSession == null) {
				throw new WebServicesException("1000");
			}
		} finally {
			loginSemaphore.release();
		}
		return userSession;
	}

	public UserSession loginMobileUser(DTOMobileDeviceInfo mobileDeviceInfo) throws Exception {
		return getAuthenticationMgr().loginMobileUser(mobileDeviceInfo);
	}

	/**
	 * Unwraps the device info from the REST DTO and logs in through the same path as
	 * loginMobileUser.
	 */
	public UserSession loginRestMobileUser(RestMobileDeviceInfoDTO restMobileDeviceInfo) throws Exception {
		DTOMobileDeviceInfo mobileDeviceInfo = restMobileDeviceInfo.getMobileDeviceInfo();
		return loginMobileUser(mobileDeviceInfo);
	}

	public void logoutMobileUser(String sessionUUID) {
		getAuthenticationMgr().logout(sessionUUID);
	}

	public UserSession loginFirebaseUser(FirebaseInfoDTO firebaseInfoDTO) throws Exception {
		return getAuthenticationMgr().loginFirebaseUser(firebaseInfoDTO);
	}

	public void logoutFirebaseUser(String sessionUUID) {
		getAuthenticationMgr().logout(sessionUUID);
	}

	/**
	 * Affects only the calling thread, but that thread's flag is shared by every instance because
	 * the field is static.
	 */
	public static void setIsConnectedToAppServer(boolean connected) {
		IS_CONNECTED_TO_APPSERVER.get().set(connected);
	}

	public static boolean isConnectedToAppServer() {
		return IS_CONNECTED_TO_APPSERVER.get().get();
	}

	/**
	 * Removing the value resets it, so the next read on this thread starts again from false.
	 */
	public static void removeIsConnectedToAppServerThreadLocalVar() {
		IS_CONNECTED_TO_APPSERVER.remove();
	}

	public static void setIsReconnectingToAppServer(boolean connected) {
		IS_RECONNECTING_TO_APPSERVER.get().set(connected);
	}

	public static boolean isReconnectingToAppServer() {
		return IS_RECONNECTING_TO_APPSERVER.get().get();
	}

	public static void removeIsReconnectingToAppServerThreadLocalVar() {
		IS_RECONNECTING_TO_APPSERVER.remove();
	}

}
