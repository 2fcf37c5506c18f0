package org.solneno.comp.stubs.bes.factory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The BESFactory porttype is the interface that allows you to
 * create activities on the basic execution service.
 */
@WebService(name = "BESFactoryPortType", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
@XmlSeeAlso({
    // Every listed ObjectFactory is added to the JAXBContext built for this port. Elements from
    // those packages can then unmarshal into typed objects, including inside lax any lists.
    // Removing an entry leaves that package's elements as DOM Elements. Under the BARE parameter
    // style, each operation's single parameter is the whole SOAP body element, and each return
    // value is the whole response body element. So the WebParam and WebResult names and namespaces
    // must match the message element names. The action strings are the SOAPAction values for each
    // operation.
    org.solneno.comp.stubs.hpcp.bf.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.hpcpa.ObjectFactory.class,
    org.solneno.comp.stubs.monitoring.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.ObjectFactory.class,
    org.xmlsoap.schemas.soap.envelope.ObjectFactory.class,
    org.solneno.comp.stubs.bes.factory.ObjectFactory.class,
    org.solneno.comp.stubs.hpcp.fs.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.factory.ObjectFactory.class,
    org.solneno.comp.stubs.factory.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.staging.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.ares.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface BESFactoryPortType {


    /**
     * Creates an activity.
     * 
     * @param parameters
     *     SOAP_STYLE: BARE
     * @return
     *     returns CreateActivityResponseType
     * @throws InvalidRequestMessageFault
     *     if an invalid request was transmitted
     * @throws NotAuthorizedFault
     *     if the caller is not permitted to perform the action
     * @throws NotAcceptingNewActivitiesFault
     *     if the factory does not accept new activities
     * @throws UnsupportedFeatureFault
     *     if a requested feature isn't supported
     */
    @WebMethod(operationName = "CreateActivity", action = "http://schemas.ggf.org/bes/2006/08/bes-factory/BESFactoryPortType/CreateActivity")
    @WebResult(name = "CreateActivityResponse", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
    public CreateActivityResponseType createActivity(
        @WebParam(name = "CreateActivity", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
        CreateActivityType parameters)
        throws InvalidRequestMessageFault, NotAcceptingNewActivitiesFault, NotAuthorizedFault, UnsupportedFeatureFault
    ;

    /**
     * Returns the activity statuses.
     * 
     * @param parameters
     *     SOAP_STYLE: BARE
     * @return
     *     returns GetActivityStatusesResponseType
     * @throws NotAuthorizedFault
     *     if the caller is not permitted to perform the action
     * @throws UnknownActivityIdentifierFault
     *     if an activity identifier is unknown
     */
    @WebMethod(operationName = "GetActivityStatuses", action = "http://schemas.ggf.org/bes/2006/08/bes-factory/BESFactoryPortType/GetActivityStatuses")
    @WebResult(name = "GetActivityStatusesResponse", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
    public GetActivityStatusesResponseType getActivityStatuses(
        @WebParam(name = "GetActivityStatuses", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
        GetActivityStatusesType parameters)
        throws NotAuthorizedFault, UnknownActivityIdentifierFault
    ;

    /**
     * Terminates activities.
     * 
     * @param parameters
     *     SOAP_STYLE: BARE
     * @return
     *     returns TerminateActivitiesResponseType
     * @throws CantApplyOperationToCurrentStateFault
     *     if an activity cannot be terminated in its current state
     * @throws NotAuthorizedFault
     *     if the caller is not permitted to perform the action
     * @throws UnknownActivityIdentifierFault
     *     if an activity identifier is unknown
     */
    @WebMethod(operationName = "TerminateActivities", action = "http://schemas.ggf.org/bes/2006/08/bes-factory/BESFactoryPortType/TerminateActivities")
    @WebResult(name = "TerminateActivitiesResponse", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
    public TerminateActivitiesResponseType terminateActivities(
        @WebParam(name = "TerminateActivities", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
        TerminateActivitiesType parameters)
        throws CantApplyOperationToCurrentStateFault, NotAuthorizedFault, UnknownActivityIdentifierFault
    ;

    /**
     * Returns the JSDL documents of activities.
     * 
     * @param parameters
     *     SOAP_STYLE: BARE
     * @return
     *     returns GetActivityDocumentsResponseType
     * @throws NotAuthorizedFault
     *     if the caller is not permitted to perform the action
     * @throws UnknownActivityIdentifierFault
     *     if an activity identifier is unknown
     */
    @WebMethod(operationName = "GetActivityDocuments", action = "http://schemas.ggf.org/bes/2006/08/bes-factory/BESFactoryPortType/GetActivityDocuments")
    @WebResult(name = "GetActivityDocumentsResponse", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
    public GetActivityDocumentsResponseType getActivityDocuments(
        @WebParam(name = "GetActivityDocuments", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
        GetActivityDocumentsType parameters)
        throws NotAuthorizedFault, UnknownActivityIdentifierFault
    ;

    /**
     * Returns the attributes document of the factory.
     * 
     * @param parameters
     *     SOAP_STYLE: BARE
     * @return
     *     returns GetFactoryAttributesDocumentResponseType
     */
    @WebMethod(operationName = "GetFactoryAttributesDocument", action = "http://schemas.ggf.org/bes/2006/08/bes-factory/BESFactoryPortType/GetFactoryAttributesDocument")
    @WebResult(name = "GetFactoryAttributesDocumentResponse", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
    public GetFactoryAttributesDocumentResponseType getFactoryAttributesDocument(
        @WebParam(name = "GetFactoryAttributesDocument", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", partName = "parameters")
        GetFactoryAttributesDocumentType parameters);

}
