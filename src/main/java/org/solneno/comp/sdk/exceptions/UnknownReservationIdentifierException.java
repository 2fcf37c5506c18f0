package org.solneno.comp.sdk.exceptions;

import org.solneno.comp.stubs.ares.UnknownReservationIdentifierFault;

/**
 * Exception thrown when specified reservation can not be found.
 */
public class UnknownReservationIdentifierException extends QCGCompException {
	protected String customMessage;

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only an UnknownReservationIdentifierFault is accepted; any other cause raises
	 * AssertionError.
	 */
	public UnknownReservationIdentifierException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (ex instanceof UnknownReservationIdentifierFault) {
			UnknownReservationIdentifierFault e = (UnknownReservationIdentifierFault) ex;
			// The fault's message is kept separately and is also the info message shown by
			// getMessage.
			customMessage = e.getFaultInfo().getMessage();
			infoMessage = customMessage;
		} else {
			throw new AssertionError(ex);
		}
	}

	/**
	 * Returns custom message.
	 * @return custom message
	 */
	public String getCustomMessage() {
		return customMessage;
	}
}
