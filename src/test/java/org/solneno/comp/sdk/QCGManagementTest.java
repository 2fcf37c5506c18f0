package org.solneno.comp.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.solneno.comp.sdk.exceptions.NotAceptingNewActivitiesException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.core.sdk.security.anonymous.AnonymousAuthentication;

/**
 * Stopping the stand-in's management service makes its factory refuse activities until it is started.
 */
public class QCGManagementTest {

	@Test
	public void stopRefusesActivitiesUntilStart() throws Exception {
		int port = StandInFixture.standIn().getHttpPort();
		QCGManagement management = new QCGManagement("localhost", port, new AnonymousAuthentication());
		QCGFactory factory = new QCGFactory("localhost", port, new AnonymousAuthentication());
		JSDL jsdl = new JSDL("management");
		jsdl.setExecutable("exit.sh");
		management.stopAcceptingNewActivites();
		try {
			factory.createActivity(jsdl);
			fail("an activity was created while the service was stopped");
		} catch (NotAceptingNewActivitiesException expected) {
		} finally {
			// the stand-in is shared: the other tests' activities need it accepting
			management.startAcceptingNewActivites();
		}
		assertNotNull(factory.createActivity(jsdl));
	}
}
