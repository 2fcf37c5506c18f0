package org.solneno.comp.stubs.ares.ardl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.solneno.comp.stubs.ares.ardl package.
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

    /**
     * Names of the global elements in the ardl namespace. These must match the schema element
     * names, or marshalled roots will not validate.
     */
    private final static QName _Resources_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/ardl", "Resources");
    /**
     * The field and method names say createARDLDescription, but the element name is Description.
     */
    private final static QName _createARDLDescription_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/ardl", "Description");
    private final static QName _ReservationDescription_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/ardl", "ReservationDescription");
    private final static QName _ReservationDefinition_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/ardl", "ReservationDefinition");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.comp.stubs.ares.ardl
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ARDLReservationDescriptionType }
     * 
     */
    public ARDLReservationDescriptionType createARDLReservationDescriptionType() {
        // Returns an empty instance with every field null. List properties appear on first getter
        // call.
        return new ARDLReservationDescriptionType();
    }

    /**
     * Create an instance of {@link ARDLNativeResourceType }
     * 
     */
    public ARDLNativeResourceType createARDLNativeResourceType() {
        return new ARDLNativeResourceType();
    }

    /**
     * Create an instance of {@link ARDLReservationDefinitionType }
     * 
     */
    public ARDLReservationDefinitionType createARDLReservationDefinitionType() {
        return new ARDLReservationDefinitionType();
    }

    /**
     * Create an instance of {@link ARDLFileSystemType }
     * 
     */
    public ARDLFileSystemType createARDLFileSystemType() {
        return new ARDLFileSystemType();
    }

    /**
     * Create an instance of {@link ARDLReservationIdentificationType }
     * 
     */
    public ARDLReservationIdentificationType createARDLReservationIdentificationType() {
        return new ARDLReservationIdentificationType();
    }

    /**
     * Create an instance of {@link ARDLTimeWindowType }
     * 
     */
    public ARDLTimeWindowType createARDLTimeWindowType() {
        return new ARDLTimeWindowType();
    }

    /**
     * Create an instance of {@link ARDLResourcesType }
     * 
     */
    public ARDLResourcesType createARDLResourcesType() {
        return new ARDLResourcesType();
    }

    /**
     * Create an instance of {@link ARDLCandidateHostsType }
     * 
     */
    public ARDLCandidateHostsType createARDLCandidateHostsType() {
        return new ARDLCandidateHostsType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ARDLResourcesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ardl", name = "Resources")
    public JAXBElement<ARDLResourcesType> createResources(ARDLResourcesType value) {
        // Scope null marks a global element. The types carry only @XmlType, so marshalling one as
        // a document root needs this wrapper.
        return new JAXBElement<ARDLResourcesType>(_Resources_QNAME, ARDLResourcesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ardl", name = "Description")
    public JAXBElement<String> createcreateARDLDescription(String value) {
        // Description is a plain string element with no type class of its own.
        return new JAXBElement<String>(_createARDLDescription_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ARDLReservationDescriptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ardl", name = "ReservationDescription")
    public JAXBElement<ARDLReservationDescriptionType> createReservationDescription(ARDLReservationDescriptionType value) {
        // Wraps the value under ReservationDescription so it can be marshalled as a root element.
        return new JAXBElement<ARDLReservationDescriptionType>(_ReservationDescription_QNAME, ARDLReservationDescriptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ARDLReservationDefinitionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ardl", name = "ReservationDefinition")
    public JAXBElement<ARDLReservationDefinitionType> createReservationDefinition(ARDLReservationDefinitionType value) {
        // Wraps the value under ReservationDefinition for use as a root element.
        return new JAXBElement<ARDLReservationDefinitionType>(_ReservationDefinition_QNAME, ARDLReservationDefinitionType.class, null, value);
    }

}
