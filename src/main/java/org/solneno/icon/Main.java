package org.solneno.icon;

import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.solneno.core.sdk.security.gsi.GSIAuthentication;

/**
 * QcgIcon main class
 * 
 * 
 */
public class Main {

	/**
	 * logger
	 */
	public static final Logger logger = Logger.getLogger(Main.class);
	/**
	 * the location of specific for the user ICON configuration files
	 */
	public static final String USER_QCG_ICON_DIR = System.getProperty("user.home")
			+ File.separator + ".qcg-icon";
	/**
	 * the property key name where the path to the directory of certification is stored
	 */
	public static final String PROP_KEY__CERT_DIR = "CertDir";
	/**
	 * the default directory for certification (if not set in the properties)
	 */
	public static final String PROP_KEY__CERT_DIR_DEFAULT = "certs";
	/**
	 * the path to the logger settings file
	 */
	public static final String LOGGER_SETTING_FILEPATH = "logging.properties";

	/**
	 * Resolved once when the class loads and shared by every loopback connection; if it cannot be
	 * resolved the process exits with status 1 before main runs.
	 */
	public static final InetAddress LOCALHOST;

	static {
		InetAddress t = null;
		try {
			// A null host name makes InetAddress return the loopback address, so no name lookup is
			// needed.
			t = InetAddress.getByName(null);
		} catch (UnknownHostException ex) {
			logger.fatal("Cannot resolve localhost address", ex);
			System.exit(1);
		}
		// Assigned through t because the compiler does not know System.exit never returns;
		// assigning the final field inside the try would leave it not definitely assigned.
		LOCALHOST = t;
	}

	/**
	 * class that represents command line arguments.
	 */
	public static class Args {

		/**
		 * true only if any command line arguments were supplied.
		 */
		public boolean hasAnyArgs = false;
		/**
		 * main jsdl file.
		 */
		public String mainFile = null;
		/**
		 * should a user wait until a job submission goes to end
		 */
		public boolean isSynchronous = false;
		public boolean verboseWindow = false;
		/**
		 * if not null then where to put downloaded results
		 */
		public String resultsDir = null;
		/**
		 * if not null the where to put exit file.
		 */
		public String outputFileName = null;

		/**
		 * constructor that parsers command line arguments
		 * 
		 * @param args
		 *            command line arguments
		 * @throws IllegalArgumentException
		 *             is thrown in case of invalid command line arguments.
		 */
		Args(String[] args) throws IllegalArgumentException {
			// Switches may come in any order. -w and -o take the next token verbatim, the first
			// other token becomes mainFile, a second one is rejected, and a repeated switch is
			// rejected. For example, "-s -w out job.xml" gives isSynchronous true, resultsDir
			// "out" and mainFile "job.xml". An empty array leaves hasAnyArgs false.
			int pos = 0;
			while (pos != args.length) {
				hasAnyArgs = true;
				if (args[pos].equals("-s")) { //! wait until job submission will succeed
					if (isSynchronous) {
						throw new IllegalArgumentException("Doubled -s argument");
					}
					isSynchronous = true;
					pos++;
				} else if (args[pos].equals("-v")) { //! print output in separate window.
					if (verboseWindow) {
						throw new IllegalArgumentException("Doubled -v argument");
					}
					verboseWindow = true;
					pos++;
				} else if (args[pos].equals("-w")) { //! set result dir
					// The value must exist before args[pos + 1] is read, otherwise the index would
					// run past the array.
					if (pos + 1 == args.length) {
						throw new IllegalArgumentException("Missing -w argument");
					}
					if (resultsDir != null) {
						throw new IllegalArgumentException("Doubled -w switch");
					}
					resultsDir = args[pos + 1];
					pos += 2;
				} else if (args[pos].equals("-o")) {//! set dir for task exit code
					if (pos + 1 == args.length) {
						throw new IllegalArgumentException("Missing -o argument");
					}
					if (outputFileName != null) {
						throw new IllegalArgumentException("Doubled -o switch");
					}
					outputFileName = args[pos + 1];
					pos += 2;
				} else if (mainFile == null) {
					mainFile = args[pos];
					pos++;
				} else {
					throw new IllegalArgumentException("Additional arguments supplied: "
							+ args[pos]);
				}
			}
		}
	}

	/**
	 * error handler for {@link SwingUtilities#invokeLater(Runnable)}
	 */
	public static class EDTExceptionHandler {
		/**
		 * handles exceptions created during evaluation of AWT events.
		 * 
		 * @param t
		 *            uncaught exception.
		 */
		public void handle(Throwable t) {
			// Throwable is caught so that a failure while logging never escapes this handler back
			// into the event dispatch thread.
			try {
				Logger.getLogger(EDTExceptionHandler.class).error(
						"EDTExceptionHandler.1", t);
			} catch (Throwable e) {
				// ignore exception (even Error)
			}
		}
	}

