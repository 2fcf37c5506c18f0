package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.standin.Credentials;

/** The certificate import of a first start: ProgramFixture starts the program without the program's user directory (Main.USER_QCG_ICON_DIR). */
public class CertificateFromP12ToPemTest {

    @BeforeClass
    public static void start() throws Exception {
        ProgramFixture.start();
    }

    @Test
    public void firstStartWritesTheKeyAndCertificateAndGivesTheMainWindowAProxy() throws Exception {
        String key = new String(Files.readAllBytes(new File(System.getProperty("X509_USER_KEY")).toPath()), "US-ASCII");
        assertEquals(PosixFilePermissions.fromString("r--------"), Files.getPosixFilePermissions(new File(System.getProperty("X509_USER_KEY")).toPath()));
        assertTrue(key, key.startsWith("-----BEGIN RSA PRIVATE KEY-----") && key.contains("DEK-Info: DES-EDE3-CBC"));
        try (FileInputStream in = new FileInputStream(System.getProperty("X509_USER_CERT"))) {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
            assertTrue(Credentials.USER_DN.endsWith(cert.getSubjectX500Principal().getName().split(",")[0])); // CN=Test User
        }
        assertTrue(((QcgStubsKeeper) ProgramFixture.field(ProgramFixture.frame, "qcg")).hasAuthentication());
    }

    /** The message an import with this file and password shows (closed). */
    static Object importMessage(String file, String password) throws Exception {
        CertificateFromP12ToPem dialog = ProgramFixture.onEdt(() -> new CertificateFromP12ToPem((Frame) null, true));
        ProgramFixture.importP12(dialog, file, password);
        JOptionPane pane = ProgramFixture.pane();
        ProgramFixture.answer(pane, JOptionPane.OK_OPTION);
        assertFalse(dialog.isSuccess());
        return pane.getMessage();
    }

    @Test
    public void wrongPasswordAndCorruptFileEachGiveTheirMessage() throws Exception {
        File corrupt = new File(System.getProperty("user.home"), "corrupt.p12");
        Files.write(corrupt.toPath(), "not a keystore".getBytes("US-ASCII"));

        assertEquals(CertificateFromP12ToPem.BUNDLE.getString("Bad password"),
                importMessage(ProgramFixture.standIn.credentials.userP12.getPath(), "wrong"));
        assertEquals(CertificateFromP12ToPem.BUNDLE.getString("Corrupted certificate file"), importMessage(corrupt.getPath(), "secret"));
    }
}
