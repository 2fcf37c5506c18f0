package org.solneno.comp.stubs.ares;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActiveReservationsResponseType", propOrder = { "reservationIdentifier" })
public class GetActiveReservationsResponseType {

	// One repeated ReservationIdentifier element per active reservation, in the server's order.
	@XmlElement(name = "ReservationIdentifier")
	protected List<W3CEndpointReference> reservationIdentifier;

	public List<W3CEndpointReference> getReservationIdentifier() {
		// Created on first access, so a response with no reservations gives an empty list.
		if (reservationIdentifier == null) {
			reservationIdentifier = new ArrayList<W3CEndpointReference>();
		}
		return this.reservationIdentifier;
	}

}
