/*
 * Packs a task's local files into a temporary zip, picks a resource and queue, stages the zip into
 * a remote working directory per run, and submits one activity per run, showing progress in a
 * small non-modal dialog. showAndSubmit shows the dialog and runs submit on a background thread.
 * submit fills the shared activities and stagedInWorkDirs lists and the staging, factory and
 * zipFile fields. The thread's error path and finally block then use these to clean up remote
 * directories, delete the zip and report the results. A parameter sweep turns one description into
 * one run per index. The static checkAppAvailability asks each resource which applications it
 * offers and needs no dialog instance.
 */
package org.solneno.icon;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.DefaultCaret;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.solneno.comp.sdk.QCGFactory;
import org.solneno.comp.sdk.QCGStaging;
import org.solneno.comp.sdk.exceptions.InvalidRequestMessageException;
import org.solneno.comp.sdk.exceptions.NotAuthorizedException;
import org.solneno.comp.sdk.exceptions.StagingException;
import org.solneno.comp.sdk.exceptions.UnsupportedFeatureException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.jsdl.JSDLDataStaging;
import org.solneno.comp.sdk.types.ActivityEndpointReference;
import org.solneno.comp.stubs.bes.factory.FactoryResourceAttributesDocumentType;
import org.solneno.comp.stubs.factory.ApplicationsType;

/**
 * The dialog is non-modal, so setVisible(true) in showAndSubmit returns at once and the submission
 * thread can start right after it.
 */
public class SubmitTaskDialog extends javax.swing.JDialog {

    /**
     * Called on the event dispatch thread exactly once per showAndSubmit, after submission ends,
     * whether it succeeded or failed.
     */
    public static interface Callback {

        /**
         * The list holds only activities that were actually created, so after a failure it may be
         * partial or empty.
         */
        void taskSubmitted(List<SubmittedTaskInfo> submittedTasks);
    }

    /**
     * One created remote activity together with the job description it was created from.
     */
    public static class SubmittedTaskInfo {

        /**
         * The per-run copy, so its working directory and sweep variable are those of this run.
         */
        public JSDL jsdl;
        public ActivityEndpointReference aer;
        /**
         * The sweep index of this run, or null when the task has no sweep.
         */
        public Integer sweepIndex;

        public SubmittedTaskInfo(JSDL jsdl, ActivityEndpointReference aer, Integer sweepIndex) {
            this.jsdl = jsdl;
            this.aer = aer;
            this.sweepIndex = sweepIndex;
        }
    }
    /**
     * Keys are looked up by their English text, and that text also serves as the message shown.
     */
    public final static ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_SubmitTaskDialog", Locale.getDefault());
    public final static Logger logger = Logger.getLogger(SubmitTaskDialog.class);
    /**
     * Name the uploaded zip gets inside each remote working directory; also used when deleting it
     * during cleanup.
     */
    public final static String REMOTE_ZIP_NAME = "files.zip";
    /**
     * Names of the environment variables through which the remote job learns the input zip, the
     * output archive, the preview file and the script names.
     */
    public final static String ENV_PREVIEW_FILE = "QCG_OUTERR_FILE";
    public final static String ENV_PREVIEW_FILE_DEFAULT = "output.log";
    public final static String ENV_COMPRESSED_INPUT_FILE = "QCG_ZIPPED_INPUTS";
    public final static String ENV_COMPRESSED_OUTPUT_FILE = "QCG_ZIP_OUTPUTS";
    public final static String ENV_COMPRESSED_OUTPUT_FILE_DEFAUT = "outputs";
    public final static String ENV_SCRIPT_PRE = "QCG_PREPROCESS";
    public final static String ENV_SCRIPT_MON = "QCG_MONITOR";
    public final static String ENV_SCRIPT_POST = "QCG_POSTPROCESS";
    private final TaskDescription descr;
    /**
     * Parsed once in the constructor and null without a sweep, so they are only read when
     * descr.hasSweep is true.
     */
    private final Integer sweepFrom;
    private final Integer sweepStep;
    private final Integer sweepTo;
    private final QcgStubsKeeper qcg;
    /**
     * Kept in fields rather than locals because submit may replace them after a certificate
     * failure, and the error path of showAndSubmit uses staging for cleanup.
     */
    private QCGStaging staging = null;
    private QCGFactory factory = null;
    /**
     * Set by submit once the temporary file exists; the finally block in showAndSubmit deletes it
     * whenever it is non-null.
     */
    private File zipFile = null;
    /**
     * Filled by submit as each activity is created and handed to the callback; the error path also
     * reads it to tell which staged directories belong to a live activity.
     */
    final ArrayList<SubmittedTaskInfo> activities = new ArrayList<SubmittedTaskInfo>();
    /**
     * Every remote working directory that got the zip, added right after each successful stage-in,
     * so a failure later on can remove the leftovers.
     */
    final ArrayList<String> stagedInWorkDirs = new ArrayList<String>();

