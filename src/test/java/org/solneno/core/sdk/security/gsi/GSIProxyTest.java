package org.solneno.core.sdk.security.gsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.globus.gsi.OpenSSLKey;
import org.globus.gsi.bc.BouncyCastleOpenSSLKey;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GSIProxyTest {

    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    private static String keyFile;
    private static String certFile;

    /** A CA, and a user certificate it issues with a key encrypted under "secret". */
    @BeforeClass
    public static void makeUser() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair ca = gen.generateKeyPair();
        KeyPair user = gen.generateKeyPair();
        X500Name caName = new X500Name("O=Grid,CN=Test CA");
        byte[] userCert = sign(caName, new X500Name("O=Grid,OU=Test,CN=Jan Kowalski"), user.getPublic(), ca.getPrivate());

        File cert = dir.newFile("usercert.pem");
        try (FileOutputStream out = new FileOutputStream(cert)) {
            out.write(("-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(userCert)
                    + "\n-----END CERTIFICATE-----\n").getBytes("US-ASCII"));
        }
        OpenSSLKey key = new BouncyCastleOpenSSLKey(user.getPrivate());
        key.encrypt("secret");
        keyFile = dir.getRoot() + "/userkey.pem";
        key.writeTo(keyFile);
        certFile = cert.getPath();
    }

    private static byte[] sign(X500Name issuer, X500Name subject, PublicKey key, PrivateKey issuerKey)
            throws Exception {
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer, BigInteger.valueOf(now),
                new Date(now - 3600000L), new Date(now + 86400000L * 365), subject, key);
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        return builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey)).getEncoded();
    }

    @Test
    public void proxyFromEncryptedKeyCarriesUserAndLifetime() throws Exception {
        ByteArrayOutputStream proxy = new ByteArrayOutputStream();
        GSIProxy.generateProxy(proxy, keyFile, certFile, "secret", 2);

        GSIUserContext ctx = new GSIUserContext(new ByteArrayInputStream(proxy.toByteArray()), null);
        assertEquals("/O=Grid/OU=Test/CN=Jan Kowalski", ctx.getUserDN());
        assertTrue("lifetime " + ctx.getProxyLifetime(),
                ctx.getProxyLifetime() <= 2 * 3600 && ctx.getProxyLifetime() > 2 * 3600 - 600);
        ctx.destroy();
    }

    @Test
    public void wrongPassphraseIsReported() throws Exception {
        try {
            GSIProxy.generateProxy(new ByteArrayOutputStream(), keyFile, certFile, "not the secret", 2);
            fail("proxy made with a wrong pass phrase");
        } catch (IllegalArgumentException ex) {
            assertEquals("Wrong password", ex.getMessage());
        }
    }
}
