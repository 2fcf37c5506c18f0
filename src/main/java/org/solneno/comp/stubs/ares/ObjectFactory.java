/*
 * Builds the JAXB objects for the ares namespace in two ways: plain factory methods return a
 * fresh, empty instance of each bound type, and annotated factory methods wrap a given value in a
 * JAXBElement that carries a fixed element name. The element names live in static final QName
 * constants, all in the one namespace, and each is read by exactly one wrapping method. The class
 * keeps no instance state, so calls need no order and one factory can be shared. Because the class
 * is marked @XmlRegistry, JAXB reads its @XmlElementDecl annotations to map global element names
 * to types, which is how a root element such as ReservationStatus is recognised on unmarshal. The
 * NoSlotsAvailable, NoMatchingResources, NotAuthorized and InvalidRequestMessage wrappers use the
 * same local names and namespace as the matching @WebFault exceptions, whose faultInfo holds the
 * bean being wrapped.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.solneno.comp.stubs.ares package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _NoSlotsAvailableFault_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"NoSlotsAvailableFault");
	private final static QName _GetReservationStatus_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"GetReservationStatus");
	private final static QName _CreateReservation_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"CreateReservation");
	/**
	 * ReservationId and LocalReservationId, unlike the other names here, are bound to plain
	 * strings rather than to a generated type; see createReservationId and
	 * createLocalReservationId.
	 */
	private final static QName _ReservationId_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares", "ReservationId");
	private final static QName _GetActiveReservations_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"GetActiveReservations");
	private final static QName _TerminateReservation_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"TerminateReservation");
	private final static QName _LocalReservationId_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"LocalReservationId");
	private final static QName _ReservationStatus_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"ReservationStatus");
	private final static QName _GetReservationDocumentResponse_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"GetReservationDocumentResponse");
	private final static QName _UnknownReservationIdentifierFault_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"UnknownReservationIdentifierFault");
	private final static QName _NoMatchingResourcesFault_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"NoMatchingResourcesFault");
	private final static QName _UnsupportedFeatureFault_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"UnsupportedFeatureFault");
	private final static QName _TerminateReservationResponse_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"TerminateReservationResponse");
	private final static QName _ReservationDocument_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"ReservationDocument");
	private final static QName _NotAuthorizedFault_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"NotAuthorizedFault");
	private final static QName _CreateReservationResponse_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"CreateReservationResponse");
	private final static QName _GetActiveReservationsResponse_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"GetActiveReservationsResponse");
	private final static QName _GetReservationStatusResponse_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"GetReservationStatusResponse");
	private final static QName _InvalidRequestMessageFault_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"InvalidRequestMessageFault");
	private final static QName _GetReservationDocument_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/ares",
			"GetReservationDocument");

	/**
	 * Each no-arg create method returns a new object on every call, never a cached one, so two
	 * calls never share state. Its fields start null, so a caller must fill required parts itself;
	 * for example createARESReservedHostType gives a host whose HostName, required by the schema,
	 * stays null until setHostName is called.
	 */
	public ARESReservationDocumentType createARESReservationDocumentType() {
		return new ARESReservationDocumentType();
	}

	public UnsupportedFeatureFaultType createUnsupportedFeatureFaultType() {
		return new UnsupportedFeatureFaultType();
	}

	public TerminateReservationType createTerminateReservationType() {
		return new TerminateReservationType();
	}

	public TerminateReservationResponseType createTerminateReservationResponseType() {
		return new TerminateReservationResponseType();
	}

	public CreateReservationResponseType createCreateReservationResponseType() {
		return new CreateReservationResponseType();
	}

	public GetReservationDocumentResponseType createGetReservationDocumentResponseType() {
		return new GetReservationDocumentResponseType();
	}

	public InvalidRequestMessageFaultType createInvalidRequestMessageFaultType() {
		return new InvalidRequestMessageFaultType();
	}

	public GetReservationStatusType createGetReservationStatusType() {
		return new GetReservationStatusType();
	}

	public GetReservationDocumentType createGetReservationDocumentType() {
		return new GetReservationDocumentType();
	}

	/**
	 * The returned status has no reserved host list until getReservedHost() is first called, which
	 * creates an empty list; the schema requires at least one ReservedHost, so a caller building a
	 * reply adds one, e.g. getReservedHost().add(createARESReservedHostType()).
	 */
	public ARESReservationStatusType createARESReservationStatusType() {
		return new ARESReservationStatusType();
	}

	public ARESAssociatedActivitiesType createARESAssociatedActivitiesType() {
		return new ARESAssociatedActivitiesType();
	}

	public GetActiveReservationsResponseType createGetActiveReservationsResponseType() {
		return new GetActiveReservationsResponseType();
	}

	public ARESReservedHostType createARESReservedHostType() {
		return new ARESReservedHostType();
	}

	public NotAuthorizedFaultType createNotAuthorizedFaultType() {
		return new NotAuthorizedFaultType();
	}

	/**
	 * Produces the bean that NoSlotsAvailableFault carries as faultInfo and that
	 * createNoSlotsAvailableFault can wrap as an element.
	 */
	public NoSlotsAvailableFaultType createNoSlotsAvailableFaultType() {
		return new NoSlotsAvailableFaultType();
	}

	public GetActiveReservationsType createGetActiveReservationsType() {
		return new GetActiveReservationsType();
	}

	public UnknownReservationIdentifierFaultType createUnknownReservationIdentifierFaultType() {
		return new UnknownReservationIdentifierFaultType();
	}

	public GetReservationStatusResponseType createGetReservationStatusResponseType() {
		return new GetReservationStatusResponseType();
	}

	public NoMatchingResourcesFaultType createNoMatchingResourcesFaultType() {
		return new NoMatchingResourcesFaultType();
	}

	public CreateReservationType createCreateReservationType() {
		return new CreateReservationType();
	}

	/**
	 * Each wrapping method passes null as scope, which in JAXBElement marks a global element
	 * rather than one local to a class, and passes the declared type class so the value is written
	 * as that type. A null value is accepted and makes the JAXBElement report isNil() as true.
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "NoSlotsAvailableFault")
	public JAXBElement<NoSlotsAvailableFaultType> createNoSlotsAvailableFault(
			NoSlotsAvailableFaultType value) {
		return new JAXBElement<NoSlotsAvailableFaultType>(
				_NoSlotsAvailableFault_QNAME, NoSlotsAvailableFaultType.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "GetReservationStatus")
	public JAXBElement<GetReservationStatusType> createGetReservationStatus(
			GetReservationStatusType value) {
		return new JAXBElement<GetReservationStatusType>(
				_GetReservationStatus_QNAME, GetReservationStatusType.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "CreateReservation")
	public JAXBElement<CreateReservationType> createCreateReservation(
			CreateReservationType value) {
		return new JAXBElement<CreateReservationType>(_CreateReservation_QNAME,
				CreateReservationType.class, null, value);
	}

	/**
	 * The declared type is String.class, so the element's content is the string as text; for
	 * example createReservationId("r1") yields a ReservationId element in the ares namespace with
	 * text r1.
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "ReservationId")
	public JAXBElement<String> createReservationId(String value) {
		return new JAXBElement<String>(_ReservationId_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "GetActiveReservations")
	public JAXBElement<GetActiveReservationsType> createGetActiveReservations(
			GetActiveReservationsType value) {
		return new JAXBElement<GetActiveReservationsType>(
				_GetActiveReservations_QNAME,
				GetActiveReservationsType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "TerminateReservation")
	public JAXBElement<TerminateReservationType> createTerminateReservation(
			TerminateReservationType value) {
		return new JAXBElement<TerminateReservationType>(
				_TerminateReservation_QNAME, TerminateReservationType.class,
				null, value);
	}

	/**
	 * LocalReservationId uses the same String binding as ReservationId but a different local name,
	 * so the two can only be told apart by the QName inside the returned JAXBElement, not by the
	 * type of its value.
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "LocalReservationId")
	public JAXBElement<String> createLocalReservationId(String value) {
		return new JAXBElement<String>(_LocalReservationId_QNAME,
				String.class, null, value);
	}

	/**
	 * Wraps the status type, giving the ReservationStatus element whose content follows that
	 * type's propOrder: ErrorState, the ReservedHost entries, AssociatedActivities, then any extra
	 * elements from other namespaces.
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "ReservationStatus")
	public JAXBElement<ARESReservationStatusType> createReservationStatus(
			ARESReservationStatusType value) {
		return new JAXBElement<ARESReservationStatusType>(
				_ReservationStatus_QNAME, ARESReservationStatusType.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "GetReservationDocumentResponse")
	public JAXBElement<GetReservationDocumentResponseType> createGetReservationDocumentResponse(
			GetReservationDocumentResponseType value) {
		return new JAXBElement<GetReservationDocumentResponseType>(
				_GetReservationDocumentResponse_QNAME,
				GetReservationDocumentResponseType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "UnknownReservationIdentifierFault")
	public JAXBElement<UnknownReservationIdentifierFaultType> createUnknownReservationIdentifierFault(
			UnknownReservationIdentifierFaultType value) {
		return new JAXBElement<UnknownReservationIdentifierFaultType>(
				_UnknownReservationIdentifierFault_QNAME,
				UnknownReservationIdentifierFaultType.class, null, value);
	}

	/**
	 * The fault beans wrapped here and in the NotAuthorized, InvalidRequestMessage and
	 * NoSlotsAvailable methods are the types the matching exceptions return from getFaultInfo, so
	 * e.getFaultInfo() can be passed straight to the wrapper of the same name to get the detail
	 * element.
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "NoMatchingResourcesFault")
	public JAXBElement<NoMatchingResourcesFaultType> createNoMatchingResourcesFault(
			NoMatchingResourcesFaultType value) {
		return new JAXBElement<NoMatchingResourcesFaultType>(
				_NoMatchingResourcesFault_QNAME,
				NoMatchingResourcesFaultType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "UnsupportedFeatureFault")
	public JAXBElement<UnsupportedFeatureFaultType> createUnsupportedFeatureFault(
			UnsupportedFeatureFaultType value) {
		return new JAXBElement<UnsupportedFeatureFaultType>(
				_UnsupportedFeatureFault_QNAME,
				UnsupportedFeatureFaultType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "TerminateReservationResponse")
	public JAXBElement<TerminateReservationResponseType> createTerminateReservationResponse(
			TerminateReservationResponseType value) {
		return new JAXBElement<TerminateReservationResponseType>(
				_TerminateReservationResponse_QNAME,
				TerminateReservationResponseType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "ReservationDocument")
	public JAXBElement<ARESReservationDocumentType> createReservationDocument(
			ARESReservationDocumentType value) {
		return new JAXBElement<ARESReservationDocumentType>(
				_ReservationDocument_QNAME,
				ARESReservationDocumentType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "NotAuthorizedFault")
	public JAXBElement<NotAuthorizedFaultType> createNotAuthorizedFault(
			NotAuthorizedFaultType value) {
		return new JAXBElement<NotAuthorizedFaultType>(_NotAuthorizedFault_QNAME,
				NotAuthorizedFaultType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "CreateReservationResponse")
	public JAXBElement<CreateReservationResponseType> createCreateReservationResponse(
			CreateReservationResponseType value) {
		return new JAXBElement<CreateReservationResponseType>(
				_CreateReservationResponse_QNAME,
				CreateReservationResponseType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "GetActiveReservationsResponse")
	public JAXBElement<GetActiveReservationsResponseType> createGetActiveReservationsResponse(
			GetActiveReservationsResponseType value) {
		return new JAXBElement<GetActiveReservationsResponseType>(
				_GetActiveReservationsResponse_QNAME,
				GetActiveReservationsResponseType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "GetReservationStatusResponse")
	public JAXBElement<GetReservationStatusResponseType> createGetReservationStatusResponse(
			GetReservationStatusResponseType value) {
		return new JAXBElement<GetReservationStatusResponseType>(
				_GetReservationStatusResponse_QNAME,
				GetReservationStatusResponseType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "InvalidRequestMessageFault")
	public JAXBElement<InvalidRequestMessageFaultType> createInvalidRequestMessageFault(
			InvalidRequestMessageFaultType value) {
		return new JAXBElement<InvalidRequestMessageFaultType>(
				_InvalidRequestMessageFault_QNAME,
				InvalidRequestMessageFaultType.class, null, value);
	}

	/**
	 * The GetReservationDocument request and its response, built by
	 * createGetReservationDocumentResponse, use separate QNames and separate types, so a request
	 * element can never be read back as a response.
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "GetReservationDocument")
	public JAXBElement<GetReservationDocumentType> createGetReservationDocument(
			GetReservationDocumentType value) {
		return new JAXBElement<GetReservationDocumentType>(
				_GetReservationDocument_QNAME,
				GetReservationDocumentType.class, null, value);
	}

}
