/*
 * Keeps the tasks in a map keyed by activity id and mirrors it in one file that holds the whole
 * serialized map. The constructor creates the file if needed, refuses a read-only one and loads
 * its content. Every add, remove and sync then rewrites the whole file, logging a write failure
 * instead of throwing it. Access to the map goes through synchronized methods.
 */
package org.solneno.icon;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class TaskDatabase
{

    public final static ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_MainFrame");
    protected HashMap<String, Task> tasks = new HashMap<String, Task>();
    protected File file;
    private final Logger logger = Logger.getLogger(TaskDatabase.class);

    public TaskDatabase(String taskFileName) throws IOException
    {
        file = new File(taskFileName);
        // Creates an empty file when none exists, which read later treats as an empty store.
        file.createNewFile();
        if (!file.canWrite())
        {
            logger.error("TaskDatabase.TaskDatabase.1 Task database is read only!");
            throw new IOException(BUNDLE.getString("CANNOT WRITE TASK INFORMATON TO PERSISTANT STORAGE!"));
        }
        read();
    }

    public synchronized Task getTask(String uuid)
    {
        return tasks.get(uuid);
    }

    public synchronized Collection<Task> getTasks()
    {
        // A read-only view that stays backed by the map, so it reflects later adds and removes.
        return Collections.unmodifiableCollection(tasks.values());
    }

    public synchronized void addTask(Task task)
    {
        tasks.put(task.aer.getActivityUUID(), task);
        writeIgnoreFailures();
    }

    public synchronized boolean removeTask(String uuid)
    {
        Task t = tasks.remove(uuid);
        if (t == null)
        {
            return false;
        }
        writeIgnoreFailures();
        return true;
    }

    public synchronized boolean removeTask(Task task)
    {
        return removeTask(task.aer.getActivityUUID());
    }

    public synchronized void sync()
    {
        writeIgnoreFailures();
    }

    /**
     * Used by the mutating methods, so a failed write is only logged and the in-memory change
     * stays.
     */
    protected void writeIgnoreFailures()
    {
        try
        {
            write();
        } catch (IOException ex)
        {
            logger.error(null, ex);
        }
    }

    protected void write() throws IOException
    {
        // Writes the complete map each time, replacing the previous file content.
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
        oos.writeObject(tasks);
        oos.close();
    }

    private void read() throws IOException
    {
        Map<String, Task> tasksFromFile;
        ObjectInputStream ois;
        FileInputStream fis = new FileInputStream(file);
        try
        {
            // An empty file has no stream header, so creating the stream ends with EOFException
            // and the store starts empty.
            ois = new ObjectInputStream(fis);
        } catch (EOFException ex)
        {
            fis.close();
            return;
        }

        try
        {
            tasksFromFile = (Map<String, Task>) ois.readObject();
            if (tasksFromFile != null)
            {
                for (Task t : tasksFromFile.values())
                {
                    // Each loaded task has its transient endpoint rebuilt before it joins the map.
                    t.regenerateAER();
                }
                tasks.putAll(tasksFromFile);
            }

        } catch (ClassNotFoundException ex)
        {
            ois.close();
            // A missing class, or a file holding something other than a task map, is reported as a
            // bad file format.
            throw new IOException(BUNDLE.getString("BAD FILE FORMAT"), ex);
        } catch (ClassCastException ex)
        {
            ois.close();
            throw new IOException(BUNDLE.getString("BAD FILE FORMAT"), ex);
        } finally
        {
            ois.close();
        }
    }
}