	/**
	 * main method, the entry point of program ICON
	 * 
	 * @param args
	 *            command line arguments
	 */
	public static void main(String[] args) {
		Utils.setUpLookAndFeel();

		// Runs before the certificate check so that the directory exists and the X509_* properties
		// point at the PEM files the dialog produces.
		setUpEnviornment();

		GSIAuthentication auth = null;

		// auth stays null when both PEM files already exist. If the conversion dialog fails or is
		// cancelled, main returns without parsing any arguments.
		if (!new File(USER_QCG_ICON_DIR, "usercert.pem")
				.exists()
				|| !new File(USER_QCG_ICON_DIR,
						"userkey.pem").exists()) {
			// Procesuj certuifikat
			CertificateFromP12ToPem certDialog = new CertificateFromP12ToPem((Frame)null, true);
			certDialog.display();
			if (!certDialog.isSuccess())
				return;
			auth = certDialog.getAuth();
		}

		Args parsedArgs;
		try {
			parsedArgs = new Args(args);
		} catch (IllegalArgumentException ex) {
			JOptionPane.showMessageDialog(null,
					NewTask.BUNDLE.getString("Invalid arguments provided")
							+ ex.getLocalizedMessage(),
					NewTask.BUNDLE.getString("INVALID ARGUMENTS SUPPLIED"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Any argument at all, even a lone -v, selects submit mode instead of the main window.
		if (parsedArgs.hasAnyArgs) {
			startSubmit(parsedArgs, auth);
		} else {
			startMainWindow(auth);
		}
	}

	/**
	 * Sets process-wide state that later code reads. Paths for the key and certificate are
	 * absolute, while the default "certs" directory is relative to the working directory. Logging
	 * is configured last, from a file that is also relative to the working directory.
	 */
	public static void setUpEnviornment() {
		// file where to store user's certificate
		new File(USER_QCG_ICON_DIR).mkdirs();

		System.setProperty("X509_USER_KEY", new File(USER_QCG_ICON_DIR,
				"userkey.pem").getAbsolutePath());

		System.setProperty("X509_USER_CERT", new File(USER_QCG_ICON_DIR,
				"usercert.pem").getAbsolutePath());

		String certDir = MainFrame.externalSettings.getProperty(PROP_KEY__CERT_DIR,
				PROP_KEY__CERT_DIR_DEFAULT);
		System.setProperty("X509_CERT_DIR", new File(certDir).getAbsolutePath());

		// Java 17 no longer reads "sun.awt.exception.handler": the event dispatch thread hands what
		// it does not catch to its own uncaught-exception handler, set here on that thread.
		EventQueue.invokeLater(() -> Thread.currentThread().setUncaughtExceptionHandler(
				(thread, ex) -> new EDTExceptionHandler().handle(ex)));

		PropertyConfigurator.configure(LOGGER_SETTING_FILEPATH);
	}

	/**
	 * set up SDK configuration and open a new task window.
	 * 
	 * @param parsedArgs
	 *            command line arguments
	 */
	private static void startSubmit(Args parsedArgs, GSIAuthentication auth) {
		// Switches alone name no file; they get the message of a path that is no regular file.
		File file = (parsedArgs.mainFile == null) ? null : new File(parsedArgs.mainFile);
		if (file == null || !file.isFile()) {
			JOptionPane.showMessageDialog(null,
					NewTask.BUNDLE.getString("YOU NEED TO GIVE A REGULAR FILE AS THE ARGUMENT"),
					NewTask.BUNDLE.getString("INVALID ARGUMENTS SUPPLIED"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		// qcg stays null when the certificate files already existed, and NewTask receives null in
		// that case.
		QcgStubsKeeper qcg = null;
		if(auth != null) {
			qcg = new QcgStubsKeeper(null);
			qcg.setAuthentication(auth);
		}
		new NewTask(file, parsedArgs, qcg).display();
	}

	/**
	 * start the program ICON with GUI (see. {@link #main(String[])})
	 */
	private static void startMainWindow(GSIAuthentication auth) {
		// Only GUI mode checks for a running instance; submit mode always opens a NewTask.
		if (checkIfIsRunning()) {
			return;
		}

		MainFrame mainFrame = new MainFrame(auth);
		mainFrame.setVisible(true);
	}

	/**
	 * method checking if ICON is already running and if so then focus on its main
	 * window.
	 * 
	 * @return true if ICON is already running
	 */
	private static boolean checkIfIsRunning() {
		// With no stored port, -1 makes the Socket constructor throw IllegalArgumentException.
		// The generic catch turns that into false.
		int port = MainFrame.prefs.getInt(MainFrame.KEY_APP_PORT, -1);
		try (Socket socket = new Socket(LOCALHOST, port)) {
			// A running instance writes its header at once; anything else on the port is not waited for.
			socket.setSoTimeout(10000);
			// The ObjectInputStream constructor blocks until the peer has written its stream
			// header.
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			// The running instance must write this exact long first. Any other listener on the
			// port yields false, and a matching one receives CheckIfRunning.
			if (MainFrame.MAGIC_COOKIE == in.readLong()) {
				ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
				out.writeObject(MainFrame.CommandType.CheckIfRunning);
				out.close();
				in.close();
				socket.close();
				return true;
			}
			in.close();
			socket.close();
			return false;
		} catch (ConnectException ex) {
			// fail is valid
			return false;
		} catch (Exception ex) {
			logger.debug("checkIfIsRunning.1", ex);
			return false;

		}
	}

}
