package org.solneno.comp.sdk.exceptions;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.solneno.comp.stubs.staging.DeleteOnTerminationFault;

/**
 * Exception thrown by the client (wrapped fault) when a file marked for delete on termination can not be deleted. 
 */
public class DeleteOnTerminationException extends QCGCompException {
	protected List<String> filesList = new LinkedList<>();
	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only a DeleteOnTerminationFault is accepted; any other cause raises AssertionError.
	 */
	public DeleteOnTerminationException(Throwable cause) {
		super(cause.getMessage(), cause);
		if (cause instanceof DeleteOnTerminationFault) {
			DeleteOnTerminationFault dotExc = (DeleteOnTerminationFault) cause;
			// Each content entry of the fault becomes one file name: a File element gives its value,
			// text is taken as it is; an empty content leaves the info message null.
			for (Object e : dotExc.getFaultInfo().getContent()) {
				filesList.add(e instanceof JAXBElement ? String.valueOf(((JAXBElement<?>) e).getValue()) : e.toString());
			}
			setInfoMessage(filesList);
		} else {
			throw new AssertionError(cause);
		}
	}

	/**
	 * Returns the list of files that could not be deleted.
	 *  
	 * @return the list of files that could not be deleted
	 */
	public List<String> getFilesList() {
		return filesList;
	}
}
