/*
 * Tests the advance reservation client against the shared test service from StandInFixture, over
 * its HTTP port with anonymous authentication. One test takes a reservation from creation through
 * its status, document and the active list to termination. Another builds each generated client
 * with no arguments and checks that it yields a port. The last checks that the service refuses a
 * request for more slots than the host has and a request for a host it does not offer.
 */
package org.solneno.comp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.ardl.ARDL;
import org.solneno.comp.sdk.exceptions.NoMatchingResourcesException;
import org.solneno.comp.sdk.exceptions.UnknownReservationIdentifierException;
import org.solneno.comp.sdk.types.ReservationDocument;
import org.solneno.comp.sdk.types.ReservationEndpointReference;
import org.solneno.comp.stubs.ares.ARESReservationStatusType;
import org.solneno.comp.stubs.ares.QCGComputingAdvanceReservation;
import org.solneno.comp.stubs.bes.factory.BESFactory;
import org.solneno.comp.stubs.bes.management.BESManagement;
import org.solneno.comp.stubs.rsync.QCGComputingRsync;
import org.solneno.comp.stubs.socks.QCGComputingSocks;
import org.solneno.comp.stubs.staging.QCGComputingStaging;
import org.solneno.core.sdk.security.anonymous.AnonymousAuthentication;

/**
 * Reservations on the stand-in, whose one host is localhost with a slot per processor.
 */
public class ARESTest {

	/**
	 * Set once in start before any test runs, then shared by every test in the class.
	 */
	static ARES ares;

	@BeforeClass
	public static void start() throws Exception {
		ares = new ARES("localhost", StandInFixture.standIn().getHttpPort(), new AnonymousAuthentication());
	}

	@Test
	public void reservationLifecycle() throws Exception {
		ARDL ardl = new ARDL();
		// The start is one hour ahead (3600000 ms), and the 1800 duration comes back unchanged in
		// the reservation document below.
		ardl.setStartTime(new Date(System.currentTimeMillis() + 3600000));
		ardl.setDuration(1800);
		ardl.setReservedSlotsCount(1);
		ReservationEndpointReference reservation = ares.createReservation(ardl);

		ARESReservationStatusType status = ares.getReservationStatus(reservation);
		// The single reserved host must be localhost, holding exactly the one requested slot.
		assertEquals("localhost", status.getReservedHost().get(0).getHostName());
		assertEquals(1, status.getReservedHost().get(0).getReservedSlotsCount().intValue());
		ReservationDocument document = ares.getReservationDocument(reservation);
		assertEquals(Integer.valueOf(1800), document.getArdl().getDuration());
		assertTrue(ares.getActiveReservations().contains(reservation));

		ares.terminateReservation(reservation);
		// Termination removes the reservation from the active list, and after it a status lookup
		// must throw UnknownReservationIdentifierException.
		assertTrue(!ares.getActiveReservations().contains(reservation));
		try {
			ares.getReservationStatus(reservation);
			fail("a terminated reservation still has a status");
		} catch (UnknownReservationIdentifierException expected) {
		}
	}

	@Test
	public void clientsMadeWithoutArgumentsReadTheShippedWsdl() {
		assertNotNull(new QCGComputingAdvanceReservation().getQCGComputingAdvanceReservation());
		assertNotNull(new BESFactory().getBESFactory());
		assertNotNull(new BESManagement().getBESManagement());
		assertNotNull(new QCGComputingRsync().getQCGComputingRsync());
		assertNotNull(new QCGComputingSocks().getQCGComputingSocks());
		assertNotNull(new QCGComputingStaging().getQCGComputingStaging());
	}

	@Test
	public void requestNoHostCanSatisfyIsRefused() throws Exception {
		ARDL tooMany = new ARDL();
		// This is one slot more than the processor count, so 9 on an 8-processor machine, which
		// the host cannot supply.
		tooMany.setReservedSlotsCount(Runtime.getRuntime().availableProcessors() + 1);
		ARDL elsewhere = new ARDL();
		// This names a candidate host that the service does not have, since it only offers
		// localhost.
		elsewhere.getCandidateHosts().add("node1.example");
		for (ARDL ardl : new ARDL[] { tooMany, elsewhere })
			try {
				ares.createReservation(ardl);
				fail("reserved " + ardl);
			} catch (NoMatchingResourcesException expected) {
			}
	}
}
