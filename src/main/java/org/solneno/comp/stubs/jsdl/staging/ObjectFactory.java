package org.solneno.comp.stubs.jsdl.staging;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the org.solneno.comp.stubs.jsdl.staging package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName must match the namespace and name in its XmlElementDecl below. JAXB uses it as
     * the element tag, so a mismatch changes the XML that is produced.
     */
    private final static QName _Size_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging", "Size");
    private final static QName _Offset_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging", "Offset");
    private final static QName _FileMode_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging", "FileMode");

    /**
     * JAXB creates this registry reflectively, so the public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging", name = "Size")
    public JAXBElement<Long> createSize(Long value) {
        // A null scope declares Size as a global element rather than one local to a class.
        return new JAXBElement<Long>(_Size_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging", name = "Offset")
    public JAXBElement<Long> createOffset(Long value) {
        return new JAXBElement<Long>(_Offset_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging", name = "FileMode")
    public JAXBElement<String> createFileMode(String value) {
        return new JAXBElement<String>(_FileMode_QNAME, String.class, null, value);
    }

}
