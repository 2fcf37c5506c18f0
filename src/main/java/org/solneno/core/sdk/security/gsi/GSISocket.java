package org.solneno.core.sdk.security.gsi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.globus.gsi.gssapi.GlobusGSSContextImpl;
import org.globus.gsi.gssapi.net.GssSocket;

/**
 * Presents a Globus GssSocket as the SSLSocket the JAX-WS HTTPS transport
 * expects: the GSI handshake stands for the SSL one, and the session is the
 * one the GSS context has established.
 */
public class GSISocket extends SSLSocket {

	/**
	 * Socket carrying the GSI-wrapped data.
	 */
	protected GssSocket gssSocket;

	/**
	 * Listeners told when the handshake has completed.
	 */
	protected List<HandshakeCompletedListener> listeners = new ArrayList<HandshakeCompletedListener>();

	/**
	 * Session of the established context, null before the handshake.
	 */
	protected SSLSession session;

	public GSISocket(GssSocket gssSocket) {
		this.gssSocket = gssSocket;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.net.ssl.SSLSocket#startHandshake()
	 */
	@Override
	public synchronized void startHandshake() throws IOException {
		if (this.session != null)
			return;
		this.gssSocket.startHandshake();
		try {
			// the GSS context keeps its SSL engine to itself
			Field engine = GlobusGSSContextImpl.class.getDeclaredField("sslEngine");
			engine.setAccessible(true);
			this.session = ((SSLEngine)engine.get(this.gssSocket.getContext())).getSession();
		} catch (ReflectiveOperationException roe) {
			throw new IOException("Unable to read the GSI session: " + roe.getMessage(), roe);
		}
		for (HandshakeCompletedListener listener : this.listeners)
			listener.handshakeCompleted(new HandshakeCompletedEvent(this, this.session));
	}

	/**
	 * Performs the handshake first when needed.
	 * 
	 * @return the session, or null if the handshake failed
	 */
	@Override
	public SSLSession getSession() {
		try {
			startHandshake();
		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
		return this.session;
	}

	@Override
	public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
		this.listeners.add(listener);
	}

	@Override
	public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
		this.listeners.remove(listener);
	}

	/*
	 * Cipher suites and protocols are chosen by the GSS context: the getters
	 * report those of the session once it exists, and the setters are ignored.
	 */
	@Override
	public String[] getSupportedCipherSuites() {
		return getEnabledCipherSuites();
	}

	@Override
	public String[] getEnabledCipherSuites() {
		return (this.session == null) ? new String[0] : new String[] { this.session.getCipherSuite() };
	}

	@Override
	public void setEnabledCipherSuites(String[] suites) {
	}

	@Override
	public String[] getSupportedProtocols() {
		return getEnabledProtocols();
	}

	@Override
	public String[] getEnabledProtocols() {
		return (this.session == null) ? new String[0] : new String[] { this.session.getProtocol() };
	}

	@Override
	public void setEnabledProtocols(String[] protocols) {
	}

	@Override
	public void setUseClientMode(boolean mode) {
		this.gssSocket.setUseClientMode(mode);
	}

	@Override
	public boolean getUseClientMode() {
		return this.gssSocket.getClientMode();
	}

	/*
	 * GSI always authenticates both sides with their credentials.
	 */
	@Override
	public void setNeedClientAuth(boolean need) {
	}

	@Override
	public boolean getNeedClientAuth() {
		return true;
	}

	@Override
	public void setWantClientAuth(boolean want) {
	}

	@Override
	public boolean getWantClientAuth() {
		return true;
	}

	@Override
	public void setEnableSessionCreation(boolean flag) {
	}

	@Override
	public boolean getEnableSessionCreation() {
		return true;
	}

	/*
	 * The socket operations go to the GssSocket and the socket it wraps.
	 */
	@Override
	public InputStream getInputStream() throws IOException {
		return this.gssSocket.getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return this.gssSocket.getOutputStream();
	}

	@Override
	public void close() throws IOException {
		this.gssSocket.close();
	}

	@Override
	public boolean isClosed() {
		return this.gssSocket.getWrappedSocket().isClosed();
	}

	@Override
	public boolean isConnected() {
		return this.gssSocket.getWrappedSocket().isConnected();
	}

	@Override
	public InetAddress getInetAddress() {
		return this.gssSocket.getInetAddress();
	}

	@Override
	public int getPort() {
		return this.gssSocket.getPort();
	}

	@Override
	public InetAddress getLocalAddress() {
		return this.gssSocket.getLocalAddress();
	}

	@Override
	public int getLocalPort() {
		return this.gssSocket.getLocalPort();
	}

	@Override
	public void setSoTimeout(int timeout) throws SocketException {
		this.gssSocket.setSoTimeout(timeout);
	}

	@Override
	public int getSoTimeout() throws SocketException {
		return this.gssSocket.getSoTimeout();
	}

	@Override
	public void setTcpNoDelay(boolean on) throws SocketException {
		this.gssSocket.setTcpNoDelay(on);
	}

	@Override
	public boolean getTcpNoDelay() throws SocketException {
		return this.gssSocket.getTcpNoDelay();
	}

	@Override
	public void shutdownInput() throws IOException {
		this.gssSocket.shutdownInput();
	}

	@Override
	public void shutdownOutput() throws IOException {
		this.gssSocket.shutdownOutput();
	}
}
