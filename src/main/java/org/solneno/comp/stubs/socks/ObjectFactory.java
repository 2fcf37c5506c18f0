package org.solneno.comp.stubs.socks;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.solneno.comp.stubs.socks package.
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

    /**
     * Each QName must equal the namespace and name in the matching XmlElementDecl below. Otherwise
     * the created element would not be recognised on unmarshal.
     */
    private final static QName _GetConnectionTokenResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/socks", "GetConnectionTokenResponse");
    private final static QName _NotAuthorizedFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/socks", "NotAuthorizedFault");
    private final static QName _GetConnectionToken_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/socks", "GetConnectionToken");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * org.solneno.comp.stubs.socks
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NotAuthorizedFaultType }
     * 
     */
    public NotAuthorizedFaultType createNotAuthorizedFaultType() {
        return new NotAuthorizedFaultType();
    }

    /**
     * Create an instance of {@link GetConnectionTokenResponseType }
     * 
     */
    public GetConnectionTokenResponseType createGetConnectionTokenResponseType() {
        return new GetConnectionTokenResponseType();
    }

    /**
     * Create an instance of {@link GetConnectionTokenType }
     * 
     */
    public GetConnectionTokenType createGetConnectionTokenType() {
        return new GetConnectionTokenType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionTokenResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks", name = "GetConnectionTokenResponse")
    public JAXBElement<GetConnectionTokenResponseType> createGetConnectionTokenResponse(GetConnectionTokenResponseType value) {
        // The null scope declares GetConnectionTokenResponse as a global element. The JAXBElement
        // wrapper supplies the element name the type itself lacks, which the BARE port type needs
        // for its whole body element.
        return new JAXBElement<GetConnectionTokenResponseType>(_GetConnectionTokenResponse_QNAME, GetConnectionTokenResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotAuthorizedFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks", name = "NotAuthorizedFault")
    public JAXBElement<NotAuthorizedFaultType> createNotAuthorizedFault(NotAuthorizedFaultType value) {
        // The same pattern as the response element, here for the fault detail element. It lets
        // NotAuthorizedFaultType appear as a top-level fault element.
        return new JAXBElement<NotAuthorizedFaultType>(_NotAuthorizedFault_QNAME, NotAuthorizedFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionTokenType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks", name = "GetConnectionToken")
    public JAXBElement<GetConnectionTokenType> createGetConnectionToken(GetConnectionTokenType value) {
        // The request element declaration. With BARE style, GetConnectionTokenType is the entire
        // request body, so this mapping is what carries the operation name on the wire.
        return new JAXBElement<GetConnectionTokenType>(_GetConnectionToken_QNAME, GetConnectionTokenType.class, null, value);
    }

}
