/*
 * Drives submission end to end through the running main window and the NewTask form, then reads
 * the created tasks back from the task table. One test goes through the menu and file chooser with
 * a sweep. Two leave the resource automatic and check the resource, queue, walltime and memory
 * chosen. One calls readForm directly on bad input. All tests share one frame, started once, and
 * one job script that writes a result file named after the sweep variable; form fields are set on
 * the event thread by their field names.
 */
package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.solneno.icon.ProgramFixture.tasks;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Submitting from the main window (a sweep) and the automatic choice of resource and queue, through the stand-in. */
public class SubmitTaskTest {

    /**
     * Shared by every test; start fills both fields once for the class.
     */
    static MainFrame frame;
    static File job;

    @BeforeClass
    public static void start() throws Exception {
        frame = ProgramFixture.start();
        File dir = new File("target/submit-task");
        dir.mkdirs();
        job = new File(dir, "job.sh");
        Files.write(job.toPath(), "echo index=$I > res_${I:-none}.txt\n".getBytes());
    }

    /**
     * Looks the text field up by its field name in the form, so it must be called on the event
     * thread like any Swing change.
     */
    static void set(NewTask form, String field, String text) {
        ProgramFixture.<JTextField> field(form, field).setText(text);
    }

    @Test
    public void aSweepSubmittedFromTheMenuGivesOneRowPerIndex() throws Exception {
        // The row count before submitting, so the check below counts only the rows this sweep
        // adds.
        int rows = ProgramFixture.onEdt(() -> ProgramFixture.table().getModel().getRowCount());
        ProgramFixture.press(frame, MainFrame.BUNDLE.getString("MainFrame.jMenuSubmit.text"));
        // A one-element array lets the lambda hand the found chooser back out; the wait polls
        // every showing window until one holds a JFileChooser.
        JFileChooser[] chooser = new JFileChooser[1];
        ProgramFixture.waitFor("the file chooser", () -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && ProgramFixture.find(w, JFileChooser.class, null) != null)
                    chooser[0] = ProgramFixture.find(w, JFileChooser.class, null);
            return chooser[0] != null;
        });
        ProgramFixture.onEdt(() -> {
            chooser[0].setSelectedFile(job.getAbsoluteFile());
            chooser[0].approveSelection();
            return null;
        });
        NewTask form = ProgramFixture.window(NewTask.class);
        ProgramFixture.onEdt(() -> {
            set(form, "nameField", "sweep-task");
            ProgramFixture.<JComboBox<String>> field(form, "resourceCombo").setSelectedItem("Local stand-in");
            ProgramFixture.<JCheckBox> field(form, "sweepCheck").setSelected(true);
            set(form, "sweepVarField", "I");
            set(form, "sweepFromField", "1");
            set(form, "sweepStepField", "3");
            set(form, "sweepToField", "7");
            return null;
        });
        ProgramFixture.press(form, NewTask.BUNDLE.getString("Submit"));

        List<Task> tasks = tasks("sweep-task", 3, true);
        assertEquals(rows + 3, (int) ProgramFixture.onEdt(() -> ProgramFixture.table().getModel().getRowCount()));
        for (int i = 0; i < 3; i++) {
            Task t = tasks.get(i);
            int index = 1 + 3 * i;
            assertEquals(Integer.valueOf(index), t.parameterSweepIndex);
            assertTrue(t.submission.getWorkingDirectory().endsWith("_" + index));
            assertEquals("" + index, t.submission.getEnvironment().get("I"));
            assertEquals("7", t.submission.getEnvironment().get("I_STOP"));
            assertTrue(MainFrame.getResultsDirPath(t).getName().endsWith("__" + index));
            File result = new File(MainFrame.getResultsDirPath(t), "res_" + index + ".txt");
            // For example, res_4.txt shows the script ran with I=4 and that its output reached the
            // local results directory.
            ProgramFixture.waitFor("the results of index " + index, result::isFile);
        }
    }

    /** Submits the job from the form with the resource left automatic. */
    static Task submitAutomatically(String name, String walltime) throws Exception {
        NewTask form = new NewTask(job, null, null);
        form.display();
        // Waits until the form is showing before any field is set.
        ProgramFixture.window(NewTask.class);
        ProgramFixture.onEdt(() -> {
            set(form, "nameField", name);
            set(form, "walltimeField", walltime);
            set(form, "memoryField", "2");
            return null;
        });
        ProgramFixture.press(form, NewTask.BUNDLE.getString("Submit"));
        return tasks(name, 1, true).get(0);
    }

    @Test
    public void anOpenResourceIsChosenAndItsQueueFollowsTheWalltime() throws Exception {
        // Deleting the application cache means the entry asserted at the end can only come from
        // this submission.
        new File(ResourceList.PATH_TO_APP_CACHE_FILE).delete();
        Task t = submitAutomatically("automatic-task", "01:30:15");
        assertEquals("Local stand-in", t.descr.resource.getName());
        // 01:30:15 is 3600 + 1800 + 15 = 5415 seconds, more than short takes, hence long. Memory 2
        // becomes 2 << 30 bytes.
        assertEquals("long", t.submission.getQueueName());
        assertEquals(5415, t.submission.getWallclockTime());
        assertEquals(2L << 30, t.submission.getTotalMemory());
        assertTrue(ResourceList.loadAppCache().get("sh").contains("Local stand-in"));
    }

    @Test
    public void anAutomaticSubmissionTakesTheResourceListTheConfigurationServerHandsOut() throws Exception {
        // urls.properties in the working directory is the program's own copy; the fixture's file
        // is the one the configuration server serves.
        File urls = new File("urls.properties");
        File served = ProgramFixture.standIn.urls;
        byte[] tracked = Files.readAllBytes(urls.toPath());
        byte[] copy = Files.readAllBytes(served.toPath());
        try {
            // Changing the served entry from walltime=1 to walltime=2 makes the 5415-second task
            // land in short instead of long.
            Files.write(served.toPath(), new String(copy).replace("local|queue|0|walltime=1", "local|queue|0|walltime=2").getBytes());
            assertEquals("short", submitAutomatically("configured-task", "01:30:15").submission.getQueueName());
            // The local file must now hold the served line, so the list was fetched and saved when
            // submitting.
            assertTrue(Files.readAllLines(urls.toPath()).contains("local|queue|0|walltime=2"));
        } finally {
            // Both files are restored even when an assertion fails, so later tests see the
            // original lists.
            Files.write(urls.toPath(), tracked);
            Files.write(served.toPath(), copy);
        }
    }

    @Test
    public void theFormRefusesWhatNoTaskCanBeMadeOf() {
        NewTask form = ProgramFixture.onEdt(() -> new NewTask(job, null, null));
        // Each case gives a field, a bad value and the expected message key: a walltime with only
        // two parts, a fractional memory and a zero sweep step.
        String[][] cases = { { "walltimeField", "1:30", "The walltime must be given as H:M:S" },
                { "memoryField", "1.5", "The memory limit must be a whole number" },
                { "sweepStepField", "0", "The parameter sweep needs a variable name and whole numbers" } };
        ProgramFixture.onEdt(() -> {
            ProgramFixture.<JCheckBox> field(form, "sweepCheck").setSelected(true);
            set(form, "sweepVarField", "I");
            set(form, "sweepFromField", "1");
            set(form, "sweepToField", "3");
            for (String[] c : cases) {
                // The old text is put back after each case, so only one field is wrong at a time.
                String before = ProgramFixture.<JTextField> field(form, c[0]).getText();
                set(form, c[0], c[1]);
                try {
                    form.readForm();
                    fail("accepted " + c[1]);
                } catch (IllegalArgumentException expected) {
                    assertEquals(NewTask.BUNDLE.getString(c[2]), expected.getMessage());
                }
                set(form, c[0], before);
            }
            // With every field restored, the form must read without throwing.
            form.readForm();
            form.dispose();
            return null;
        });
    }
}
