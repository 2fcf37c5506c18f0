/*
 * A Swing dialog converts a PKCS#12 keystore into the PEM key and certificate files named by the
 * X509_USER_KEY and X509_USER_CERT system properties, then builds a GSI proxy credential from
 * those files. The user picks the file with Browse, which enables OK, and types the password; OK
 * loads the keystore, writes both files, and generates the credential. Callers open it with
 * display and afterwards read isSuccess and getAuth, which stay false and null unless OK got
 * through every step. The password array is wiped when OK finishes, whatever the outcome.
 */
package org.solneno.icon;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.crypto.BadPaddingException;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.log4j.Logger;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMWriter;
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder;
import org.solneno.core.sdk.security.gsi.GSIAuthentication;
import org.solneno.core.sdk.security.gsi.GSIProxy;
import org.solneno.core.sdk.security.utils.ZeroableByteArrayOutputStream;
import org.solneno.icon.plaform.PlatformProvider;

public class CertificateFromP12ToPem extends JDialog {

    static {
        // Registers BouncyCastle as a JCA provider when the class loads; adding it a second time
        // has no effect.
        Security.addProvider(new BouncyCastleProvider());
    }
    public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs", Locale.getDefault());
	public static Logger logger = Logger.getLogger(CertificateFromP12ToPem.class);
    
    /**
     * Set true only as the last step of a conversion that got through every step; Cancel and
     * closing the window leave it false.
     */
    private boolean success = false;
    /**
     * Stays null until generateGsiAuth has built a credential from the new PEM files.
     */
    private GSIAuthentication auth = null;

    /** Creates new form CertificateFromP12ToPem */
    public CertificateFromP12ToPem(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Both constructors build the same form and differ only in the type of owner window.
        setIconImage(Toolkit.getDefaultToolkit().createImage(PlatformProvider.getProvider().getIconFile()));
    }
    
