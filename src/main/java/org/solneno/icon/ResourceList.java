/*
 * Reads a Properties file describing compute resources and applications and turns it into lists of
 * Resource and Application objects, plus an optional AppSpecific helper per application. Each key
 * without a '|' is a base id, and its id|suffix sub-keys decide its kind. A Resource has url,
 * port, an optional rank and numbered queues; an Application has app, regex, an optional fallback
 * regex and an optional helper class. Parsing runs once in the constructor, and the getters then
 * read the filled lists. Static helpers save and load a serialized map from application to
 * resource names in a cache file under the user's directory.
 */
package org.solneno.icon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.solneno.icon.appSpecific.AppSpecific;

public class ResourceList implements Serializable {
    public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs", Locale.getDefault());
    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(ResourceList.class.getCanonicalName());
    public static final String PATH_TO_APP_CACHE_FILE = Main.USER_QCG_ICON_DIR + File.separator + ".qcg-appcache";

    /**
     * Deletes any old cache, then writes the whole map with Java serialization. Returns true on
     * success; on any exception it logs, closes the stream and returns false, which can leave the
     * file missing or partial.
     */
    static boolean saveAppCache(HashMap<String, TreeSet<String>> availableResourcesForApp) {
        File appcache = new File(PATH_TO_APP_CACHE_FILE);
        appcache.delete();
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(appcache, false);
            (new ObjectOutputStream(fos)).writeObject(availableResourcesForApp);
            fos.close();
            return true;
        } catch (Exception ex) {
            logger.error("ResourceList.saveAppCache.1", ex);
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ex1) {
            }
        }
        return false;
    }

    /**
     * Returns null when the cache file is absent, unreadable or fails to deserialize as a HashMap.
     * The element types are not checked here, so wrong contents surface only when the map is used.
     */
    static HashMap<String, TreeSet<String>> loadAppCache() {
        File appcache = new File(PATH_TO_APP_CACHE_FILE);

        if (appcache.exists() && appcache.canRead()) {
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(appcache);
                HashMap<String, TreeSet<String>> map = (HashMap<String, TreeSet<String>>) (new ObjectInputStream(fis)).readObject();
                fis.close();
                return map;
            } catch (Exception ex) {
                logger.error("ResourceList.loadAppCache.1", ex);
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException ex1) {
                }
            }
        }
        return null;
    }

    /**
     * Equality and hashing use only url and port, so name, id, rank and queues do not affect
     * lookups such as the stub maps in QcgStubsKeeper.
     */
    public static class Resource implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        private String id;
        private String url;
        private int port;
        /**
         * Keys are queue wall-time limits in seconds, sorted ascending so ceilingEntry finds the
         * smallest queue that fits.
         */
        private NavigableMap<Integer, String> queues = new TreeMap<Integer, String>();
        /**
         * Stays 0 unless the rank property parses as an integer.
         */
        private int rank = 0;

        public String getName() {
            return name;
        }

        protected void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        protected void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        protected void setUrl(String url) {
            this.url = url;
        }

        public int getPort() {
            return port;
        }

        protected void setPort(int port) {
            this.port = port;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Resource)) {
                return false;
            }

            Resource o = (Resource)obj;

            // url is never null for parsed resources, because a resource is built only when its
            // url sub-key exists.
            if ((port == o.port) && url.equals(o.url)) {
                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            return url.hashCode() + Integer.valueOf(port).hashCode();
        }

        /**
         * @param walltimeInSeconds walltime in seconds
         */
        public String queueNameForTime(Integer walltimeInSeconds) {
            // Picks the queue with the smallest limit at or above the requested time. A queue
            // whose name contains "test" is skipped for the next larger one when one exists.
            // Example: with {3600: "short-test", 7200: "long"}, 1800 s hits "short-test", then
            // ceilingEntry(3601) gives "long". 9000 s has no ceiling and yields null, and a null
            // argument makes TreeMap throw.
            Map.Entry<Integer, String> e = queues.ceilingEntry(walltimeInSeconds);
            if (e == null) {
                return null;
            }
            if (e.getValue().matches(".*test.*")) {
                Map.Entry<Integer, String> newEntry = queues.ceilingEntry(e.getKey() + 1);
                if (newEntry != null) {
                    return newEntry.getValue();
                }
            }
            return e.getValue();
        }

        /**
         * @return mapping "time {Seconds} -> queue" 
         */
        public NavigableMap<Integer, String> getQueueMap() {
            // Returns the live map, so changes made through it alter this resource's queue choice.
            return queues;
        }
        
        public int getRank() {
            return rank;
        }
        
        public void setRank(int r) {
            rank = r;
        }
    }

    /**
     * Equality and hashing use app and regex only. Both must be non-null, which parsing ensures
     * because an application is built only when both sub-keys exist.
     */
    public static class Application implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        private String regex;
        private String app;
        private String id;
        private String fallbackFetchRegexp;

        public String getId() {
            return id;
        }

        protected void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        protected void setName(String name) {
            this.name = name;
        }

        public void setApplicaton(String app) {
            this.app = app;
        }

        public void setRecognitionRegex(String regex) {
            this.regex = regex;
        }

        public String getApplication() {
            return app;
        }

        public String getRecognitionRegex() {
            return regex;
        }

        public String getFallbackFetchRegexp() {
            // Falls back to ".*", which matches any string, when no pattern was set.
            return fallbackFetchRegexp != null ? fallbackFetchRegexp : ".*";
        }

        public void setFallbackFetchRegexp(String fallbackFetchRegexp) {
            this.fallbackFetchRegexp = fallbackFetchRegexp;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Application)) {
                return false;
            }

            Application o = (Application)obj;

            if (app.equals(o.app) && regex.equals(o.regex)) {
                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            return app.hashCode() + regex.hashCode();
        }
    }

    protected final Properties urls;
    protected final Vector<Resource> resources = new Vector<Resource>();
    protected final Vector<Application> applications = new Vector<Application>();
    /**
     * Filled during parsing, so the constructor creates it before calling getUrls.
     */
    protected final HashMap<String, AppSpecific> appIdToAppSpecific;

    private void getUrls() {
        // Properties keys come in hash order, not file order, so resources and applications end up
        // in no defined order.
        for (Object keyObject : urls.keySet()) {
            String key = keyObject.toString();

            // Sub-keys are read only through their base key.
            if (key.matches(".*\\|.*")) {
                continue;
            }

            // A key with both url and port sub-keys becomes a resource even if it also has app
            // sub-keys. Otherwise an app and regex pair makes it an application, and anything else
            // is logged as invalid.
            if (urls.keySet().contains(key + "|url") && urls.keySet().contains(key + "|port")) {
                try {
                    Resource resource = new Resource();
                    resource.setId(key);
                    resource.setName(urls.getProperty(key));

                    String portString = urls.getProperty(key + "|port");
                    int port = Integer.parseInt(portString);

                    // Out-of-range ports, like non-numeric ones rejected by parseInt, raise
                    // NumberFormatException. The outer handler catches it and drops the resource;
                    // only the range case is logged.
                    if ((port < 1) || (port > 65535)) {
                        logger.error("ResourceList.getUrls.2 Port not in range");
                        throw new java.lang.NumberFormatException(BUNDLE.getString("NOT IN RANGE"));
                    }

                    resource.setPort(port);

                    resource.setUrl(urls.getProperty(key + "|url"));

                    Integer rank = null;
                    // A missing rank means parseInt(null), which throws NumberFormatException; any
                    // failure is ignored and rank stays 0.
                    try{
                        rank = Integer.parseInt(urls.getProperty(key + "|rank"));
                    } catch (Throwable t) {
                        
                    }
                    if (rank != null) {
                        resource.setRank(rank);
                    }

                    NavigableMap<Integer, String> queues = resource.queues;

                    try {
                        {
                            String queueName;
                            Double hours;
                            // Reads id|queue|0, id|queue|1 and so on until an index is missing.
                            // For a missing walltime, Double.parseDouble(null) throws
                            // NullPointerException, and the silent catch below makes that the
                            // normal end of the loop.
                            for (int i = 0;;
                                    ++i) {
                                // Walltime is in hours and is stored as truncated seconds: 1.5
                                // becomes 5400 and 0.0001 becomes 0. A later queue with the same
                                // second count replaces the earlier name.
                                hours = Double.parseDouble(urls.getProperty(key + "|queue|" + i + "|walltime"));
                                queueName = urls.getProperty(key + "|queue|" + i + "|name");
                                // A negative walltime stops reading further queues but keeps those
                                // already read.
                                if(hours < 0){
                                    logger.error("ResourceList.getUrls.1 Non-positive queue time!!!");
                                    break;
                                }
                                // A present walltime with a missing name also ends the list.
                                if ((hours == null) || (queueName == null)) {
                                    break;
                                }
                                //{(hours = 1|queueName = "short"), (hours = 2|queueName = "long")}
                                queues.put((int) (hours * 60 * 60), queueName);
                            }
                        }
                    } catch (NumberFormatException e) {
                        // A non-numeric walltime ends the list here; queues read before it are
                        // kept.
                        logger.error("ResourceList.getUrls.4 Bad queue defintion");
                    } catch (NullPointerException n) {
                    }
                    // A resource is kept only when at least one queue was read.
                    if (!queues.isEmpty()) {
                        resources.add(resource);
                    } else {
                        logger.error("ResourceList.getUrls.5 Bad queue defintion");
                    }
                } catch (NumberFormatException e) {
                }
            } else if (urls.keySet().contains(key + "|app") && urls.keySet().contains(key + "|regex")) {
                Application app = new Application();
                app.setId(key);
                app.setName(urls.getProperty(key));
                app.setApplicaton(urls.getProperty(key + "|app"));
                app.setRecognitionRegex(urls.getProperty(key + "|regex"));

                String ffr = urls.getProperty(key + "|fallbackFetchRegexp");
                // A missing or empty fallback pattern becomes ".*".
                if ((ffr == null) || ffr.isEmpty()) {
                    ffr = ".*";
                }
                app.setFallbackFetchRegexp(ffr);

                applications.add(app);

                // The helper class name is resolved in the AppSpecific package and needs a public
                // no-argument constructor. If loading or creation fails, the error is logged and
                // the application is still kept, without a helper.
                if (urls.getProperty(key + "|appSpecificClass") != null) {
                    try {
                        String className = urls.getProperty(key + "|appSpecificClass");
                        Class c = Class.forName(AppSpecific.class.getPackage().getName() + "." + className);
                        AppSpecific as = (AppSpecific) c.getConstructor().newInstance();
                        appIdToAppSpecific.put(key, as);
                    } catch (Exception ex) {
                        logger.fatal("ResourceList.getUrls.6 "
                                + " Could not create app specific class", ex);
                    }
                }
            } else {
                logger.error("ResourceList.getUrls.3 Invalid lines in the url.properties file");
            }
        }
    }

    /**
     * Opens urls.properties relative to the current working directory.
     */
    public ResourceList() throws IOException {
        this("urls.properties");
    }

    public ResourceList(String filename) throws IOException {
        this.urls = new Properties();
        this.appIdToAppSpecific = new HashMap<String, AppSpecific>();

        // try-with-resources closes the file even if load fails. An open or read IOException
        // propagates out of the constructor, and getUrls then never runs.
        try (FileInputStream in = new FileInputStream(filename)) {
            urls.load(in);
        }
        getUrls();
    }

    /**
     * @return resources defined in the urls.properties(or else) files.
     */
    public List<Resource> getResources() {
        // Read-only view backed by the live Vector, not a copy.
        return Collections.unmodifiableList(resources);
    }

    /**
     * @return resources names defined in the urls.properties(or else) files.
     */
    public Vector<String> getResourceNames() {
        // Each name and id getter builds a new Vector in list order, which callers may change
        // freely.
        Vector<String> names = new Vector<String>();

        for (Resource resource : resources) {
            names.add(resource.getName());
        }

        return names;
    }

    /**
     * @return resources ids defined in the urls.properties(or else) files.
     */
    public Vector<String> getResourceIds() {
        Vector<String> ids = new Vector<String>();

        for (Resource resource : resources) {
            ids.add(resource.getId());
        }

        return ids;
    }

    /**
     * True when either list is empty, so a file with resources but no applications counts as
     * empty.
     */
    public boolean isEmpty() {
        return resources.isEmpty() || applications.isEmpty();
    }

    /**
     * @return applications defined in the urls.properties(or else) files.
     */
    public List<Application> getApps() {
        return Collections.unmodifiableList(applications);
    }

    /**
     * @return applications names defined in the urls.properties(or else) files.
     */
    public Vector<String> getAppsNames() {
        Vector<String> names = new Vector<String>();

        for (Application app : applications) {
            names.add(app.getName());
        }

        return names;
    }

    /**
     * @return the app property of each application defined in the urls.properties(or else) files.
     */
     public Vector<String> getAppsApplicationNames() {
        Vector<String> names = new Vector<String>();

        for (Application app : applications) {
            names.add(app.getApplication());
        }

        return names;
    }


    /**
     * @return applications ids defined in the urls.properties(or else) files.
     */
    public Vector<String> getAppsIds() {
        Vector<String> ids = new Vector<String>();

        for (Application app : applications) {
            ids.add(app.getId());
        }

        return ids;
    }

    public AppSpecific getAppSpecific(String appId) {
        // Returns null for ids without a helper, including unknown ids.
        return appIdToAppSpecific.get(appId);
    }
}
