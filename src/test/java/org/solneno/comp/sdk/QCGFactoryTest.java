/*
 * Tests activities against the shared test service over its GSI port, staging inputs the way a
 * task is submitted. The submit helper zips a pre-processing script and a main script and stages
 * the zip into a working directory. It then creates an activity that runs bash on the main script,
 * with environment variables naming the zipped inputs, the output zip, the combined output file
 * and the pre-processing step. waitFor polls the factory's status. The tests then check the exit
 * code, the staged-out outputs, termination, an unknown identifier and the listed applications.
 */
package org.solneno.comp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.exceptions.CantApplyOperationToCurrentStateException;
import org.solneno.comp.sdk.exceptions.UnknownActivityIdentifierException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.jsdl.JSDLDataStaging;
import org.solneno.comp.sdk.types.ActivityEndpointReference;
import org.solneno.comp.sdk.types.QCGActivityStatus;
import org.solneno.comp.stubs.factory.ApplicationsType;
import org.solneno.core.sdk.attachments.SimpleFileStagingHandler;
import org.solneno.core.sdk.security.gsi.GSIAuthentication;
import org.solneno.icon.ResourceList;

/**
 * Activities through the stand-in's GSI listener, submitted the way the program submits a task.
 */
public class QCGFactoryTest {

	/**
	 * A temporary directory holding the input zips built by submit and the files staged out by the
	 * tests.
	 */
	static File base;
	static QCGFactory factory;
	static QCGStaging staging;

	@BeforeClass
	public static void start() throws Exception {
		base = Files.createTempDirectory("factory").toFile();
		int port = StandInFixture.standIn().getPort();
		GSIAuthentication auth = StandInFixture.gsi();
		// The factory and the staging client share one port and one GSI authentication, so they
		// address the same service and the same working directories.
		factory = new QCGFactory("localhost", port, auth);
		staging = new QCGStaging("localhost", port, auth, new SimpleFileStagingHandler());
	}

	/**
	 * Polls every 100 ms for up to 200 tries, about 20 seconds. It also returns on any final
	 * state, so callers that need a particular state must check it themselves.
	 */
	static QCGActivityStatus waitFor(ActivityEndpointReference activity, String state) throws Exception {
		for (int i = 0; i < 200; i++) {
			QCGActivityStatus status = factory.getActivityStatus(activity);
			if (status.getState().equals(state) || status.isFinalState())
				return status;
			Thread.sleep(100);
		}
		// Reached only if neither the wanted state nor a final state appeared within the tries.
		throw new AssertionError("no " + state);
	}

	static ActivityEndpointReference submit(String workingDir, String script) throws Exception {
		File zip = new File(base, workingDir + ".zip");
		// try-with-resources closes the zip before staging, so the archive is complete when it is
		// sent.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("pre.sh"));
			out.write("echo pre\n".getBytes());
			out.putNextEntry(new ZipEntry("main.sh"));
			out.write(script.getBytes());
		}
		JSDL stagingJsdl = new JSDL(workingDir);
		// The local zip is the source, with no target, and it arrives in the working directory
		// under the name files.zip.
		stagingJsdl.getDataStaging().add(new JSDLDataStaging("files.zip", zip.getPath(), null));
		stagingJsdl.setWorkingDirectory(workingDir);
		// Staging must finish before createActivity, because the activity unpacks files.zip from
		// this same working directory.
		staging.stageInFiles(stagingJsdl);

