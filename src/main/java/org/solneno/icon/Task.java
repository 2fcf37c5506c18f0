/*
 * Holds what is known about one submitted activity: its description, endpoint, last state and
 * timing, and is serialized by the task store. The endpoint object is transient, so after loading,
 * regenerateAER rebuilds it from the saved address and id. getNextPollDelay and restartPollDelay
 * give a back-off for repeated state checks, and finished tells whether the task counts as done.
 */
package org.solneno.icon;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;

import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.types.ActivityEndpointReference;

public class Task implements Serializable
{

    static final long serialVersionUID = 1L;
    /**
     * Last creation time handed out, shared by all tasks and guarded by creationTimeLock.
     */
    private transient static Date previousDate = null;
    private final static transient Object creationTimeLock = new Object();
    public TaskDescription descr;
    public String localWorkDir;
    public JSDL submission;
    public transient ActivityEndpointReference aer;
    private String address;
    public String uuid;
    public State state;
    public Date creationTime;
    public String status;

    /**
     * Returns a time whose whole-second value is above every earlier one. Example: a previous time
     * of 12.3 s and a current one of 12.8 s share second 12, so 13.3 s is returned and stored.
     */
    private static Date getCreationTime()
    {
        synchronized (creationTimeLock)
        {
            Date d = Calendar.getInstance().getTime();
            if (previousDate == null)
            {
                previousDate = d;
                return d;
            }
            if (d.getTime()/1000 <= previousDate.getTime()/1000)
            {
                /*
                 * If two tasks were started so fast that, they have the same number
                 * of seconds - manufacture a difference.
                 */
                d = new Date(previousDate.getTime() + 1000);
            }
            previousDate = d;
            return d;
        }
    }

    public Task(ActivityEndpointReference aer)
    {
        this.aer = aer;
        uuid = aer.getActivityUUID();
        address = aer.getAddress();
        creationTime = getCreationTime();
        state = State.PreRunning;
    }

    /**
     * Builds a task for a resubmission, reusing the old task's description and sweep index; the
     * working directory is the parent of the main routine's path.
     */
    public Task(SubmitTaskDialog.SubmittedTaskInfo activity, Task oldtask)
    {
        this(activity.aer);
        descr = oldtask.descr;
        localWorkDir = new File(oldtask.descr.mainRoutine).getParent();
        submission = activity.jsdl;
        state = State.PreRunning;
        parameterSweepIndex = oldtask.parameterSweepIndex;
    }

    public Task(SubmitTaskDialog.SubmittedTaskInfo activity, TaskDescription descr)
    {
        this(activity.aer);
        this.descr = descr;
        localWorkDir = new File(descr.mainRoutine).getParent();
        submission = activity.jsdl;
        state = State.PreRunning;
        if(descr.hasSweep)
        {
            parameterSweepIndex = activity.sweepIndex;
        }

    }

    public void regenerateAER()
    {
        // Rebuilds the transient endpoint, which is null after deserialization.
        aer = new ActivityEndpointReference(address, uuid);
    }

    public static enum State
    {

        PreRunning,
        Running,
        Fetching,
        FetchingStalled,
        Finished;
    }
    public Integer parameterSweepIndex = null;
    public Date startTime;
    public Date endTime;
    public transient TimerTask checkTask = null;
    /** Where the task's results are, as bits: ON_RESOURCE while its working directory is on the resource. */
    public static final int ON_RESOURCE = 1;
    public int resultsLocation = ON_RESOURCE;
    public transient Date pollingReference = null;

    /**
     * The delay is a tenth of the time since the reference, held between 5 seconds and 15 minutes.
     * Example: 2 minutes elapsed gives 12 s, 10 s gives 5 s, and 3 hours gives 15 minutes. The
     * reference is transient, so after loading it starts again at the first call.
     */
    public long getNextPollDelay()
    {

        if (pollingReference == null)
        {
            pollingReference = new Date();
        }
        Long time = System.currentTimeMillis() - pollingReference.getTime();
        Long partOfTheTime = time / 10L;
        if (partOfTheTime < 5000L)
        {
            partOfTheTime = 5000L;
        }
        return partOfTheTime < 15 * 60 * 1000L ? partOfTheTime : (15 * 60 * 1000L);
    }

    public void restartPollDelay()
    {
        pollingReference = new Date();
    }

    /**
     * True for Finished and for both fetching states, so a task that is fetching its results
     * already counts as done.
     */
    public boolean finished()
    {
        return state == State.Finished || state == State.Fetching || state == State.FetchingStalled;
    }
}
