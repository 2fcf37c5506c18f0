package org.solneno.core.sdk.security.gsi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

import org.globus.gsi.gssapi.net.GssSocket;
import org.globus.gsi.gssapi.net.GssSocketFactory;

/**
 * Wraps the Globus SSL Socket Factory just to add proper GlobusContext
 * to the basic GssSocket implementation.
 */
public class GSISocketFactory extends SSLSocketFactory {
	
	/**
	 * Essential instance of the main Globus socket factory.
	 */
	protected GssSocketFactory gssSocketFactory = GssSocketFactory.getDefault();
	
	/**
	 * Cached instance of this factory to avoid uneccessary instance creation
	 * (these objects can be reused since every operation gets its user content
	 * from specifically allocated thread.
	 */
	protected static GSISocketFactory defaultInstance;
	
	/**
	 * Constructor that forces the SocketFactory to be a Singleton object
	 */
	protected GSISocketFactory() {	}
	
	
	/**
	 * @return the default instance of the socket factory.
	 */
	public static synchronized GSISocketFactory getInstance() {
		if (defaultInstance == null)
			defaultInstance = new GSISocketFactory();
		
		return defaultInstance;
	}

	
	/*
	 * (non-Javadoc)
	 * @see javax.net.SocketFactory#createSocket(java.net.Socket, java.lang.String, int, boolean)
	 */
	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		GSIUserContext userCtx = GSIUserContext.getCurrentContext();
		GssSocket gssS = null;
		if (s != null)
			gssS = (GssSocket)this.gssSocketFactory.createSocket(s, host, port, userCtx.getGSSContext());
		else
			gssS = (GssSocket)this.gssSocketFactory.createSocket(host, port, userCtx.getGSSContext());
		
		gssS.setAuthorization(userCtx.getAuthorization());
		
		return new GSISocket(gssS);
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.net.SocketFactory#createSocket(java.lang.String, int)
	 */
	@Override
	public Socket createSocket(String host, int port) throws IOException,
			UnknownHostException {
		return createSocket(null, host, port, true);
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.net.SocketFactory#getDefaultCipherSuites()
	 */
	@Override
	public String[] getDefaultCipherSuites() {
		throw new AssertionError("method not allowed");
	}

	/*
	 * (non-Javadoc)
	 * @see javax.net.SocketFactory#getSupportedCipherSuites()
	 */
	@Override
	public String[] getSupportedCipherSuites() {
		throw new AssertionError("method not allowed");
	}

	/*
	 * (non-Javadoc)
	 * @see javax.net.SocketFactory#createSocket(java.net.InetAddress, int)
	 */
	@Override
	public Socket createSocket(InetAddress address, int port)
			throws IOException {
		throw new AssertionError("method not allowed");
	}

	/*
	 * (non-Javadoc)
	 * @see javax.net.SocketFactory#createSocket(java.net.InetAddress, int, java.net.InetAddress, int)
	 */
	@Override
	public Socket createSocket(InetAddress address, int port,
			InetAddress localAddress, int localPort) throws IOException {
		throw new AssertionError("method not allowed");
	}

	/*
	 * (non-Javadoc)
	 * @see javax.net.SocketFactory#createSocket(java.lang.String, int, java.net.InetAddress, int)
	 */
	@Override
	public Socket createSocket(String host, int port, InetAddress localHost,
			int localPort) throws IOException, UnknownHostException {
		throw new AssertionError("method not allowed");
	}

}
