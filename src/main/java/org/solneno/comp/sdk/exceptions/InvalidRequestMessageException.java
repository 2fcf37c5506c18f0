package org.solneno.comp.sdk.exceptions;

import java.util.List;

import org.solneno.comp.stubs.bes.factory.InvalidRequestMessageFault;

/**
 * Exception thrown when the request message is not valid.
 */
public class InvalidRequestMessageException extends QCGCompException {
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	protected List<String> invalidElements;

	/**
	 * Accepts the fault from either the bes.factory or the ares stubs, which are distinct types
	 * with the same fields; any other cause raises AssertionError.
	 */
	public InvalidRequestMessageException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (ex instanceof InvalidRequestMessageFault) {
			InvalidRequestMessageFault e = (InvalidRequestMessageFault) ex;
			invalidElements = e.getFaultInfo().getInvalidElement();
			// For invalid elements a and b this gives "<message> - a,b"; an empty list gives just
			// the message.
			setInfoMessage(e.getFaultInfo().getMessage(), e.getFaultInfo().getInvalidElement());
		} else if (ex instanceof  org.solneno.comp.stubs.ares.InvalidRequestMessageFault) {
			org.solneno.comp.stubs.ares.InvalidRequestMessageFault e =  (org.solneno.comp.stubs.ares.InvalidRequestMessageFault) ex;
			invalidElements = e.getFaultInfo().getInvalidElement();
			setInfoMessage(e.getFaultInfo().getMessage(), e.getFaultInfo().getInvalidElement());
		} else {
			throw new AssertionError(ex);
		}
	}

	/**
	 * Returns a list of invalid elements.
	 * 
	 * @return a list of invalid elements
	 */
	public List<String> getInvalidElements() {
		return invalidElements;
	}
}
