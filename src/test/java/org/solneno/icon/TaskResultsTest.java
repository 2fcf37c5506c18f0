/*
 * Drives the running MainFrame returned by ProgramFixture.start() through submitting shell jobs,
 * polling and checking their state, fetching results, previewing output and reloading the task
 * database, then asserts on task fields, result files and Swing component contents. Job scripts
 * are written under target/task-results and submitted by path. Each job's remote working directory
 * (remoteDir) is compared byte for byte with the local directory from MainFrame.getResultsDirPath.
 * All tests share the static frame and dir, so tasks and preferences carry over between them, and
 * tests that change the polling or editor preferences restore them in finally blocks. Swing access
 * goes through ProgramFixture.onEdt, and waits use ProgramFixture.waitFor with a described
 * condition.
 */
package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.solneno.icon.ProgramFixture.bundle;
import static org.solneno.icon.ProgramFixture.remoteDir;
import static org.solneno.icon.ProgramFixture.viewRow;

import java.awt.CheckboxMenuItem;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.types.ActivityEndpointReference;

/** Following task states, fetching results, the output preview and a restart, through the stand-in (ProgramFixture). */
public class TaskResultsTest {

    /**
     * Shared by every test, so the task table holds the tasks of earlier tests as well.
     */
    static MainFrame frame;
    static File dir;

    @BeforeClass
    public static void start() throws Exception {
        frame = ProgramFixture.start();
        // Absolute, because the scripts embed paths such as the go marker and the editor's output
        // file, and those scripts run in their own working directory.
        dir = new File("target/task-results").getAbsoluteFile();
        // The result of mkdirs is ignored, so a directory left by a previous run is reused; this
        // is why tests delete their marker files before using them.
        dir.mkdirs();
    }

    /** Submits the script from the command line and returns its task. */
    static Task submit(String name, String script) throws Exception {
        File job = new File(dir, name);
        // Written as US-ASCII, where any non-ASCII character would become '?'; the scripts here
        // are plain ASCII.
        Files.write(job.toPath(), script.getBytes("US-ASCII"));
        return ProgramFixture.task(ProgramFixture.submit(job.getPath()));
    }

