package org.solneno.core.sdk.security.anonymous;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * Class for simple configuration the QCG Core Service Client in
 * Anonymous mode, that is without any authentication and message
 * encryption.
 */
public class AnonymousAuthentication extends AuthenticationModule {

	/*
	 * (non-Javadoc)
	 * @see org.solneno.core.sdk.security.AuthenticationModule#init(javax.xml.ws.BindingProvider)
	 */
	@Override
	public void init(BindingProvider bindingProvider) {
	}

	/*
	 * (non-Javadoc)
	 * @see org.solneno.core.sdk.security.AuthenticationModule#getSOAPHandler()
	 */
	@Override
	public SOAPHandler<SOAPMessageContext> getSOAPHandler() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.solneno.core.sdk.security.AuthenticationModule#getProtocolName()
	 */
	@Override
	public String getProtocolName() {
		return "http";
	}

}
