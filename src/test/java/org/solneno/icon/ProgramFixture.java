package org.solneno.icon;

import static org.junit.Assert.fail;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.SystemTray;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import org.solneno.comp.sdk.StandInFixture;
import org.solneno.standin.StandIn;

/**
 * The program as Main starts it, once per test JVM: the stand-in service of StandInFixture (on the port of the shipped
 * urls.properties, with its credentials in the working directory), a first start without the program's user directory
 * (Main.USER_QCG_ICON_DIR) that imports the stand-in's user.p12 through the import dialog (so the main window has a
 * proxy), and the main window. Needs a display with a system tray (Xvfb and trayer). Tests must not use "Exit", which
 * disposes every window of the JVM.
 */
public class ProgramFixture {

    public static StandIn standIn;
    public static MainFrame frame;

    public static synchronized MainFrame start() throws Exception {
        if (frame == null) {
            standIn = StandInFixture.standIn();
            delete(new File(Main.USER_QCG_ICON_DIR));
            new Thread(() -> Main.main(new String[0]), "Main").start();
            importP12(window(CertificateFromP12ToPem.class), standIn.credentials.userP12.getAbsolutePath(), standIn.credentials.userPassword);
            frame = window(MainFrame.class);
        }
        return frame;
    }

    public static String bundle(String key) {
        return MainFrame.BUNDLE.getString(key);
    }

    /** Fills the certificate import dialog and presses OK. */
    public static void importP12(CertificateFromP12ToPem dialog, String file, String password) throws Exception {
        EventQueue.invokeAndWait(() -> {
            ((JTextField) field(dialog, "filenameInput")).setText(file);
            ((JTextField) field(dialog, "passInput")).setText(password);
            ((AbstractButton) field(dialog, "okButton")).setEnabled(true); // as choosing the file does
        });
        press(dialog, CertificateFromP12ToPem.BUNDLE.getString("OK"));
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        file.delete();
    }

