package obvatia.rmi.transport;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Base of the client sockets of the RMI transports: a socket to the server, bound to a given local address and
 * port when one is asked for.
 */
public abstract class AbsSocket extends Socket {

	public AbsSocket() throws IOException {
		super();
	}

	public AbsSocket(String host, int port) throws IOException {
		super(host, port);
	}

	public AbsSocket(String host, int port, InetAddress localAdres, int localPort) throws IOException {
		super(host, port, localAdres, localPort);
	}
}
