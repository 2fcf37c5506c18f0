package org.solneno.comp.stubs.ares;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidRequestMessageFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
public class InvalidRequestMessageFault extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private InvalidRequestMessageFaultType faultInfo;

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 */
	public InvalidRequestMessageFault(String message,
			InvalidRequestMessageFaultType faultInfo) {
		super(message);
		// faultInfo is stored as given, with no null check, and getFaultInfo returns it unchanged.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public InvalidRequestMessageFault(String message,
			InvalidRequestMessageFaultType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: org.solneno.comp.stubs.ares.InvalidRequestMessageFaultType
	 */
	public InvalidRequestMessageFaultType getFaultInfo() {
		return faultInfo;
	}

}
