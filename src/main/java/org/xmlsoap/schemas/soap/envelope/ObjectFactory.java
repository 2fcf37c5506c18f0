/*
 * Creates the SOAP 1.1 Fault object for JAXB, either bare or wrapped as the envelope-namespace
 * Fault element, so the service schemas can read and write it.
 */
package org.xmlsoap.schemas.soap.envelope;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry of the SOAP 1.1 envelope types that the service schemas refer to.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Fault_QNAME = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Fault");

    public ObjectFactory() {
    }

    public Fault createFault() {
        return new Fault();
    }

    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/soap/envelope/", name = "Fault")
    public JAXBElement<Fault> createFault(Fault value) {
        // The null scope makes this a global element declaration rather than one local to an
        // enclosing type.
        return new JAXBElement<Fault>(_Fault_QNAME, Fault.class, null, value);
    }

}
