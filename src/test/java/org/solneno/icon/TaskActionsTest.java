package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.solneno.icon.ProgramFixture.bundle;
import static org.solneno.icon.ProgramFixture.remoteDir;
import static org.solneno.icon.ProgramFixture.tasks;
import static org.solneno.icon.ProgramFixture.viewRow;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.types.ActivityEndpointReference;
import org.solneno.icon.appSpecific.GaussianSpecific;

/** Cancel, remove and resubmit from the task table's menus, and Gaussian's resubmission from a checkpoint. */
public class TaskActionsTest {

    static MainFrame frame;
    static File dir = new File("target/task-actions").getAbsoluteFile();
    /**
     * The menu label is taken from the Gaussian handler's bundle and used to find the checkpoint
     * item in row menus.
     */
    static final String CHECKPOINT = new GaussianSpecific().BUNDLE.getString("RESUBMIT FROM CHECKPOINT...");

    @BeforeClass
    public static void start() throws Exception {
        frame = ProgramFixture.start();
        dir.mkdirs();
    }

    /**
     * Writes the text to a file of that name in dir, replacing any earlier one, and returns the
     * file.
     */
    static File script(String name, String text) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    /** Submits the file from the form on the stand-in, as a sweep I=1..count when count > 1. */
    static List<Task> submit(File main, String name, int count, String... files) throws Exception {
        NewTask form = ProgramFixture.onEdt(() -> new NewTask(main, null, null));
        ProgramFixture.onEdt(() -> {
            ProgramFixture.<JTextField> field(form, "nameField").setText(name);
            ProgramFixture.<JComboBox<String>> field(form, "resourceCombo").setSelectedItem("Local stand-in");
            // Extra input files go straight into the form's file list model, as if the user had
            // added them.
            for (String f : files)
                ProgramFixture.<javax.swing.DefaultListModel<String>> field(form, "filesModel").addElement(f);
            // The sweep box is ticked only when count is above 1; the range is filled as 1 to
            // count either way.
            ProgramFixture.<JCheckBox> field(form, "sweepCheck").setSelected(count > 1);
            ProgramFixture.<JTextField> field(form, "sweepVarField").setText("I");
            ProgramFixture.<JTextField> field(form, "sweepFromField").setText("1");
            ProgramFixture.<JTextField> field(form, "sweepToField").setText("" + count);
            // display comes after the filling, so the form opens already filled.
            form.display();
            return null;
        });
        ProgramFixture.press(ProgramFixture.window(NewTask.class), NewTask.BUNDLE.getString("Submit"));
        return tasks(name, count, false);
    }

    /** Selects the tasks' rows and right-clicks the last, for the menu of several tasks. */
    static JPopupMenu menuOf(Task... selected) throws InterruptedException {
        // The selection is changed on the event thread. Clearing it first keeps rows from an
        // earlier call out of the menu's selection.
        ProgramFixture.onEdt(() -> {
            ProgramFixture.table().clearSelection();
            for (Task t : selected)
                ProgramFixture.table().addRowSelectionInterval(viewRow(t), viewRow(t));
            return null;
        });
        return ProgramFixture.rowMenu(viewRow(selected[selected.length - 1]));
    }

