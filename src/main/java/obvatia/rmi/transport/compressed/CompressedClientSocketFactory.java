/*
 * Opens compressed RMI client sockets by passing the CompressedClientSocket type to the shared
 * connection logic in AbstractClientSocketFactory.
 */
package obvatia.rmi.transport.compressed;

import obvatia.rmi.transport.AbstractClientSocketFactory;

import java.io.IOException;
import java.net.Socket;

public class CompressedClientSocketFactory extends AbstractClientSocketFactory {

	/**
	 * Same class-name hash as the parent's field, so all instances of this factory are equal to
	 * each other.
	 */
	private int hashCode = getClass().getName().hashCode();
	
	@Override
	public boolean equals(Object obj) {
		return obj != null && this.getClass() == obj.getClass() && this.hashCode() == ((CompressedClientSocketFactory) obj).hashCode();
	}

	@Override
	public int hashCode() {
		return hashCode;
	}

	@Override
	protected Socket createSocket(String host, int port, int localPort, boolean useRetry) throws IOException {
	    return createSocket(CompressedClientSocket.getType(), host, port, localPort, useRetry);
	}
	
}
