package org.solneno.comp.stubs.ares;

import javax.xml.ws.WebFault;

@WebFault(name = "NoSlotsAvailableFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
public class NoSlotsAvailableFault extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private NoSlotsAvailableFaultType faultInfo;

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 */
	public NoSlotsAvailableFault(String message,
			NoSlotsAvailableFaultType faultInfo) {
		super(message);
		// faultInfo is stored as given, with no null check. getFaultInfo hands back the same
		// reference.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public NoSlotsAvailableFault(String message,
			NoSlotsAvailableFaultType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: org.solneno.comp.stubs.ares.NoSlotsAvailableFaultType
	 */
	public NoSlotsAvailableFaultType getFaultInfo() {
		return faultInfo;
	}

}
