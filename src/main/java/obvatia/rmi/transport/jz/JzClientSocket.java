/*
 * Wraps a socket's streams in jzlib compression. Each wrapped stream is created once, on first
 * request, and returned again on later calls.
 */
package obvatia.rmi.transport.jz;

import obvatia.rmi.transport.AbsSocket;
import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;

public class JzClientSocket extends AbsSocket {

	private ZOutputStream out;
	private ZInputStream in;
	// sync flush
	private int FLUSH_MODE = 2;

	public JzClientSocket() throws IOException {
		super();
	}

	public JzClientSocket(String host, int port) throws IOException {
		super(host, port);
	}

	public JzClientSocket(String host, int port, InetAddress localAdres, int localPort) throws IOException {
		super(host, port, localAdres, localPort);
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// Caching matters because the inflater keeps state across reads; a new wrapper per call
		// would start decoding in the middle of the data.
		if (in == null) {
			in = new ZInputStream(super.getInputStream());
			in.setFlushMode(FLUSH_MODE);
		}
		return in;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		if (out == null) {
			// best compression level
			out = new ZOutputStream(new BufferedOutputStream(super.getOutputStream()), 9);
			out.setFlushMode(FLUSH_MODE);
		}
		return out;
	}

	public static String getType() {
		// AbstractClientSocketFactory.clientSocketTypeFactory matches this value to pick this
		// class.
		return "jz";
	}

	
}
