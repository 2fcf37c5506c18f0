/*
 * Declares the SOAP operations that client proxies expose for the BES management service: one
 * stops and one resumes the acceptance of new activities. Each operation takes a single request
 * element and returns a single response element, both in the bes-management namespace. Either
 * operation may report a NotAuthorizedFault. BESManagement returns proxies of this interface from
 * its getPort calls.
 */
package org.solneno.comp.stubs.bes.management;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The name and namespace here form the QName of the WSDL port type that this interface is bound
 * to. Because the parameter style is bare, each method's one argument becomes the whole SOAP body
 * element named in its WebParam.
 */
@WebService(name = "BESManagementPortType", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-management")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // These factories are added to the JAXB context built for this interface, so types from other
    // packages can be marshalled and unmarshalled. For example, the fault detail
    // NotAuthorizedFaultType comes from the bes.factory package, whose factory is listed here.
    org.solneno.comp.stubs.hpcp.fs.ObjectFactory.class,
    org.solneno.comp.stubs.bes.factory.ObjectFactory.class,
    org.xmlsoap.schemas.soap.envelope.ObjectFactory.class,
    org.solneno.comp.stubs.hpcp.bf.ObjectFactory.class,
    org.solneno.comp.stubs.factory.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.hpcpa.ObjectFactory.class,
    org.solneno.comp.stubs.bes.management.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.factory.ObjectFactory.class,
    org.solneno.comp.stubs.monitoring.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.ares.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.staging.ObjectFactory.class
})
public interface BESManagementPortType {


    /**
     * 
     * @param stopAcceptingNewActivities
     * @return
     *     returns org.solneno.comp.stubs.bes.management.StopAcceptingNewActivitiesResponseType
     * @throws NotAuthorizedFault
     */
    @WebMethod(operationName = "StopAcceptingNewActivities", action = "http://schemas.ggf.org/bes/2006/08/bes-management/BESManagementPortType/StopAcceptingNewActivities")
    @WebResult(name = "StopAcceptingNewActivitiesResponse", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-management", partName = "parameters")
    public StopAcceptingNewActivitiesResponseType stopAcceptingNewActivities(
        @WebParam(name = "StopAcceptingNewActivities", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-management", partName = "parameters")
        StopAcceptingNewActivitiesType stopAcceptingNewActivities)
        throws NotAuthorizedFault
    ;

    /**
     * 
     * @param startAcceptingNewActivities
     * @return
     *     returns org.solneno.comp.stubs.bes.management.StartAcceptingNewActivitiesResponseType
     * @throws NotAuthorizedFault
     */
    @WebMethod(operationName = "StartAcceptingNewActivities", action = "http://schemas.ggf.org/bes/2006/08/bes-management/BESManagementPortType/StartAcceptingNewActivities")
    @WebResult(name = "StartAcceptingNewActivitiesResponse", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-management", partName = "parameters")
    public StartAcceptingNewActivitiesResponseType startAcceptingNewActivities(
        @WebParam(name = "StartAcceptingNewActivities", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-management", partName = "parameters")
        StartAcceptingNewActivitiesType startAcceptingNewActivities)
        throws NotAuthorizedFault
    ;

}
