package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.solneno.core.sdk.security.gsi.GSIProxy;

/** Drives the import dialog as a user would: needs a display (e.g. Xvfb). */
public class CertificateFromP12ToPemTest {

    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    private static File p12;

    /** A PKCS#12 file with a key and certificate under "secret1", made by the JDK's keytool. */
    @BeforeClass
    public static void makeP12() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        p12 = new File(dir.getRoot(), "user.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "user",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "O=Grid,CN=Jan Kowalski", "-validity", "30", "-storetype", "PKCS12",
                "-keystore", p12.getPath(), "-storepass", "secret1", "-keypass", "secret1").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        System.setProperty("X509_USER_KEY", dir.getRoot() + "/pem/userkey.pem");
        System.setProperty("X509_USER_CERT", dir.getRoot() + "/pem/usercert.pem");
    }

    private static void set(CertificateFromP12ToPem dialog, String field, String text) throws Exception {
        Field f = CertificateFromP12ToPem.class.getDeclaredField(field);
        f.setAccessible(true);
        ((JTextField) f.get(dialog)).setText(text);
    }

    /** Presses OK; returns the message a dialog then shows (closing it), or null when none comes. */
    private static String pressOk(CertificateFromP12ToPem dialog, String file, String password) throws Exception {
        set(dialog, "filenameInput", file);
        set(dialog, "passInput", password);
        Field ok = CertificateFromP12ToPem.class.getDeclaredField("okButton");
        ok.setAccessible(true);
        final JButton button = (JButton) ok.get(dialog);
        button.setEnabled(true); // as choosing the file does
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        final String[] message = new String[1];
        for (int i = 0; i < 300 && message[0] == null && !dialog.isSuccess(); i++) {
            Thread.sleep(100);
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    for (Window w : Window.getWindows())
                        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                            message[0] = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage().toString();
                            w.dispose();
                        }
                }
            });
        }
        return message[0];
    }

    @Test
    public void importWritesAKeyAndCertificateThatMakeAProxy() throws Exception {
        CertificateFromP12ToPem dialog = new CertificateFromP12ToPem((Frame) null, true);

        assertEquals(null, pressOk(dialog, p12.getPath(), "secret1"));

        assertTrue(dialog.isSuccess());
        assertNotNull(dialog.getAuth());
        String key = new String(Files.readAllBytes(new File(System.getProperty("X509_USER_KEY")).toPath()), "US-ASCII");
        assertTrue(key, key.startsWith("-----BEGIN RSA PRIVATE KEY-----") && key.contains("DEK-Info: DES-EDE3-CBC"));
        ByteArrayOutputStream proxy = new ByteArrayOutputStream();
        GSIProxy.generateProxy(proxy, System.getProperty("X509_USER_KEY"), System.getProperty("X509_USER_CERT"), "secret1", 1);
        assertTrue(proxy.size() > 0);
    }

    @Test
    public void wrongPasswordAndCorruptFileEachGiveTheirMessage() throws Exception {
        CertificateFromP12ToPem dialog = new CertificateFromP12ToPem((Frame) null, true);
        File corrupt = dir.newFile("corrupt.p12");
        try (FileOutputStream out = new FileOutputStream(corrupt)) {
            out.write("not a keystore".getBytes("US-ASCII"));
        }

        assertEquals(CertificateFromP12ToPem.BUNDLE.getString("Bad password"), pressOk(dialog, p12.getPath(), "wrong"));
        assertEquals(CertificateFromP12ToPem.BUNDLE.getString("Corrupted certificate file"), pressOk(dialog, corrupt.getPath(), "secret1"));
        assertFalse(dialog.isSuccess());
    }
}
