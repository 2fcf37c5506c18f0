package org.solneno.core.sdk.security.ssl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.net.InetAddress;

import javax.xml.ws.WebServiceException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.QCGSocks;
import org.solneno.comp.sdk.StandInFixture;
import org.solneno.standin.Credentials;
import org.solneno.standin.StandIn;

/**
 * SSLAuthentication against the stand-in's plain TLS listener, trusting the CA directory it writes.
 */
public class SSLAuthenticationTest {

	static StandIn standIn;

	@BeforeClass
	public static void start() throws Exception {
		standIn = StandInFixture.standIn();
	}

	/**
	 * Calls the listener by address: the JDK asks the module's verifier only when the host name is not
	 * the one in the certificate (localhost).
	 */
	protected String token(String trustedDN) throws Exception {
		SSLAuthentication ssl = new SSLAuthentication(null, standIn.credentials.certDir.getPath(), trustedDN);
		return new QCGSocks(InetAddress.getLoopbackAddress().getHostAddress(), standIn.getTlsPort(), ssl).getToken();
	}

	@Test
	public void serverWithTheTrustedDNIsAccepted() throws Exception {
		assertNotNull(token(Credentials.globusDN(Credentials.HOST_DN)));
	}

	@Test
	public void serverWithAnotherDNIsRefused() throws Exception {
		try {
			token("/O=Grid/OU=Stand-in/CN=other.host");
			fail("a server whose DN is not the trusted one was accepted");
		} catch (WebServiceException expected) {
		}
	}
}
