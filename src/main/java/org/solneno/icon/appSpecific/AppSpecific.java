/*
 * Declares the hooks an application-specific module uses to add its own entries to a task's popup
 * menu: one for a single task, one for several selected tasks.
 */
package org.solneno.icon.appSpecific;

import java.util.List;

import javax.swing.JPopupMenu;

import org.solneno.icon.MainFrame;
import org.solneno.icon.QcgStubsKeeper;
import org.solneno.icon.Task;

/**
 * Interface collecting the different application specific GUI
 * functionalities.
 *
 */
public interface AppSpecific {

    public void addToSingleTaskMenu(Task task, JPopupMenu menu, MainFrame mainFrame,
            QcgStubsKeeper qcgStubsKeeper);

    /**
     * The flag tells the implementation whether every selected task has finished.
     */
    public void addToMulitTaskMenu(List<Task> tasks, boolean areAllTasksFinished, JPopupMenu menu, MainFrame mainFrame,
            QcgStubsKeeper qcgStubsKeeper);

}
