/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * This part makes the test certificates it needs: a CA (written where jglobus reads trusted CAs), a host
 * credential for localhost and a user certificate in user.p12 for the program's certificate import.
 */
package org.solneno.standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.globus.gsi.X509Credential;
import org.globus.gsi.util.CertificateIOUtil;

/**
 * Loads the stand-in's credentials from &lt;base&gt;/standin, making them on first use, and writes the CA to
 * &lt;base&gt;/certs as &lt;hash&gt;.0 with its &lt;hash&gt;.signing_policy.
 */
public class Credentials {

	public static final String CA_DN = "O=Grid,OU=Stand-in,CN=Stand-in CA";
	public static final String HOST_DN = "O=Grid,OU=Stand-in,CN=localhost";
	public static final String USER_DN = "O=Grid,OU=Stand-in,CN=Test User";

	protected static final long VALIDITY = 5L * 365 * 24 * 3600 * 1000;

	public final X509Credential ca;
	public final X509Credential host;
	public final File userP12;
	public final String userPassword;
	public final File certDir;

	public Credentials(File base) throws Exception {
		File dir = new File(base, "standin");
		dir.mkdirs();
		this.certDir = new File(base, "certs");
		this.ca = loadOrMake(new File(dir, "cacert.pem"), new File(dir, "cakey.pem"), CA_DN, null);
		this.host = loadOrMake(new File(dir, "hostcert.pem"), new File(dir, "hostkey.pem"), HOST_DN, ca);
		this.userP12 = new File(dir, "user.p12");
		File passwordFile = new File(dir, "user.p12.password");
		if (!userP12.exists() || !passwordFile.exists()) {
			String password = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36);
			KeyPair user = newKeyPair();
			X509Certificate cert = sign(USER_DN, user, ca);
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(null, null);
			ks.setKeyEntry("user", user.getPrivate(), password.toCharArray(),
					new X509Certificate[] { cert, ca.getCertificateChain()[0] });
			try (OutputStream os = new FileOutputStream(userP12)) {
				ks.store(os, password.toCharArray());
			}
			Files.write(passwordFile.toPath(), password.getBytes(StandardCharsets.UTF_8));
		}
		this.userPassword = new String(Files.readAllBytes(passwordFile.toPath()), StandardCharsets.UTF_8).trim();
		writeTrustedCA();
	}

	/**
	 * Writes the CA certificate and its signing policy in the form jglobus reads from X509_CERT_DIR.
	 */
	protected void writeTrustedCA() throws Exception {
		certDir.mkdirs();
		X509Certificate caCert = ca.getCertificateChain()[0];
		String hash = CertificateIOUtil.nameHash(caCert.getSubjectX500Principal());
		CertificateIOUtil.writeCertificate(caCert, new File(certDir, hash + ".0"));
		String policy = "access_id_CA X509 '" + globusDN(CA_DN) + "'\n"
				+ "pos_rights globus CA:sign\n"
				+ "cond_subjects globus '\"" + globusDN(CA_DN.substring(0, CA_DN.lastIndexOf(','))) + "/*\"'\n";
		Files.write(new File(certDir, hash + ".signing_policy").toPath(), policy.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * "O=Grid,OU=Stand-in,CN=x" becomes "/O=Grid/OU=Stand-in/CN=x".
	 */
	public static String globusDN(String dn) {
		return "/" + dn.replace(',', '/');
	}

	protected static X509Credential loadOrMake(File certFile, File keyFile, String dn, X509Credential issuer)
			throws Exception {
		if (certFile.exists() && keyFile.exists())
			return new X509Credential(certFile.getPath(), keyFile.getPath());
		KeyPair pair = newKeyPair();
		X509Credential cred = new X509Credential(pair.getPrivate(), new X509Certificate[] { sign(dn, pair, issuer) });
		cred.writeToFile(certFile, keyFile);
		return cred;
	}

	protected static KeyPair newKeyPair() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		return kpg.generateKeyPair();
	}

	/**
	 * Issues a certificate for dn; with no issuer it is a self-signed CA.
	 */
	protected static X509Certificate sign(String dn, KeyPair pair, X509Credential issuer) throws Exception {
		X500Name subject = new X500Name(dn);
		X500Name issuerName = (issuer == null) ? subject : new X500Name(CA_DN);
		PrivateKey signingKey = (issuer == null) ? pair.getPrivate() : issuer.getPrivateKey();
		long now = System.currentTimeMillis();
		X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuerName,
				BigInteger.valueOf(now).shiftLeft(8).add(BigInteger.valueOf(new SecureRandom().nextInt(256))),
				new Date(now - 3600 * 1000), new Date(now + VALIDITY), subject, pair.getPublic());
		builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(issuer == null));
		builder.addExtension(Extension.keyUsage, true, new KeyUsage(issuer == null
				? KeyUsage.keyCertSign | KeyUsage.cRLSign
				: KeyUsage.digitalSignature | KeyUsage.keyEncipherment | KeyUsage.dataEncipherment));
		return new JcaX509CertificateConverter().getCertificate(
				builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(signingKey)));
	}
}
