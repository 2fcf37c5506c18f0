/*
 * Request of GetReservationDocument: names the reservation by the endpoint reference
 * CreateReservation returned.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Holds a single required element, so one request asks about one reservation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetReservationDocumentType", propOrder = { "reservationIdentifier" })
public class GetReservationDocumentType {

	// A WS-Addressing endpoint reference whose reference parameters carry the ReservationId.
	@XmlElement(name = "ReservationIdentifier", required = true)
	protected W3CEndpointReference reservationIdentifier;

	public W3CEndpointReference getReservationIdentifier() {
		return reservationIdentifier;
	}

	// Pass the reference from CreateReservationResponseType.getReservationIdentifier, or one taken
	// from GetActiveReservationsResponseType's list.
	public void setReservationIdentifier(W3CEndpointReference value) {
		this.reservationIdentifier = value;
	}

}
