/*
 * Holds a growing list of WS-Security tokens, starting with the constructor's token, and gives
 * them to a WSSEAuthenticationHandler that writes them into outbound messages; transport stays
 * plain http.
 */
package org.solneno.core.sdk.security.wsse;

import java.util.ArrayList;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * (x)?WS-Security header authentication
 */
public class WSSEAuthentication extends AuthenticationModule {

	protected ArrayList<WSSEToken> tokens;
	
	public String getProtocolName() {
		return "http";
	}

	public void addToken(WSSEToken token) {
		tokens.add(token);
	}
	
	public WSSEAuthentication(WSSEToken token) {
		tokens = new ArrayList<WSSEToken>();
		tokens.add(token);
	}

	public SOAPHandler<SOAPMessageContext> getSOAPHandler() {
		// The handler keeps a reference to this same list, so tokens added later also reach
		// handlers that were already created.
		return new WSSEAuthenticationHandler(tokens);
	}
	
	public void init(BindingProvider bindingProvider) {
	}
	
}
