package org.solneno.comp.stubs.ares;

import javax.xml.ws.WebFault;

@WebFault(name = "NoMatchingResourcesFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
public class NoMatchingResourcesFault extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private NoMatchingResourcesFaultType faultInfo;

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 */
	public NoMatchingResourcesFault(String message,
			NoMatchingResourcesFaultType faultInfo) {
		super(message);
		// faultInfo is stored as given, with no null check. Both constructors set it, so
		// getFaultInfo returns whatever the caller passed.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public NoMatchingResourcesFault(String message,
			NoMatchingResourcesFaultType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: org.solneno.comp.stubs.ares.NoMatchingResourcesFaultType
	 */
	public NoMatchingResourcesFaultType getFaultInfo() {
		return faultInfo;
	}

}
