package org.solneno.comp.sdk.types;

import org.solneno.comp.sdk.jsdl.JSDL;

/**
 * Object wrapping activity description to be submitted to the factory.
 * 
 */
public class ActivityDocument {
	/**
	 * Both fields are stored as given without validation. Either may be null, and toString then
	 * prints "null" for it.
	 */
	protected JSDL jsdl;
	protected String localActivityId;

	/**
	 * Creates new instance of activity description wrapper.
	 * 
	 * @param jsdl
	 *            JSDL document describing activity
	 * @param localActivityId
	 *            local (factory wide) activity identifier to be used in error reporting
	 */
	public ActivityDocument(JSDL jsdl, String localActivityId) {
		this.jsdl = jsdl;
		this.localActivityId = localActivityId;
	}

	/**
	 * Gets JSDL document describing activity
	 * 
	 * @return JSDL document describing activity
	 */
	public JSDL getJsdl() {
		return jsdl;
	}

	/**
	 * Sets JSDL document describing activity
	 * 
	 * @param jsdl
	 *            JSDL document describing activity
	 */
	public void setJsdl(JSDL jsdl) {
		this.jsdl = jsdl;
	}

	/**
	 * Gets local activity identifier
	 * 
	 * @return local activity identifier to be used in error reporting
	 */
	public String getLocalActivityId() {
		return localActivityId;
	}

	/**
	 * Sets local activity identifier to be used in error reporting
	 * 
	 * @param localActivityId
	 *            local activity identifier to be used in error reporting
	 */
	public void setLocalActivityId(String localActivityId) {
		this.localActivityId = localActivityId;
	}

	@Override
	public String toString() {
		return "ReservationsDocuments[jsdl=" + jsdl + ",localActivityId=" + localActivityId + "]";
	}
}
