/*
 * An RMI client socket that deflates what it sends and inflates what it receives. Each direction's
 * compressing stream is created on first request and then reused for the life of the socket.
 */
package obvatia.rmi.transport.compressed;

import obvatia.rmi.transport.AbsSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CompressedClientSocket extends AbsSocket {

	private OutputStream out;
	private InputStream in;

	public CompressedClientSocket(String host, int port) throws IOException {
		super(host, port);
	}

	public CompressedClientSocket(String host, int port, InetAddress localAdres, int localPort) throws IOException {
		super(host, port, localAdres, localPort);
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// Wrapping only once matters: a second InflaterInputStream would lose the inflater state
		// and the bytes the first one already buffered.
		if (in == null) {
			in = new InflaterInputStream(super.getInputStream());
		}
		return in;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		// Likewise, one DeflaterOutputStream keeps the compression state across writes; a new one
		// per call would break the stream.
		if (out == null) {
			// sync flush: every flush sends what was written so far
			out = new DeflaterOutputStream(super.getOutputStream(), true);
		}
		return out;
	}

	public static String getType() {
		return "compressed";
	}
}
