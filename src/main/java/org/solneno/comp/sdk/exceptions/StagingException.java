/*
 * Turns a staging StagingFault into an SDK exception whose info message, appended by getMessage,
 * is the fault info value.
 */
package org.solneno.comp.sdk.exceptions;

import java.util.LinkedList;
import java.util.List;

import org.solneno.comp.stubs.staging.StagingFault;

/**
 * Exception thrown when staging error occurs. 
 */
public class StagingException extends QCGCompException {
	protected List<String> filesList = new LinkedList<>();

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	public StagingException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (ex instanceof StagingFault) {
			StagingFault e = (StagingFault) ex;
			this.infoMessage = e.getFaultInfo().getValue();
		} else {
			// Any other cause type fails construction with an AssertionError holding that cause.
			throw new AssertionError(ex);
		}		
	}
}
