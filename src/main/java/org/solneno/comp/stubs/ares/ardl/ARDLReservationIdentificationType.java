/*
 * Placed first in a ReservationDescription, ahead of the time window and resources. Its two
 * elements are written name first, then description.
 */
package org.solneno.comp.stubs.ares.ardl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A human-readable name and description of the reservation; both optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARDLReservationIdentification_Type", propOrder = {
    "reservationName",
    "description"
})
public class ARDLReservationIdentificationType {

    // Has no accessor here, so only JAXB sets it while unmarshalling; in code only Description can
    // be set.
    @XmlElement(name = "ReservationName")
    protected String reservationName;
    @XmlElement(name = "Description")
    protected String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
