package obvatia.rmi;

/**
 * Hands out the port numbers of a range one after the other, and starts again at the lowest after the highest.
 */
public class NextPortStrategy {
	private final int minPort;
	private final int maxPort;
	private int nextPort;

	public NextPortStrategy(int minPort, int maxPort) {
		this.minPort = minPort;
		this.maxPort = maxPort;
		this.nextPort = minPort;
	}

	public synchronized int getNextPortNumber() {
		int port = nextPort;
		nextPort = port >= maxPort ? minPort : port + 1;
		return port;
	}
}
