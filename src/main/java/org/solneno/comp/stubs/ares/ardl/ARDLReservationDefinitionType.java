/*
 * Holds one ReservationDescription. ARDL builds a fresh instance from its fields on each
 * getReservationDefinition call, and reads one back in its constructor.
 */
package org.solneno.comp.stubs.ares.ardl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of an ARDL document, as JobDefinition is of a JSDL one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARDLReservationDefinition_Type", propOrder = {
    "reservationDescription"
})
public class ARDLReservationDefinitionType {

    // ARDL's constructor reads this without a null check, so a definition passed to it needs a
    // description.
    @XmlElement(name = "ReservationDescription", required = true)
    protected ARDLReservationDescriptionType reservationDescription;

    public ARDLReservationDescriptionType getReservationDescription() {
        return reservationDescription;
    }

    public void setReservationDescription(ARDLReservationDescriptionType value) {
        this.reservationDescription = value;
    }

}
