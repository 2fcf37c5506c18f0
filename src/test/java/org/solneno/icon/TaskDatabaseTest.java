/*
 * Writes one task to a file-backed task database, then reads it through a second database on the
 * same file. The check covers description, sweep index, working directory, state, endpoint
 * reference and creation time, and then that a removal reaches the file. The temporary folder rule
 * gives each run an empty directory.
 */
package org.solneno.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.types.ActivityEndpointReference;

public class TaskDatabaseTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void tasksSurviveAWriteAndARead() throws Exception {
        ResourceList resources = new ResourceList();
        TaskDescription descr = new TaskDescription();
        descr.name = "sweep";
        descr.mainRoutine = dir.getRoot() + "/job.sh";
        descr.files = new Vector<String>();
        descr.files.add(descr.mainRoutine);
        descr.application = resources.getApps().get(0);
        descr.resource = resources.getResources().get(0);
        descr.hasSweep = true;
        JSDL jsdl = new JSDL("sweep");
        jsdl.setWorkingDirectory("qcg-sweep-1_4");
        ActivityEndpointReference aer = new ActivityEndpointReference("https://localhost:19000/", "urn:uuid:1234");
        // The 4 is the sweep index, read back below as parameterSweepIndex.
        Task task = new Task(new SubmitTaskDialog.SubmittedTaskInfo(jsdl, aer, 4), descr);
        // FetchingStalled is set here, so the state read back is the one that was written.
        task.state = Task.State.FetchingStalled;
        String file = dir.getRoot() + "/tasks";

        new TaskDatabase(file).addTask(task);
        // A new instance on the same path can see the task only through the file.
        TaskDatabase read = new TaskDatabase(file);

        Task back = read.getTask("urn:uuid:1234");
        assertEquals("sweep", back.descr.name);
        assertEquals(descr.resource, back.descr.resource);
        assertEquals(descr.application, back.descr.application);
        assertEquals(Integer.valueOf(4), back.parameterSweepIndex);
        assertEquals("qcg-sweep-1_4", back.submission.getWorkingDirectory());
        assertEquals(Task.State.FetchingStalled, back.state);
        // localWorkDir comes back as the folder holding job.sh, the main routine's parent.
        assertEquals(dir.getRoot().getPath(), back.localWorkDir);
        assertEquals(aer, back.aer);
        assertEquals(task.creationTime, back.creationTime);

        read.removeTask(back);
        // Opening the file once more shows the removal was written to it, not only dropped from
        // the instance.
        assertNull(new TaskDatabase(file).getTask("urn:uuid:1234"));
    }
}
