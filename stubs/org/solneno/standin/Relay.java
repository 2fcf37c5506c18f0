/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * A listener on 127.0.0.1 that ends the connection's own layer (see secure) and relays the plain HTTP
 * inside it, byte for byte, to the stand-in's internal HTTP server.
 */
package org.solneno.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

public class Relay implements Runnable {
	private static final Logger logger = Logger.getLogger(Relay.class);

	protected final ServerSocket serverSocket;
	protected final InetSocketAddress target;
	protected final ExecutorService threads = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "standin-relay");
		t.setDaemon(true);
		return t;
	});

	/**
	 * @param port port on 127.0.0.1, 0 for any free one
	 * @param target address of the internal HTTP server
	 */
	public Relay(int port, InetSocketAddress target) throws IOException {
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		this.target = target;
	}

	public Relay start() {
		threads.execute(this);
		return this;
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/**
	 * Plain HTTP: the accepted socket is used as it is.
	 */
	protected Socket secure(Socket socket) throws Exception {
		return socket;
	}

	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				final Socket accepted = serverSocket.accept();
				threads.execute(() -> relay(accepted));
			} catch (IOException ex) {
				if (!serverSocket.isClosed())
					logger.error("Relay.run.1", ex);
			}
		}
	}

	protected void relay(Socket accepted) {
		try (Socket client = secure(accepted); Socket inner = new Socket(target.getAddress(), target.getPort())) {
			pipe(client, inner);
		} catch (Exception ex) {
			if (!serverSocket.isClosed())
				logger.warn("Relay.relay.1 " + ex);
		} finally {
			try {
				accepted.close();
			} catch (IOException ex) {
				// already closed
			}
		}
	}

	/**
	 * Copies both ways until the client ends its side and the inner answer is through.
	 */
	protected void pipe(Socket client, Socket inner) throws Exception {
		final InputStream innerIn = inner.getInputStream();
		final OutputStream clientOut = client.getOutputStream();
		Future<?> back = threads.submit(() -> copy(innerIn, clientOut));
		copy(client.getInputStream(), inner.getOutputStream());
		inner.shutdownOutput();
		back.get();
	}

	protected static Void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[16384];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
			out.flush();
		}
		return null;
	}

	public void close() throws IOException {
		serverSocket.close();
		threads.shutdownNow();
	}
}
