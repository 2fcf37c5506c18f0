/*
 * Adds one popup-menu entry, framed by separators, that resubmits a single task from a Gaussian
 * checkpoint. On click, it first reads the task's main input file for the "restart" keyword; if
 * the keyword is missing, it opens that file in an editor and stops. It then requires exactly one
 * file ending in ".chk" in the task's results directory. It swaps every ".chk" entry in the task's
 * file list for that one, then opens a NewTask window built from the task. The multi-task hook
 * adds nothing.
 */
package org.solneno.icon.appSpecific;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.solneno.icon.MainFrame;
import org.solneno.icon.NewTask;
import org.solneno.icon.QcgStubsKeeper;
import org.solneno.icon.Task;
import org.solneno.icon.Utils;

/**
 * Class containing Gaussian specific GUI functionalities.
 *
 */
public class GaussianSpecific implements AppSpecific {

    public static Logger logger = Logger.getLogger(GaussianSpecific.class);
    
    /**
     * Message texts are looked up with their uppercase English wording as keys, in the bundle for
     * the default locale.
     */
    public final ResourceBundle BUNDLE = ResourceBundle.getBundle(
            "org/solneno/icon/appSpecific/Bundle_GaussianSpecific",
            Locale.getDefault());

    /**
     * Searches given file for a given keyword.
     *
     * @param filename the input file name
     * @param key the keyword
     * @return true if keyword is found, false otherwise
     * @throws IOException
     */
    public static boolean searchFile(final String filename, final String key)
            throws IOException {
        // The reader is opened before the try, so a missing or unreadable file throws IOException
        // to the caller with nothing left to close.
        BufferedReader br = new BufferedReader(new FileReader(filename));

        try {
            String line = null;


            while ((line = br.readLine()) != null) {
                // Only the line is lowercased, so the key must already be lowercase to match; e.g.
                // key "restart" matches the line "# opt Restart" once it becomes "# opt restart".
                if (line.toLowerCase().indexOf(key) != -1) {
                    // Returning on the first hit still runs the finally block, so the reader is
                    // closed on every path.
                    return true;
                }
            }
        } finally {
            br.close();
        }

        return false;
    }

    @Override
    public void addToSingleTaskMenu(final Task task, final JPopupMenu menu,
            final MainFrame mainFrame, final QcgStubsKeeper qcgStubsKeeper) {
        
        menu.addSeparator();
        menu.add(BUNDLE.getString("RESUBMIT FROM CHECKPOINT...")).addActionListener(
                new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        // The main routine value is treated as a path to the input file, both for
                        // the keyword search and for the editor.
                        final String name = task.descr.mainRoutine;
                        final File resultsDir =
                                MainFrame.getResultsDirPath(task);

                        logger.info("mainRoutine: " + name);
                        logger.info("resultsDir: "
                                + resultsDir.getAbsolutePath());

                        try {
                            // Without the keyword the checkpoint would not be used, so the user is
                            // sent to edit the file and must choose the menu entry again
                            // afterwards.
                            if (!searchFile(name, "restart")) {
                                JOptionPane.showMessageDialog(null,
                                        BUNDLE.getString(
                                        "NO RESTART KEYWORD FOUND! EDIT INPUT FILE AND TRY AGAIN."));
                                try {
                                    // A failure to open the editor is only logged; the method
                                    // returns after the message either way.
                                    Utils.openInEditor(new File(name));
                                } catch (Exception e) {
                                    logger.warn(
                                            "GaussianSpecific.addToSingleTaskMenu.1  open in external editor failed: "
                                            + name,
                                            e);
                                }
                                return;
                            }
                        } catch (IOException e) {
                            logger.error(e);
                            JOptionPane.showMessageDialog(null, MessageFormat.format(
                                    BUNDLE.getString("COULD NOT READ SIMULATION FILE: {0}"),
                                    name));
                            // the restart keyword could not be checked
                            return;
                        }

                        // The suffix test is case-insensitive, so "Run.CHK" counts as a checkpoint
                        // just like "run.chk".
                        final String[] chkFiles = resultsDir.list(new FilenameFilter() {

                            @Override
                            public boolean accept(File dir, String name) {
                                return name.toLowerCase().endsWith(".chk");
                            }
                        });

                        // list() yields null when the results directory is missing or unreadable
                        if (chkFiles == null || chkFiles.length == 0) {
                            JOptionPane.showMessageDialog(null,
                                    BUNDLE.getString("NO CHECKPOINT FILES FOUND!"));
                        } else {
                            // With several candidates none is picked, so the user must leave only
                            // one checkpoint in the results directory.
                            if (chkFiles.length > 1) {
                                JOptionPane.showMessageDialog(null,
                                        BUNDLE.getString("MORE THAN ONE CHECKPINT FILE FOUND IN RESULTS DIRECTORY!"));
                            } else {
                                final File chkFile = new File(resultsDir,
                                        chkFiles[0]);
                                logger.info("Using checkpoint: " + chkFile);

                                // Search and remove any previous checkpoint file
                                // from input and add a new checkpoint
                                List<String> oldCheckPoints =
                                        new ArrayList<String>();
                                for (String f : task.descr.files) {
                                    if (f.toLowerCase().endsWith(".chk")) {
                                        logger.info("Removing old file: " + f);
                                        oldCheckPoints.add(f);
                                    }
                                }
                                task.descr.files.removeAll(oldCheckPoints);
                                // The path is joined with "/": a results directory "/home/u/res"
                                // and "job.chk" give "/home/u/res/job.chk".
                                task.descr.files.add(resultsDir.getAbsolutePath()
                                        + "/" + chkFiles[0]);

                                // The file list was changed in place on the existing task, so the
                                // swapped checkpoint stays in its description even if this window
                                // is closed without submitting.
                                NewTask newTask = new NewTask(task,
                                        qcgStubsKeeper);
                                // Closing the resubmit window disposes only that window and leaves
                                // the application running.
                                newTask.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                                newTask.display();
                            }
                        }
                    }
                });
        menu.addSeparator();

    }

    @Override
    public void addToMulitTaskMenu(List<Task> tasks, boolean areAllTasksFinished, JPopupMenu menu, MainFrame mainFrame,
            QcgStubsKeeper qcgStubsKeeper) {
      
    }
}
