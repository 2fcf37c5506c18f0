/*
 * Turns a staging FileNotFoundFault into an SDK exception whose info message, appended by
 * getMessage, is the fault info value.
 */
package org.solneno.comp.sdk.exceptions;

import java.util.LinkedList;
import java.util.List;

import org.solneno.comp.stubs.staging.FileNotFoundFault;

/**
 * Exception thrown when specified file can not be found.
 */
public class FileNotFoundException extends QCGCompException {
	protected List<String> filesList = new LinkedList<>();

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	public FileNotFoundException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (ex instanceof FileNotFoundFault) {
			FileNotFoundFault e = (FileNotFoundFault) ex;
			this.infoMessage = e.getFaultInfo().getValue();
		} else {
			// Any other cause type makes construction fail with an AssertionError holding that
			// cause.
			throw new AssertionError(ex);
		}		
	}
}
