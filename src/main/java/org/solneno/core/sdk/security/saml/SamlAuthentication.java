/*
 * Authentication module that adds nothing to a call: it reports plain http as its protocol,
 * supplies no SOAP handler, and its init leaves the binding untouched.
 */
package org.solneno.core.sdk.security.saml;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * SAML security
 */
public class SamlAuthentication extends AuthenticationModule {

	public SamlAuthentication() { }
	
	public String getProtocolName() {
		return "http";
	}

	public SOAPHandler<SOAPMessageContext> getSOAPHandler() {
		return null;
	}

	public void init(BindingProvider bindingProvider) {
	}
}
