/*
 * Reply to GetReservationDocument: the reservation's definition in its wrapper, plus the batch
 * system's own id when there is one. Passing the definition to new ARDL(definition) turns it back
 * into plain fields.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetReservationDocumentResponseType", propOrder = {
		"reservationDocument", "localReservationId" })
public class GetReservationDocumentResponseType {

	// Unwrap with getReservationDefinition before passing it to the ARDL constructor, which needs
	// a non-null description inside it.
	@XmlElement(name = "ReservationDocument", required = true)
	protected ARESReservationDocumentType reservationDocument;
	// The batch system's own identifier of the reservation; absent until the reservation is made.
	@XmlElement(name = "LocalReservationId")
	protected String localReservationId;

	public ARESReservationDocumentType getReservationDocument() {
		return reservationDocument;
	}

	public void setReservationDocument(ARESReservationDocumentType value) {
		this.reservationDocument = value;
	}

	// Null when the reply has no LocalReservationId element.
	public String getLocalReservationId() {
		return localReservationId;
	}

	public void setLocalReservationId(String value) {
		this.localReservationId = value;
	}

}
