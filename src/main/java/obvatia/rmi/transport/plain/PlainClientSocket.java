/*
 * An RMI client socket that sends and receives bytes unchanged through the plain Socket streams;
 * getType names it "plain".
 */
package obvatia.rmi.transport.plain;

import obvatia.rmi.transport.AbsSocket;

import java.io.IOException;
import java.net.InetAddress;

public class PlainClientSocket extends AbsSocket {

	public PlainClientSocket(String host, int port) throws IOException {
		super(host, port);
	}

	public PlainClientSocket(String host, int port, InetAddress localAdres, int localPort) throws IOException {
		super(host, port, localAdres, localPort);
	}

	public static String getType() {
		return "plain";
	}
}
