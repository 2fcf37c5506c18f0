package org.solneno.core.sdk.security.gsi;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * Class that hopefully provides smooth integration between
 * GSI authenticated SSL connection and JAX-WS engine. 
 */
public class GSIAuthentication extends AuthenticationModule {
	
	
	/**
	 * User context instance - it must wrap everything necessary for SSL
	 * that is user's proxy and DN of trusted entity.
	 */
	protected GSIUserContext userCtx;

    /**
     * Class constructor that uses default location for a proxy (obtained as
     * result of <i>grid-proxy-info -path</i> command) and accepts all certificates
     * obtained during server authentication.
     */
	public GSIAuthentication() throws IOException {
		this.userCtx = new GSIUserContext((InputStream)null, null);
	}

	/**
	 * Class constructor that uses default location for a proxy (obtained as
     * result of <i>grid-proxy-info -path</i> command) but checks whether
     * server certificate DN matches given one (null means any DN).
     *  
	 * @param trustedDN DN that must refer to the trusted server.
	 */
	public GSIAuthentication(String trustedDN) throws IOException {
		this.userCtx = new GSIUserContext((InputStream)null, trustedDN);
	}

	/**
	 * Class constructor that specifies location of a file with a proxy
	 * plus DN of a trusted server.
	 * 
	 * @param userProxyFile path to the file containing user's proxy
	 * @param trustedDN DN that must refer to the trusted server. 
	 */
	public GSIAuthentication(String userProxyFile, String trustedDN) throws IOException {
		this.userCtx = new GSIUserContext(userProxyFile, trustedDN);
	}

	/**
	 * Class constructor that specifies an InputStream with a user proxy
	 * plus DN of a trusted server.
	 * 
	 * @param userProxyStream InputStream containing user's proxy
	 * @param trustedDN DN that must refer to the trusted server.
	 */
	public GSIAuthentication(InputStream userProxyStream, String trustedDN) throws IOException {
		this.userCtx = new GSIUserContext(userProxyStream, trustedDN);
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.solneno.core.sdk.security.AuthenticationModule#getProtocolName()
	 */
	@Override
	public String getProtocolName() {
		return "https";
	}

	/*
	 * (non-Javadoc)
	 * @see org.solneno.core.sdk.security.AuthenticationModule#getSOAPHandler()
	 */
	@Override
	public SOAPHandler<SOAPMessageContext> getSOAPHandler() {
		return null; // GSSAPI does not require any special SOAP handler..
	}

	/*
	 * (non-Javadoc)
	 * @see org.solneno.core.sdk.security.AuthenticationModule#init(javax.xml.ws.BindingProvider)
	 */
	@SuppressWarnings("restriction")
	@Override
	public void init(BindingProvider bindingProvider) {
			bindingProvider.getRequestContext().put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", GSISocketFactory.getInstance());
			bindingProvider.getRequestContext().put("com.sun.xml.ws.transport.https.client.hostname.verifier", new HostnameVerifier() {
				public boolean verify(String hostname, SSLSession session)
			    {
			        return true;
			    }
			});

	}
	

	@Override
	protected void finalize() throws Throwable {
		try {
			this.userCtx.destroy();
		}
		finally {
			super.finalize();
		}
	}

}
