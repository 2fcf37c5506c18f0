package org.solneno.icon.exceptions;

/** 
 * Thrown when an operation has been cancelled.
 */
public class OperationCancelledException extends Exception {
	
	/**
	 * Keeps the cause so its stack trace stays available.
	 */
	public OperationCancelledException(String msg, Throwable t) {
		super(msg,t);
	}
	
	public OperationCancelledException(String msg) {
		super(msg);
	}
}
