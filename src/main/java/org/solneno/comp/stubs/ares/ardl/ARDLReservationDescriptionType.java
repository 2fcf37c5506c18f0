/*
 * Groups the three optional parts of a reservation, marshalled in this order: identification, time
 * window, resources. ARDL sets the time window and resources and leaves identification unset.
 */
package org.solneno.comp.stubs.ares.ardl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * What is reserved, and when. Each part is optional, and a null one is left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARDLReservationDescription_Type", propOrder = {
    "reservationIdentification",
    "timeWindow",
    "resources"
})
public class ARDLReservationDescriptionType {

    // Has no accessor here, so only JAXB fills it, while reading a document; ARDL never reads it.
    @XmlElement(name = "ReservationIdentification")
    protected ARDLReservationIdentificationType reservationIdentification;
    @XmlElement(name = "TimeWindow")
    protected ARDLTimeWindowType timeWindow;
    @XmlElement(name = "Resources")
    protected ARDLResourcesType resources;

    // ARDL sets this only when a start time, end time or duration is present.
    public ARDLTimeWindowType getTimeWindow() {
        return timeWindow;
    }

    public void setTimeWindow(ARDLTimeWindowType value) {
        this.timeWindow = value;
    }

    public ARDLResourcesType getResources() {
        return resources;
    }

    public void setResources(ARDLResourcesType value) {
        this.resources = value;
    }

}
