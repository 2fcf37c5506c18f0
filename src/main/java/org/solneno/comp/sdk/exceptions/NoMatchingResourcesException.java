package org.solneno.comp.sdk.exceptions;

import org.solneno.comp.stubs.ares.NoMatchingResourcesFault;

/**
 * Exception thrown when there are no matching resources for given job. 
 */
public class NoMatchingResourcesException extends QCGCompException {
	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only a NoMatchingResourcesFault is accepted; any other cause raises AssertionError. No info
	 * message is set.
	 */
	public NoMatchingResourcesException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (!(ex instanceof  NoMatchingResourcesFault)) {
			throw new AssertionError(ex);
		}		
	}
}
