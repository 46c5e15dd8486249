/*
 * Holds one process-wide pair of NextPortStrategy objects that hand out local ports, one for RMI
 * server sockets and one for client sockets. The constructor reads the server port range from
 * application properties and then builds both strategies, and callers reach them through
 * getInstance.
 */
package obvatia.rmi;

import obvatia.util.ApplicationProperties;
import obvatia.util.PropertiesChecked;

public class RMIHelper {
	private static RMIHelper rmiPortHelper;

	/**
	 * These are defaults that the constructor may overwrite from properties; the client range
	 * below is never read from properties.
	 */
	private static int RMISERVERSOCKETCOMMUNICATIONPORTMIN = 4000;
	private static int RMISERVERSOCKETCOMMUNICATIONPORTMAX = 4100;
	private static int RMICLIENTSOCKETCOMMUNICATIONPORTMIN = 15000;
	private static int RMICLIENTSOCKETCOMMUNICATIONPORTMAX = 32768;
	
	NextPortStrategy portStrategyServerSockets;
	NextPortStrategy portStrategyClientSockets;

	private RMIHelper() {
		// read properties
		PropertiesChecked prop = ApplicationProperties.getInstance() != null ? 
				ApplicationProperties.getInstance().getPropertiesFile() : ApplicationProperties.getPropertiesForRMI("application.properties");

		if (prop != null) {
			// Parsing stops at the first bad number, because NumberFormatException is an
			// IllegalArgumentException, and any limits parsed before it keep their new values.
			try {
				String socketServer = prop.getProperty("RMISERVERSOCKETPORTMIN", false);
				if (socketServer != null && !"".equals(socketServer)) {
					RMISERVERSOCKETCOMMUNICATIONPORTMIN = Integer.parseInt(socketServer);
				}
				socketServer = prop.getProperty("RMISERVERSOCKETPORTMAX", false);
				if (socketServer != null && !"".equals(socketServer)) {
					RMISERVERSOCKETCOMMUNICATIONPORTMAX = Integer.parseInt(socketServer);
				}
				
				// A single RMISERVERSOCKETPORT pins both limits to one port and overrides MIN and
				// MAX read above, e.g. 4050 gives the range 4050..4050.
				socketServer = prop.getProperty("RMISERVERSOCKETPORT", false);
				if (socketServer != null && !"".equals(socketServer)) {
					RMISERVERSOCKETCOMMUNICATIONPORTMIN = Integer.parseInt(socketServer);
					RMISERVERSOCKETCOMMUNICATIONPORTMAX = Integer.parseInt(socketServer);
					}
				
			} catch (IllegalArgumentException ex) {
				if (ApplicationProperties.getInstance() != null)
					ApplicationProperties.getInstance().addLogLine("exception = " + ex.getMessage());
			}
		}

		// Both strategies are built after the properties step, so they see any overridden limits.
		portStrategyServerSockets = new NextPortStrategy(RMISERVERSOCKETCOMMUNICATIONPORTMIN, RMISERVERSOCKETCOMMUNICATIONPORTMAX);
		portStrategyClientSockets = new NextPortStrategy(RMICLIENTSOCKETCOMMUNICATIONPORTMIN, RMICLIENTSOCKETCOMMUNICATIONPORTMAX);
	}
	/**
	 * Built on the first call; later calls return the same instance and its strategies.
	 */
	public static RMIHelper getInstance() {
		if (rmiPortHelper == null)
			rmiPortHelper = new RMIHelper();
		return rmiPortHelper;
	}
	public NextPortStrategy getPortStrategyServerSockets() {
		return portStrategyServerSockets;
	}
	public NextPortStrategy getPortStrategyClientSockets() {
		return portStrategyClientSockets;
	}
}
