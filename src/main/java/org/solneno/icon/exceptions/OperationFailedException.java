package org.solneno.icon.exceptions;

/** 
 * Thrown when an operation has failed.
 */
public class OperationFailedException extends Exception {
	
	/**
	 * Keeps the cause so its stack trace stays available.
	 */
	public OperationFailedException(String msg, Throwable t) {
		super(msg,t);
	}
	
	public OperationFailedException(String msg) {
		super(msg);
	}
}
