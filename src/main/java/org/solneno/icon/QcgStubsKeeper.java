/*
 * Keeps one QCGFactory and one QCGStaging client per ResourceList.Resource, all built from a
 * single shared GSIAuthentication that comes from asking the user for a GSI proxy. getFactory and
 * getStaging return a cached stub or build one from the current credentials. Failing that, they
 * call regenerateQCGStubs, which drops the credentials, prompts again and rebuilds a stub for
 * every resource key in either map. A cancelled prompt sets a flag that makes later getters return
 * null without prompting, until disableGsiRegenerationDialog(false) or destroyAuthentication
 * clears it. Every method except setAuthentication is synchronized on the instance.
 */
package org.solneno.icon;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.solneno.comp.sdk.QCGFactory;
import org.solneno.comp.sdk.QCGStaging;
import org.solneno.core.sdk.attachments.SimpleFileStagingHandler;
import org.solneno.core.sdk.security.gsi.GSIAuthentication;
import org.solneno.core.sdk.security.utils.ZeroableByteArrayOutputStream;

public class QcgStubsKeeper {
    /**
     * Keys compare by url and port only, so two resources with the same endpoint share one entry.
     * A null value marks a resource whose stub must be rebuilt, and regenerateGsiProxy rebuilds
     * every key.
     */
    private Map<ResourceList.Resource, QCGFactory> latestFactory = new HashMap<ResourceList.Resource, QCGFactory>();
    private Map<ResourceList.Resource, QCGStaging> latestStaging = new HashMap<ResourceList.Resource, QCGStaging>();
    
    private final Logger logger;
    /**
     * Set only when the proxy dialog returns nothing; while true, getFactory and getStaging return
     * null instead of prompting.
     */
    private boolean userCanceledGsiRegen;
    private final MainFrame mf;
    private GSIAuthentication auth;

    public QcgStubsKeeper(MainFrame mainFrame) {
        this.logger = Logger.getLogger(QcgStubsKeeper.class);
        this.userCanceledGsiRegen = false;
        this.auth = null;

        this.mf = mainFrame;
    }
    
    public synchronized void disableGsiRegenerationDialog(boolean val) {
        userCanceledGsiRegen = val;
    }

    public synchronized QCGFactory getFactory(ResourceList.Resource r,
            boolean forceNewStub) {
        QCGFactory ret = latestFactory.get(r);

        if ((null != ret) && !forceNewStub) {
            return ret;
        } else if (userCanceledGsiRegen) {
            latestFactory.put(r, null);
            return null;
        } else if ((null != auth) && !forceNewStub) {
            try {
                ret = new QCGFactory(r.getUrl(), r.getPort(), auth);
            } catch (JAXBException ex) {
                logger.error(ex.getMessage(), ex);
                return null;
            }

            latestFactory.put(r, ret);
            return ret;
        } else {
            // Nulls the cached factory and staging stubs of all resources, not only r, before the
            // prompt.
            destroyAuthentication();
            // After success the map holds a fresh stub for r, because regenerateQCGStubs inserts r
            // as a key before every key is rebuilt.
            if (regenerateQCGStubs(r))
                return latestFactory.get(r);
            else
                return null;
        }
    }

    /**
     * Same decision order as getFactory, applied to the staging map; each new staging client gets
     * its own SimpleFileStagingHandler.
     */
    public synchronized QCGStaging getStaging(ResourceList.Resource r,
            boolean forceNewStub) {
        QCGStaging ret = latestStaging.get(r);
        if (null != ret && !forceNewStub) {
            return ret;
        } else if (userCanceledGsiRegen) {
            latestStaging.put(r, null);
            return null;
        } else if ((null != auth) && !forceNewStub) {
            try {
                ret = new QCGStaging(r.getUrl(), r.getPort(), auth,
                        new SimpleFileStagingHandler());
            } catch (JAXBException ex) {
                logger.error(ex.getMessage(), ex);
                return null;
            }

            latestStaging.put(r, ret);
            return ret;
        } else {
            destroyAuthentication();
            if (regenerateQCGStubs(r))
                return latestStaging.get(r);
            else
                return null;
        }
    }

    /**
     * Registers res with null stubs in both maps so the next regeneration builds clients for it.
     * Returns true only when res was absent from both maps, and leaves existing stubs untouched.
     */
    public synchronized boolean addNewResource(ResourceList.Resource res) {
        boolean reallyNew = true;

        if (!latestFactory.containsKey(res))
            latestFactory.put(res, null);
        else
            reallyNew = false;

        if (!latestStaging.containsKey(res))
            latestStaging.put(res, null);
        else
            reallyNew = false;

        return reallyNew;
    }

