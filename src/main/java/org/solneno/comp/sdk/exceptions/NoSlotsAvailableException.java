package org.solneno.comp.sdk.exceptions;

import org.solneno.comp.stubs.ares.NoSlotsAvailableFault;

/**
 * Exception thrown when no slots can be allocated for given job.
 */
public class NoSlotsAvailableException extends QCGCompException {
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only a NoSlotsAvailableFault is accepted; other causes raise AssertionError, and no info
	 * message is set.
	 */
	public NoSlotsAvailableException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (!(ex instanceof  NoSlotsAvailableFault)) {
			throw new AssertionError(ex);
		}		
	}
}
