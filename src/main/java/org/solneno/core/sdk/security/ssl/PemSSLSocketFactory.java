/*
 * Wraps the socket factory of a given SSLContext as an SSLSocketFactory subclass. The constructor
 * takes the context's factory once; the cipher suite queries and every createSocket overload then
 * pass straight to it. Each socket therefore uses the keys, trust settings and protocols that
 * context was initialised with.
 */
package org.solneno.core.sdk.security.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory of an SSL context built from PEM certificates and key
 * (see SSLAuthentication); every socket comes from that context.
 */
public class PemSSLSocketFactory extends SSLSocketFactory {

	/**
	 * Factory of the SSL context.
	 */
	protected SSLSocketFactory factory;

	/**
	 * The context must already be initialised: JSSE throws IllegalStateException from
	 * getSocketFactory on an SSLContext whose init was never called.
	 */
	public PemSSLSocketFactory(SSLContext sslCtx) {
		this.factory = sslCtx.getSocketFactory();
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return this.factory.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return this.factory.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket() throws IOException {
		// Returns an unconnected socket. The caller connects it, and the handshake then uses the
		// context's settings.
		return this.factory.createSocket();
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		// Layers SSL over the already connected socket s. With autoClose true, closing the
		// returned socket also closes s.
		return this.factory.createSocket(s, host, port, autoClose);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		return this.factory.createSocket(host, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
			throws IOException, UnknownHostException {
		return this.factory.createSocket(host, port, localHost, localPort);
	}

	@Override
	public Socket createSocket(InetAddress address, int port) throws IOException {
		return this.factory.createSocket(address, port);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
			throws IOException {
		return this.factory.createSocket(address, port, localAddress, localPort);
	}
}
