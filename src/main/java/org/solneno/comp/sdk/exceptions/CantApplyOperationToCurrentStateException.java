package org.solneno.comp.sdk.exceptions;

import org.solneno.comp.sdk.types.QCGActivityStatus;
import org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFault;

/**
 * Exception thrown when an operation can not be applied to the current state of an activity 
 */
public class CantApplyOperationToCurrentStateException extends QCGCompException {
	protected QCGActivityStatus status;

	/**
	 * serial version
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Accepts only a CantApplyOperationToCurrentStateFault; any other cause raises AssertionError
	 * instead of building the exception.
	 */
	public CantApplyOperationToCurrentStateException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (ex instanceof CantApplyOperationToCurrentStateFault) {
			CantApplyOperationToCurrentStateFault f = (CantApplyOperationToCurrentStateFault) ex;
			status = new QCGActivityStatus(null, f.getFaultInfo().getActivityStatus());
			// The reported state is appended, e.g. "<message> (current state = <status>)", and
			// shown through getMessage.
			this.infoMessage = f.getFaultInfo().getMessage() + " (current state = " + status.toString() + ")";
		} else {
			throw new AssertionError(ex);
		}
	}
	
	/**
	 * Returns current status of activity.
	 * @return current status of activity for which requested operation can not be performed.  
	 */
	public QCGActivityStatus getCurrentStatus() {
		return status;
	}
}
