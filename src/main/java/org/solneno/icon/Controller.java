/*
 * Coordinates domain selection, credential setup and the check of which applications each
 * configured resource offers, all through one instance created when the class loads. setUpDomain
 * reads the stored domain from user preferences and then either prompts for a new one or reuses
 * it. Both paths fetch the domain's urls.properties into the user's .qcg-icon directory, refresh
 * the resource list through the ResourcesManager and then make sure certificate files exist via
 * setUpAuth. updateAvailableApplications queries each resource's factory inside a progress dialog
 * and collects one attributes document per resource. setProperAvailableApplications then maps
 * application names to resource names and saves that cache. The domain field is shared state, and
 * setUpNewDomain restores its old value if any step fails.
 */
package org.solneno.icon;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.solneno.comp.sdk.QCGFactory;
import org.solneno.comp.stubs.bes.factory.FactoryResourceAttributesDocumentType;
import org.solneno.comp.stubs.factory.ApplicationsType;
import org.solneno.icon.exceptions.OperationCancelledException;
import org.solneno.icon.exceptions.OperationFailedException;

public class Controller {

    private static final Logger logger = Logger.getLogger(Controller.class);
    /**
     * Built when the class loads, and the constructor reads MainFrame.externalSettings at that
     * moment.
     */
    private static final Controller instance = new Controller();

