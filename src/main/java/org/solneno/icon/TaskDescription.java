/*
 * Holds a task's settings as they were filled in: main file, input files, target application and
 * resource, limits, node layout, sweep range and scripts. It is serialized inside Task objects.
 * Copies are shallow: the copy constructor and clone share the files vector and the application
 * and resource objects with the source.
 */
package org.solneno.icon;

import java.io.Serializable;
import java.util.Vector;

public class TaskDescription implements Serializable, Cloneable
{

    static final long serialVersionUID = 1L;
    public String name;
    public String mainRoutine;
    public Vector<String> files;
    public ResourceList.Application application;
    public ResourceList.Resource resource;
    public String walltime;
    public String licenses;
    public boolean hasSweep;
    public String sweepVar;
    public String sweepFrom;
    public String sweepStep;
    public String sweepTo;
    public String grant;
    public String nodeattr;
    public ApplicationType appType;
    public int cpuPerNode;
    public int nodeCount;
    public int totalCpuCount;
    public String memLimit;
    public boolean autoFetchResults;
    public String scriptPreprocess;
    public String scriptMonitor;
    public String scriptPostprocess;
    public String queueName;

    public enum ApplicationType
    {

        Sequential,
        Parallel,
        ParallelWithTopology;
    }
    public String localResultsDir = null;
    public String localOutputFile = null;

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        return new TaskDescription(this);
    }

    TaskDescription()
    {
    }

    /**
     * Copies field by field; references such as the files vector are shared, not duplicated.
     */
    TaskDescription(TaskDescription o)
    {
        name = o.name;
        mainRoutine = o.mainRoutine;
        files = o.files;
        application = o.application;
        resource = o.resource;
        walltime = o.walltime;
        licenses = o.licenses;
        hasSweep = o.hasSweep;
        sweepVar = o.sweepVar;
        sweepFrom = o.sweepFrom;
        sweepStep = o.sweepStep;
        sweepTo = o.sweepTo;
        grant = o.grant;
        nodeattr = o.nodeattr;
        appType = o.appType;
        cpuPerNode = o.cpuPerNode;
        nodeCount = o.nodeCount;
        totalCpuCount = o.totalCpuCount;
        memLimit = o.memLimit;
        autoFetchResults = o.autoFetchResults;
        scriptPreprocess = o.scriptPreprocess;
        scriptMonitor = o.scriptMonitor;
        scriptPostprocess = o.scriptPostprocess;
        queueName = o.queueName;
        localResultsDir = o.localResultsDir;
        localOutputFile = o.localOutputFile;
    }

    /**
     * Builds a description for a single run of a sweep: from and to both become the task's sweep
     * index, with step 1. Example: index 7 gives from "7", to "7" and step "1". When hasSweep is
     * set, the task must have a sweep index.
     */
    TaskDescription(Task t)
    {
        this(t.descr);
        if (hasSweep)
        {
            sweepFrom = t.parameterSweepIndex.toString();
            sweepTo = t.parameterSweepIndex.toString();
            sweepStep = "1";
        }
    }
}