    static void waitFinished(Task t) throws InterruptedException {
        // Callers read the results directory right after this returns, so they rely on Finished
        // being set only once the results have been fetched.
        ProgramFixture.waitFor(t.descr.name + " finished and fetched", () -> t.state == Task.State.Finished);
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "US-ASCII");
    }

    @Test
    public void statesFollowPollingSwitchedInMenuAndTrayAndTheCheckOfATask() throws Exception {
        // Both scripts loop until this marker exists, which keeps both tasks Running until the
        // test creates it; the delete clears a marker left by an earlier run.
        File go = new File(dir, "go");
        go.delete();
        String script = "while [ ! -f " + go + " ]; do sleep 0.2; done\n";
        // Both tasks run the same script: one is later checked by hand from its row menu, and the
        // other is reached only by polling.
        Task checked = submit("checked.sh", script), polled = submit("polled.sh", script);
        ProgramFixture.waitFor("both executing", () -> checked.state == Task.State.Running && polled.state == Task.State.Running);
        JCheckBoxMenuItem menuItem = ProgramFixture.field(frame, "pollingEnabledAction");
        CheckboxMenuItem trayItem = ProgramFixture.field(frame, "trayEnablePolling");
        try {
            // Polling is switched off from the menu, and the tray item and stored preference must
            // follow.
            ProgramFixture.press(frame.getJMenuBar(), bundle("Task polling enabled"));
            ProgramFixture.waitFor("polling off in the tray", () -> !trayItem.getState());
            assertFalse(MainFrame.prefs.getBoolean(TaskPolling.PREF_KEY_POLLING_ENABLED, true));
            Files.createFile(go.toPath());
            // An outputs.zip in each remote directory means both jobs have ended, so from here
            // only a state check can notice the change.
            ProgramFixture.waitFor("both ended", () -> new File(remoteDir(checked), "outputs.zip").exists() && new File(remoteDir(polled), "outputs.zip").exists());
            // With polling off, neither task may leave Running, even after any poll that was
            // already scheduled has had time to run.
            Thread.sleep(7000); // longer than the first polling delays
            assertEquals(Task.State.Running, checked.state);
            assertEquals(Task.State.Running, polled.state);

            // A manual check fetches this one task while polling stays off, and it leaves the
            // other task Running.
            ProgramFixture.press(ProgramFixture.rowMenu(viewRow(checked)), bundle("Check task state"));
            waitFinished(checked);
            assertEquals(Task.State.Running, polled.state);
        } finally {
            // If a failure left polling off, it is switched back on from the tray so later tests
            // are polled; on success this also exercises switching polling on from the tray.
            if (!trayItem.getState())
                ProgramFixture.pressTray(bundle("Task polling enabled"));
        }
        // The tray switch must show in the menu and the preference, and the polled task then
        // finishes without a manual check.
        ProgramFixture.waitFor("polling on in the menu", menuItem::isSelected);
        assertTrue(MainFrame.prefs.getBoolean(TaskPolling.PREF_KEY_POLLING_ENABLED, false));
        waitFinished(polled);
    }

    /**
     * Returns a timer task that blocks until wait reaches zero and then counts done down; an
     * interrupt ends the wait early but still counts done down.
     */
    static TimerTask latched(CountDownLatch wait, CountDownLatch done) {
        return new TimerTask() {
            public void run() {
                try {
                    wait.await();
                } catch (InterruptedException ex) {
                }
                done.countDown();
            }
        };
    }

    @Test
    public void aPollStoppedWhileItChecksStaysStoppedAndAFailingCheckEndsItsDialog() throws Exception {
        // This test uses its own TaskPolling on the shared frame and closes it in finally.
        TaskPolling polling = new TaskPolling(frame);
        try {
            Task task = new Task(new ActivityEndpointReference("https://localhost/", "urn:uuid:polled"));
            CountDownLatch checking = new CountDownLatch(1), release = new CountDownLatch(1);
            // check() signals through checking that it has started, then blocks until release is
            // counted down, which holds a state check in progress.
            TimerTask poll = polling.new CheckTaskStateTimerTask(task) {
                public boolean check() {
                    checking.countDown();
                    latched(release, new CountDownLatch(1)).run();
                    return false;
                }
            };
            // Installed as the task's current check, so resetPolling sees it as the poll that is
            // running.
            task.checkTask = poll;
            Thread running = new Thread(poll);
            running.start();
            checking.await();
            // The reset happens while the check is blocked, and it replaces task.checkTask.
            polling.resetPolling(task);
            TimerTask next = task.checkTask;
            release.countDown();
            running.join();
            // After the old poll's check returns, checkTask must still be the exact object set by
            // the reset, so the finishing poll must not have replaced it.
            assertSame(next, task.checkTask);

            // a task without a resource fails its check
            task.descr = new TaskDescription();
            task.descr.name = "no resource";
            CountDownLatch hold = new CountDownLatch(1), held = new CountDownLatch(1), after = new CountDownLatch(1);
            // The first latched task occupies the polling timer until hold is counted down; its
            // held latch is never awaited.
            polling.schedule(latched(hold, held), 0);
            polling.checkStatusWithDialog(Collections.singleton(task), frame);
            JDialog dialog = ProgramFixture.window(JDialog.class);
            // Due after 500 ms with an already open latch, this task counts after down as soon as
            // the timer runs it, so the await below shows the timer kept running after the failed
            // check.
            polling.schedule(latched(new CountDownLatch(0), after), 500);
            hold.countDown();
            assertTrue("the polling timer went on", after.await(10, TimeUnit.SECONDS));
            // The failing check must also close the dialog that checkStatusWithDialog opened.
            ProgramFixture.waitFor("the dialog to close", () -> !dialog.isShowing());
        } finally {
            polling.close();
        }
    }

    @Test
    public void resultsLargerThanAChunkAreFetchedAndWithoutTheirZipTheDirectoryIsCopied() throws Exception {
        // a task that ended with an error may leave no zip, and its files are then copied one by one
        Task t = submit("big.sh", "head -c 3000000 /dev/urandom > big.bin\necho written\nexit 3\n");
        waitFinished(t);
        File zip = new File(remoteDir(t), "outputs.zip"), results = MainFrame.getResultsDirPath(t);
        // 3,000,000 random bytes barely compress, so the zip exceeds one STAGING_CHUNK_SIZE and
        // the fetch needs more than one chunk.
        assertTrue(zip.length() > MainFrame.STAGING_CHUNK_SIZE);
        // Files.mismatch returns -1 when the two files are identical.
        assertEquals(-1L, Files.mismatch(new File(remoteDir(t), "big.bin").toPath(), new File(results, "big.bin").toPath()));
        assertEquals("written\n", read(new File(results, "output.log")));

        // Removing both the local results and the remote zip makes the manual fetch copy the
        // directory's files instead.
        ProgramFixture.delete(results);
        zip.delete();
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(t)), bundle("FETCH RESULTS"));
        // The copy is taken as complete once the directory exists and RESULTS_TEMP_FILE is gone.
        ProgramFixture.waitFor("the copy", () -> results.isDirectory() && !new File(results, MainFrame.RESULTS_TEMP_FILE).exists());
        assertEquals(-1L, Files.mismatch(new File(remoteDir(t), "big.bin").toPath(), new File(results, "big.bin").toPath()));
        assertEquals("written\n", read(new File(results, "output.log")));
        // The script's exit 3 appears as the exit code in the status text, which is built from
        // bundle strings.
        assertEquals(bundle("Finished") + " [" + bundle("Exit code") + "=3]", t.status);
    }

    @Test
    public void theOutputIsFilteredWithContextLinesAndOpensInTheEditor() throws Exception {
        // Eight output lines, with two matches for "error" in different case and four lines
        // between them.
        Task t = submit("out.sh", "printf 'a\\nERROR 1\\nb\\nc\\nd\\ne\\nerror 2\\nf\\n'\n");
        waitFinished(t);
        ProgramFixture.press(ProgramFixture.rowMenu(viewRow(t)), bundle("OUTPUT"));
        OutputPreview preview = ProgramFixture.window(OutputPreview.class);
        JTextArea text = ProgramFixture.field(preview, "textArea");
        String[] lines = ProgramFixture.onEdt(() -> {
            JTextField filter = ProgramFixture.field(preview, "filterText");
            // The filter text has surrounding spaces and a case that differs from the output, yet
            // both lines must match.
            filter.setText(" error ");
            // Typing is simulated by dispatching a key release after setText.
            filter.dispatchEvent(new KeyEvent(filter, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_SPACE, ' '));
            // One line of context on each side gives the groups a/ERROR 1/b and e/error 2/f,
            // leaving c and d hidden.
            ProgramFixture.<JSpinner> field(preview, "linesSpinner").setValue(1);
            return text.getText().split("\n");
        });
        assertEquals(Arrays.asList("a", "ERROR 1", "b"), Arrays.asList(lines).subList(0, 3));
        // The fourth line is the separator between the two groups, which contains U+2215.
        assertTrue(lines[3].contains("\u2215"));
        assertEquals(Arrays.asList("e", "error 2", "f"), Arrays.asList(lines).subList(4, lines.length));
        // The status label counts the matching lines (2), not the lines shown.
        assertEquals(OutputPreview.BUNDLE.getString("Lines found") + 2, ProgramFixture.<JLabel> field(preview, "statusLabel").getText());
        // with two lines of context the groups meet
        ProgramFixture.onEdt(() -> {
            // ERROR 1 at index 1 now shows indexes 0–3, and error 2 at index 6 shows 4–7, so
            // together they cover all eight lines with no separator.
            ProgramFixture.<JSpinner> field(preview, "linesSpinner").setValue(2);
            return null;
        });
        assertEquals("a\nERROR 1\nb\nc\nd\ne\nerror 2\nf\n", ProgramFixture.onEdt(text::getText));

        File opened = new File(dir, "opened"), editor = new File(dir, "editor.sh");
        opened.delete();
        // The editor script writes its first argument into opened, which records the file the
        // preview asked it to open.
        Files.write(editor.toPath(), ("#!/bin/sh\necho \"$1\" > " + opened + "\n").getBytes("US-ASCII"));
        editor.setExecutable(true);
        // Removed in finally so that later tests do not run this script as their editor.
        MainFrame.prefs.put(Utils.CUSTOM_EDITOR_APP, editor.getPath());
        try {
            ProgramFixture.press(preview, OutputPreview.BUNDLE.getString("externalEdit"));
            ProgramFixture.waitFor("the editor", () -> opened.length() > 0);
        } finally {
            MainFrame.prefs.remove(Utils.CUSTOM_EDITOR_APP);
        }
        // The editor receives the absolute path of output.log in the results directory.
        assertEquals(new File(MainFrame.getResultsDirPath(t), "output.log").getAbsolutePath() + "\n", read(opened));
        ProgramFixture.press(preview, OutputPreview.BUNDLE.getString("close"));

        // a character across the first 4096 bytes stays whole
        File wide = new File(dir, "wide.log");
        // 4095 ASCII bytes are followed by é as two UTF-8 bytes, so the character spans bytes 4095
        // and 4096.
        Files.write(wide.toPath(), ("a".repeat(4095) + "\u00e9\n").getBytes("UTF-8"));
        OutputPreview whole = ProgramFixture.onEdt(() -> new OutputPreview("wide", wide));
        // substring(4095) skips the a's, and trim drops the trailing newline.
        assertEquals("\u00e9", ProgramFixture.onEdt(() -> ProgramFixture.<JTextArea> field(whole, "textArea").getText().substring(4095).trim()));
        ProgramFixture.onEdt(() -> {
            whole.dispose();
            return null;
        });
    }

    @Test
    public void tasksAndAnInterruptedFetchSurviveARestart() throws Exception {
        Task t = submit("restart.sh", "head -c 3000000 /dev/urandom > big.bin\n");
        waitFinished(t);
        // the program stopped when half of the results zip had been fetched
        File results = MainFrame.getResultsDirPath(t);
        // This simulates the interrupted fetch: only the first half of outputs.zip sits under
        // RESULTS_TEMP_FILE, and the task is marked Fetching.
        ProgramFixture.delete(results);
        results.mkdirs();
        byte[] zip = Files.readAllBytes(new File(remoteDir(t), "outputs.zip").toPath());
        Files.write(new File(results, MainFrame.RESULTS_TEMP_FILE).toPath(), Arrays.copyOf(zip, zip.length / 2));
        t.state = Task.State.Fetching;
        // sync stores the Fetching state in the tasks file, so the new TaskDatabase reads it from
        // there.
        ProgramFixture.<TaskDatabase> field(frame, "tasks").sync();

        // a start reads the tasks file and loads its tasks into the table, as the MainFrame constructor does
        TaskDatabase tasks = new TaskDatabase(MainFrame.TASK_DATABASE_FILEPATH);
        // Reflection swaps in the private tasks field and calls the private loadTasksToTable on
        // the existing frame.
        java.lang.reflect.Field field = MainFrame.class.getDeclaredField("tasks");
        field.setAccessible(true);
        field.set(frame, tasks);
        Method load = MainFrame.class.getDeclaredMethod("loadTasksToTable");
        load.setAccessible(true);
        ProgramFixture.onEdt(() -> load.invoke(frame));

        // The reloaded task is a different object from t, so the test waits on it rather than on
        // t.
        Task back = tasks.getTask(t.uuid);
        waitFinished(back);
        // Every task in the file must have a row in the table.
        assertEquals(tasks.getTasks().size(), (int) ProgramFixture.onEdt(() -> ProgramFixture.table().getModel().getRowCount()));
        assertEquals(t.descr.name, ProgramFixture.cell(frame.getModelRowForUuid(t.uuid), "NAME"));
        assertEquals(-1L, Files.mismatch(new File(remoteDir(t), "big.bin").toPath(), new File(results, "big.bin").toPath()));
        // The temp file must be gone once the resumed fetch completes.
        assertFalse(new File(results, MainFrame.RESULTS_TEMP_FILE).exists());
    }

    @Test
    public void resultsGoBesideTheMainFileUnderTheNameAndTimeOfTheTaskUnlessADirectoryIsGiven() {
        TaskDescription descr = new TaskDescription();
        // The space and the dot become underscores in the expected directory name.
        descr.name = "my job.v2";
        descr.mainRoutine = "/data/jobs/run.sh";
        Task t = new Task(new SubmitTaskDialog.SubmittedTaskInfo(new JSDL("x"), new ActivityEndpointReference("https://localhost:1/", "urn:uuid:1"), null), descr);
        // GregorianCalendar months start at 0, so this is 2 January, 13:04:05 local time.
        t.creationTime = new GregorianCalendar(2024, 0, 2, 13, 4, 5).getTime();
        // The name is followed by yyyy_MM_dd, three underscores and HH_mm_ss, inside the directory
        // of mainRoutine.
        assertEquals(new File("/data/jobs/my_job_v2_2024_01_02___13_04_05"), MainFrame.getResultsDirPath(t));
        // A parameter sweep index appends __4.
        t.parameterSweepIndex = 4;
        assertEquals(new File("/data/jobs/my_job_v2_2024_01_02___13_04_05__4"), MainFrame.getResultsDirPath(t));
        // A given localResultsDir is used as it is, replacing the derived name and time.
        descr.localResultsDir = "/elsewhere";
        assertEquals(new File("/elsewhere"), MainFrame.getResultsDirPath(t));
    }
}
