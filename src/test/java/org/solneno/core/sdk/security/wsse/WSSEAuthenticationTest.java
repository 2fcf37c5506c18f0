package org.solneno.core.sdk.security.wsse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.ws.WebServiceException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.QCGSocks;
import org.solneno.comp.sdk.StandInFixture;
import org.solneno.comp.stubs.socks.NotAuthorizedFault;
import org.solneno.core.sdk.security.anonymous.AnonymousAuthentication;
import org.solneno.core.sdk.security.wsse.username.UsernameToken;
import org.solneno.standin.StandIn;

import com.sun.java.xml.ns.xwss.config.RequireTimestampT;
import com.sun.java.xml.ns.xwss.config.SecurityConfiguration;
import com.sun.xml.wss.XWSSecurityException;

/**
 * The WS-Security username token over the stand-in's plain HTTP listener, with the user StandInFixture configures.
 */
public class WSSEAuthenticationTest {

	static StandIn standIn;

	@BeforeClass
	public static void start() throws Exception {
		standIn = StandInFixture.standIn();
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
	public void requiredTimestampIsReadAndWrittenAsItsOwnElement() throws Exception {
		JAXBContext ctx = JAXBContext.newInstance("com.sun.java.xml.ns.xwss.config");
		SecurityConfiguration conf = (SecurityConfiguration) ctx.createUnmarshaller().unmarshal(new StringReader(
				"<SecurityConfiguration xmlns='http://java.sun.com/xml/ns/xwss/config'><RequireTimestamp maxClockSkew='30'/></SecurityConfiguration>"));
		assertTrue(conf.getTimestampsAndRequireTimestampsAndUsernameTokens().get(0) instanceof RequireTimestampT);
		StringWriter xml = new StringWriter();
		ctx.createMarshaller().marshal(conf, xml);
		assertTrue(xml.toString(), xml.toString().contains("RequireTimestamp maxClockSkew=\"30\""));
	}

	@Test
	public void aMessageThatCannotBeSecuredFailsWithItsCause() throws Exception {
		try {
			token(new UsernameToken(null, null, false, false));
			fail("sent without a user name");
		} catch (WebServiceException expected) {
			assertTrue(String.valueOf(expected.getCause()), expected.getCause() instanceof XWSSecurityException);
		}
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