    /** A private field of the program's object, e.g. field(frame, "table"). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    public static <T> T onEdt(Callable<T> call) {
        return Utils.invokeAndWait(call);
    }

    /** Waits up to a minute for the condition, checked on the event thread. */
    public static void waitFor(String what, Callable<Boolean> condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(100))
            if (onEdt(condition))
                return;
        fail("timed out waiting for " + what);
    }

    /** The newest showing window of the type. */
    public static <T extends Window> T window(Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing())
                    found[0] = w;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The first component of the type under root (menus included) whose text, if given, is this. */
    public static <T extends Component> T find(Container root, Class<T> type, String text) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (text == null || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())))
                return type.cast(c);
            T inner = (c instanceof Container) ? find((Container) c, type, text) : null;
            if (inner == null && c instanceof JMenu)
                inner = find(((JMenu) c).getPopupMenu(), type, text);
            if (inner != null)
                return inner;
        }
        return null;
    }

    /** Clicks the button or menu item with this text under root, later on the event thread (a modal dialog may open). */
    public static void press(Container root, String text) {
        AbstractButton button = onEdt(() -> find(root, AbstractButton.class, text));
        if (button == null)
            fail("no button " + text);
        EventQueue.invokeLater(button::doClick);
    }

    /** Picks the tray menu item with this label, as a click on it does: an action, or for a check box a toggle. */
    public static void pressTray(String label) {
        PopupMenu menu = SystemTray.getSystemTray().getTrayIcons()[0].getPopupMenu();
        for (int i = 0; i < menu.getItemCount(); i++) {
            MenuItem item = menu.getItem(i);
            if (!label.equals(item.getLabel()))
                continue;
            EventQueue.invokeLater(() -> {
                if (item instanceof CheckboxMenuItem) {
                    CheckboxMenuItem box = (CheckboxMenuItem) item;
                    box.setState(!box.getState());
                    box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, label, box.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
                } else {
                    item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
                }
            });
            return;
        }
        fail("no tray item " + label);
    }

    /** The option pane of the newest showing dialog. */
    public static JOptionPane pane() throws InterruptedException {
        Object[] found = new Object[1];
        waitFor("a message", () -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof Container && find((Container) w, JOptionPane.class, null) != null)
                    found[0] = find((Container) w, JOptionPane.class, null);
            return found[0] != null;
        });
        return (JOptionPane) found[0];
    }

    /** Answers the pane as a click on its button does (e.g. JOptionPane.YES_OPTION), which closes it. */
    public static void answer(JOptionPane pane, Object value) {
        onEdt(() -> {
            pane.setValue(value);
            return null;
        });
    }

    /**
     * Submits as "Main args..." does: the task form opens, Submit hands the task to the main window; returns the model
     * row of the (first) new task.
     */
    public static int submit(String... args) throws Exception {
        int rows = onEdt(() -> table().getModel().getRowCount());
        new Thread(() -> Main.main(args), "Submit").start();
        press(window(NewTask.class), NewTask.BUNDLE.getString("Submit"));
        waitFor("the submitted task's row", () -> table().getModel().getRowCount() > rows);
        return rows;
    }

    public static JTable table() {
        return field(frame, "table");
    }

    /** The task of a model row. */
    public static Task task(int modelRow) {
        TaskDatabase tasks = field(frame, "tasks");
        return tasks.getTask("urn:uuid:" + cell(modelRow, "ID"));
    }

    /** The view index of the task's row. */
    public static int viewRow(Task t) {
        return onEdt(() -> table().convertRowIndexToView(frame.getModelRowForUuid(t.uuid)));
    }

    /** The task's working directory on the stand-in. */
    public static File remoteDir(Task t) {
        return new File(standIn.root, t.submission.getWorkingDirectory());
    }

    /** The tasks of this name (by sweep index, then submission), once there are count of them, all ended if asked. */
    public static List<Task> tasks(String name, int count, boolean finished) throws InterruptedException {
        List<Task> found = new ArrayList<Task>();
        waitFor(count + " tasks " + name, () -> {
            found.clear();
            for (Task t : ProgramFixture.<TaskDatabase> field(frame, "tasks").getTasks())
                if (name.equals(t.descr.name) && (!finished || t.state == Task.State.Finished))
                    found.add(t);
            return found.size() == count;
        });
        found.sort(Comparator.comparing((Task t) -> t.parameterSweepIndex, Comparator.nullsFirst(Comparator.naturalOrder()))
                .thenComparing(t -> t.creationTime));
        return found;
    }

    /** The text of a task table cell, by model row and the bundle key of the column's name. */
    public static Object cell(int modelRow, String columnKey) {
        return onEdt(() -> {
            AbstractTableModel model = (AbstractTableModel) table().getModel();
            return model.getValueAt(modelRow, model.findColumn(MainFrame.BUNDLE.getString(columnKey)));
        });
    }

    /** Clicks a row of the task table (view index) with the button, count times, as the mouse does. */
    public static void click(int viewRow, int button, int count) {
        int mask = (button == MouseEvent.BUTTON3) ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
        EventQueue.invokeLater(() -> {
            JTable table = table();
            Rectangle r = table.getCellRect(viewRow, 0, true);
            for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
                table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), id == MouseEvent.MOUSE_PRESSED ? mask : 0, r.x + 5,
                        r.y + r.height / 2, count, id != MouseEvent.MOUSE_CLICKED && button == MouseEvent.BUTTON3, button));
        });
    }

    /** The row menu a right click on the row (view index) opens. */
    public static JPopupMenu rowMenu(int viewRow) throws InterruptedException {
        click(viewRow, MouseEvent.BUTTON3, 1);
        Object[] found = new Object[1];
        waitFor("the row menu", () -> {
            for (Window w : Window.getWindows()) {
                JPopupMenu menu = find(w, JPopupMenu.class, null);
                if (menu != null && menu.isShowing())
                    found[0] = menu;
            }
            return found[0] != null;
        });
        return (JPopupMenu) found[0];
    }
}
