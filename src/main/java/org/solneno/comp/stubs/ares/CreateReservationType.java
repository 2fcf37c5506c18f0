/*
 * Request of CreateReservation: one ReservationDocument, whose definition
 * ARDL.getReservationDefinition can supply.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateReservationType", propOrder = { "reservationDocument" })
public class CreateReservationType {

	// Marked required, so set it before sending; nothing here checks that.
	@XmlElement(name = "ReservationDocument", required = true)
	protected ARESReservationDocumentType reservationDocument;

	public ARESReservationDocumentType getReservationDocument() {
		return reservationDocument;
	}

	// Stores the given object itself, so later changes to it show in the request.
	public void setReservationDocument(ARESReservationDocumentType value) {
		this.reservationDocument = value;
	}

}
