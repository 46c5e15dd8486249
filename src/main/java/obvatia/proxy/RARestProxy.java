/*
 * Lazily builds one shared proxy for the RA app code; synchronized getInstance creates it only on
 * first call.
 */
package obvatia.proxy;

public class RARestProxy extends WebProxyAppServer {

	private static RARestProxy instance;

	private RARestProxy() throws AppServerNotFoundException {
		super(MobileAppCode.RA);
	}

	public synchronized static RARestProxy getInstance() throws AppServerNotFoundException {
		if (instance == null) {
			instance = new RARestProxy();
		}
		return instance;
	}

}