    public CertificateFromP12ToPem(Dialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().createImage(PlatformProvider.getProvider().getIconFile()));
    }

    private void initComponents() {

        browseButton = new JButton();
        filenameInput = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        passInput = new JPasswordField();
        cancelButton = new JButton();
        okButton = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	ResourceBundle bundle = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs");
        setTitle(bundle.getString("CONVERT .P12 CERTIFICATE TO PEM"));

        browseButton.setText(bundle.getString("BROWSE"));
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                browseButtonActionPerformed(evt);
            }
        });

        // Not editable, so the path can only come from the file chooser, which also controls
        // whether OK is enabled.
        filenameInput.setEditable(false);

        jLabel1.setText(bundle.getString("KEYSTORE"));

        jLabel2.setText(bundle.getString("PASSWORD"));

        cancelButton.setText(bundle.getString("CANCEL"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        okButton.setText(bundle.getString("OK"));
        // Starts disabled because there is no keystore path to read until Browse has chosen an
        // existing file.
        okButton.setEnabled(false);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        // Labels and fields sit in two aligned rows, with OK and Cancel right-aligned beneath
        // them; the fields take up any extra width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1).addComponent(jLabel2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(filenameInput, GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(browseButton)).addComponent(passInput, GroupLayout.DEFAULT_SIZE, 301, Short.MAX_VALUE))).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(okButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cancelButton).addGap(12, 12, 12))).addContainerGap()));

        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(browseButton).addComponent(filenameInput, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel1)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel2).addComponent(passInput, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(okButton).addComponent(cancelButton)).addContainerGap()));

        pack();
    }

    private void browseButtonActionPerformed(ActionEvent evt) {
        JFileChooser chooser;
        // Reopening the chooser starts from the path already chosen, so a second browse begins
        // where the first ended.
        if (filenameInput.getText().isEmpty()){
            chooser = new JFileChooser();
        }
        else{
            chooser = new JFileChooser(filenameInput.getText());
        }
        chooser.setFileFilter(new FileNameExtensionFilter(BUNDLE.getString("PKCS12 CERTIFICATE (*.P12)"), "p12"));
        if (JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(this)) {
            String filePath;
            try {
                // Stores the canonical absolute path; if resolving it fails, the error is logged
                // and the field and OK state stay as they were.
                filePath = chooser.getSelectedFile().getAbsoluteFile().getCanonicalPath();
            } catch (IOException ex) {
                logger.error("CertificateFromP12ToPem.browseButtonActionPerformed.1", ex);
                return;
            }
            filenameInput.setText(filePath);
            // The chooser can return a name typed for a file that does not exist, so OK is enabled
            // only when it does.
            okButton.setEnabled(chooser.getSelectedFile().exists());
        }
    }

    private void okButtonActionPerformed(ActionEvent evt) {
        char[] password = passInput.getPassword();
	try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            // Closed in the finally block below, so a bad password or bad format still releases
            // the file.
            FileInputStream keystoreStream = new FileInputStream(filenameInput.getText());
            try {
                ks.load(keystoreStream, password);
            } finally {
                keystoreStream.close();
            }
            // Only the first alias is converted; an empty keystore makes nextElement throw, which
            // ends up in the corrupted-file branch.
            String alias = ks.aliases().nextElement();
            // The private key is read with the same password as the store, so a keystore whose key
            // has its own password fails here.
            Key key = ks.getKey(alias, password);
            Certificate cert = ks.getCertificate(alias);

		// If X509_USER_KEY is not set, building the File throws NullPointerException and the user
		// sees the corrupted-file message; mkdir creates only the last directory level.
		File globusDir = new File(System.getProperty("X509_USER_KEY")).getParentFile();
		globusDir.mkdir();
				
		
		File certDir = new File(System.getProperty("X509_USER_CERT")).getParentFile();
		// The certificate directory is created only when it differs from the key directory; the
		// same check comes back when hiding them.
		if (!globusDir.getAbsolutePath().equals(certDir.getAbsolutePath())) {
			certDir.mkdir();
		}

                // Private key, encrypted with the keystore password
                File keyFile = new File(System.getProperty("X509_USER_KEY"));
                // An earlier attempt may have left the file read-only.
                keyFile.setWritable(true, true);
                FileWriter keyWriter = new FileWriter(keyFile);
                PEMWriter pemKeyWriter = new PEMWriter(keyWriter);
                // The key is written in PEM form, encrypted with triple-DES CBC under the keystore
                // password and a fresh random IV, so the same password unlocks the PEM key later.
                pemKeyWriter.writeObject(key, new JcePEMEncryptorBuilder("DES-EDE3-CBC").setSecureRandom(new SecureRandom()).build(password));
                pemKeyWriter.close();
                keyWriter.close();
                // The key file is narrowed to its owner once its contents are written.
                Utils.trySetOwnerOnlyChmod(keyFile, true);

                // Certificate
                File certFile = new File(System.getProperty("X509_USER_CERT"));
                certFile.setWritable(true, true);
                FileWriter certWriter = new FileWriter(certFile);
                PEMWriter pemCertWriter = new PEMWriter(certWriter);
                // The certificate is written as plain PEM without encryption.
                pemCertWriter.writeObject(cert);
                pemCertWriter.close();
                certWriter.close();
                Utils.trySetOwnerOnlyChmod(certFile, true);

			// Directories are hidden only after both files are written inside them.
			Utils.tryHideFile(globusDir.getAbsolutePath());
			if (!globusDir.getAbsolutePath().equals(certDir.getAbsolutePath())) {
				Utils.tryHideFile(certDir.getAbsolutePath());
			}

			// Must follow the file writes, because the proxy is built from the key and certificate
			// files just created under the same system properties.
			generateGsiAuth(password);

			logger.info("CertificateFromP12ToPem.okButtonActionPerformed.2 Successfully converted cert");
            success = true;
        } catch (Exception ex) {
            // Only a cause of ArithmeticException, BadPaddingException or UnrecoverableKeyException
            // counts as a wrong password, and it is not logged. Every other failure, including write errors, is
            // logged and shown as a corrupted file.
            if (ex.getCause()!= null &&
                    (
                    ex.getCause() instanceof ArithmeticException ||
                    ex.getCause() instanceof BadPaddingException ||
                    ex.getCause() instanceof UnrecoverableKeyException) ) {
                JOptionPane.showMessageDialog(this, BUNDLE.getString("Bad password"), BUNDLE.getString("COULD NOT CONVERT THE CERTIFICATE!"), JOptionPane.ERROR_MESSAGE);
            } else {
                logger.error("CertificateFromP12ToPem.okButtonActionPerformed.1", ex);
                JOptionPane.showMessageDialog(this, BUNDLE.getString("Corrupted certificate file"), BUNDLE.getString("COULD NOT CONVERT THE CERTIFICATE!"), JOptionPane.ERROR_MESSAGE);
            }
            // Returning here leaves the dialog open so the user can fix the password or pick
            // another file.
            return;
        } finally{
            // Runs on both the success and failure paths, so the copy of the password taken from
            // the field is zeroed either way.
            Arrays.fill( password, '\0' );
        }

        // Closing is queued on the event thread, after success has been set, so a caller waiting
        // on a modal dialog reads the final state.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                setVisible(false);
                dispose();
            }
        });
    }

    /**
     * Closes without touching success or auth, so callers see false and null.
     */
    private void cancelButtonActionPerformed(ActionEvent evt) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                setVisible(false);
                dispose();
            }
        });
    }

    public boolean isSuccess() {
        return success;
    }
    
    public GSIAuthentication getAuth() {
        return auth;
    }
    
    /**
     * Runs on the event thread and waits for it; for a modal dialog setVisible blocks until it
     * closes, so display returns after the user is done. Calling display from the event thread
     * makes invokeAndWait throw, and that Throwable is only logged.
     */
    public void display() {
        try {
            EventQueue.invokeAndWait(new Runnable() {

                public void run() {
                    Utils.centerWindow(CertificateFromP12ToPem.this);
                    // Queued before setVisible, so it runs once the dialog is showing and raises
                    // it above other windows.
                    EventQueue.invokeLater(new Runnable() {

                        public void run() {
                            toFront();
                            repaint();
                        }
                    });
                    setVisible(true);
                }
            });
        } catch (Throwable t) {
            logger.error("CertificateFromP12ToPem.display.1", t);
        }
    }

    /**
     * Generates a proxy certificate from the PEM files into memory, parses it into the credential
     * kept in auth, then zeroes both the stream's buffer and the byte copy taken from it.
     */
    private void generateGsiAuth(char[] password) throws Exception {
        ZeroableByteArrayOutputStream gsiProxy = new ZeroableByteArrayOutputStream();
        String key = System.getProperty("X509_USER_KEY");
        String cert = System.getProperty("X509_USER_CERT");
        // The proxy lifetime comes from the user preference and is 12 hours when none has been
        // saved.
        int certLifetimeInHours = MainFrame.prefs.getInt(MainFrame.KEY_PROXY_CERT_LIFETIME, 12);
        GSIProxy.generateProxy(gsiProxy, key,
                cert, new String(password), certLifetimeInHours);
        byte[] gsiProxyBA = gsiProxy.toByteArray();
        ByteArrayInputStream is = new ByteArrayInputStream(gsiProxyBA);
        auth = new GSIAuthentication(is, null);
        is.close();

        gsiProxy.zeroizeMemory();
        // toByteArray returned a separate copy, so it is cleared byte by byte as well as zeroing
        // the stream.
        for (int i = 0; i < gsiProxyBA.length; i++) {
            gsiProxyBA[i] = 0;
        }
    }

    /** The ways of importing user credentials offered by {@link CredentialLoadChooserDialog}. */
    public static enum CREDENTIAL_DIALOG_TYPE { UNKNOWN, KEYFS, P12 }

    private JButton browseButton;
    private JButton cancelButton;
    private JTextField filenameInput;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JButton okButton;
    private JPasswordField passInput;
}
