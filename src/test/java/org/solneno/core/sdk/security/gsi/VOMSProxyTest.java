package org.solneno.core.sdk.security.gsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.List;

import org.italiangrid.voms.VOMSAttribute;
import org.italiangrid.voms.VOMSValidators;
import org.italiangrid.voms.util.CertificateValidatorBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.StandInFixture;
import org.solneno.standin.Credentials;
import org.solneno.standin.StandIn;

import eu.emi.security.authn.x509.impl.PEMCredential;

/**
 * VOMSProxy against the stand-in's VOMS server, with the stand-in's test user as the caller.
 */
public class VOMSProxyTest {

	static File base;
	static Credentials credentials;
	static String url;
	static String userCert, userKey;

	@BeforeClass
	public static void start() throws Exception {
		base = Files.createTempDirectory("voms").toFile();
		StandIn standIn = StandInFixture.standIn();
		credentials = standIn.credentials;
		url = "https://localhost:" + standIn.voms.getPort();
		// the user's certificate and encrypted key, where voms-api-java looks for them
		userCert = System.getProperty("X509_USER_CERT");
		userKey = System.getProperty("X509_USER_KEY");
		System.setProperty("X509_USER_CERT", new File(StandInFixture.userPem(), "usercert.pem").getPath());
		System.setProperty("X509_USER_KEY", new File(StandInFixture.userPem(), "userkey.pem").getPath());
	}

	/**
	 * jglobus reads these before its own settings: the program's files again.
	 */
	@AfterClass
	public static void stop() {
		restore("X509_USER_CERT", userCert);
		restore("X509_USER_KEY", userKey);
	}

	static void restore(String property, String value) {
		if (value == null)
			System.clearProperty(property);
		else
			System.setProperty(property, value);
	}

	@Test
	public void proxyCarriesTheAttributeCertificateForTheUser() throws Exception {
		File proxy = new File(base, "proxy.pem");
		new VOMSProxy(StandIn.VO, Credentials.globusDN(Credentials.HOST_DN), url)
				.generateVOMSProxy(proxy.getPath(), credentials.userPassword, 1);

		X509Certificate[] chain = new PEMCredential(proxy.getPath(), (char[]) null).getCertificateChain();
		List<VOMSAttribute> attributes = VOMSValidators.newParser().parse(chain);
		assertEquals(1, attributes.size());
		assertEquals(StandIn.VO, attributes.get(0).getVO());
		assertEquals("/" + StandIn.VO + "/Role=NULL/Capability=NULL", attributes.get(0).getFQANs().get(0));
		// the holder is the user's certificate, named by its issuer and serial number
		assertEquals(chain[1].getIssuerX500Principal(), attributes.get(0).getHolder());
		assertEquals(chain[1].getSerialNumber(), attributes.get(0).getHolderSerialNumber());
	}

	@Test
	public void unknownVOIsReported() throws Exception {
		try {
			new VOMSProxy("othervo", Credentials.globusDN(Credentials.HOST_DN), url)
					.generateVOMSProxy(new File(base, "other.pem").getPath(), credentials.userPassword, 1);
			fail("a VO the server does not serve gave a proxy");
		} catch (VOMSProxy.VOMSException ex) {
			assertTrue(ex.getMessage(), ex.getMessage().contains("othervo"));
		}
	}
}
