/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * The plain TLS listener for SSLAuthentication: the host credential on the server side, the test CA
 * trusted for the client certificates it may present; the HTTP inside is relayed as on the GSI listener.
 */
package org.solneno.standin;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class TlsRelay extends Relay {

	protected final SSLContext context;

	public TlsRelay(int port, Credentials credentials, InetSocketAddress target) throws Exception {
		super(port, target);
		this.context = serverContext(credentials);
	}

	/**
	 * A TLS context that presents the host credential and trusts certificates the test CA issued.
	 */
	public static SSLContext serverContext(Credentials credentials) throws Exception {
		char[] password = "standin".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		keys.load(null, null);
		keys.setKeyEntry("host", credentials.host.getPrivateKey(), password, credentials.host.getCertificateChain());
		KeyStore trusted = KeyStore.getInstance("PKCS12");
		trusted.load(null, null);
		trusted.setCertificateEntry("ca", credentials.ca.getCertificateChain()[0]);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trusted);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		return context;
	}

	@Override
	protected Socket secure(Socket socket) throws Exception {
		SSLSocket ssl = (SSLSocket) context.getSocketFactory().createSocket(socket, null, socket.getPort(), true);
		ssl.setUseClientMode(false);
		// SSLAuthentication may or may not present a user certificate
		ssl.setWantClientAuth(true);
		ssl.startHandshake();
		return ssl;
	}
}
