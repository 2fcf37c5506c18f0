/*
 * Wraps a not-authorized fault from the bes factory, bes management, ares or staging stubs as one
 * SDK exception carrying the fault's message and cause.
 */
package org.solneno.comp.sdk.exceptions;

import org.solneno.comp.stubs.bes.factory.NotAuthorizedFault;

/**
 * Authorization exception as an opposite to <code>NotAuthenticatedException</code>
 */
public class NotAuthorizedException extends QCGCompException {
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	public NotAuthorizedException(Throwable ex) {
		super(ex.getMessage(), ex);
		// Any cause outside these four fault types fails construction with an AssertionError.
		if (!((ex instanceof NotAuthorizedFault) 
				|| (ex instanceof org.solneno.comp.stubs.bes.management.NotAuthorizedFault)
				|| (ex instanceof org.solneno.comp.stubs.ares.NotAuthorizedFault)
				|| (ex instanceof org.solneno.comp.stubs.staging.NotAuthorizedFault)) ) {
			throw new AssertionError(ex);
		}
	}
}