    /** Creates new form SubmitTaskDialog */
    public SubmitTaskDialog(final TaskDescription descr, QcgStubsKeeper qcg) {
        // A null owner with modal false gives a free-standing, non-blocking window.
        super((JDialog) null, false);
        initComponents();
        this.descr = descr;
        if (descr.hasSweep) {
            // The sweep bounds are text in the description; a non-numeric value throws
            // NumberFormatException here, before the dialog is shown.
            sweepFrom = Integer.parseInt(descr.sweepFrom);
            sweepStep = Integer.parseInt(descr.sweepStep);
            sweepTo = Integer.parseInt(descr.sweepTo);
        } else {
            sweepFrom = null;
            sweepStep = null;
            sweepTo = null;
        }
        this.setTitle(BUNDLE.getString("SUBMITTING ") + descr.mainRoutine);
        ((DefaultCaret) statusTextArea.getCaret()).setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
        this.qcg = qcg;
    }

    /**
     * Must be called on the event thread; it returns as soon as the worker thread is started, and
     * the result arrives later through whenFinished.
     */
    public void showAndSubmit(final Callback whenFinished) {
        qcg.disableGsiRegenerationDialog(false);
        Utils.centerWindow(this);
        // Queued after the current event so that toFront acts on the window made visible just
        // below.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                SubmitTaskDialog.this.toFront();
            }
        });
        this.setVisible(true);
        // Submission runs off the event thread so the dialog keeps repainting while files are
        // zipped and sent.
        new Thread() {

            @Override
            public void run() {
                try {
                    submit(whenFinished);
                } catch (final Exception ex) {
                    logger.error("SubmitTaskDialog.showAndSubmit.1", ex);
                    // The worker holds this lock while it queues the error dialog and cleans up,
                    // and gives it up only inside lock.wait, so the notify in the queued runnable
                    // cannot run before the wait begins and the worker stays blocked until the
                    // user closes the error dialog.
                    final Object lock = new Object();
                    synchronized (lock) {
                        EventQueue.invokeLater(new Runnable() {

                            public void run() {
                                JOptionPane.showMessageDialog(SubmitTaskDialog.this, ex.getLocalizedMessage(), BUNDLE.getString("ERROR"), JOptionPane.ERROR_MESSAGE);
                                synchronized (lock) {
                                    lock.notify();
                                }
                            }
                        });
                        // Directories whose activity was created are dropped from the list,
                        // leaving only those that got the zip but no job.
                        for (SubmittedTaskInfo info : activities) {
                            stagedInWorkDirs.remove(info.jsdl.getWorkingDirectory());
                        }
                        if (staging != null && stagedInWorkDirs.size() > 0) {
                            for (String workdir : stagedInWorkDirs) {
                                try {
                                    // The zip is deleted first and then the directory, as two
                                    // separate calls; a failure on either is only logged so
                                    // cleanup moves on to the next directory.
                                    staging.delete(workdir + '/' + REMOTE_ZIP_NAME, null);
                                    staging.delete(workdir, null);
                                } catch (Throwable t) {
                                    logger.debug("SubmitTaskDialog.showAndSubmit.2 Failed task staging cleanup failed", t);
                                }
                            }
                        }
                        try {
                            // wait for the error dialog to be closed
                            lock.wait();
                        } catch (InterruptedException e) {
                            // don't really care
                        }
                    }
                } finally {
                    // Runs on success and on failure alike, so the local temporary zip never
                    // outlives the submission.
                    if (zipFile != null) {
                        zipFile.delete();
                    }
                    // The callback and dispose go through the event thread; the activities list is
                    // no longer touched by the worker once this is queued.
                    EventQueue.invokeLater(new Runnable() {

                        public void run() {
                            whenFinished.taskSubmitted(activities);
                            setVisible(false);
                            dispose();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Steps run in a fixed order: parse walltime, zip files, choose resource and queue, get the
     * factory and staging, stage the zip, then create activities. Any exception stops it, and what
     * was done so far stays in the fields for the caller to clean up.
     */
    protected void submit(Callback whenFinished) throws FileNotFoundException, InvalidRequestMessageException, NotAuthorizedException, UnsupportedFeatureException, IOException, JAXBException, org.solneno.comp.sdk.exceptions.FileNotFoundException, StagingException, Exception {
        statusTextArea.append(BUNDLE.getString("PREPAIRING TO SUBMIT ") + descr.mainRoutine + "\n\n");
        // The walltime must be exactly hh:mm:ss; fewer or more colon-separated parts do not fit
        // this three-slot array.
        Integer wt[] = new Integer[3];
        int i = 0;
        for (String x : descr.walltime.split(":")) {
            wt[i++] = Integer.parseInt(x);
        }
        // Total walltime in seconds, for example "01:30:15" gives (1*60+30)*60+15 = 5415.
        final int wallSecs = (wt[0] * 60 + wt[1]) * 60 + wt[2];

        statusTextArea.append(BUNDLE.getString("COMPRESSING FILES") + "\n");
        File main = new File(descr.mainRoutine);
        if (!main.exists()) {
            throw new Exception(BUNDLE.getString("Cannot submit task, the main file does not exist."));
        }
        // The null suffix gives the temporary file the default ".tmp" suffix.
        zipFile = File.createTempFile("qcg", null);

        // Create a list of files to zip (cause we have to append script files)
        ArrayList<String> filesToZip = new ArrayList<String>(descr.files);
        // Each script is added only if it is set and not already among the task's files, so no
        // file goes into the zip twice.
        if (descr.scriptPreprocess != null && !filesToZip.contains(descr.scriptPreprocess)) {
            filesToZip.add(descr.scriptPreprocess);
        }
        if (descr.scriptMonitor != null && !filesToZip.contains(descr.scriptMonitor)) {
            filesToZip.add(descr.scriptMonitor);
        }
        if (descr.scriptPostprocess != null && !filesToZip.contains(descr.scriptPostprocess)) {
            filesToZip.add(descr.scriptPostprocess);
        }

        Utils.createZipFile(zipFile.getAbsolutePath(), filesToZip);
        Utils.tryHideFile(zipFile.getAbsolutePath());
        statusTextArea.append(BUNDLE.getString("GETTING GSI CREDENTIALS") + "\n");
        // With no resource chosen, one is picked automatically among those offering the
        // application and having a queue for this walltime.
        if (descr.resource == null) {
            statusTextArea.append(String.format(BUNDLE.getString("Searching for resource offerig app %1$s"), descr.application.getName()) + "\n");
            Utils.updateUrlsProperties();
            ResourceList resources = new ResourceList();
            HashMap<String, TreeSet<String>> availableResourcesForApp = checkAppAvailability(resources, qcg, this);
            // Two parallel lists map the application's display name to the name the resources
            // report: the index of the display name picks the resource-side name.
            String qcgAppName = resources.getAppsApplicationNames().get(resources.getAppsNames().indexOf(descr.application.getName()));
            TreeSet<String> availableResources = availableResourcesForApp.get(qcgAppName);
            if (availableResources == null || availableResources.isEmpty()) {
                throw new IllegalArgumentException(BUNDLE.getString("The app is not avalable on any resource"));
            }
            // Keyed by rank, so a later resource with the same rank replaces an earlier one, and
            // lastEntry gives the highest rank.
            TreeMap<Integer, ResourceList.Resource> rankResource = new TreeMap<Integer, ResourceList.Resource>();
            for (String resId : availableResources) {
                ResourceList.Resource res = resources.getResources().get(resources.getResourceNames().indexOf(resId));
                if (res.queueNameForTime(wallSecs) != null) {
                    rankResource.put(res.getRank(), res);
                }
            }
            if (rankResource.isEmpty()) {
                throw new IllegalArgumentException(BUNDLE.getString("There is no queue for such high wallclock time on the resource"));
            }
            descr.resource = rankResource.lastEntry().getValue();
        }
        // A queue named in the description overrides the automatic choice by walltime.
        final String queueName = descr.queueName != null ? descr.queueName : descr.resource.queueNameForTime(wallSecs);
        if (queueName == null) {
            throw new IllegalArgumentException(BUNDLE.getString("There is no queue for such high wallclock time on the resource"));
        }
        statusTextArea.append(BUNDLE.getString("CREATING QCG FACTORY") + "\n");
        factory = qcg.getFactory(descr.resource, false);
        if (factory == null) {
            throw new Exception(BUNDLE.getString("User cancelled providing GSI cerdentials"));
        }
        String resourceApp = descr.application.getApplication();

        statusTextArea.append(BUNDLE.getString("CREATING QCG STAGING") + "\n");
        // Non-word characters in the task name become underscores and the current time in
        // milliseconds is appended, for example "my job" gives "qcg-my job" turned into
        // "qcg-my_job-" followed by the millis.
        final String workingDir = "qcg-" + descr.name.replaceAll("\\W", "_") + "-" + System.currentTimeMillis();
        staging = qcg.getStaging(descr.resource, false);
        if (staging == null) {
            throw new Exception(BUNDLE.getString("User cancelled providing GSI cerdentials"));
        }
        JSDL stagingJsdl = new JSDL(descr.name);
        // One staging entry: the local zip, uploaded under REMOTE_ZIP_NAME.
        stagingJsdl.getDataStaging().add(new JSDLDataStaging(REMOTE_ZIP_NAME, zipFile.getAbsolutePath(), null));
        statusTextArea.append(BUNDLE.getString("SENDING FILE") + "\n");
        if (descr.hasSweep) {
            JSDL copy;
            // One directory per index, for example from 1 to 5 with step 2 gives indices 1, 3 and
            // 5 and directories ending in "_1", "_3" and "_5".
            for (int index = sweepFrom; index <= sweepTo; index += sweepStep) {
                // Cloned so that each run's working directory is set on its own JSDL and the
                // template stays unchanged.
                copy = (JSDL) stagingJsdl.clone();
                copy.setWorkingDirectory(workingDir + "_" + index);
                try {
                    staging.stageInFiles(copy);
                } catch (Exception ex) {
                    // Only an expired-certificate message leads to a fresh staging object and one
                    // retry; a second failure, or any other error, propagates.
                    if (ex.getMessage() != null && ex.getMessage().matches(MainFrame.EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
                        // if staging failed due to expired certificate -> reinit staging to show gsi generation dialog
                        staging = qcg.getStaging(descr.resource, true);
                        if (staging == null) {
                            throw new Exception(BUNDLE.getString("User cancelled providing GSI cerdentials"));
                        }
                        staging.stageInFiles(copy);
                    } else {
                        throw ex;
                    }
                }
                stagedInWorkDirs.add(copy.getWorkingDirectory());
            }
        } else {
            stagingJsdl.setWorkingDirectory(workingDir);
            try {
                staging.stageInFiles(stagingJsdl);
            } catch (Exception ex) {
                if (ex.getMessage() != null && ex.getMessage().matches(MainFrame.EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
                    // if staging failed due to expired certificate -> reinit staging to show gsi generation dialog
                    staging = qcg.getStaging(descr.resource, true);
                    if (staging == null) {
                        throw new Exception(BUNDLE.getString("User cancelled providing GSI cerdentials"));
                    }
                    staging.stageInFiles(stagingJsdl);
                } else {
                    throw ex;
                }
            }
            stagedInWorkDirs.add(stagingJsdl.getWorkingDirectory());
        }

        statusTextArea.append(BUNDLE.getString("SUBMITTING TASK") + "\n");
        // The job refers to the main routine by file name alone, not by its local path.
        JSDL jsdl = new JSDL(descr.name);
        jsdl.setApplicationName(resourceApp);
        jsdl.getArguments().add(main.getName());
        jsdl.setJobName(main.getName());
        if (descr.licenses != null) {
            jsdl.setConsumableResources(descr.licenses);
        }
        // Tells the remote job the name of the uploaded zip, the output archive name and the
        // preview file name.
        jsdl.getEnvironment().put(ENV_COMPRESSED_INPUT_FILE, REMOTE_ZIP_NAME);
        jsdl.getEnvironment().put(ENV_COMPRESSED_OUTPUT_FILE, ENV_COMPRESSED_OUTPUT_FILE_DEFAUT);
        jsdl.getEnvironment().put(ENV_PREVIEW_FILE, ENV_PREVIEW_FILE_DEFAULT);
        // Script variables carry only the file name, without the local directory.
        if (descr.scriptPreprocess != null) {
            jsdl.getEnvironment().put(ENV_SCRIPT_PRE, new File(descr.scriptPreprocess).getName());
        }
        if (descr.scriptMonitor != null) {
            jsdl.getEnvironment().put(ENV_SCRIPT_MON, new File(descr.scriptMonitor).getName());
        }
        if (descr.scriptPostprocess != null) {
            jsdl.getEnvironment().put(ENV_SCRIPT_POST, new File(descr.scriptPostprocess).getName());
        }

        jsdl.setWallclockTime(wallSecs);
        if (descr.memLimit != null) {
            // memLimit is a number followed by one unit letter; the case branches fall through on
            // purpose, so each larger unit multiplies once more, for example "2G" gives
            // 2*1024*1024*1024 = 2147483648 bytes and "512M" gives 536870912.
            long memory = Long.parseLong(descr.memLimit.substring(0, descr.memLimit.length() - 1));
            switch (descr.memLimit.charAt(descr.memLimit.length() - 1)) {
                case 'G':
                    memory *= 1024;
                case 'M':
                    memory *= 1024;
                case 'K':
                    memory *= 1024;
                case 'B':
                    break;
                default:
                    throw new IllegalArgumentException("Memory size could not be parsed");
            }
            jsdl.setTotalMemory(memory);
        }
        jsdl.setQueueName(queueName);
        if (descr.nodeattr != null) {
            jsdl.setNodeProperties(descr.nodeattr);
        }
        if (descr.grant != null) {
            jsdl.setProject(descr.grant);
        }
        // Only the two parallel types set CPU counts; any other type leaves them unset.
        switch (descr.appType) {
            case Parallel:
                jsdl.setMinCpu(descr.totalCpuCount);
                jsdl.setMaxCpu(descr.totalCpuCount);
                break;
            case ParallelWithTopology:
                jsdl.setIndividualCpuCount(descr.cpuPerNode);
                jsdl.setTotalResourcesCount(descr.nodeCount);
                break;
        }
        // An existing local output file is renamed to ".bak", replacing any older backup; a
        // failure here is only logged and does not stop the submission.
        if (descr.localOutputFile != null) {
            try {
                File localOutFile = new File(descr.localOutputFile);
                if (localOutFile.exists()) {
                    File tgt = new File(descr.localOutputFile + ".bak");
                    if (tgt.exists()) {
                        tgt.delete();
                    }
                    localOutFile.renameTo(tgt);
                }
            } catch (Exception e) {
                logger.error("SubmitTaskDialog.submit.2", e);
            }
        }
        if (descr.hasSweep) {
            // Set on the template before cloning, so every run inherits the sweep bounds, for
            // example sweepVar "IDX" gives IDX_START, IDX_STOP and IDX_STEP.
            jsdl.getEnvironment().put(descr.sweepVar + "_START", sweepFrom.toString());
            jsdl.getEnvironment().put(descr.sweepVar + "_STOP", sweepTo.toString());
            jsdl.getEnvironment().put(descr.sweepVar + "_STEP", sweepStep.toString());
            JSDL copy;
            ActivityEndpointReference result;
            for (int index = sweepFrom; index <= sweepTo; index += sweepStep) {
                // Each run gets its own copy with the directory the zip was staged into for that
                // same index and the sweep variable set to its index.
                copy = (JSDL) jsdl.clone();
                copy.setWorkingDirectory(workingDir + "_" + index);
                copy.getEnvironment().put(descr.sweepVar, Integer.toString(index));
                try {
                    result = factory.createActivity(copy);
                } catch (Exception ex) {
                    // Same single retry as for staging, here with a freshly created factory.
                    if (ex.getMessage() != null && ex.getMessage().matches(MainFrame.EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
                        // if activity creation failed due to expired certificate -> reinit factory to show gsi generation dialog
                        factory = qcg.getFactory(descr.resource, true);
                        if (factory == null) {
                            throw new Exception(BUNDLE.getString("User cancelled providing GSI cerdentials"));
                        }
                        result = factory.createActivity(copy);
                    } else {
                        throw ex;
                    }
                }
                // Recorded right after creation, so if a later index fails the error path still
                // knows this run's directory is in use.
                activities.add(new SubmittedTaskInfo(copy, result, index));
                statusTextArea.append(BUNDLE.getString("SUBMITTED_INDEX:") + index + "\n");
            }
        } else {
            jsdl.setWorkingDirectory(workingDir);
            ActivityEndpointReference result;
            try {
                result = factory.createActivity(jsdl);
            } catch (Exception ex) {
                if (ex.getMessage() != null && ex.getMessage().matches(MainFrame.EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
                    // if activity creation failed due to expired certificate -> reinit factory to show gsi generation dialog
                    factory = qcg.getFactory(descr.resource, true);
                    if (factory == null) {
                        throw new Exception(BUNDLE.getString("User cancelled providing GSI cerdentials"));
                    }
                    result = factory.createActivity(jsdl);
                } else {
                    throw ex;
                }
            }
            activities.add(new SubmittedTaskInfo(jsdl, result, null));
        }
        statusTextArea.append(BUNDLE.getString("COMPLEATED!") + "\n");
    }

    /**
     * Asks every resource of the list which applications it offers, and saves the answer with
     * ResourceList.saveAppCache. A resource that cannot be asked is reported to the user and left out.
     *
     * @return application name (as the resources report it) -> names of the resources offering it
     */
    static HashMap<String, TreeSet<String>> checkAppAvailability(ResourceList resources, QcgStubsKeeper qcg, Window parent) {
        HashMap<String, TreeSet<String>> availableResourcesForApp = new HashMap<String, TreeSet<String>>();
        // Only applications that appear in this list are recorded; anything else a resource offers
        // is ignored.
        Vector<String> appNames = resources.getAppsApplicationNames();
        for (ResourceList.Resource res : resources.resources) {
            try {
                QCGFactory resFactory = qcg.getFactory(res, false);
                if (resFactory == null) {
                    throw new Exception(BUNDLE.getString("User cancelled providing GSI cerdentials"));
                }
                FactoryResourceAttributesDocumentType fad = null;
                try {
                    fad = resFactory.getFactoryAttributesDocument(false, false);
                } catch (Exception ex) {
                    // On an expired certificate the factory is created again and the request
                    // retried once.
                    if (ex.getMessage() != null && ex.getMessage().matches(MainFrame.EXPIRED_CERTIFICATE_ERROR_PATTERN)) {
                        // if requesting application list failed due to expired certificate -> reinit factory to show gsi generation dialog
                        resFactory = qcg.getFactory(res, true);
                        fad = resFactory.getFactoryAttributesDocument(false, false);
                    } else {
                        throw ex;
                    }
                }
                List<ApplicationsType.Application> apps = QCGFactory.getApplications(fad).getApplication();
                for (ApplicationsType.Application app : apps) {
                    if (appNames.contains(app.getName())) {
                        // Creates the set the first time an application is seen, so each
                        // application maps to the sorted set of resource names offering it.
                        if (!availableResourcesForApp.containsKey(app.getName())) {
                            availableResourcesForApp.put(app.getName(), new TreeSet<String>());
                        }
                        availableResourcesForApp.get(app.getName()).add(res.getName());
                    }
                }
            } catch (Exception ex) {
                // A "Not authorized" message gets a fixed explanatory text and is not logged;
                // other errors are logged and shown with their own message.
                if (ex.getMessage() != null && ex.getMessage().matches(".*Not authorized.*")) {
                    JOptionPane.showMessageDialog(Utils.searchActiveWindow(parent),
                            NewTask.BUNDLE.getString("NotAuthorisedByRetreivingFAD"),
                            res.getName() + ": " + NewTask.BUNDLE.getString("Problem checking app availability"), JOptionPane.ERROR_MESSAGE);
                } else {
                    logger.error("SubmitTaskDialog.checkAppAvailability.1", ex);
                    JOptionPane.showMessageDialog(Utils.searchActiveWindow(parent),
                            ex.getLocalizedMessage(),
                            res.getName() + ": " + NewTask.BUNDLE.getString("Problem checking app availability"), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        // The cache is saved even when every resource failed, in which case the map is empty.
        ResourceList.saveAppCache(availableResourcesForApp);
        return availableResourcesForApp;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        progressBar = new javax.swing.JProgressBar();
        statusScrollPane = new javax.swing.JScrollPane();
        statusTextArea = new javax.swing.JTextArea();

        // Closing the window disposes it, while the worker thread keeps running independently.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // Indeterminate because submission reports no measurable progress, only status lines.
        progressBar.setIndeterminate(true);

        // Read-only, since the text area only shows status lines appended by submit.
        statusTextArea.setEditable(false);
        statusTextArea.setOpaque(false);
        statusScrollPane.setViewportView(statusTextArea);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(statusScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
                    .addComponent(progressBar, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 164, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JScrollPane statusScrollPane;
    /**
     * Appended to by submit from the worker thread.
     */
    private javax.swing.JTextArea statusTextArea;
    // End of variables declaration//GEN-END:variables
}
