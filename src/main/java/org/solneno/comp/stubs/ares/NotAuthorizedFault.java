package org.solneno.comp.stubs.ares;

import javax.xml.ws.WebFault;

@WebFault(name = "NotAuthorizedFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
public class NotAuthorizedFault extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private NotAuthorizedFaultType faultInfo;

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 */
	public NotAuthorizedFault(String message,
			NotAuthorizedFaultType faultInfo) {
		super(message);
		// faultInfo is stored as given, with no null check. getFaultInfo returns the same
		// reference.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public NotAuthorizedFault(String message,
			NotAuthorizedFaultType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: org.solneno.comp.stubs.ares.NotAuthorizedFaultType
	 */
	public NotAuthorizedFaultType getFaultInfo() {
		return faultInfo;
	}

}
