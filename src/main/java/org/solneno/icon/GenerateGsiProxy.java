/*
 * Asks for the private key's pass phrase in a modal option pane and generates a GSI proxy held in
 * memory. Both public get overloads funnel into ask, which runs the whole exchange through
 * Utils.invokeAndWait and returns its result. The loop asks again after each failed generation. It
 * ends only with a proxy, or with null when the user cancels.
 */
package org.solneno.icon;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import org.apache.log4j.Logger;
import org.solneno.core.sdk.security.gsi.GSIProxy;
import org.solneno.core.sdk.security.utils.ZeroableByteArrayOutputStream;

/**
 * The modal dialog asking the pass phrase of the user's private key, which generates a GSI proxy from the
 * X509_USER_KEY and X509_USER_CERT files. A wrong pass phrase is reported and asked again.
 */
public class GenerateGsiProxy {

	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs", Locale.getDefault());
	public static final Logger logger = Logger.getLogger(GenerateGsiProxy.class);

	public static ZeroableByteArrayOutputStream get(JFrame parent) {
		return ask(parent);
	}

	public static ZeroableByteArrayOutputStream get(JDialog parent) {
		return ask(parent);
	}

	/**
	 * @return the proxy (lifetime from preference {@link MainFrame#KEY_PROXY_CERT_LIFETIME}, 12 hours by default), or
	 *         null when the user cancelled
	 */
	private static ZeroableByteArrayOutputStream ask(final Window parent) {
		return Utils.invokeAndWait(new Callable<ZeroableByteArrayOutputStream>() {
			public ZeroableByteArrayOutputStream call() {
				JPasswordField passField = new JPasswordField(20);
				JPanel panel = new JPanel(new BorderLayout(0, 4));
				panel.add(new JLabel(BUNDLE.getString("Pass phrase of your private key:")), BorderLayout.PAGE_START);
				panel.add(passField, BorderLayout.CENTER);
				// Each round clears the field and builds a fresh pane and dialog around the same
				// panel, so the text of the previous attempt is never shown again.
				while(true) {
					passField.setText("");
					JOptionPane pane = new JOptionPane(panel, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
					JDialog dialog = pane.createDialog(parent, BUNDLE.getString("GENERATE GSI PROXY"));
					// Requesting focus whenever the dialog gains it puts the cursor in the pass
					// phrase field, so the user can type at once.
					dialog.addWindowFocusListener(new WindowAdapter() {
						public void windowGainedFocus(WindowEvent e) {
							passField.requestFocusInWindow();
						}
					});
					dialog.setVisible(true);
					dialog.dispose();
					// getValue holds the chosen option as an Integer, or null or
					// JOptionPane.UNINITIALIZED_VALUE when the window was closed. Anything other
					// than OK counts as cancel and returns null.
					if(!Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue()))
						return null;
					char[] password = passField.getPassword();
					ZeroableByteArrayOutputStream proxy = new ZeroableByteArrayOutputStream();
					try {
						// The key and certificate paths are read from the system properties
						// X509_USER_KEY and X509_USER_CERT. The lifetime comes from the same
						// preference the configuration dialog edits.
						GSIProxy.generateProxy(proxy, System.getProperty("X509_USER_KEY"), System.getProperty("X509_USER_CERT"),
								new String(password), MainFrame.prefs.getInt(MainFrame.KEY_PROXY_CERT_LIFETIME, 12));
						return proxy;
					} catch(IllegalArgumentException ex) {
						JOptionPane.showMessageDialog(parent, BUNDLE.getString("Bad password"), BUNDLE.getString("GENERATE GSI PROXY"),
								JOptionPane.ERROR_MESSAGE);
					} catch(Exception ex) {
						logger.error("GenerateGsiProxy.ask.1", ex);
						// Any other failure is logged and shown with the exception itself, and
						// then the prompt repeats in the same way.
						JOptionPane.showMessageDialog(parent, ex, BUNDLE.getString("Could not generate the GSI proxy"), JOptionPane.ERROR_MESSAGE);
					} finally {
						// Runs after success and after both failure paths, so the char copy of the
						// pass phrase is wiped before returning or asking again.
						Arrays.fill(password, '\0');
					}
				}
			}
		});
	}
}
