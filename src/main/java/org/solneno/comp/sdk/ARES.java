package org.solneno.comp.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.comp.sdk.ardl.ARDL;
import org.solneno.comp.sdk.exceptions.InvalidRequestMessageException;
import org.solneno.comp.sdk.exceptions.NoMatchingResourcesException;
import org.solneno.comp.sdk.exceptions.NoSlotsAvailableException;
import org.solneno.comp.sdk.exceptions.NotAuthorizedException;
import org.solneno.comp.sdk.exceptions.UnknownReservationIdentifierException;
import org.solneno.comp.sdk.exceptions.UnsupportedFeatureException;
import org.solneno.comp.sdk.types.ReservationDocument;
import org.solneno.comp.sdk.types.ReservationEndpointReference;
import org.solneno.comp.stubs.ares.ARESReservationDocumentType;
import org.solneno.comp.stubs.ares.ARESReservationStatusType;
import org.solneno.comp.stubs.ares.CreateReservationType;
import org.solneno.comp.stubs.ares.GetActiveReservationsType;
import org.solneno.comp.stubs.ares.GetReservationDocumentResponseType;
import org.solneno.comp.stubs.ares.GetReservationDocumentType;
import org.solneno.comp.stubs.ares.GetReservationStatusType;
import org.solneno.comp.stubs.ares.InvalidRequestMessageFault;
import org.solneno.comp.stubs.ares.NoMatchingResourcesFault;
import org.solneno.comp.stubs.ares.NoSlotsAvailableFault;
import org.solneno.comp.stubs.ares.NotAuthorizedFault;
import org.solneno.comp.stubs.ares.QCGComputingAdvanceReservation;
import org.solneno.comp.stubs.ares.QCGComputingAdvanceReservationPortType;
import org.solneno.comp.stubs.ares.TerminateReservationType;
import org.solneno.comp.stubs.ares.UnknownReservationIdentifierFault;
import org.solneno.comp.stubs.ares.UnsupportedFeatureFault;
import org.solneno.core.sdk.QCGCoreService;
import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * Client for the advance-reservation web service. Each public operation builds a request object,
 * calls the generated port held in ares, converts the reply into SDK types, and turns each
 * declared SOAP fault into the SDK exception of the same name.
 */
public class ARES extends QCGCoreService
{
	/**
	 * Namespace of the service's WSDL definitions; getService pairs it with the service's local
	 * name to form the qualified name.
	 */
	public static final String QCG_ARES_NS = "http://schemas.qoscosgrid.org/comp/2011/04/ares";

	/* Local port to service stubs */
	protected QCGComputingAdvanceReservationPortType ares;

	/**
	 * The four constructors differ only in which base constructor they call; each then casts the
	 * base class's stubs object to the reservation port type.
	 */
	public ARES(String hostname, int port,
		AuthenticationModule transportLayer,
		AuthenticationModule messageLayer, boolean useWSA)
		throws JAXBException {
		super(hostname, port, transportLayer, messageLayer, useWSA);
		// Reads stubs only after the base constructor returns; if that object is not a
		// QCGComputingAdvanceReservationPortType, the cast throws ClassCastException.
		ares = (QCGComputingAdvanceReservationPortType)this.stubs;
	}

	public ARES(String hostname, int port,
		AuthenticationModule transportLayer,
		AuthenticationModule messageLayer)
		throws JAXBException {
		super(hostname, port, transportLayer, messageLayer);
		ares = (QCGComputingAdvanceReservationPortType)this.stubs;
	}

	public ARES(String hostname, int port, AuthenticationModule am)
		throws JAXBException {
		super(hostname, port, am);
		ares = (QCGComputingAdvanceReservationPortType)this.stubs;
	}

	public ARES(String hostname, int port, AuthenticationModule am, boolean useWSA)
		throws JAXBException {
		super(hostname, port, am, useWSA);
		ares = (QCGComputingAdvanceReservationPortType)this.stubs;
	}

	@Override
	protected List<Handler> getHandlersChain() {
		// This service supplies no handler chain of its own, so the base class receives null here.
		return null;
	}

	@Override
	protected Object getPort(Service service, WebServiceFeature ...features) {
		// The cast depends on getService returning a QCGComputingAdvanceReservation, which the
		// override below does.
		return ((QCGComputingAdvanceReservation)service).getQCGComputingAdvanceReservation(features);
	}

	@Override
	protected Service getService() {
		// The WSDL is loaded from the classpath, and the QName's local part must match the service
		// name declared in that WSDL.
		return new QCGComputingAdvanceReservation(
			ARES.class.getResource("/schemas/qcg-comp-ares.wsdl"),
			new QName(QCG_ARES_NS, "QCGComputingAdvanceReservation"));
	}