    @Test
    public void cancellingOneAndSeveralRunningTasksEndsThem() throws Exception {
        // sleep 100 keeps all three tasks running long enough to be cancelled.
        List<Task> running = submit(script("long.sh", "sleep 100\n"), "to-cancel", 3);
        for (Task t : running)
            ProgramFixture.waitFor("running", () -> t.state == Task.State.Running);

        // The single-task item cancels without a question. The second task must still be running,
        // so only the clicked task ended.
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(running.get(0))), bundle("CANCEL"));
        ProgramFixture.waitFor("one cancelled", () -> running.get(0).finished());
        assertFalse(running.get(1).finished());

        // Cancelling several tasks asks a yes/no question first, answered yes.
        ProgramFixture.press(menuOf(running.get(1), running.get(2)), bundle("Cancel_tasks"));
        ProgramFixture.answer(ProgramFixture.pane(), JOptionPane.YES_OPTION);
        // All three tasks, including the one cancelled alone, must show the Cancelled status.
        for (Task t : tasks("to-cancel", 3, true))
            assertEquals(bundle("Cancelled"), ProgramFixture.cell(frame.getModelRowForUuid(t.uuid), "STATUS"));
    }

    @Test
    public void removingOneAndSeveralFinishedTasksDeletesTheirRowsAndRemoteDirectories() throws Exception {
        submit(script("quick.sh", "echo $I\n"), "to-remove", 3);
        List<Task> done = tasks("to-remove", 3, true);
        for (Task t : done)
            assertTrue(remoteDir(t).isDirectory());

        // Removing a single task also asks for confirmation; afterwards two rows remain under the
        // name.
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(done.get(0))), bundle("REMOVE"));
        ProgramFixture.answer(ProgramFixture.pane(), JOptionPane.OK_OPTION);
        tasks("to-remove", 2, true);

        ProgramFixture.press(menuOf(done.get(1), done.get(2)), bundle("REMOVE"));
        ProgramFixture.answer(ProgramFixture.pane(), JOptionPane.OK_OPTION);
        // After the other two are removed, none remain. Each remote directory is gone and
        // getModelRowForUuid returns -1 for every uuid.
        tasks("to-remove", 0, true);
        for (Task t : done) {
            assertFalse(remoteDir(t).exists());
            assertEquals(-1, (int) ProgramFixture.onEdt(() -> frame.getModelRowForUuid(t.uuid)));
        }
    }

    @Test
    public void resubmittingOneOrSeveralTasksRunsThemAgainAsTheyWere() throws Exception {
        // Each index writes out_<I>.txt, which the loop below waits for.
        submit(script("again.sh", "echo run $I > out_$I.txt\n"), "again", 3);
        List<Task> first = tasks("again", 3, true);

        // The middle task is resubmitted alone, then the first and third together, giving one new
        // task per index.
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(first.get(1))), bundle("Resubmit"));
        ProgramFixture.press(menuOf(first.get(0), first.get(2)), bundle("Resubmit"));

        // Six tasks result, two per index in index order, so i / 2 maps 0..5 to indexes 1, 1, 2,
        // 2, 3, 3.
        List<Task> all = tasks("again", 6, true);
        for (int i = 0; i < 6; i++) {
            Task t = all.get(i);
            int index = 1 + i / 2;
            assertEquals(Integer.valueOf(index), t.parameterSweepIndex);
            assertEquals("" + index, t.submission.getEnvironment().get("I"));
            assertTrue(t.submission.getWorkingDirectory().endsWith("_" + index));
            ProgramFixture.waitFor("the output of " + index, new File(remoteDir(t), "out_" + index + ".txt")::isFile);
        }

        // The first selected task's main file is gone: it fails, the second runs again under its own row.
        File gone = script("gone.sh", "echo gone\n");
        Task failing = submit(gone, "resubmit-gone", 1).get(0);
        Task good = submit(script("good.sh", "echo good > good.txt\n"), "resubmit-good", 1).get(0);
        tasks("resubmit-gone", 1, true);
        tasks("resubmit-good", 1, true);
        // The file is deleted only after both first submissions show in the table, so the failure
        // comes at resubmission.
        assertTrue(gone.delete());
        ProgramFixture.press(menuOf(failing, good), bundle("Resubmit"));
        // The failing task's message is answered. The good task still gets a second row with the
        // same main routine, and the failing one gets none.
        ProgramFixture.answer(ProgramFixture.pane(), JOptionPane.OK_OPTION);
        Task again = tasks("resubmit-good", 2, true).get(1);
        assertEquals(good.descr.mainRoutine, again.descr.mainRoutine);
        ProgramFixture.waitFor("the good task's output", new File(remoteDir(again), "good.txt")::isFile);
        tasks("resubmit-gone", 1, false);
    }

    @Test
    public void resubmitDotsOpensTheFormFilledFromTheTask() throws Exception {
        File main = script("form.sh", "echo form\n");
        Task t = submit(main, "form-task", 1).get(0);
        ProgramFixture.waitFor("ended", t::finished);

        // The item with dots refills a new form from the task's description instead of submitting
        // at once. Name and resource come back as they were.
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(t)), bundle("Resubmit") + "...");
        NewTask form = ProgramFixture.window(NewTask.class);
        assertEquals("form-task", ProgramFixture.onEdt(() -> ProgramFixture.<JTextField> field(form, "nameField").getText()));
        assertEquals("Local stand-in", ProgramFixture.onEdt(() -> ProgramFixture.<JComboBox<String>> field(form, "resourceCombo").getSelectedItem()));
        ProgramFixture.onEdt(() -> {
            ProgramFixture.<JTextField> field(form, "nameField").setText("form-task-2");
            return null;
        });
        ProgramFixture.press(form, NewTask.BUNDLE.getString("Submit"));
        // The new task keeps the same main file path.
        assertEquals(main.getPath(), tasks("form-task-2", 1, true).get(0).descr.mainRoutine);

        // the main file is gone: the form cannot be filled
        main.delete();
        // With the main file deleted, the form is not opened; a message starting with the
        // localized text is shown instead.
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(t)), bundle("Resubmit") + "...");
        JOptionPane pane = ProgramFixture.pane();
        assertTrue(pane.getMessage().toString().startsWith(bundle("Could not resubmit, the main file does not exist:")));
        ProgramFixture.answer(pane, JOptionPane.OK_OPTION);
    }

    @Test
    public void aGaussianTaskIsResubmittedFromTheCheckpointItsResultsHold() throws Exception {
        // The first line carries the restart keyword the Gaussian handler checks. The script
        // copies an existing job.chk to restarted.txt, deletes every .chk file, then writes a new
        // job.chk.
        File main = script("job.com", "# restart\n[ -f job.chk ] && cp job.chk restarted.txt\nrm -f *.chk\necho checkpoint > job.chk\n");
        File old = script("old.chk", "old\n");
        // On the first run no job.chk exists, so nothing is copied. old.chk is deleted, leaving
        // the new job.chk as the only checkpoint in the results.
        Task t = submit(main, "gaussian", 1, old.getPath()).get(0);
        assertEquals("gaussian", t.descr.application.getId());
        File chk = new File(MainFrame.getResultsDirPath(t), "job.chk");
        ProgramFixture.waitFor("the fetched checkpoint", chk::isFile);

        // The checkpoint item opens the form with the fetched job.chk as its only extra file, in
        // place of old.chk.
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(t)), CHECKPOINT);
        NewTask form = ProgramFixture.window(NewTask.class);
        ListModel<String> files = ProgramFixture.field(form, "filesModel");
        assertEquals(1, files.getSize());
        assertEquals(chk.getPath(), files.getElementAt(0));
        ProgramFixture.press(form, NewTask.BUNDLE.getString("Submit"));

        // The second run finds job.chk, so restarted.txt in its results shows the checkpoint was
        // carried over.
        Task again = tasks("gaussian", 2, true).get(1);
        ProgramFixture.waitFor("the restarted results", new File(MainFrame.getResultsDirPath(again), "restarted.txt")::isFile);
    }

    @Test
    public void noCheckpointResubmissionWithoutTheRestartKeywordOrExactlyOneCheckpoint() throws Exception {
        // A task built by hand, never submitted, with a results directory emptied for each run, is
        // enough to drive the handler's checks.
        File results = new File(dir, "gaussian-results");
        ProgramFixture.delete(results);
        results.mkdirs();
        Task t = new Task(new ActivityEndpointReference("https://localhost", "urn:uuid:gaussian-rules"));
        t.descr = new TaskDescription();
        t.descr.files = new Vector<String>();
        t.descr.localResultsDir = results.getPath();
        GaussianSpecific gaussian = new GaussianSpecific();
        // The cases are: a main file without the keyword; a capitalised Restart with no .chk in
        // the results; and restart with two checkpoints, a.chk and b.CHK, where the upper-case
        // extension still counts. The third column holds message keys.
        String[][] cases = { { "no keyword\n", null, "NO RESTART KEYWORD FOUND! EDIT INPUT FILE AND TRY AGAIN." },
                { "Restart\n", null, "NO CHECKPOINT FILES FOUND!" },
                { "restart\n", "b.CHK", "MORE THAN ONE CHECKPINT FILE FOUND IN RESULTS DIRECTORY!" } };
        for (String[] c : cases) {
            t.descr.mainRoutine = script("rules.gjf", c[0]).getPath();
            if (c[1] != null) {
                // The second case creates no files, so its results directory is still empty.
                script("gaussian-results/a.chk", "");
                script("gaussian-results/" + c[1], "");
            }
            // Each case builds a fresh menu on the event thread straight from addToSingleTaskMenu,
            // without going through the table.
            JPopupMenu menu = ProgramFixture.onEdt(() -> {
                JPopupMenu m = new JPopupMenu();
                gaussian.addToSingleTaskMenu(t, m, frame, null);
                return m;
            });
            ProgramFixture.press(menu, CHECKPOINT);
            JOptionPane pane = ProgramFixture.pane();
            assertEquals(gaussian.BUNDLE.getString(c[2]), pane.getMessage());
            ProgramFixture.answer(pane, JOptionPane.OK_OPTION);
        }
        // No refused case may have added a checkpoint to the task's files.
        assertEquals(0, t.descr.files.size());
    }
}
