/*
 * Base exception for the SDK: subclasses fill infoMessage, directly or through a setInfoMessage
 * overload that joins a list with commas, and getMessage appends it after the standard message.
 */
package org.solneno.comp.sdk.exceptions;

import java.util.List;

/**
 * QCG Compute SDK general (parent) exception.
 */
public class QCGCompException  extends Exception {

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	protected String infoMessage;
	
	public QCGCompException() {
		super();
	}

	public QCGCompException(String message, Throwable cause) {
		super(message, cause);
	}

	public QCGCompException(String message) {
		super(message);
	}

	public QCGCompException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * Joins the list as "a,b"; an empty list leaves infoMessage unchanged.
	 */
	protected void setInfoMessage(List<String> list) {
		if (list.size() != 0) {
			StringBuffer sb = new StringBuffer(128 * list.size());
			for (String el : list) {
				if (sb.length() != 0) {
					sb.append(',');
				}
				sb.append(el);
			}
			infoMessage = sb.toString();
		}
	}
	
	/**
	 * For msg "bad" and list [x, y] this gives "bad - x,y"; an empty list gives just msg.
	 */
	protected void setInfoMessage(String msg, List<String> list) {
		if (list.size() != 0) {
			StringBuffer sb = new StringBuffer(128 * list.size());
			for (String el : list) {
				if (sb.length() != 0) {
					sb.append(',');
				}
				sb.append(el);
			}
			infoMessage = msg + " - " + sb.toString();
		} else {
			infoMessage = msg;
		}
	}
	
	public String getInfoMessage() {
		return infoMessage;
	}
	
	/**
	 * With infoMessage null the plain message is returned, otherwise "message : info".
	 */
	@Override
	public String getMessage() {
		if (infoMessage == null) {
			return super.getMessage();
		} else {
			return super.getMessage() + " : " + infoMessage;
		}
	}

}