		JSDL jsdl = new JSDL("main.sh");
		jsdl.setApplicationName("bash");
		jsdl.getArguments().add("main.sh");
		// QCG_ZIPPED_INPUTS names the staged archive, and QCG_ZIP_OUTPUTS gives outputs, the name
		// of the zip the test later stages out as outputs.zip.
		jsdl.getEnvironment().put("QCG_ZIPPED_INPUTS", "files.zip");
		jsdl.getEnvironment().put("QCG_ZIP_OUTPUTS", "outputs");
		jsdl.getEnvironment().put("QCG_OUTERR_FILE", "output.log");
		// The test below shows the effect: pre.sh prints before main.sh, and both print into
		// output.log.
		jsdl.getEnvironment().put("QCG_PREPROCESS", "pre.sh");
		jsdl.setWorkingDirectory(workingDir);
		return factory.createActivity(jsdl);
	}

	@Test
	public void activityRunsAndItsOutputsComeBack() throws Exception {
		ActivityEndpointReference activity = submit("job", "echo main $QCG_OUTERR_FILE; echo result > result.txt; exit 3\n");
		// The UUID is passed as the assertion message, so a failure shows the identifier the
		// service actually returned.
		assertTrue(activity.getActivityUUID(), activity.getActivityUUID().startsWith("urn:uuid:"));

		QCGActivityStatus status = waitFor(activity, QCGActivityStatus.QCG_ACTIVITY_STATE_FINISHED);
		assertEquals(QCGActivityStatus.QCG_ACTIVITY_STATE_FINISHED, status.getState());
		// The script's exit 3 must come back as the end status, even though the state is FINISHED.
		assertEquals(3, status.getEndStatus().getExitStatus().intValue());
		assertEquals("main.sh", factory.getActivityDocuments(activity).getJsdl().getJobName());

		JSDL outputs = new JSDL("outputs");
		outputs.setWorkingDirectory("job");
		// The source is null and the target is a local path, so these entries pull files out of
		// working directory job into base.
		outputs.getDataStaging().add(new JSDLDataStaging("output.log", null, base + "/output.log"));
		outputs.getDataStaging().add(new JSDLDataStaging("outputs.zip", null, base + "/outputs.zip"));
		staging.stageOutFiles(outputs);
		// The expected text is traced as follows: pre.sh gives "pre", and main.sh expands
		// $QCG_OUTERR_FILE to output.log, giving "main output.log".
		assertEquals("pre\nmain output.log\n", new String(Files.readAllBytes(new File(base, "output.log").toPath())));
		try (ZipFile zip = new ZipFile(new File(base, "outputs.zip"))) {
			// result.txt, written by the script in its working directory, must be inside the
			// staged-out outputs.zip.
			assertTrue(zip.getEntry("result.txt") != null);
		}
	}

	@Test
	public void terminateCancelsRunningActivityOnly() throws Exception {
		// sleep 30 keeps the activity running well after the termination request below.
		ActivityEndpointReference activity = submit("long", "sleep 30\n");
		waitFor(activity, QCGActivityStatus.QCG_ACTIVITY_STATE_EXECUTING);
		// The first termination of a running activity succeeds, and the status reads CANCELLED
		// straight away.
		assertTrue(factory.terminateActivity(activity));
		assertEquals(QCGActivityStatus.QCG_ACTIVITY_STATE_CANCELLED, factory.getActivityStatus(activity).getState());
		try {
			// A cancelled activity is in a final state, so terminating it again must throw
			// CantApplyOperationToCurrentStateException.
			factory.terminateActivity(activity);
			fail("a cancelled activity was terminated again");
		} catch (CantApplyOperationToCurrentStateException expected) {
		}
	}

	@Test(expected = UnknownActivityIdentifierException.class)
	public void unknownActivityIsReported() throws Exception {
		// The URL is the factory's own, but the identifier was never issued, so the lookup must
		// fail.
		factory.getActivityStatus(new ActivityEndpointReference(factory.getURL(), "urn:uuid:unknown"));
	}

	@Test
	public void attributesListTheApplications() throws Exception {
		ApplicationsType applications = QCGFactory.getApplications(factory.getFactoryAttributesDocument(false, false));
		List<String> names = new ArrayList<String>();
		for (ApplicationsType.Application application : applications.getApplication())
			names.add(application.getName());
		// the shared stand-in offers the applications of urls.properties
		assertEquals(new ResourceList().getAppsApplicationNames(), names);
	}
}
