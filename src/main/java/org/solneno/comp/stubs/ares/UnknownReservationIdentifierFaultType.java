/*
 * Fault sent back when a request names a reservation the service does not know. Its only content
 * is an optional text message.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnknownReservationIdentifierFaultType", propOrder = { "message" })
public class UnknownReservationIdentifierFaultType {

	// Null when the fault has no Message element.
	@XmlElement(name = "Message")
	protected String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

}
