/*
 * Wraps the reservation definition that CreateReservation sends and GetReservationDocument
 * returns, so both messages share one element. The SDK's ARDL class supplies the definition this
 * wrapper holds, building it from its plain fields.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.solneno.comp.stubs.ares.ardl.ARDLReservationDefinitionType;

/**
 * Carries an ARDL ReservationDefinition, which keeps the ARDL namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARESReservationDocument_Type", propOrder = { "reservationDefinition" })
public class ARESReservationDocumentType {

	// Marked required, so set it before a CreateReservation request is marshalled.
	@XmlElement(name = "ReservationDefinition", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ardl", required = true)
	protected ARDLReservationDefinitionType reservationDefinition;

	public ARDLReservationDefinitionType getReservationDefinition() {
		return reservationDefinition;
	}

	public void setReservationDefinition(ARDLReservationDefinitionType value) {
		this.reservationDefinition = value;
	}

}
