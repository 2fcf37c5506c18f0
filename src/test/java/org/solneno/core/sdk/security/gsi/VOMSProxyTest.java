package org.solneno.core.sdk.security.gsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.openssl.PEMWriter;
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder;
import org.italiangrid.voms.VOMSAttribute;
import org.italiangrid.voms.VOMSValidators;
import org.italiangrid.voms.util.CertificateValidatorBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.standin.Credentials;
import org.solneno.standin.StandIn;

import eu.emi.security.authn.x509.impl.PEMCredential;

/**
 * VOMSProxy against the stand-in's VOMS server, with the stand-in's test user as the caller.
 */
public class VOMSProxyTest {

	static File base;
	static StandIn standIn;
	static Credentials credentials;
	static String url;

	@BeforeClass
	public static void start() throws Exception {
		base = Files.createTempDirectory("voms").toFile();
		standIn = new StandIn(base, 0, new File(base, "root"), Collections.<String>emptyList());
		credentials = standIn.credentials;
		url = "https://localhost:" + standIn.voms.getPort();
		// the user's certificate and encrypted key, where voms-api-java looks for them
		KeyStore p12 = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(credentials.userP12)) {
			p12.load(in, credentials.userPassword.toCharArray());
		}
		File cert = new File(base, "usercert.pem");
		File key = new File(base, "userkey.pem");
		try (PEMWriter writer = new PEMWriter(new FileWriter(cert))) {
			writer.writeObject(p12.getCertificate("user"));
		}
		try (PEMWriter writer = new PEMWriter(new FileWriter(key))) {
			writer.writeObject((PrivateKey) p12.getKey("user", credentials.userPassword.toCharArray()),
					new JcePEMEncryptorBuilder("DES-EDE3-CBC").setSecureRandom(new SecureRandom())
							.build(credentials.userPassword.toCharArray()));
		}
		// like userkey.pem, readable by its owner only
		key.setReadable(false, false);
		key.setReadable(true, true);
		System.setProperty("X509_USER_CERT", cert.getPath());
		System.setProperty("X509_USER_KEY", key.getPath());
	}

	@AfterClass
	public static void stop() throws Exception {
		standIn.stop();
		// jglobus reads these before its own settings: later tests name their own files
		System.clearProperty("X509_USER_CERT");
		System.clearProperty("X509_USER_KEY");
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
