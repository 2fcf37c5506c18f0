package org.solneno.comp.sdk.exceptions;

import org.solneno.comp.stubs.bes.factory.UnknownActivityIdentifierFault;

/**
 * Exception thrown when specified activity can not be found.
 */
public class UnknownActivityIdentifierException extends QCGCompException {
	protected String customMessage;

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only an UnknownActivityIdentifierFault is accepted; any other cause raises AssertionError.
	 */
	public UnknownActivityIdentifierException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (ex instanceof UnknownActivityIdentifierFault) {
			UnknownActivityIdentifierFault e = (UnknownActivityIdentifierFault) ex;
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