    /**
     * Returns false, with the stubs for resource left null, on an I/O or JAXB error or a user
     * cancel. A cancel arrives as the IllegalArgumentException, which is swallowed here without
     * logging.
     */
    public synchronized boolean regenerateQCGStubs(ResourceList.Resource resource) {
        try {
            latestFactory.put(resource, null);
            latestStaging.put(resource, null);

            regenerateGsiProxy();
            return true;
        } catch (IOException ex) {
            logger.error("QcgStubsKeeper.regenerateQcgStubs.1", ex);
        } catch (JAXBException ex) {
            logger.error("QcgStubsKeeper.regenerateQcgStubs.2", ex);
        } catch (IllegalArgumentException ex) {
        }

        return false;
    }

    /**
     * Order matters: credentials are dropped before prompting, and stubs are rebuilt only once new
     * credentials exist. If a constructor throws partway, the remaining entries stay null.
     */
    public synchronized void regenerateGsiProxy() throws IOException,
            JAXBException, IllegalArgumentException {
        // Remove old authentication
        destroyAuthentication();

        // Generate new auth
        if (null == getAuthentication()) {
            throw new IllegalArgumentException(
                    MainFrame.BUNDLE.getString("USER CANCELLED"));
        }

        // Recreate QCGFactory and QCGStaging
        for (Map.Entry<ResourceList.Resource, QCGFactory> e : latestFactory.entrySet()) {
            ResourceList.Resource r = e.getKey();
            // setValue on an entry changes no keys, so updating while iterating is allowed.
            e.setValue(new QCGFactory(r.getUrl(), r.getPort(), auth));
        }

        for (Map.Entry<ResourceList.Resource, QCGStaging> e : latestStaging.entrySet()) {
            ResourceList.Resource r = e.getKey();
            e.setValue(new QCGStaging(r.getUrl(), r.getPort(), auth,
                    new SimpleFileStagingHandler()));
        }
    }

    /**
     * Picks a parent for the proxy dialog in this order: the main frame if active, then the window
     * from Utils.searchActiveWindow, then the first active window, then the first visible one,
     * then the main frame again. A JFrame or JDialog parent is passed as its own type.
     */
    private synchronized GSIAuthentication getAuthentication()
            throws IOException, IllegalArgumentException {
        // Generate proxy
        ZeroableByteArrayOutputStream gsiProxy;

        if ((mf != null) && mf.isActive())
            gsiProxy = GenerateGsiProxy.get(mf);
        else {
            Window userWindow = null;

            if (mf != null)
                userWindow = Utils.searchActiveWindow(mf);

            if (userWindow == null) {
                for (Window w : JFrame.getWindows())
                    if (w.isActive()) {
                        userWindow = w;
                        break;
                    }
            }

            if (userWindow == null) {
                for (Window w : JFrame.getWindows())
                    if (w.isVisible()) {
                        userWindow = w;
                        break;
                    }
            }

            if (userWindow instanceof JFrame)
                gsiProxy = GenerateGsiProxy.get((JFrame) userWindow);
            else if (userWindow instanceof JDialog)
                gsiProxy = GenerateGsiProxy.get((JDialog) userWindow);
            else
                gsiProxy = GenerateGsiProxy.get(mf);
        }

        // A null proxy means the dialog was cancelled.
        if (null == gsiProxy) {
            // The user cancelled: all further generate gsi actions fail
            // until the user chooses otherwise.
            userCanceledGsiRegen = true;

            if (null != mf)
                mf.enableRegeneratingGsi();

            // Thrown only to return immediately from the caller.
            throw new IllegalArgumentException(
                    MainFrame.BUNDLE.getString("USER CANCELLED"));
        }

        // Create GSIAuthentication
        byte[] gsiProxyBA = gsiProxy.toByteArray();

        ByteArrayInputStream is = new ByteArrayInputStream(gsiProxyBA);
        auth = new GSIAuthentication(is, null);
        is.close();

        // Once auth is built, both the stream's buffer and the copy returned by toByteArray are
        // overwritten with zeros.
        gsiProxy.zeroizeMemory();
        // Zeroing
        for (int i = 0; i < gsiProxyBA.length; ++i)
            gsiProxyBA[i] = 0;

        return auth;
    }

    /**
     * Also clears the cancel flag, so the next getter call prompts again. Overwriting values of
     * existing keys during keySet iteration is not a structural change to a HashMap.
     */
    public synchronized void destroyAuthentication() {
        this.auth = null;
        // allow the user to be asked for credentials again
        userCanceledGsiRegen = false;
        //destroy all factories and stagings
        for (ResourceList.Resource r : latestFactory.keySet())
            latestFactory.put(r, null);
        for (ResourceList.Resource r : latestStaging.keySet())
            latestStaging.put(r, null);
    } 

    public synchronized boolean hasAuthentication() {
        return (auth != null);
    }

    /**
     * Drops all cached stubs before installing the given credentials, so later getters build new
     * stubs from tempGsiAuth without prompting.
     */
    void setAuthentication(GSIAuthentication tempGsiAuth) {
        destroyAuthentication();
        this.auth = tempGsiAuth;
    }
}