	public ReservationEndpointReference createReservation(ARDL reservationDocument)
		throws InvalidRequestMessageException, NoMatchingResourcesException,
		NoSlotsAvailableException, NotAuthorizedException,
		UnsupportedFeatureException {

		// Only the reservation definition is copied out of the ARDL, into a fresh
		// ARESReservationDocumentType, so anything else the ARDL holds is not sent.
		CreateReservationType parameters = new CreateReservationType();
		parameters.setReservationDocument(new ARESReservationDocumentType());
		parameters.getReservationDocument().setReservationDefinition(reservationDocument.getReservationDefinition());

		try {
			// The service answers with an endpoint reference, which is wrapped so callers can pass
			// it back to the other operations here.
			return new ReservationEndpointReference(ares.createReservation(parameters).getReservationIdentifier());
		} catch (InvalidRequestMessageFault e) {
			throw new InvalidRequestMessageException(e);
		} catch (NoMatchingResourcesFault e) {
			throw new NoMatchingResourcesException(e);
		} catch (NoSlotsAvailableFault e) {
			throw new NoSlotsAvailableException(e);
		} catch (NotAuthorizedFault e) {
			throw new NotAuthorizedException(e);
		} catch (UnsupportedFeatureFault e) {
			throw new UnsupportedFeatureException(e);
		}
	}

	public void terminateReservation(ReservationEndpointReference rEpr)
		throws NotAuthorizedException, UnknownReservationIdentifierException {

		TerminateReservationType parameters = new TerminateReservationType();
		// The identifier is produced by the reference from this client's URL, so the request names
		// the reservation as held by this endpoint.
		parameters.setReservationIdentifier(rEpr.getEndpointReference(this.getURL()));

		try {
			this.ares.terminateReservation(parameters);
		} catch (NotAuthorizedFault e) {
			throw new NotAuthorizedException(e);
		} catch (UnknownReservationIdentifierFault e) {
			throw new UnknownReservationIdentifierException(e);
		}
	}

	public ARESReservationStatusType getReservationStatus(ReservationEndpointReference rEpr)
		throws NotAuthorizedException, UnknownReservationIdentifierException {

		GetReservationStatusType parameters = new GetReservationStatusType();
		// Same identifier construction as terminateReservation; the reply's status is returned as
		// the raw stub type.
		parameters.setReservationIdentifier(rEpr.getEndpointReference(this.getURL()));

		try {
			return ares.getReservationStatus(parameters).getReservationStatus();
		} catch (NotAuthorizedFault e) {
			throw new NotAuthorizedException(e);
		} catch (UnknownReservationIdentifierFault e) {
			throw new UnknownReservationIdentifierException(e);
		}
	}

	public ReservationDocument getReservationDocument(ReservationEndpointReference rEpr)
		throws NotAuthorizedException, UnknownReservationIdentifierException {
		GetReservationDocumentType parameters = new GetReservationDocumentType();
		// Uses the same identifier construction as the other per-reservation calls.
		parameters.setReservationIdentifier(rEpr.getEndpointReference(this.getURL()));

		try {
			GetReservationDocumentResponseType rdt = ares.getReservationDocument(parameters);
			// Rebuilds an ARDL around the returned definition and pairs it with the service's
			// local reservation id.
			return new ReservationDocument(new ARDL(
				rdt.getReservationDocument().getReservationDefinition()),
				rdt.getLocalReservationId());
		} catch (NotAuthorizedFault e) {
			throw new NotAuthorizedException(e);
		} catch (UnknownReservationIdentifierFault e) {
			throw new UnknownReservationIdentifierException(e);
		}
	}

	public List<ReservationEndpointReference> getActiveReservations()
		throws NotAuthorizedException {
		List<W3CEndpointReference> w3cList;
		List<ReservationEndpointReference> fedList;

		try {
			// An empty request asks for every active reservation visible to the caller.
			w3cList = ares.getActiveReservations(new GetActiveReservationsType()).getReservationIdentifier();
			// Presized to the reply; for three returned references the loop adds three wrappers in
			// the same order, and an empty reply yields an empty list.
			fedList = new ArrayList<ReservationEndpointReference>(w3cList.size());
			for (W3CEndpointReference epr : w3cList) {
				fedList.add(new ReservationEndpointReference(epr));
			}
			return fedList;
		} catch (NotAuthorizedFault e) {
			throw new NotAuthorizedException(e);
		}

	}
}
