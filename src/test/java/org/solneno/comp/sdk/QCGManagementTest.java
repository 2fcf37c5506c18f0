package org.solneno.comp.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.exceptions.NotAceptingNewActivitiesException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.core.sdk.security.anonymous.AnonymousAuthentication;
import org.solneno.standin.StandIn;

/**
 * Stopping the stand-in's management service makes its factory refuse activities until it is started.
 */
public class QCGManagementTest {

	static StandIn standIn;

	@BeforeClass
	public static void start() throws Exception {
		File base = Files.createTempDirectory("management").toFile();
		standIn = new StandIn(base, 0, new File(base, "root"), Collections.<String>emptyList());
	}

	@AfterClass
	public static void stop() throws Exception {
		standIn.stop();
	}

	@Test
	public void stopRefusesActivitiesUntilStart() throws Exception {
		QCGManagement management = new QCGManagement("localhost", standIn.getHttpPort(), new AnonymousAuthentication());
		QCGFactory factory = new QCGFactory("localhost", standIn.getHttpPort(), new AnonymousAuthentication());
		JSDL jsdl = new JSDL("management");
		jsdl.setExecutable("exit.sh");
		management.stopAcceptingNewActivites();
		try {
			factory.createActivity(jsdl);
			fail("an activity was created while the service was stopped");
		} catch (NotAceptingNewActivitiesException expected) {
		}
		management.startAcceptingNewActivites();
		assertNotNull(factory.createActivity(jsdl));
	}
}
