/*
 * Binds the root element Reservations. By field access, JAXB collects its repeated Reservation
 * children into one list, which callers read and extend through the getter.
 */
package org.solneno.comp.stubs.monitoring;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "reservation" })
@XmlRootElement(name = "Reservations")
public class Reservations {

    @XmlElement(name = "Reservation")
    protected List<Reservation> reservation;

    public List<Reservation> getReservation() {
        // The list is created on first access, so an element with no Reservation children still
        // yields an empty live list, never null. There is no setter, so callers add to this list.
        if (reservation == null) {
            reservation = new ArrayList<Reservation>();
        }
        return this.reservation;
    }
}
