/*
 * Shows a non-modal status window while it resubmits a list of tasks to the remote resources they
 * name, one after another, on a background thread. For each task, resubmit zips its files into a
 * temporary archive, finds a matching application on the resource's factory, stages the archive
 * into a fresh remote working directory and creates the activity from a copy of the task's stored
 * submission description. submit wraps each call, cleans up the staged input when a task fails
 * after staging, and collects one result entry per task in order. The callback gets that list, and
 * then the window is closed.
 */
package org.solneno.icon;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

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

public class ResubmitTaskDialog extends javax.swing.JDialog {

    public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_SubmitTaskDialog",Locale.getDefault());
    public static final Logger logger = Logger.getLogger(ResubmitTaskDialog.class);
    /**
     * Iterated in list order by submit, so the entries in activities follow the same order.
     */
    final List<Task> tasksToResubmit;
    private final QcgStubsKeeper qcg;
    /**
     * Filled by resubmit on success or by submit on failure, exactly one entry per task.
     */
    final ArrayList<SubmitTaskDialog.SubmittedTaskInfo> activities = new ArrayList<SubmitTaskDialog.SubmittedTaskInfo>();
    /**
     * Remote path of the staged archive, recorded only once stageInFiles has returned; submit uses
     * it to remove that file and its directory when the task later fails.
     */
    final HashMap<Task, String> stagedInputForTask = new HashMap<Task, String>();
    /**
     * Temporary archive of the task being processed; replaced for each task and deleted in
     * submit's finally block.
     */
    private File zipFile = null;

    /**
     * Creates new dialog resubmitting the given tasks
     * @param tasks 
     * @param qcg 
     */
    public ResubmitTaskDialog(List<Task> tasks, QcgStubsKeeper qcg) {
        // No owner and not modal, so setVisible in showAndSubmit returns at once and the worker
        // thread can start.
        super((javax.swing.JDialog)null, false);
        initComponents();
        tasksToResubmit = tasks;       
        setTitle(BUNDLE.getString("Resubmitting tasks"));
        ((DefaultCaret) statusTextArea.getCaret()).setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
        this.qcg = qcg;
    }

