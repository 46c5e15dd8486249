/*
 * Opens RMI client sockets of a type chosen by each subclass, bound to a local port taken from
 * RMIHelper's client port strategy. The public createSocket moves through local ports until one
 * attempt succeeds. The protected five-argument createSocket tries a chain of paths: the
 * remembered local address, no binding, the given local port, and then every address of each up
 * network interface. The remembered address in validInetAddress is state shared between these
 * steps and clientSocketTypeFactory, which reads it when binding.
 */
package obvatia.rmi.transport;

import obvatia.bl.session.AppServerStoppedException;
import obvatia.rmi.RMIHelper;
import obvatia.rmi.transport.compressed.CompressedClientSocket;
import obvatia.rmi.transport.jz.JzClientSocket;
import obvatia.rmi.transport.plain.PlainClientSocket;
import obvatia.util.ExceptionHandler;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.util.Arrays;
import java.util.Enumeration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractClientSocketFactory implements RMIClientSocketFactory, Serializable {

	private static final Logger logger = LogManager.getLogger();
	/**
	 * Host names that, when passed to createSocket, trigger a one-time warning about the server's
	 * hosts setup.
	 */
	private static final String[] BLACKLISTED_ADDRESSES = {"127.0.0.1", "127.0.1.1", "localhost"};
	/**
	 * getClass() gives the runtime subclass, so all instances of one concrete factory class share
	 * this value.
	 */
	private int hashCode = getClass().getName().hashCode();
	private boolean showedWarningSocket;
	private InetAddress validInetAddress;

	/**
	 * Waits before each reconnect after a refused connection: three retries totalling 3000 ms.
	 */
	private long[] retryProtocol = { 500L, 1000L, 1500L };

	/**
	 * Health check and SNMP threads, matched by thread name prefix, keep one local port and get no
	 * reconnect waits. Any other thread moves to the next port after each failure and rethrows
	 * once the strategy hands back the starting port again.
	 */
	@Override
	public Socket createSocket(final String host, final int port) throws IOException {
		if (!showedWarningSocket && isHostBlacklisted(host)) {
			showedWarningSocket = true;
			ExceptionHandler.addToLog(
					"WARNING: Possible wrong configuration on server side in the hosts file! Server's machine name should point to its public/lan address! Client may freeze while trying to connect to server!");
			ExceptionHandler.addToLog("WARNING: Socket host: " + host + " port: " + port);
		}
		Socket availableClientSocket = null;
		boolean availableClientSocketLocated = false;

		String cThreadName = Thread.currentThread().getName();
		boolean healthCheckorSnmp = cThreadName.startsWith("ABS-HealthCheckLogger-Thread")
				|| cThreadName.startsWith("ABS-SNMP-Thread");

		// need local port for sockets
		int localPort = RMIHelper.getInstance().getPortStrategyClientSockets().getNextPortNumber();
		int localPortStart = localPort;
		while (!availableClientSocketLocated) {
			try {
				availableClientSocket = createSocket(host, port, localPort, !healthCheckorSnmp);
				availableClientSocketLocated = true;
			} catch (IOException e) {
				logger.error(e);
				// health check and SNMP threads keep their local port,
				// so they give up after the first failed attempt
				if (!healthCheckorSnmp) {
					localPort = RMIHelper.getInstance().getPortStrategyClientSockets().getNextPortNumber();
				}
				// A health check thread never changes localPort, so it lands here after its first
				// failure.
				if (localPort == localPortStart) {
					throw e;
				}
			}
		}
		return availableClientSocket;
	}

	@Override
	public boolean equals(final Object obj) {
		// Since hashCode depends only on the class name, any two instances of the same class
		// compare equal.
		return obj != null && this.getClass() == obj.getClass() && this.hashCode() == ((AbstractClientSocketFactory) obj).hashCode();
	}

	@Override
	public int hashCode() {		
		return hashCode;
	}

	protected abstract Socket createSocket(String host, int port, int localPort, boolean useRetry) throws IOException;

	/**
	 * Returns at the first path that connects; a refused connection on the remembered address ends
	 * in AppServerStoppedException instead of falling through.
	 */
	protected Socket createSocket(String socketType, String host, int port, int localPort, boolean useRetry) throws IOException {
		Socket socket = null;

		if (validInetAddress != null) {
			try {
				socket = clientSocketTypeFactory(socketType, host, port, localPort);
				return socket;
			} catch (ConnectException e) {

				logger.error(e);
				if (useRetry) {
					logger.warn("Reconnecting to {} : {}", host, port);
					for (int retries = 0; retries < retryProtocol.length; retries++) {
						logger.warn("\tsleeping {} ms.", retryProtocol[retries]);
						try {
							Thread.sleep(retryProtocol[retries]);
						} catch (InterruptedException ie) {
							// The interrupt flag is restored, and the retry loop keeps going.
							Thread.currentThread().interrupt();
						}
						try {
							socket = clientSocketTypeFactory(socketType, host, port, localPort);
							return socket;
						} catch (IOException ex) {
							logger.error(ex);

						}

					}
				}
				throw new AppServerStoppedException();
			} catch (BindException be) {
				// A local port already in use, or any other I/O failure, falls through to the
				// discovery paths below.
				logger.debug("", be);
			} catch (IOException ioe) {
				logger.error("", ioe);
			}

		}

		try {
			logger.warn("Trying to connect to host={}, port={}", host, port);
			socket = clientSocketTypeFactory(socketType, host, port);
			// Remembers the local address the OS picked, so later calls take the first path above.
			validInetAddress = socket.getLocalAddress();
			return socket;
		} catch (IOException e) {
			logger.error(e);

			logger.warn("Connection attempt on host={}, port={} failed!", host, port);
		}

		try {
			logger.warn("Trying to connect to host={}, port={}, localPort={}", host, port, localPort);
			socket = clientSocketTypeFactory(socketType, host, port, localPort);
			// Records the socket's getInetAddress value, its connected remote address, as
			// validInetAddress.
			validInetAddress = socket.getInetAddress();
			return socket;
		} catch (IOException e) {
			logger.error(e);
			logger.warn("Connection attempt on host={}, port={}, localPort={} : failed!", host, port, localPort);

		}

		// Last resort: each address of each up interface is tried as the local bind address, with
		// the same local port.
		Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

		while (interfaces.hasMoreElements()) {
			NetworkInterface netface = interfaces.nextElement();
			if (!netface.isUp()) {
				continue;
			}

			Enumeration<InetAddress> addresses = netface.getInetAddresses();
			while (addresses.hasMoreElements()) {
				InetAddress localInetAddress = addresses.nextElement();
				InetAddress previousInetAddress = validInetAddress;

				try {
					logger.warn("Trying to connect to host={}, port={}, localPort={}, inetAddress={}", host, port,
							localPort, localInetAddress.getHostAddress());
					// Set before the call because clientSocketTypeFactory reads the field; on
					// failure the prior value is put back, so only a working address stays.
					validInetAddress = localInetAddress;
					socket = clientSocketTypeFactory(socketType, host, port, localPort);
					return socket;
				} catch (IOException ex) {
					validInetAddress = previousInetAddress;
					logger.error(ex);
					logger.warn("Connection attempt on host={}, port={}, localPort={},inetAddress={} failed!", host,
							port, localPort, localInetAddress.getHostAddress());

				}

			}

		}

		// Any exception from this final unbound attempt reaches the caller.
		return clientSocketTypeFactory(socketType, host, port);
	}

	/**
	 * Binds to validInetAddress and localPort, and returns null when type matches none of the
	 * three socket types.
	 */
	protected Socket clientSocketTypeFactory(String type, String host, int port, int localPort) throws IOException {
		if (type.equals(CompressedClientSocket.getType())) {
			return new CompressedClientSocket(host, port, validInetAddress, localPort);
		}
		if (type.equals(PlainClientSocket.getType())) {
			return new PlainClientSocket(host, port, validInetAddress, localPort);
		}

		if (type.equals(JzClientSocket.getType())) {
			return new JzClientSocket(host, port, validInetAddress, localPort);
		}
		return null;
	}

	protected Socket clientSocketTypeFactory(String type, String host, int port) throws IOException {
		if (type.equals(CompressedClientSocket.getType())) {
			return new CompressedClientSocket(host, port);
		}
		if (type.equals(PlainClientSocket.getType())) {
			return new PlainClientSocket(host, port);
		}

		if (type.equals(JzClientSocket.getType())) {
			return new JzClientSocket(host, port);
		}
		return null;
	}

	private static boolean isHostBlacklisted(final String host) {
		// The match ignores case, so "LOCALHOST" also counts.
		return Arrays.asList(BLACKLISTED_ADDRESSES).stream().anyMatch(address -> address.equalsIgnoreCase(host));
	}

}
