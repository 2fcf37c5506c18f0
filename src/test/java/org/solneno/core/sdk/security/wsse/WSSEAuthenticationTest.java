package org.solneno.core.sdk.security.wsse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.QCGSocks;
import org.solneno.comp.stubs.socks.NotAuthorizedFault;
import org.solneno.core.sdk.security.anonymous.AnonymousAuthentication;
import org.solneno.core.sdk.security.wsse.username.UsernameToken;
import org.solneno.standin.StandIn;

/**
 * The WS-Security username token over the stand-in's plain HTTP listener, with one configured user.
 */
public class WSSEAuthenticationTest {

	static StandIn standIn;

	@BeforeClass
	public static void start() throws Exception {
		File base = Files.createTempDirectory("wsse").toFile();
		new File(base, "standin").mkdirs();
		Files.write(new File(base, "standin/users.properties").toPath(), "alice=secret\n".getBytes());
		standIn = new StandIn(base, 0, new File(base, "root"), Collections.<String>emptyList());
	}

	@AfterClass
	public static void stop() throws Exception {
		standIn.stop();
	}

	protected String token(UsernameToken user) throws Exception {
		return new QCGSocks("localhost", standIn.getHttpPort(), new AnonymousAuthentication(),
				new WSSEAuthentication(user)).getToken();
	}

	@Test
	public void configuredUserIsAccepted() throws Exception {
		assertNotNull(token(new UsernameToken("alice", "secret", true, true)));
	}

	@Test
	public void wrongPasswordIsNotAuthorized() throws Exception {
		try {
			token(new UsernameToken("alice", "guess", false, false));
			fail("a wrong password was accepted");
		} catch (NotAuthorizedFault expected) {
		}
	}
}