    /**
     * Shows the window, then runs submit on a new thread so the window stays responsive;
     * whenFinished is passed to submit.
     */
    public void showAndSubmit(final SubmitTaskDialog.Callback whenFinished) {
        qcg.disableGsiRegenerationDialog(false);
        Utils.centerWindow(this);

        // Queued on the event thread so it runs after the window has been shown and raises it
        // above other windows.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                toFront();
            }

        });

        setVisible(true);
        
        new Thread() {
            public void run() {
                try {
                    submit(whenFinished);
                    // Closing goes through the event queue because Swing components must be
                    // changed on the event thread.
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            setVisible(false);
                            dispose();
                        }                    
                    });
                } catch (final Exception ex) {
                    logger.error("ResubmitTaskDialog.showAndSubmit.1", ex);
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            JOptionPane.showMessageDialog(ResubmitTaskDialog.this,
                                    ex.getLocalizedMessage(), BUNDLE.getString("ERROR"),
                                    JOptionPane.ERROR_MESSAGE);
                            setVisible(false);
                            dispose();
                        }
                    });
                }

            }
        }.start();
    }

    /**
     * Runs on the worker thread. A failing task does not stop the loop: it is reported, its staged
     * input is removed where possible, and it still adds a placeholder entry.
     */
    public void submit(SubmitTaskDialog.Callback whenFinished) throws IOException, InterruptedException, InvocationTargetException, JAXBException {

        for (Task t : this.tasksToResubmit) {
            try {
                resubmit(t);
            } catch (Exception ex) {
                // Present only if staging finished before the failure, so cleanup happens only for
                // failures after staging.
                if (stagedInputForTask.containsKey(t)) {
                    QCGStaging staging = qcg.getStaging(t.descr.resource, false);
                    if (staging != null) {
                        try {
                            String target = stagedInputForTask.get(t);
                            staging.delete(target, null);
                            // Removes the directory part of the path too, e.g. "qcg-a_b-12345_3/"
                            // + the zip name gives the directory "qcg-a_b-12345_3".
                            staging.delete(target.substring(0, target.lastIndexOf('/')), null);
                        } catch (Throwable thr) {
                            logger.debug("ResubmitTaskDialog.submit.3 Failed task staging cleanup failed", thr);
                        }
                    }
                }


                // An entry without an activity keeps the next ones paired with their tasks by position.
                activities.add(new SubmitTaskDialog.SubmittedTaskInfo(null, null, t.parameterSweepIndex));
                logger.error("ResubmitTaskDialog.submit.2", ex);
                JOptionPane.showMessageDialog(Utils.searchActiveWindow(this),
                        MainFrame.BUNDLE.getString("PROBEM SUBMITTING TASK"),
                        ex.getLocalizedMessage(),
                        JOptionPane.ERROR_MESSAGE);
            } finally {
                if (zipFile != null) {
                    zipFile.delete();//delete temporary file
                }
            } 
        }
        // Called once, after all tasks, with one entry per task; a failed one has no activity.
        whenFinished.taskSubmitted(activities);
    }

    /**
     * Does the whole submission for one task; any step can throw, leaving activities unchanged, so
     * submit can add the placeholder.
     */
    private void resubmit(Task t) throws FileNotFoundException, InvalidRequestMessageException, NotAuthorizedException, UnsupportedFeatureException, IOException, JAXBException, org.solneno.comp.sdk.exceptions.FileNotFoundException, StagingException, Exception {
        QCGFactory factory = qcg.getFactory(t.descr.resource, false);
        QCGStaging staging = qcg.getStaging(t.descr.resource, false);

        statusTextArea.append("\n" + BUNDLE.getString("PREPAIRING TO SUBMIT ") + t.descr.mainRoutine + "\n");
        statusTextArea.append(BUNDLE.getString("COMPRESSING FILES") + "\n");

        zipFile = File.createTempFile("qcg", null);
        // Copies the task's file list so adding scripts does not change t.descr.files; each script
        // is added only if it is not already listed, so the zip holds no duplicate entry.
        ArrayList<String> filesToZip = new ArrayList<String>(t.descr.files);
        if (t.descr.scriptPreprocess != null &&
                !filesToZip.contains(t.descr.scriptPreprocess)) {
            filesToZip.add(t.descr.scriptPreprocess);
        }
        if (t.descr.scriptMonitor != null &&
                !filesToZip.contains(t.descr.scriptMonitor)) {
            filesToZip.add(t.descr.scriptMonitor);
        }
        if (t.descr.scriptPostprocess != null &&
                !filesToZip.contains(t.descr.scriptPostprocess)) {
            filesToZip.add(t.descr.scriptPostprocess);
        }

        Utils.createZipFile(zipFile.getAbsolutePath(), filesToZip);
        Utils.tryHideFile(zipFile.getAbsolutePath());

        ApplicationsType.Application targetApp = null;
        String targetExec = null;
        String resourceApp = t.descr.application.getApplication();
        statusTextArea.append(String.format(BUNDLE.getString("LOOKING FOR %1$s APP") + "\n", resourceApp));

        FactoryResourceAttributesDocumentType ad = factory.getFactoryAttributesDocument(false, false);
        List<ApplicationsType.Application> apps = QCGFactory.getApplications(ad).getApplication();
        for (ApplicationsType.Application application : apps) {
            // String.matches treats resourceApp as a regular expression that must match the whole
            // application name; the first match wins.
            if (application.getName().matches(resourceApp)) {
                targetApp = application;
                break;
            }
        }

        if (targetApp == null) {
            throw new Exception(String.format(BUNDLE.getString("NO %1$s APPLLICATION AVAILABLE!"), resourceApp));
        }

        statusTextArea.append(BUNDLE.getString("CREATING QCG STAGING") + "\n");
        // Non-word characters become underscores and the current time is appended so repeated
        // resubmissions get distinct directories, e.g. name "my job.v2" gives
        // "qcg-my_job_v2-12345".
        String workingDir = "qcg-" + t.descr.name.replaceAll("\\W", "_") + "-" + System.currentTimeMillis();
        JSDL stagingJsdl = new JSDL(t.descr.name);
        stagingJsdl.getDataStaging().add(new JSDLDataStaging(SubmitTaskDialog.REMOTE_ZIP_NAME, zipFile.getAbsolutePath(),
                null));
        statusTextArea.append(BUNDLE.getString("SENDING FILE") + "\n");

        // A sweep task gets its own directory suffixed with its index, e.g. index 3 gives
        // "qcg-my_job_v2-12345_3", and the same suffix is used for the submission below so the
        // activity finds its staged archive.
        if (t.parameterSweepIndex != null) {
            JSDL copy = (JSDL) stagingJsdl.clone();
            copy.setWorkingDirectory(workingDir + '_' + t.parameterSweepIndex);
            staging.stageInFiles(copy);
            stagedInputForTask.put(t, copy.getWorkingDirectory() + '/' + SubmitTaskDialog.REMOTE_ZIP_NAME);
        } else {
            stagingJsdl.setWorkingDirectory(workingDir);
            staging.stageInFiles(stagingJsdl);
            stagedInputForTask.put(t, stagingJsdl.getWorkingDirectory() + '/' + SubmitTaskDialog.REMOTE_ZIP_NAME);
        }

        statusTextArea.append(BUNDLE.getString("SUBMITTING TASK") + "\n");

        //Preparing submission description
        JSDL jsdl = (JSDL)t.submission.clone();
        // Both fields are cleared before one of them is set, so a value left in the stored
        // description cannot be sent along with the new one.
        jsdl.setApplicationName(null);
        jsdl.setExecutable(null);
        if (targetApp != null) {
            jsdl.setApplicationName(targetApp.getName());
        } else {
            jsdl.setExecutable(targetExec);
        }

        //Submitting task
        if (t.parameterSweepIndex != null) {
            jsdl.setWorkingDirectory(workingDir + '_' + t.parameterSweepIndex);
            // The sweep variable carries the index as text, e.g. "3", so each sweep member can
            // tell which point it runs.
            jsdl.getEnvironment().put(t.descr.sweepVar, t.parameterSweepIndex.toString());
            ActivityEndpointReference result = factory.createActivity(jsdl);
            // Keeps the sent description, the returned activity reference and the index together
            // for the callback.
            activities.add(new SubmitTaskDialog.SubmittedTaskInfo(jsdl, result, t.parameterSweepIndex));
            statusTextArea.append(BUNDLE.getString("SUBMITTED_INDEX:") + t.parameterSweepIndex + "\n");
        } else {
            jsdl.setWorkingDirectory(workingDir);
            ActivityEndpointReference result = factory.createActivity(jsdl);
            activities.add(new SubmitTaskDialog.SubmittedTaskInfo(jsdl, result, null));
        }
        statusTextArea.append(BUNDLE.getString("COMPLEATED!") + "\n");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Builds the window: a read-only status log over a progress bar.
        progressBar = new javax.swing.JProgressBar();
        statusScrollPane = new javax.swing.JScrollPane();
        statusTextArea = new javax.swing.JTextArea();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // Indeterminate because resubmission reports no measurable progress, only status lines.
        progressBar.setIndeterminate(true);

        statusTextArea.setEditable(false);
        statusTextArea.setOpaque(false);
        statusScrollPane.setViewportView(statusTextArea);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both components stretch with the window width, starting at 432 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(statusScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
                    .addComponent(progressBar, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The log takes the extra height; the progress bar keeps its fixed height of 20 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 164, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pack sizes the window from these preferred sizes before showAndSubmit centres it.
        pack();
    }

    private javax.swing.JProgressBar progressBar;
    private javax.swing.JScrollPane statusScrollPane;
    private javax.swing.JTextArea statusTextArea;
}
