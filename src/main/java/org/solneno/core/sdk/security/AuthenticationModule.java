package org.solneno.core.sdk.security;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Abstract class for the generic authentication module. Every module
 * must be able to provide necessary keys and configuration for the
 * passed to it instance of the QCG Core Service Client.
 */
public abstract class AuthenticationModule {
	
	/**
	 * @param qccs instance of web service client which uses the module.
	 */
	public abstract void init(BindingProvider qccs);
	
	
	/**
	 * Method implemented by every instance of alien security module.
	 * 
	 * @return instance of SOAP handler.
	 */
	public abstract SOAPHandler<SOAPMessageContext> getSOAPHandler();
	
	
	/**
	 * The URL protocol name depends on the authentication protocol
	 * used by the module.
	 * 
	 * @return String with protocol name used by the plugin
	 */
	public abstract String getProtocolName();

}
