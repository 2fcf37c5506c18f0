/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * The GSI listener: jglobus's own acceptor context with the host credential ends the GSI layer (the
 * client's proxy chain is checked against the CAs in X509_CERT_DIR), then the HTTP inside is relayed.
 */
package org.solneno.standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.globus.gsi.gssapi.GlobusGSSManagerImpl;
import org.globus.gsi.gssapi.auth.NoAuthorization;
import org.globus.gsi.gssapi.net.GssSocket;
import org.globus.gsi.gssapi.net.GssSocketFactory;
import org.ietf.jgss.GSSCredential;

public class GsiRelay extends Relay {

	protected final GSSCredential hostCredential;

	public GsiRelay(int port, X509Credential host, InetSocketAddress target) throws Exception {
		super(port, target);
		this.hostCredential = new GlobusGSSCredentialImpl(host, GSSCredential.ACCEPT_ONLY);
	}

	@Override
	protected Socket secure(Socket socket) throws Exception {
		GssSocket gss = (GssSocket) GssSocketFactory.getDefault().createSocket(socket, null, 0,
				new GlobusGSSManagerImpl().createContext(hostCredential));
		gss.setUseClientMode(false);
		// any client whose chain the CA vouches for is served
		gss.setAuthorization(NoAuthorization.getInstance());
		try {
			gss.startHandshake();
		} catch (IOException ex) {
			gss.close();
			throw ex;
		}
		return gss;
	}
}
