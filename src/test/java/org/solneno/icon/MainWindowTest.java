package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.solneno.icon.ProgramFixture.bundle;
import static org.solneno.icon.ProgramFixture.task;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.icon.plaform.LinuxProvider;
import org.solneno.icon.plaform.PlatformProvider;
import org.solneno.icon.plaform.WindowsProvider;

/** The main window as Main starts it (ProgramFixture): start, proxy, configuration, help and the task table's tools. */
public class MainWindowTest {

    static MainFrame frame;
    static QcgStubsKeeper qcg;

    @BeforeClass
    public static void start() throws Exception {
        frame = ProgramFixture.start();
        qcg = ProgramFixture.field(frame, "qcg");
    }

    @Test
    public void aSecondStartBringsTheRunningWindowBack() throws Exception {
        ProgramFixture.onEdt(() -> {
            frame.setVisible(false);
            return null;
        });

        Main.main(new String[0]);

        ProgramFixture.waitFor("the main window back", frame::isShowing);
        int frames = 0;
        for (Window w : Window.getWindows())
            frames += (w instanceof MainFrame && w.isDisplayable()) ? 1 : 0;
        assertEquals(1, frames);
    }

    @Test
    public void theMainWindowRunsWithThisSystemsProviderAndLogsWhatTheEventThreadDoesNotCatch() throws Exception {
        assertEquals(LinuxProvider.class, ProgramFixture.<PlatformProvider> field(frame, "platform").getClass());

        List<LoggingEvent> logged = new ArrayList<LoggingEvent>();
        Logger.getLogger(Main.EDTExceptionHandler.class).addAppender(new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                logged.add(event);
            }

            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        });
        IllegalStateException thrown = new IllegalStateException("on the event thread");
        EventQueue.invokeLater(() -> {
            throw thrown;
        });
        ProgramFixture.waitFor("the log entry", () -> !logged.isEmpty());
        assertEquals("EDTExceptionHandler.1", logged.get(0).getMessage());
        assertEquals(thrown, logged.get(0).getThrowableInformation().getThrowable());
    }

    /** Types into the pass phrase dialog and presses its button. */
    static void passPhrase(String text, Object button) throws Exception {
        JOptionPane pane = ProgramFixture.pane();
        ProgramFixture.onEdt(() -> {
            ProgramFixture.find(pane, JPasswordField.class, null).setText(text);
            return null;
        });
        ProgramFixture.answer(pane, button);
    }

    @Test
    public void windowsLineEndsAreWrittenOnceEvenWhereTheFileAlreadyHasThem() throws Exception {
        File text = new File("target/windowify.txt");
        // the second "\r\n" lies across the 4096 characters read at a time
        Files.write(text.toPath(), ("a\r\n" + "x".repeat(4092) + "\r\nb\n").getBytes("US-ASCII"));
        WindowsProvider.windowifyTextFile(text.getPath());
        assertEquals("a\r\n" + "x".repeat(4092) + "\r\nb\r\n", new String(Files.readAllBytes(text.toPath()), "US-ASCII"));
    }

    @Test
    public void destroyedProxyIsRegeneratedOnlyWithTheRightPassPhrase() throws Exception {
        ProgramFixture.press(frame.getJMenuBar(), bundle("MainFrame.jMenuDestroy.text"));
        ProgramFixture.waitFor("the proxy destroyed", () -> !qcg.hasAuthentication());

        // cancelled: no proxy, and no more asking until the user regenerates
        ProgramFixture.press(frame.getJMenuBar(), bundle("MainFrame.jMenuRegenerate.text"));
        passPhrase("", JOptionPane.CANCEL_OPTION);
        assertNull(qcg.getFactory(new ResourceList().getResources().get(0), false));
        assertFalse(qcg.hasAuthentication());

        ProgramFixture.press(frame.getJMenuBar(), bundle("MainFrame.jMenuRegenerate.text"));
        passPhrase("wrong", JOptionPane.OK_OPTION);
        JOptionPane error = ProgramFixture.pane();
        assertEquals(GenerateGsiProxy.BUNDLE.getString("Bad password"), error.getMessage());
        ProgramFixture.answer(error, JOptionPane.OK_OPTION);
        passPhrase(ProgramFixture.standIn.credentials.userPassword, JOptionPane.OK_OPTION);
        ProgramFixture.waitFor("a new proxy", qcg::hasAuthentication);
    }

    @Test
    public void handbookWithoutABrowserSaysWhereItIsAndAboutCloses() throws Exception {
        ProgramFixture.press(frame.getJMenuBar(), bundle("Handbook"));
        JOptionPane pane = ProgramFixture.pane();
        assertEquals(bundle("Could not open the URI") + "\n" + MainFrame.HANDBOOK_URI, pane.getMessage());
        ProgramFixture.answer(pane, JOptionPane.OK_OPTION);

        ProgramFixture.press(frame.getJMenuBar(), bundle("About"));
        AboutDialog about = ProgramFixture.window(AboutDialog.class);
        ProgramFixture.press(about, AboutDialog.BUNDLE.getString("Close"));
        ProgramFixture.waitFor("About closed", () -> !about.isShowing());
    }

    @Test
    public void visibleColumnsHideAndShowAColumn() throws Exception {
        int columns = ProgramFixture.onEdt(() -> ProgramFixture.table().getColumnCount());
        ProgramFixture.press(frame.getJMenuBar(), bundle("Visible columns"));
        JDialog dialog = ProgramFixture.window(JDialog.class);

        ProgramFixture.press(dialog, bundle("STATUS"));
        ProgramFixture.waitFor("the column hidden", () -> ProgramFixture.table().getColumnCount() == columns - 1);
        ProgramFixture.press(dialog, bundle("STATUS"));
        ProgramFixture.waitFor("the column back", () -> ProgramFixture.table().getColumnCount() == columns);
        ProgramFixture.onEdt(() -> {
            dialog.dispose();
            return null;
        });
    }

    static int finishedRow = -1;

    /** The model row of a task of the stand-in that has finished and whose results are fetched (submitted once). */
    static synchronized int finishedTask() throws Exception {
        if (finishedRow < 0) {
            File job = new File(System.getProperty("user.home"), "hello.sh");
            Files.write(job.toPath(), "echo hello\n".getBytes("US-ASCII"));
            finishedRow = ProgramFixture.submit(job.getPath());
            ProgramFixture.waitFor("the task finished", () -> bundle("Finished").equals(ProgramFixture.cell(finishedRow, "STATUS")));
        }
        return finishedRow;
    }

    @Test
    public void configurationSetsTheFileManagerThatBrowsesTheResults() throws Exception {
        int row = finishedTask();
        File opened = new File(System.getProperty("user.home"), "opened");
        opened.delete();
        File manager = new File(System.getProperty("user.home"), "filemanager.sh");
        Files.write(manager.toPath(), ("#!/bin/sh\necho \"$1\" >> " + opened + "\n").getBytes("US-ASCII"));
        manager.setExecutable(true);

        String lifetime = MainFrame.prefs.get(MainFrame.KEY_PROXY_CERT_LIFETIME, null);
        String fileManager = MainFrame.prefs.get(Utils.CUSTOM_FILE_MANAGER_APP, null);
        try {
            ProgramFixture.press(frame.getJMenuBar(), bundle("MainFrame.Configuration.text"));
            ConfigurationDialog config = ProgramFixture.window(ConfigurationDialog.class);
            ProgramFixture.onEdt(() -> {
                ProgramFixture.<JSpinner>field(config, "lifetimeSpinner").setValue(5);
                ProgramFixture.<JTextField>field(config, "fileManagerField").setText(manager.getPath());
                return null;
            });
            ProgramFixture.press(config, ConfigurationDialog.BUNDLE.getString("Save"));
            ProgramFixture.waitFor("the configuration saved", () -> !config.isShowing());
            assertEquals(5, MainFrame.prefs.getInt(MainFrame.KEY_PROXY_CERT_LIFETIME, 12));

            int view = ProgramFixture.onEdt(() -> ProgramFixture.table().convertRowIndexToView(row));
            ProgramFixture.press(ProgramFixture.rowMenu(view), bundle("Browse directory with results"));
            ProgramFixture.waitFor("the file manager opened", opened::exists);
            // a double click on a finished task browses its results too
            ProgramFixture.click(view, MouseEvent.BUTTON1, 2);
            String results = MainFrame.getResultsDirPath(task(row)).getAbsolutePath();
            ProgramFixture.waitFor("the file manager opened again", () -> Files.readAllLines(opened.toPath()).size() == 2);
            assertEquals(Collections.nCopies(2, results), Files.readAllLines(opened.toPath()));
        } finally {
            restore(MainFrame.KEY_PROXY_CERT_LIFETIME, lifetime);
            restore(Utils.CUSTOM_FILE_MANAGER_APP, fileManager);
        }
    }

    /** Puts the preference back as it was, absent if it was. */
    static void restore(String key, String value) {
        if (value == null)
            MainFrame.prefs.remove(key);
        else
            MainFrame.prefs.put(key, value);
    }

    static Object clipboard() throws Exception {
        return Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }

    @Test
    public void rowMenuCopiesTheTaskIdAndRemoteDirectoryAndTheTooltipDescribesTheTask() throws Exception {
        int row = finishedTask();
        Task task = task(row);
        int view = ProgramFixture.onEdt(() -> ProgramFixture.table().convertRowIndexToView(row));

        ProgramFixture.press(ProgramFixture.rowMenu(view), bundle("COPY TASK ID"));
        ProgramFixture.waitFor("the id copied", () -> task.uuid.equals("urn:uuid:" + clipboard()));
        ProgramFixture.press(ProgramFixture.rowMenu(view), bundle("Copy_remote_workdir_path"));
        ProgramFixture.waitFor("the directory copied", () -> task.submission.getWorkingDirectory().equals(clipboard()));
        String tip = ProgramFixture.onEdt(() -> {
            java.awt.Rectangle cell = ProgramFixture.table().getCellRect(view, 0, true);
            return ProgramFixture.table().getToolTipText(new MouseEvent(ProgramFixture.table(), MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 5, cell.y + 5, 0, false));
        });
        assertTrue(tip, tip.contains(bundle("Queue name") + "short<br />") && tip.contains(bundle("Remote workdir") + task.submission.getWorkingDirectory()));
    }
}
