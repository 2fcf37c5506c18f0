package org.solneno.comp.sdk.types;

import org.solneno.comp.sdk.ardl.ARDL;

/**
 * Object wrapping reservation description.
 * 
 */
public class ReservationDocument {
	/**
	 * Both fields are stored as given without validation. Either may be null, and toString then
	 * prints "null" for it.
	 */
	protected ARDL ardl;
	protected String localReservationId;

	/**
	 * Creates new instance of reservation description wrapper.
	 * 
	 * @param ardl
	 *            ARDL document describing reservation
	 * @param localReservationId
	 *            local reservation identifier to be used in error reporting
	 */
	public ReservationDocument(ARDL ardl, String localReservationId) {
		this.ardl = ardl;
		this.localReservationId = localReservationId;
	}

	/**
	 * Gets ARDL document describing reservation
	 * 
	 * @return ARDL document describing reservation
	 */
	public ARDL getArdl() {
		return ardl;
	}

	/**
	 * Sets ARDL document describing reservation
	 * 
	 * @param ardl
	 *            ARDL document describing reservation
	 */
	public void setArdl(ARDL ardl) {
		this.ardl = ardl;
	}

	/**
	 * Gets local reservation identifier
	 * 
	 * @return local reservation identifier to be used in error reporting
	 */
	public String getLocalReservationId() {
		return localReservationId;
	}

	/**
	 * Sets local reservation identifier to be used in error reporting
	 * 
	 * @param localReservationId
	 *            local reservation identifier to be used in error reporting
	 */
	public void setLocalReservationId(String localReservationId) {
		this.localReservationId = localReservationId;
	}

	@Override
	public String toString() {
		return "ReservationsDocument[ardl=" + ardl + ",localReservationId=" + localReservationId + "]";
	}
}
