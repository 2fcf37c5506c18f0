package org.solneno.comp.sdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.globus.gsi.OpenSSLKey;
import org.globus.gsi.bc.BouncyCastleOpenSSLKey;
import org.globus.gsi.util.CertificateIOUtil;
import org.solneno.core.sdk.security.gsi.GSIAuthentication;
import org.solneno.core.sdk.security.gsi.GSIProxy;
import org.solneno.icon.ResourceList;
import org.solneno.standin.Credentials;
import org.solneno.standin.StandIn;

/**
 * The stand-in service, once per test JVM and shared by the SDK and program tests: on the port of the shipped
 * urls.properties, offering its applications, with its credentials in the working directory (certs/, standin/), so that
 * X509_CERT_DIR stays the program's, and its services' files in a new directory, so that no earlier run's remain;
 * standin/users.properties holds the user WSSEAuthenticationTest signs in as.
 */
public class StandInFixture {

	static StandIn standIn;
	static File userPem;

	public static synchronized StandIn standIn() throws Exception {
		if (standIn == null) {
			File users = new File("standin/users.properties");
			users.getParentFile().mkdirs();
			if (!users.exists() || !Files.readAllLines(users.toPath()).contains("alice=secret"))
				Files.write(users.toPath(), ((users.exists() ? "\n" : "") + "alice=secret\n").getBytes(),
						StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			ResourceList resources = new ResourceList();
			standIn = new StandIn(new File("."), resources.getResources().get(0).getPort(),
					Files.createTempDirectory("root").toFile(), resources.getAppsApplicationNames());
		}
		return standIn;
	}

	/**
	 * A directory holding the stand-in's user.p12 as the program writes it: usercert.pem, and userkey.pem encrypted
	 * under the user's password and readable by its owner only.
	 */
	public static synchronized File userPem() throws Exception {
		if (userPem == null) {
			Credentials credentials = standIn().credentials;
			char[] password = credentials.userPassword.toCharArray();
			KeyStore p12 = KeyStore.getInstance("PKCS12");
			try (FileInputStream in = new FileInputStream(credentials.userP12)) {
				p12.load(in, password);
			}
			File dir = Files.createTempDirectory("user").toFile();
			CertificateIOUtil.writeCertificate((X509Certificate) p12.getCertificate("user"), new File(dir, "usercert.pem"));
			OpenSSLKey key = new BouncyCastleOpenSSLKey((PrivateKey) p12.getKey("user", password));
			key.encrypt(credentials.userPassword);
			File keyFile = new File(dir, "userkey.pem");
			key.writeTo(keyFile.getPath());
			keyFile.setReadable(false, false);
			keyFile.setReadable(true, true);
			userPem = dir;
		}
		return userPem;
	}

	/**
	 * A proxy of the stand-in's user, made as the program makes it from the PEM files.
	 */
	public static GSIAuthentication gsi() throws Exception {
		ByteArrayOutputStream proxy = new ByteArrayOutputStream();
		GSIProxy.generateProxy(proxy, userPem() + "/userkey.pem", userPem() + "/usercert.pem",
				standIn().credentials.userPassword, 1);
		return new GSIAuthentication(new ByteArrayInputStream(proxy.toByteArray()), null);
	}
}
