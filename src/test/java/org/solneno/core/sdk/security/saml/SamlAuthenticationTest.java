package org.solneno.core.sdk.security.saml;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.solneno.comp.sdk.QCGSocks;
import org.solneno.comp.sdk.StandInFixture;

/**
 * SamlAuthentication (plain HTTP, no SOAP handler) against the stand-in's plain HTTP listener.
 */
public class SamlAuthenticationTest {

	@Test
	public void plainHttpCallIsAnswered() throws Exception {
		assertNotNull(new QCGSocks("localhost", StandInFixture.standIn().getHttpPort(), new SamlAuthentication()).getToken());
	}
}