    public final static ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_General",
	    Locale.getDefault());

    private final QcgStubsKeeper qcg;
    private String domain;
    private ResourcesManager resManager;

    /**
     * Per-user directory for usercert.pem, userkey.pem and urls.properties, derived from the
     * user.home system property.
     */
    private static final String USER_QCG_ICON_DIR = System.getProperty("user.home") + File.separator + ".qcg-icon";
    private static final String URLS_LOCATION_POSTFIX = "/urls.properties";
    public static final String URLS_FILE = USER_QCG_ICON_DIR + "/urls.properties";

    public final static String PROP_KEY__RESOURCES_CONFIGURATION_URL = "ResourcesConfigurationURL";
    public final static String PROP_KEY__RESOURCES_CONFIGURATION_URL_DEFAULT = "https://config.example/qcg-icon/";
    /**
     * Static, yet assigned by the private constructor. "domains" and "/<domain>/urls.properties"
     * are appended to this base.
     */
    private static String resourcesConfigURL;

    public final static String PROP_KEY__DOMAIN = "Domain";
    private static Image iconImage;

    private Controller() {
	resourcesConfigURL = MainFrame.externalSettings.getProperty(PROP_KEY__RESOURCES_CONFIGURATION_URL,
		PROP_KEY__RESOURCES_CONFIGURATION_URL_DEFAULT);

	qcg = new QcgStubsKeeper(null);
	resManager = new ResourcesManager();
    }

    public static Controller getInstance() {
	return instance;
    }

    public QcgStubsKeeper getQCGStubsKeeper() {
	return qcg;
    }

    public ResourcesManager getResourcesManager() {
	return resManager;
    }

    /**
     * 
     * @param loadNewCredentials
     *            - whether the user shall be prompted for new certificate
     *            files
     * @param forceProxyRegeneration
     *            recreate the proxy even if it is still valid
     */
    public void setUpAuth(boolean loadNewCredentials, boolean forceProxyRegeneration)
	    throws OperationFailedException, OperationCancelledException, IOException, JAXBException {

	logger.debug("Controller.setUpAuth.1");

	// An existing PEM pair is reused without any dialog unless new credentials are requested. If
	// either file is missing, the import dialog opens even when loadNewCredentials is false.
	if (!loadNewCredentials
		&& new File(USER_QCG_ICON_DIR, "usercert.pem").exists()
		&& new File(USER_QCG_ICON_DIR, "userkey.pem").exists()) {

	    if (forceProxyRegeneration) {
		Controller.getInstance().getQCGStubsKeeper().regenerateGsiProxy();
	    }

	    return;
	}

	// A modal import dialog with no parent frame. If the import does not succeed,
	// OperationCancelledException is thrown and the keeper is not given new authentication.
	CertificateFromP12ToPem certDialog = new CertificateFromP12ToPem((Frame) null, true);
	certDialog.display();
	if (!certDialog.isSuccess()) {
	    throw new OperationCancelledException("LoadNewCredentials cancelled");
	}
	qcg.setAuthentication(certDialog.getAuth());
    }

    /**
     * Prompts for the new domain. If a different domain was chosen it
     * retrieves urls.properties for it, updates the list of known domain
     * resources and sets up the credentials (asking whether to load new ones
     * if a domain was set before). Then it updates currently available
     * applications and stores the domain in user preferences.
     * 
     * @param parent
     * @throws Exception
     *             when something goes wrong
     */
    public void setUpNewDomain(Window parent)
	    throws OperationCancelledException, Exception {

	logger.debug("Controller.setUpNewDomain.1");
	Preferences prefs = Preferences.userNodeForPackage(Controller.class);

	DomainDialog domainDialog = new DomainDialog(parent, true);
	domainDialog.display();

	if (domainDialog.isCancelled()) {
	    throw new OperationCancelledException("SetUpNewDomain cancelled");
	}

	String oldDomain = domain;
	String newDomain = domainDialog.getDomain();

	// A null result, or the same domain as before, leaves everything as it was, preferences
	// included. For example, if the old domain is "a" and the dialog returns "a", the method
	// returns at once.
	if (newDomain == null || (newDomain != null && newDomain.equals(oldDomain))) {
	    logger.debug("Controller.setUpNewDomain.2 New domain not set");
	    return;
	}

	try {
	    // inside the try, so a failure here also takes the old domain back
	    domain = newDomain;
	    // Unlike setUpStoredDomain, a failed download here aborts the switch and the old domain is
	    // restored.
	    updateUrlsPropertiesInternal();
	    resManager.updateResources();

	    // Every branch forces proxy regeneration. Only the very first domain skips the question;
	    // after that, only a reply stored as 1 opens the certificate dialog.
	    if (oldDomain == null) {
		logger.debug("Controller.setUpNewDomain.3 oldDomain not set");
		setUpAuth(false, true);
	    } else {
		int returnValue[] = new int[1];
		Utils.showConfirmDialogTS(null, BUNDLE
			.getString("NEW DOMAIN MAY REQUIRE ANOTHER CERTIFICATE. DO YOU WANT TO LOAD A NEW CERTIFICATE?"),
			returnValue);
		if (returnValue[0] == 1) {
		    setUpAuth(true, true);
		} else {
		    setUpAuth(false, true);
		}
	    }

	    // With a parent window the check starts with no callback, and the parent is later cast to
	    // JFrame, so it must be one. Without a parent, the synchronous variant is used.
	    if (parent != null) {
		updateAvailableApplications(parent, null);
	    } else {
		updateAvailableApplicationsSynch(null);
	    }

	} catch (Exception ex) {
	    logger.error("Controller.setUpNewDomain.4", ex);
	    // Restores the old domain so getDomain keeps reporting it after a failed switch; the
	    // exception still reaches the caller.
	    domain = oldDomain;
	    throw ex;
	}

	// Reached only on success. A sync failure is logged but does not undo the switch.
	prefs.put(PROP_KEY__DOMAIN, domain);
	try {
	    prefs.sync();
	} catch (BackingStoreException ex) {
	    logger.error("Controller.setUpNewDomain.5", ex);
	}
    }

    /**
     * assumes that domain is properly set up. Tries to update urls.properties;
     * if that fails it is not a major problem. Then updates the resource list
     * and sets up the credentials.
     * 
     * @throws Exception
     */
    private void setUpStoredDomain()
	    throws Exception {

	logger.debug("Controller.setUpStoredDomain.1");
	try {
	    // A failed download is only logged here, so the previously saved urls.properties stays in
	    // use. Resource or auth errors still propagate. Passing false, false means no proxy
	    // regeneration when the PEM files already exist.
	    tryUpdateUrlsPropertiesInternal();
	    resManager.updateResources();
	    setUpAuth(false, false);
	} catch (Exception ex) {
	    logger.error("Controller.setUpStoredDomain.2 Unable to setup domain", ex);
	    throw ex;
	}
    }

    /**
     * acts like setUpNewDomain or setUpStoredDomain depending upon whether domain
     * is already set in user preferences
     * 
     * @param parent
     * @throws Exception
     **/
    public void setUpDomain(Window parent)
	    throws OperationCancelledException, Exception {

	logger.debug("Controller.setUpDomain.1");
	Preferences prefs = Preferences.userNodeForPackage(Controller.class);
	// A missing preference leaves domain null, so setUpNewDomain sees oldDomain as null and takes
	// its first-domain path.
	domain = null;
	domain = prefs.get(PROP_KEY__DOMAIN, null);

	if (domain == null) {
	    setUpNewDomain(parent);
	} else {
	    setUpStoredDomain();
	}
    }

    public String getDomain() {
	return domain;
    }

    public static String getUserIconDir() {
	return USER_QCG_ICON_DIR;
    }

    public List getAvailableDomainsFromServer() {

	logger.debug("Controller.getAvailableDomainsFromServer.1");
	try {
	    List domains = new ArrayList();

	    // Each line of the response, empty ones included, becomes one domain. On any I/O failure,
	    // including a malformed URL, an error dialog is shown and null is returned rather than an
	    // empty list.
	    URL domainsURL = new URL(resourcesConfigURL + "domains");
	    try (BufferedReader in = new BufferedReader(new InputStreamReader(domainsURL.openStream()))) {
		String inputLine;
		while ((inputLine = in.readLine()) != null) {
		    domains.add(inputLine);
		}
	    }
	    return domains;

	} catch (IOException e) {
	    logger.error("Controller.getAvailableDomainsFromServer.2 Unable to get domains", e);
	    ErrorDialog.showError(null, BUNDLE.getString("DOMAINS COULD NOT BE FETCHED FROM SERVER!"),
		    BUNDLE.getString("DOMAINS COULD NOT BE FETCHED FROM SERVER!"), e);
	    return null;
	}
    }

    /**
     * Synchronized on the instance together with updateEverythingSynch and updateUrlsProperties,
     * so these updates never interleave. Unlike setUpStoredDomain, a failed download propagates
     * here.
     */
    public synchronized void updateEverything(Window parrentWincow, ActionListener callback)
	    throws Exception {

	logger.debug("Controller.updateEverything.1");
	try {
	    updateUrlsProperties();
	    resManager.updateResources();

	    updateAvailableApplications(parrentWincow, callback);

	} catch (Exception ex) {
	    logger.error("Controller.updateEverything.2 Unable to update QCG-Icon internal structures with recent data", ex);
	    throw ex;
	}
    }

    public synchronized void updateEverythingSynch(Window parrentWindow)
	    throws Exception {

	logger.debug("Controller.updateEverythingSynch.1");

	try {
	    updateUrlsProperties();
	    resManager.updateResources();
	    updateAvailableApplicationsSynch(parrentWindow);

	} catch (Exception ex) {
	    logger.error("Controller.updateEverythingSynch.2 Unable to update QCG-Icon internal structures with recent data", ex);
	    throw ex;
	}
    }

    private void updateAvailableApplicationsSynch(Window parrentWindow)
	    throws Exception {
	logger.debug("Controller.updateAvailableApplicationsSynch.1");

	// The caller's lock on o is released only by wait, so a worker's notify cannot slip in before
	// the wait starts. Both the success and the failure callback wake the caller.
	final Object o = new Object();
	synchronized (o) {
	    updateAvailableApplications(parrentWindow, new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent ae) {
		    synchronized (o) {
			o.notify();
		    }
		}
	    }, new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent ae) {
		    synchronized (o) {
			o.notify();
		    }
		}
	    });
	    o.wait();
	}
    }

    private void updateAvailableApplications(Window parrentWindow, final ActionListener callback)
	    throws Exception {

	logger.debug("Controller.updateAvailableApplicationsA.1");
	updateAvailableApplications(parrentWindow, callback, null);
    }

    private void updateAvailableApplications(Window parrentWindow, final ActionListener callback,
	    final ActionListener failCallback)
	    throws Exception {

	final ResourceList resources = resManager.getResources();

	logger.debug("Controller.updateAvailableApplicationsB.1");

	qcg.disableGsiRegenerationDialog(false);

	final ArrayList<FactoryResourceAttributesDocumentType> fads = new ArrayList<FactoryResourceAttributesDocumentType>();
	// The maximum is the resource count plus one, and each resource advances the bar by one. With
	// 3 resources the maximum is 4 and the last value set is 3.
	final JProgressBar bar = new JProgressBar(0, resources.resources.size() + 1);

	Utils.wrapProgressDialog(new Runnable() {

	    @Override
	    public void run() {
		boolean flag_noResources = true;
		Exception firstException = null;

		// Each resource adds exactly one entry to fads, either a document or null, which keeps
		// indices aligned with the resource list. The early returns (cancellation, expired or bad
		// certificate, untrusted path) call failCallback and skip both the cache update and the
		// success callback.
		for (final ResourceList.Resource res : resources.resources) {
		    try {
			Utils.invokeLater(new Runnable() {

			    @Override
			    public void run() {
				bar.setValue(bar.getValue() + 1);
				bar.setString(res.getName());
				bar.setStringPainted(true);
			    }
			});

			// Passing false asks for the current factory. A null factory is treated as a
			// cancellation.
			QCGFactory factory = qcg.getFactory(res, false);
			if (factory == null) {
			    throw new OperationCancelledException("GSI proxy generation cancelled");
			}
			FactoryResourceAttributesDocumentType factoryAttributesDocument;

			try {
			    factoryAttributesDocument = factory.getFactoryAttributesDocument(false, false);
			} catch (Exception ex) {
			    // on an expired certificate retry once with a fresh factory
			    if (ex.getMessage() == null
				    || !ex.getMessage().matches(".*certificate_expired.*|.*Expired certificate.*")) {
				throw ex;
			    }

			    factory = qcg.getFactory(res, true);
			    factoryAttributesDocument = factory.getFactoryAttributesDocument(false, false);
			}

			fads.add(factoryAttributesDocument);
			flag_noResources = false;
		    } catch (OperationCancelledException ex) {
			logger.debug("Controller.updateAvailableApplicationsB.2 "
				+ res.getName() + " OperationCanceled: " + ex.getMessage());
			if (failCallback != null) {
			    failCallback.actionPerformed(null);
			}
			return;
		    } catch (Exception ex) {
			logger.error("Controller.updateAvailableApplicationsB.3 " + res.getName(), ex);

			// The first failure is kept so the "no resources" dialog can show it.
			if (firstException == null) {
			    firstException = ex;
			}

			// Errors are classified by regex on the message text. A null message, or one matching
			// none of the three patterns, records null for this resource and the loop moves on.
			if (ex.getMessage() != null) {
			    if (ex.getMessage().matches(".*certificate_expired.*|.*Expired certificate.*")) {
				ErrorDialog.showError(null, BUNDLE
					.getString("AUTHORIZATION FAILED!"), BUNDLE
					.getString("AUTHORIZATION FAILED! EXPIRED CERTIFICATE"));

				if (failCallback != null) {
				    failCallback.actionPerformed(null);
				}

				return;
			    } else if (ex.getMessage().matches(".*Bad certificate.*")) {
				ErrorDialog.showError(null, BUNDLE
					.getString("AUTHORIZATION FAILED!"), BUNDLE
					.getString("AUTHORIZATION FAILED! BAD CERTIFICATE"));

				if (failCallback != null) {
				    failCallback.actionPerformed(null);
				}

				return;
			    } else if (ex.getMessage().matches(".*No trusted path can be constructed.*")) {
				ErrorDialog.showError(null,
					BUNDLE.getString("WRONG PATH TO THE TRUSTED CERT DIRECTORY!"),
					BUNDLE.getString("WRONG PATH TO THE TRUSTED CERT DIRECTORY!"));

				if (failCallback != null) {
				    failCallback.actionPerformed(null);
				}

				return;
			    }
			}
			fads.add(null);
		    }

		}

		// Still true if no resource returned a document, including when the list is empty.
		// Processing continues anyway, so an empty cache is saved and the callback runs.
		if (flag_noResources) {
		    ErrorDialog.showError(null, BUNDLE.getString("PROBLEM CHECKING APP AVAILABILITY!"),
			    BUNDLE.getString("NO RESOURCES FOUND!"), firstException);
		    logger.error("Controller.updateAvailableApplicationsB.4 No resources found");
		}

		Utils.invokeLater(new Runnable() {

		    @Override
		    public void run() {
			setProperAvailableApplications(fads, callback);
		    }
		});
	    }
	}, (JFrame) parrentWindow, BUNDLE.getString("CHECKING APP AVAILABILITY"), bar);
    }

    private void setProperAvailableApplications(ArrayList<FactoryResourceAttributesDocumentType> fads,
	    ActionListener callback) {

	final ResourceList resources = resManager.getResources();

	logger.debug("Controller.setProperAvailableApplications.1");

	HashMap<String, TreeSet<String>> ap = new HashMap<String, TreeSet<String>>();
	// One entry per resource is required, because index i is used for both fads and the resource
	// names.
	if (fads.size() != resources.getResources().size()) {
	    throw new AssertionError();
	}

	// Only applications named in the resource list are kept, and each maps to a sorted set of
	// resource names. For example, if resource r1 offers app in v1 and v2, the result is app
	// mapped to {r1}.
	Vector<String> appNames = resources.getAppsApplicationNames();
	Vector<String> resNames = resources.getResourceNames();
	for (int i = 0; i < fads.size(); i++) {
	    if (fads.get(i) == null) {
		continue;
	    }

	    if (QCGFactory.getApplications(fads.get(i)) == null) {
		logger.error("Resource " + resources.getResourceIds().get(i) + " has null app list");
		continue;
	    }

	    List<ApplicationsType.Application> apps = QCGFactory.getApplications(fads.get(i)).getApplication();

	    for (ApplicationsType.Application a : apps) {
		if (!appNames.contains(a.getName())) {
		    continue;
		}

		logger.debug("Found app: '" + a.getName() + "' in version: '" + a.getVersion() + "' on resource: '"
			+ resNames.get(i) + "'");
		if (!ap.containsKey(a.getName())) {
		    ap.put(a.getName(), new TreeSet<String>());
		}
		ap.get(a.getName()).add(resNames.get(i));
	    }
	}
	// Saved even when empty, replacing the earlier result.
	ResourceList.saveAppCache(ap);

	if (callback != null) {
	    callback.actionPerformed(null);
	}
    }

    public synchronized void updateUrlsProperties()
	    throws Exception {
	updateUrlsPropertiesInternal();
    }

    private void tryUpdateUrlsPropertiesInternal() {
	try {
	    updateUrlsPropertiesInternal();
	} catch (Exception e) {
	    // Logged at info level only, so callers continue with whatever urls.properties already
	    // exists.
	    logger.info("Controller.tryUpdateUrlsPropertiesInternal.1 Exception occured, but ignored", e);
	}
    }

    /**
     * This function downloads urls.properties for the current domain into a
     * temporary file and then copies it to the user's urls.properties file.
     */
    private void updateUrlsPropertiesInternal()
	    throws Exception {

	try {
	    logger.debug("Controller.updateUrlsPropertiesInternal.1");

	    URLConnection conn = (new URL(resourcesConfigURL + "/" + domain + "/urls.properties")).openConnection();
	    File temp;
	    // The body is downloaded to a temp file first, so a failed or partial download never
	    // truncates URLS_FILE. The user file is opened for overwrite only after the whole body has
	    // been read.
	    temp = File.createTempFile("qcg", null);
	    // the streams are closed and the temp file removed however the copy ends
	    try (FileOutputStream fos = new FileOutputStream(temp); InputStream uis = conn.getInputStream()) {
		int count;
		byte buffer[] = new byte[512];

		while (-1 != (count = uis.read(buffer))) {
		    fos.write(buffer, 0, count);
		}

		// Closed before reading back so all written bytes are flushed to the temp file.
		fos.close();

		// FileOutputStream does not create missing directories, so .qcg-icon must already exist.
		try (FileInputStream is = new FileInputStream(temp); FileOutputStream os = new FileOutputStream(URLS_FILE, false)) {
		    while (-1 != (count = is.read(buffer))) {
			os.write(buffer, 0, count);
		    }
		}
	    } finally {
		// The temp file is deleted on success and on failure alike.
		temp.delete();
	    }

	} catch (Exception e) {
	    logger.info("Controller.updateUrlsPropertiesInternal.2 "
		    + " Failed to update urls.properties", e);
	    throw e;
	}
    }
}
