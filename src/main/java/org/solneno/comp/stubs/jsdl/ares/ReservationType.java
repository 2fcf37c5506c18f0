package org.solneno.comp.stubs.jsdl.ares;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Names the reservation a job runs in, either by the endpoint reference the reservation service
 * returned or by the local batch system's own identifier. Both are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Reservation_Type", propOrder = { "reservationIdentifier",
		"localReservationIdentifier" })
public class ReservationType {

	@XmlElement(name = "ReservationIdentifier")
	protected W3CEndpointReference reservationIdentifier;
	@XmlElement(name = "LocalReservationIdentifier")
	protected String localReservationIdentifier;

	public W3CEndpointReference getReservationIdentifier() {
		return reservationIdentifier;
	}

	public void setReservationIdentifier(W3CEndpointReference value) {
		this.reservationIdentifier = value;
	}

	public String getLocalReservationIdentifier() {
		return localReservationIdentifier;
	}

	public void setLocalReservationIdentifier(String value) {
		this.localReservationIdentifier = value;
	}

}
