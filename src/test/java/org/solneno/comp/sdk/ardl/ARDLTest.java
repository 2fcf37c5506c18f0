/*
 * Checks that a reservation definition built with ARDL survives a pass through the reservation
 * service's XML types. throughService places the definition in a CreateReservation request,
 * marshals it to a string, unmarshals it and wraps the result in a new ARDL. Each test then
 * compares what was set with what was read.
 */
package org.solneno.comp.sdk.ardl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;
import org.solneno.comp.stubs.ares.ARESReservationDocumentType;
import org.solneno.comp.stubs.ares.CreateReservationType;
import org.solneno.comp.stubs.ares.ObjectFactory;

public class ARDLTest {

    /**
     * Sends the definition the way ARES.createReservation does, inside a CreateReservation request
     * written and read with the reservation service's JAXB classes, and reads it back as
     * ARES.getReservationDocument does.
     */
    private static ARDL throughService(ARDL ardl) throws Exception {
        CreateReservationType request = new CreateReservationType();
        request.setReservationDocument(new ARESReservationDocumentType());
        request.getReservationDocument().setReservationDefinition(ardl.getReservationDefinition());

        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        StringWriter xml = new StringWriter();
        // The request is marshalled through the factory's element wrapper, which gives it its
        // element name. Unmarshalling therefore returns a JAXBElement whose value is the request.
        context.createMarshaller().marshal(new ObjectFactory().createCreateReservation(request), xml);
        CreateReservationType received = (CreateReservationType) ((JAXBElement<?>) context.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()))).getValue();
        return new ARDL(received.getReservationDocument().getReservationDefinition());
    }

    @Test
    public void reservationSurvivesMarshallingAndUnmarshalling() throws Exception {
        ARDL ardl = new ARDL();
        // The end is 7200000 ms after the start. Start, end, duration, slot count, hosts and the
        // toString text must all come back equal.
        ardl.setStartTime(new Date(1800000000000L));
        ardl.setEndTime(new Date(1800007200000L));
        ardl.setDuration(5400);
        ardl.setReservedSlotsCount(16);
        ardl.getCandidateHosts().addAll(Arrays.asList("node1.example.org", "node2.example.org"));

        ARDL read = throughService(ardl);

        assertEquals(ardl.getStartTime(), read.getStartTime());
        assertEquals(ardl.getEndTime(), read.getEndTime());
        assertEquals(Integer.valueOf(5400), read.getDuration());
        assertEquals(Integer.valueOf(16), read.getReservedSlotsCount());
        assertEquals(ardl.getCandidateHosts(), read.getCandidateHosts());
        assertEquals(ardl.toString(), read.toString());
    }

    @Test
    public void unsetPartsAreLeftOutAndReadBackAsUnset() throws Exception {
        ARDL ardl = new ARDL();
        ardl.setEndTime(new Date(1800007200000L));

        ARDL read = throughService(ardl);

        // Setting only the end time leaves the resources part of the definition null before
        // sending. After reading, the unset values come back as null and the host list comes back
        // empty rather than null.
        assertNull(ardl.getReservationDefinition().getReservationDescription().getResources());
        assertNull(read.getStartTime());
        assertEquals(ardl.getEndTime(), read.getEndTime());
        assertNull(read.getDuration());
        assertNull(read.getReservedSlotsCount());
        assertTrue(read.getCandidateHosts().isEmpty());
    }
}
