package org.solneno.comp.sdk.exceptions;

import org.solneno.comp.stubs.bes.factory.NotAcceptingNewActivitiesFault;

/**
 * Exception thrown when new activities can not be accepted by the computational service.
 */
public class NotAceptingNewActivitiesException extends QCGCompException {
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only a NotAcceptingNewActivitiesFault is accepted; any other cause raises AssertionError,
	 * and no info message is set.
	 */
	public NotAceptingNewActivitiesException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (!(ex instanceof NotAcceptingNewActivitiesFault)) {
			throw new AssertionError(ex);
		}
	}
}
