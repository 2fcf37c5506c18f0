/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * Advance reservations, kept in memory: a reservation is placed on the first configured host among its
 * candidates that has as many slots as it asks for; none gives NoMatchingResources.
 */
package org.solneno.standin;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.comp.sdk.types.ReservationEndpointReference;
import org.solneno.comp.stubs.ares.ARESReservationDocumentType;
import org.solneno.comp.stubs.ares.ARESReservationStatusType;
import org.solneno.comp.stubs.ares.ARESReservedHostType;
import org.solneno.comp.stubs.ares.CreateReservationResponseType;
import org.solneno.comp.stubs.ares.CreateReservationType;
import org.solneno.comp.stubs.ares.GetActiveReservationsResponseType;
import org.solneno.comp.stubs.ares.GetActiveReservationsType;
import org.solneno.comp.stubs.ares.GetReservationDocumentResponseType;
import org.solneno.comp.stubs.ares.GetReservationDocumentType;
import org.solneno.comp.stubs.ares.GetReservationStatusResponseType;
import org.solneno.comp.stubs.ares.GetReservationStatusType;
import org.solneno.comp.stubs.ares.NoMatchingResourcesFault;
import org.solneno.comp.stubs.ares.NoMatchingResourcesFaultType;
import org.solneno.comp.stubs.ares.QCGComputingAdvanceReservationPortType;
import org.solneno.comp.stubs.ares.TerminateReservationResponseType;
import org.solneno.comp.stubs.ares.TerminateReservationType;
import org.solneno.comp.stubs.ares.UnknownReservationIdentifierFault;
import org.solneno.comp.stubs.ares.UnknownReservationIdentifierFaultType;
import org.solneno.comp.stubs.ares.ardl.ARDLResourcesType;
import org.solneno.core.sdk.utils.EndpointReferenceUtils;

@WebService(endpointInterface = "org.solneno.comp.stubs.ares.QCGComputingAdvanceReservationPortType",
		serviceName = "QCGComputingAdvanceReservation", portName = "QCGComputingAdvanceReservation",
		targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
public class ReservationService implements QCGComputingAdvanceReservationPortType {

	/**
	 * Host name to its number of slots.
	 */
	protected final Map<String, Integer> hosts;
	protected final Map<String, Reservation> reservations = new ConcurrentHashMap<String, Reservation>();

	@Resource
	protected WebServiceContext context;

	protected static class Reservation {
		protected final W3CEndpointReference reference;
		protected final ARESReservationDocumentType document;
		protected final ARESReservedHostType host = new ARESReservedHostType();

		protected Reservation(W3CEndpointReference reference, ARESReservationDocumentType document) {
			this.reference = reference;
			this.document = document;
		}
	}

	public ReservationService(Map<String, Integer> hosts) {
		this.hosts = hosts;
	}

	@Override
	public CreateReservationResponseType createReservation(CreateReservationType request)
			throws NoMatchingResourcesFault {
		ARESReservationDocumentType document = request.getReservationDocument();
		ARDLResourcesType resources = document.getReservationDefinition().getReservationDescription().getResources();
		int slots = (resources == null || resources.getReservedSlotsCount() == null) ? 1
				: resources.getReservedSlotsCount().intValue();
		List<String> candidates = (resources == null || resources.getCandidateHosts() == null) ? null
				: resources.getCandidateHosts().getHostName();
		String chosen = null;
		// Only the resources of the description are read, so any start or end time asked for is
		// ignored. Hosts are tried in the map's iteration order. Slots held by earlier
		// reservations are not subtracted, so the same slots can be reserved again, unlike an
		// advance reservation service that refuses overlapping bookings.
		for (Map.Entry<String, Integer> host : hosts.entrySet())
			if ((candidates == null || candidates.isEmpty() || candidates.contains(host.getKey()))
					&& host.getValue() >= slots) {
				chosen = host.getKey();
				break;
			}
		if (chosen == null)
			throw new NoMatchingResourcesFault("No host among " + ((candidates == null) ? hosts.keySet() : candidates)
					+ " has " + slots + " slots", new NoMatchingResourcesFaultType());
		String id = UUID.randomUUID().toString();
		Reservation reservation = new Reservation(new ReservationEndpointReference(StandIn.address(context), id).getEndpointReference(),
				document);
		reservation.host.setHostName(chosen);
		reservation.host.setTotalSlotsCount(BigInteger.valueOf(hosts.get(chosen)));
		reservation.host.setReservedSlotsCount(BigInteger.valueOf(slots));
		reservation.host.setUsedSlotsCount(BigInteger.ZERO);
		reservations.put(id, reservation);
		CreateReservationResponseType response = new CreateReservationResponseType();
		response.setReservationIdentifier(reservation.reference);
		return response;
	}

	@Override
	public GetActiveReservationsResponseType getActiveReservations(GetActiveReservationsType request) {
		GetActiveReservationsResponseType response = new GetActiveReservationsResponseType();
		for (Reservation reservation : reservations.values())
			response.getReservationIdentifier().add(reservation.reference);
		return response;
	}

	@Override
	public GetReservationDocumentResponseType getReservationDocument(GetReservationDocumentType request)
			throws UnknownReservationIdentifierFault {
		String id = EndpointReferenceUtils.getElementValue(request.getReservationIdentifier(), "ReservationId");
		GetReservationDocumentResponseType response = new GetReservationDocumentResponseType();
		response.setReservationDocument(find(id).document);
		response.setLocalReservationId(id);
		return response;
	}

	@Override
	public GetReservationStatusResponseType getReservationStatus(GetReservationStatusType request)
			throws UnknownReservationIdentifierFault {
		ARESReservationStatusType status = new ARESReservationStatusType();
		status.getReservedHost().add(find(request.getReservationIdentifier()).host);
		GetReservationStatusResponseType response = new GetReservationStatusResponseType();
		response.setReservationStatus(status);
		return response;
	}

	@Override
	public TerminateReservationResponseType terminateReservation(TerminateReservationType request)
			throws UnknownReservationIdentifierFault {
		find(request.getReservationIdentifier());
		reservations.remove(EndpointReferenceUtils.getElementValue(request.getReservationIdentifier(), "ReservationId"));
		return new TerminateReservationResponseType();
	}

	protected Reservation find(W3CEndpointReference reference) throws UnknownReservationIdentifierFault {
		return find(EndpointReferenceUtils.getElementValue(reference, "ReservationId"));
	}

	protected Reservation find(String id) throws UnknownReservationIdentifierFault {
		Reservation reservation = (id == null) ? null : reservations.get(id);
		if (reservation == null) {
			UnknownReservationIdentifierFaultType info = new UnknownReservationIdentifierFaultType();
			info.setMessage("Unknown reservation " + id);
			throw new UnknownReservationIdentifierFault(info.getMessage(), info);
		}
		return reservation;
	}
}
