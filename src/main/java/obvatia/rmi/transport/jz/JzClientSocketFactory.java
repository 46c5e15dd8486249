/*
 * Opens jzlib-compressed RMI client sockets by passing the JzClientSocket type to the shared
 * connection logic in AbstractClientSocketFactory.
 */
package obvatia.rmi.transport.jz;

import obvatia.rmi.transport.AbstractClientSocketFactory;

import java.io.IOException;
import java.net.Socket;

public class JzClientSocketFactory extends AbstractClientSocketFactory {

	private int hashCode = getClass().getName().hashCode();

	/**
	 * All instances of this class are equal, since the hash is built from the class name alone.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && this.getClass() == obj.getClass() && this.hashCode() == ((JzClientSocketFactory) obj).hashCode();
	}

	@Override
	public int hashCode() {
		return hashCode;
	}

	@Override
	protected Socket createSocket(String host, int port, int localPort, boolean useRetry) throws IOException {
		return createSocket(JzClientSocket.getType(), host, port, localPort, useRetry);
	}

	
}
