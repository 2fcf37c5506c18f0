/*
 * Schedules repeated state checks for tasks on one shared timer thread, and each task keeps at
 * most one pending check in checkTask. A check calls the main frame's checkState and, unless that
 * reports the task done, schedules the next one with the task's growing delay. The pollingStopped
 * monitor guards checkTask and the enabled flag. While polling is off, a check that fires parks
 * its task in pollingStopped, and turning polling on restarts those tasks at once.
 * checkStatusWithDialog pauses a set of tasks, checks them on the timer thread behind a progress
 * dialog and then restarts them.
 */
package org.solneno.icon;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;
import java.util.prefs.BackingStoreException;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

import org.apache.log4j.Logger;

public class TaskPolling
{

    public final static Logger logger = Logger.getLogger(TaskPolling.class);
    public static final ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_Dialogs",
            Locale.getDefault());
    public static final String PREF_KEY_POLLING_ENABLED = "TaskStatePolling";
    private Timer pollingTimer = new Timer();
    MainFrame mainFrame;
    /**
     * Starts from the stored preference and defaults to enabled.
     */
    volatile boolean pollingEnabled =
            MainFrame.prefs.getBoolean(PREF_KEY_POLLING_ENABLED, true);
    /**
     * Tasks whose check fired while polling was off; this list is also the lock for every
     * checkTask change.
     */
    final ArrayList<Task> pollingStopped = new ArrayList<Task>();

    TaskPolling(MainFrame mainFrame)
    {
        this.mainFrame = mainFrame;
    }

    class CheckTaskStateTimerTask extends TimerTask
    {

        private final Task task;

        public CheckTaskStateTimerTask(Task task)
        {
            this.task = task;
        }

        @Override
        public void run()
        {
            // When polling is disabled the task is parked instead of checked, and it is not
            // rescheduled until setPollingEnabled(true).
            synchronized (pollingStopped)
            {
                if (!pollingEnabled)
                {
                    task.checkTask = null;
                    pollingStopped.add(task);
                    return;
                }
            }
            // The check runs outside the lock, so stopping or resetting a task does not wait for
            // the server.
            boolean finished = check();
            synchronized (pollingStopped)
            {
                // a poll stopped or replaced while it checked leaves what comes next to whoever did that
                if (task.checkTask != this)
                {
                    return;
                }
                if (finished)
                {
                    task.checkTask = null;
                } else
                {
                    // Each round needs a new TimerTask because a TimerTask can be scheduled only
                    // once; the delay grows with the time since the task's poll reference.
                    task.checkTask = new CheckTaskStateTimerTask(task);
                    pollingTimer.schedule(task.checkTask, task.getNextPollDelay());
                }
            }
        }

        /**
         * True means the task needs no further polling.
         */
        public boolean check()
        {
            return mainFrame.checkState(task);
        }
    }

    /**
     * Expects no pending check for the task; a second one would poll it twice.
     */
    public void startPolling(Task t)
    {
        assert t.checkTask == null;
        t.checkTask = new CheckTaskStateTimerTask(t);
        pollingTimer.schedule(t.checkTask, t.getNextPollDelay());
    }

    public void startPollingImmediatly(Task t)
    {
        assert t.checkTask == null;
        t.checkTask = new CheckTaskStateTimerTask(t);
        pollingTimer.schedule(t.checkTask, 0L);
    }

    /**
     * Cancels any pending check and restarts the back-off, so the next check comes after the
     * 5-second minimum.
     */
    public void resetPolling(Task t)
    {
        stopPolling(t);
        t.restartPollDelay();
        t.checkTask = new CheckTaskStateTimerTask(t);
        pollingTimer.schedule(t.checkTask, t.getNextPollDelay());
    }

    public void schedule(TimerTask task, long delay)
    {
        pollingTimer.schedule(task, delay);
    }

    public void close()
    {
        pollingTimer.cancel();
    }

    public boolean getPollingEnabled()
    {
        return pollingEnabled;
    }

    /**
     * Sets the flag under the lock so no check can park a task after the parked list is taken. The
     * preference is saved, and parked tasks restarted, only after the lock is released.
     */
    public void setPollingEnabled(boolean enabled)
    {
        final ArrayList<Task> toStart = new ArrayList<Task>();
        synchronized (pollingStopped)
        {
            pollingEnabled = enabled;
            if (!pollingEnabled)
            {
                assert pollingStopped.isEmpty(); //This should be cleaned at next polling
            } else
            {
                toStart.addAll(pollingStopped);
                pollingStopped.clear();
            }
        }
        try
        {
            MainFrame.prefs.putBoolean(PREF_KEY_POLLING_ENABLED, enabled);
            MainFrame.prefs.sync();
        } catch (BackingStoreException ex)
        {
            logger.error("TaskPolling.setPollingEnabled.1", ex);
        }
        for (Task t : toStart)
        {
            startPollingImmediatly(t);
        }

    }

    /**
     * Cancelling and clearing under the lock lets a check that is already running see through
     * checkTask that it must not reschedule.
     */
    private void stopPolling(Task t)
    {
        synchronized (pollingStopped)
        {
            if (t.checkTask != null)
            {
                t.checkTask.cancel();
            }
            t.checkTask = null;
        }
    }

    /*
     * This function queries server about status. It is supposed to be
     * called interactively, as it shows a dialog.
     */
    public void checkStatusWithDialog(final Collection<Task> tasks, JFrame parent)
    {
        if (tasks.isEmpty())
        {
            return;
        }
        /*
         * Background polling of these tasks is paused while they are checked here.
         */
        final boolean pollingEnabledCache = pollingEnabled;
        // Only tasks that were being polled are paused here and restarted afterwards.
        if (pollingEnabledCache)
        {
            for (Task t : tasks)
            {
                stopPolling(t);
            }
        }
        final JProgressBar bar;
        // With several tasks, the bar advances one step per checked task.
        if (tasks.size() != 1)
        {
            bar = new JProgressBar(0, tasks.size());
        } else
        {
            bar = new JProgressBar();
        }
        Utils.wrapProgressDialog(new Runnable()
        {

            public void run()
            {
                // the checks run on the polling timer; this thread waits until they are done
                final Object lock = new Object();

                // Running the checks on the polling timer keeps them from overlapping other
                // scheduled checks, which run on the same thread.
                TimerTask tt = new TimerTask()
                {

                    public void run()
                    {
                        // a failing check neither leaves the dialog waiting nor ends the timer's thread
                        try
                        {
                            for (Task t : tasks)
                            {
                                EventQueue.invokeLater(new Runnable()
                                {

                                    public void run()
                                    {
                                        StringBuilder barText = new StringBuilder(t.descr.name);
                                        if (t.parameterSweepIndex != null)
                                        {
                                            barText.append(".").append(t.parameterSweepIndex.toString());
                                        }
                                        bar.setString(barText.toString());
                                        bar.setStringPainted(true);
                                    }
                                });
                                // A throwaway check task calls checkState directly; it is never
                                // scheduled, so it leaves checkTask alone.
                                new CheckTaskStateTimerTask(t).check();
                                EventQueue.invokeLater(new Runnable()
                                {

                                    public void run()
                                    {
                                        bar.setValue(bar.getValue() + 1);
                                        bar.setStringPainted(false);
                                    }
                                });
                            }
                        } catch (RuntimeException ex)
                        {
                            logger.error("TaskPolling.checkStatusWithDialog.2", ex);
                        } finally
                        {
                            synchronized (lock)
                            {
                                lock.notify();
                            }
                        }
                    }
                };
                // Scheduling while holding the lock means the notify cannot come before wait has
                // released it.
                synchronized (lock)
                {
                    pollingTimer.schedule(tt, 0L);
                    try
                    {
                        lock.wait();
                    } catch (InterruptedException ex)
                    {
                        logger.error("TaskPolling.checkStatusWithDialog.1", ex);
                    }
                }
            }
        }, parent, BUNDLE.getString("Checking state..."), bar);
        // Paused tasks resume with their regular delay once the dialog ends.
        if (pollingEnabledCache)
        {
            for (Task t : tasks)
            {
                startPolling(t);
            }
        }
    }
}
