/*
 * Declares the SOAP contract for advance reservations: create one, list the active ones, fetch a
 * reservation's document or status, and terminate one. A JAX-WS runtime turns each method into an
 * operation whose request body element binds to the sole parameter and whose response element
 * binds to the return value. The checked exceptions in each throws clause become the SOAP faults
 * that operation may return.
 */
package org.solneno.comp.stubs.ares;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The ObjectFactory list registers the nested packages' types with the JAXB context; a class
 * reachable only through a factory left out of this list would fail to marshal or unmarshal.
 */
@WebService(targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", name = "QCGComputingAdvanceReservationPortType")
@XmlSeeAlso({org.solneno.comp.stubs.ares.ardl.ObjectFactory.class, org.solneno.comp.stubs.jsdl.hpcpa.ObjectFactory.class, org.solneno.comp.stubs.hpcp.fs.ObjectFactory.class, org.solneno.comp.stubs.jsdl.ObjectFactory.class, org.solneno.comp.stubs.jsdl.ares.ObjectFactory.class, org.solneno.comp.stubs.ares.ObjectFactory.class, org.solneno.comp.stubs.jsdl.staging.ObjectFactory.class, org.solneno.comp.stubs.jsdl.factory.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface QCGComputingAdvanceReservationPortType {

    // With BARE style the request object is the whole CreateReservation body element, and the
    // action string is sent as the SOAP action. This is the only operation declaring request,
    // matching, slot and feature faults, five faults in all.
    @WebMethod(operationName = "CreateReservation", action = "http://schemas.qoscosgrid.org/comp/2011/04/ares/CreateReservation")
    @WebResult(name = "CreateReservationResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", partName = "parameters")
    public CreateReservationResponseType createReservation(
        @WebParam(partName = "parameters", name = "CreateReservation", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
        CreateReservationType createReservationRequest
    ) throws InvalidRequestMessageFault, NoMatchingResourcesFault, NoSlotsAvailableFault, NotAuthorizedFault, UnsupportedFeatureFault;

    // Takes no reservation identifier to look up, so only an authorization fault is declared.
    @WebMethod(operationName = "GetActiveReservations", action = "http://schemas.qoscosgrid.org/comp/2011/04/ares/GetActiveReservations")
    @WebResult(name = "GetActiveReservationsResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", partName = "parameters")
    public GetActiveReservationsResponseType getActiveReservations(
        @WebParam(partName = "parameters", name = "GetActiveReservations", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
        GetActiveReservationsType getActiveReservationsRequest
    ) throws NotAuthorizedFault;

    // This and the next two operations each address one existing reservation, so each can also
    // fail with UnknownReservationIdentifierFault as well as an authorization fault.
    @WebMethod(operationName = "GetReservationDocument", action = "http://schemas.qoscosgrid.org/comp/2011/04/ares/GetReservationDocument")
    @WebResult(name = "GetReservationDocumentResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", partName = "parameters")
    public GetReservationDocumentResponseType getReservationDocument(
        @WebParam(partName = "parameters", name = "GetReservationDocument", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
        GetReservationDocumentType getReservationDocumentRequest
    ) throws NotAuthorizedFault, UnknownReservationIdentifierFault;

    @WebMethod(operationName = "GetReservationStatus", action = "http://schemas.qoscosgrid.org/comp/2011/04/ares/GetReservationStatus")
    @WebResult(name = "GetReservationStatusResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", partName = "parameters")
    public GetReservationStatusResponseType getReservationStatus(
        @WebParam(partName = "parameters", name = "GetReservationStatus", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
        GetReservationStatusType getReservationStatusRequest
    ) throws NotAuthorizedFault, UnknownReservationIdentifierFault;

    @WebMethod(operationName = "TerminateReservation", action = "http://schemas.qoscosgrid.org/comp/2011/04/ares/TerminateReservation")
    @WebResult(name = "TerminateReservationResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", partName = "parameters")
    public TerminateReservationResponseType terminateReservation(
        @WebParam(partName = "parameters", name = "TerminateReservation", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
        TerminateReservationType terminateReservationRequest
    ) throws NotAuthorizedFault, UnknownReservationIdentifierFault;
}
