/*
 * Reply to GetReservationStatus: one ReservationStatus element holding the reservation's current
 * state.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetReservationStatusResponseType", propOrder = { "reservationStatus" })
public class GetReservationStatusResponseType {

	// Marked required in the schema. The getter still returns null if a reply lacked it, since
	// nothing here checks.
	@XmlElement(name = "ReservationStatus", required = true)
	protected ARESReservationStatusType reservationStatus;

	public ARESReservationStatusType getReservationStatus() {
		return reservationStatus;
	}

	public void setReservationStatus(ARESReservationStatusType value) {
		this.reservationStatus = value;
	}

}
