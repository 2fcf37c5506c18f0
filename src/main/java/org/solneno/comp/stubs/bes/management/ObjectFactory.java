package org.solneno.comp.stubs.bes.management;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.solneno.comp.stubs.bes.management package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _StopAcceptingNewActivities_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-management", "StopAcceptingNewActivities");
    private final static QName _StartAcceptingNewActivities_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-management", "StartAcceptingNewActivities");
    private final static QName _StopAcceptingNewActivitiesResponse_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-management", "StopAcceptingNewActivitiesResponse");
    private final static QName _StartAcceptingNewActivitiesResponse_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-management", "StartAcceptingNewActivitiesResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.comp.stubs.bes.management
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link StartAcceptingNewActivitiesType }
     * 
     */
    public StartAcceptingNewActivitiesType createStartAcceptingNewActivitiesType() {
        // Returns an empty instance. To marshal it as a named top-level element, pass it through
        // the matching JAXBElement method below.
        return new StartAcceptingNewActivitiesType();
    }

    /**
     * Create an instance of {@link StartAcceptingNewActivitiesResponseType }
     * 
     */
    public StartAcceptingNewActivitiesResponseType createStartAcceptingNewActivitiesResponseType() {
        return new StartAcceptingNewActivitiesResponseType();
    }

    /**
     * Create an instance of {@link StopAcceptingNewActivitiesResponseType }
     * 
     */
    public StopAcceptingNewActivitiesResponseType createStopAcceptingNewActivitiesResponseType() {
        return new StopAcceptingNewActivitiesResponseType();
    }

    /**
     * Create an instance of {@link StopAcceptingNewActivitiesType }
     * 
     */
    public StopAcceptingNewActivitiesType createStopAcceptingNewActivitiesType() {
        return new StopAcceptingNewActivitiesType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StopAcceptingNewActivitiesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-management", name = "StopAcceptingNewActivities")
    public JAXBElement<StopAcceptingNewActivitiesType> createStopAcceptingNewActivities(StopAcceptingNewActivitiesType value) {
        // The null scope declares a global element rather than one local to an enclosing type. The
        // declared type is fixed to StopAcceptingNewActivitiesType whatever subclass is passed.
        return new JAXBElement<StopAcceptingNewActivitiesType>(_StopAcceptingNewActivities_QNAME, StopAcceptingNewActivitiesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartAcceptingNewActivitiesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-management", name = "StartAcceptingNewActivities")
    public JAXBElement<StartAcceptingNewActivitiesType> createStartAcceptingNewActivities(StartAcceptingNewActivitiesType value) {
        // Wraps the request element sent by startAcceptingNewActivities on the port.
        return new JAXBElement<StartAcceptingNewActivitiesType>(_StartAcceptingNewActivities_QNAME, StartAcceptingNewActivitiesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StopAcceptingNewActivitiesResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-management", name = "StopAcceptingNewActivitiesResponse")
    public JAXBElement<StopAcceptingNewActivitiesResponseType> createStopAcceptingNewActivitiesResponse(StopAcceptingNewActivitiesResponseType value) {
        // Wraps the response element that stopAcceptingNewActivities returns as its whole body.
        return new JAXBElement<StopAcceptingNewActivitiesResponseType>(_StopAcceptingNewActivitiesResponse_QNAME, StopAcceptingNewActivitiesResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartAcceptingNewActivitiesResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-management", name = "StartAcceptingNewActivitiesResponse")
    public JAXBElement<StartAcceptingNewActivitiesResponseType> createStartAcceptingNewActivitiesResponse(StartAcceptingNewActivitiesResponseType value) {
        // Wraps the response element that startAcceptingNewActivities returns as its whole body.
        return new JAXBElement<StartAcceptingNewActivitiesResponseType>(_StartAcceptingNewActivitiesResponse_QNAME, StartAcceptingNewActivitiesResponseType.class, null, value);
    }

}
