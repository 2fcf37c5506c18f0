package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.solneno.icon.ProgramFixture.tasks;

import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Main with a file: the task form hands the task to the running main window (ProgramFixture) over the loopback port. */
public class CommandLineTest {

    static MainFrame frame;
    static File dir;
    static File job;

    @BeforeClass
    public static void start() throws Exception {
        frame = ProgramFixture.start();
        dir = new File("target/command-line").getAbsoluteFile();
        dir.mkdirs();
        job = new File(dir, "job.sh");
        Files.write(job.toPath(), "sleep 2\necho done\n".getBytes());
    }

    /** Starts Main with these arguments and submits the form it opens under this task name. */
    static void submit(String name, String... args) throws Exception {
        Main.main(args);
        NewTask form = ProgramFixture.window(NewTask.class);
        ProgramFixture.onEdt(() -> {
            ProgramFixture.<JTextField> field(form, "nameField").setText(name);
            return null;
        });
        ProgramFixture.press(form, NewTask.BUNDLE.getString("Submit"));
        ProgramFixture.waitFor("the form to close", () -> !form.isDisplayable());
    }

    /** Connections to the main window's port still open on this side, though the main window closed its own (CLOSE_WAIT). */
    static long unclosedConnectionsToTheMainWindow() throws Exception {
        String port = String.format(":%04X", MainFrame.prefs.getInt(MainFrame.KEY_APP_PORT, -1));
        long count = 0;
        for (String table : new String[] { "/proc/net/tcp", "/proc/net/tcp6" })
            for (String line : Files.readAllLines(Paths.get(table))) {
                String[] fields = line.trim().split("\\s+");
                if (fields[2].endsWith(port) && fields[3].equals("08"))
                    count++;
            }
        return count;
    }

    @Test
    public void aPlainSubmitReachesTheMainWindow() throws Exception {
        submit("plain-task", job.getPath());

        Task t = tasks("plain-task", 1, false).get(0);
        assertEquals(job.getAbsolutePath(), t.descr.mainRoutine);
        assertEquals(null, t.descr.localResultsDir);
    }

    @Test
    public void synchronousSubmitWaitsForTheEndAndKeepsResultsAndOutputWhereAsked() throws Exception {
        File results = new File(dir, "results");
        File out = new File(dir, "out.txt");
        submit("synchronous-task", job.getPath(), "-s", "-v", "-w", results.getPath(), "-o", out.getPath());

        SynchronousTaskMonitor monitor = ProgramFixture.window(SynchronousTaskMonitor.class);
        ProgramFixture.waitFor("the monitor to close", () -> !monitor.isDisplayable());
        assertEquals(0, unclosedConnectionsToTheMainWindow());
        assertEquals(Task.State.Finished, tasks("synchronous-task", 1, false).get(0).state);
        assertEquals("done\n", new String(Files.readAllBytes(out.toPath())));
        assertTrue(new File(results, job.getName()).isFile());
        OutputPreview preview = ProgramFixture.window(OutputPreview.class);
        assertEquals("done", ProgramFixture.onEdt(() -> ProgramFixture.<JTextArea> field(preview, "textArea").getText().trim()));
        ProgramFixture.press(preview, OutputPreview.BUNDLE.getString("close"));
        ProgramFixture.waitFor("the preview to leave no window", () -> !preview.isDisplayable());
    }

    @Test
    public void pollAnswersNullForATaskTheMainWindowDoesNotKnow() throws Exception {
        try (Socket socket = new Socket(Main.LOCALHOST, MainFrame.prefs.getInt(MainFrame.KEY_APP_PORT, -1))) {
            ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
            assertEquals(MainFrame.MAGIC_COOKIE, in.readLong());
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(MainFrame.CommandType.Poll);
            out.writeObject(new ArrayList<String>(Arrays.asList("no-such-task")));
            assertEquals(Arrays.asList((Object) null), in.readObject());
        }
    }

    @Test
    public void anObjectOfAnotherClassIsRefusedBeforeItIsRead() throws Exception {
        try (Socket socket = new Socket(Main.LOCALHOST, MainFrame.prefs.getInt(MainFrame.KEY_APP_PORT, -1))) {
            new ObjectInputStream(socket.getInputStream()).readLong();
            new ObjectOutputStream(socket.getOutputStream()).writeObject(job);
            JOptionPane pane = ProgramFixture.pane();
            ProgramFixture.answer(pane, JOptionPane.OK_OPTION);
            assertTrue(String.valueOf(pane.getMessage()), pane.getMessage() instanceof InvalidClassException);
        }
    }

    @Test
    public void badArgumentsGiveAnErrorDialogAndNoForm() throws Exception {
        String[][] bad = { { job.getPath(), "other.sh" }, { new File(dir, "missing.sh").getPath() }, { "-v" } };
        String[] messages = { NewTask.BUNDLE.getString("Invalid arguments provided") + "Additional arguments supplied: other.sh",
                NewTask.BUNDLE.getString("YOU NEED TO GIVE A REGULAR FILE AS THE ARGUMENT"),
                NewTask.BUNDLE.getString("YOU NEED TO GIVE A REGULAR FILE AS THE ARGUMENT") };
        for (int i = 0; i < bad.length; i++) {
            String[] args = bad[i];
            Thread main = new Thread(() -> Main.main(args));
            main.start();
            JOptionPane pane = ProgramFixture.pane();
            assertEquals(messages[i], pane.getMessage());
            ProgramFixture.answer(pane, JOptionPane.OK_OPTION);
            main.join(10000);
            assertFalse(main.isAlive());
        }
        for (java.awt.Window w : java.awt.Window.getWindows())
            assertFalse(w instanceof NewTask && w.isShowing());
    }
}
