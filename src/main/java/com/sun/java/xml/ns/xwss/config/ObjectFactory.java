/*
 * Registry that JAXB uses to create each bound configuration class and to declare the one element
 * that needs an explicit wrapper, an Operation inside a Port. Every create method only calls a
 * no-argument constructor, so the returned objects start with all fields unset and rely on the
 * getters' defaults and lazily built lists.
 */
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the Operation element in the package's schema namespace; the JAXBElement
     * built below carries it so the marshaller writes the right tag.
     */
    private final static QName _PortTOperation_QNAME = new QName("http://java.sun.com/xml/ns/xwss/config", "Operation");

    public ObjectFactory() {
    }

    public EncryptT createEncryptT() {
        return new EncryptT();
    }

    public RequireEncryptionT createRequireEncryptionT() {
        return new RequireEncryptionT();
    }

    public OptionalTargetsT createOptionalTargetsT() {
        return new OptionalTargetsT();
    }

    public RequireUsernameTokenT createRequireUsernameTokenT() {
        return new RequireUsernameTokenT();
    }

    public OperationT createOperationT() {
        return new OperationT();
    }

    public SymmetricKeyT createSymmetricKeyT() {
        return new SymmetricKeyT();
    }

    public ServiceT createServiceT() {
        return new ServiceT();
    }

    public UsernameTokenT createUsernameTokenT() {
        return new UsernameTokenT();
    }

    public X509TokenT createX509TokenT() {
        return new X509TokenT();
    }

    public SecurityConfiguration createSecurityConfiguration() {
        return new SecurityConfiguration();
    }

    public TargetT createTargetT() {
        return new TargetT();
    }

    public PortT createPortT() {
        return new PortT();
    }

    public TimestampT createTimestampT() {
        return new TimestampT();
    }

    public JAXRPCSecurity createJAXRPCSecurity() {
        return new JAXRPCSecurity();
    }

    public SignT createSignT() {
        return new SignT();
    }

    public RequireSignatureT createRequireSignatureT() {
        return new RequireSignatureT();
    }

    /**
     * PortT keeps mixed content in a List<Object>, so an Operation child is stored wrapped in a
     * JAXBElement rather than as a bare OperationT; the scope limits this declaration to Operation
     * elements directly inside a Port, and the result is what callers add to PortT.getContent().
     */
    @XmlElementDecl(namespace = "http://java.sun.com/xml/ns/xwss/config", name = "Operation", scope = PortT.class)
    public JAXBElement<OperationT> createPortTOperation(OperationT value) {
        return new JAXBElement<>(_PortTOperation_QNAME, OperationT.class, PortT.class, value);
    }

}
