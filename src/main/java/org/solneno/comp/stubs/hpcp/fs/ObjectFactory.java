/*
 * Registry through which JAXB creates this package's types and wraps them as named XML elements.
 * The no-argument methods return fresh empty instances. Each one-argument method pairs a QName
 * constant with an @XmlElementDecl and wraps a value so it marshals under that element name. Most
 * declarations are global, with a null scope. The two File declarations hold plain strings and are
 * scoped to a fault type, so they apply only to children of that fault. The QName passed to each
 * JAXBElement sets the name written on marshal, while the annotation maps the element to the
 * method on unmarshal, so the two must name the same element.
 */
package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Every constant uses the same namespace, and each one is the element name used by its
     * matching wrapper method.
     */
    private final static QName _Executing_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "Executing");
    private final static QName _RemoteStagingFault_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "RemoteStagingFault");
    private final static QName _DeleteOnTerminationFault_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "DeleteOnTerminationFault");
    private final static QName _UnsupportedProtocolFault_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "UnsupportedProtocolFault");
    /**
     * The XML local names Stage-out and Stage-in contain a hyphen, so the Java names drop it while
     * the constants keep the exact XML spelling.
     */
    private final static QName _StageOut_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "Stage-out");
    private final static QName _LocalStagingFault_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "LocalStagingFault");
    private final static QName _Credential_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "Credential");
    private final static QName _FileNotFoundFault_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "FileNotFoundFault");
    private final static QName _StageIn_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "Stage-in");
    /**
     * One File QName serves both scoped File declarations because they share namespace and local
     * name and differ only in scope.
     */
    private final static QName _DeleteOnTerminationFaultFile_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/fs", "File");

    public ObjectFactory() {
    }

    /**
     * These plain factory methods give JAXB and callers empty instances to fill and add no element
     * wrapper.
     */
    public StageOut createStageOut() {
        return new StageOut();
    }

    public Executing createExecuting() {
        return new Executing();
    }

    public LocalStagingFault createLocalStagingFault() {
        return new LocalStagingFault();
    }

    public UnsupportedProtocolFault createUnsupportedProtocolFault() {
        return new UnsupportedProtocolFault();
    }

    public DeleteOnTerminationFault createDeleteOnTerminationFault() {
        return new DeleteOnTerminationFault();
    }

    public CredentialType createCredentialType() {
        return new CredentialType();
    }

    public RemoteStagingFault createRemoteStagingFault() {
        return new RemoteStagingFault();
    }

    public FileNotFoundFault createFileNotFoundFault() {
        return new FileNotFoundFault();
    }

    public StageIn createStageIn() {
        return new StageIn();
    }

    /**
     * Wraps an Executing value as the global Executing element; the null scope argument declares
     * it outside any enclosing type.
     */
    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "Executing")
    public JAXBElement<Executing> createExecuting(Executing value) {
        return new JAXBElement<Executing>(_Executing_QNAME, Executing.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "RemoteStagingFault")
    public JAXBElement<RemoteStagingFault> createRemoteStagingFault(RemoteStagingFault value) {
        return new JAXBElement<RemoteStagingFault>(_RemoteStagingFault_QNAME, RemoteStagingFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "DeleteOnTerminationFault")
    public JAXBElement<DeleteOnTerminationFault> createDeleteOnTerminationFault(DeleteOnTerminationFault value) {
        return new JAXBElement<DeleteOnTerminationFault>(_DeleteOnTerminationFault_QNAME, DeleteOnTerminationFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "UnsupportedProtocolFault")
    public JAXBElement<UnsupportedProtocolFault> createUnsupportedProtocolFault(UnsupportedProtocolFault value) {
        return new JAXBElement<UnsupportedProtocolFault>(_UnsupportedProtocolFault_QNAME, UnsupportedProtocolFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "Stage-out")
    public JAXBElement<StageOut> createStageOut(StageOut value) {
        return new JAXBElement<StageOut>(_StageOut_QNAME, StageOut.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "LocalStagingFault")
    public JAXBElement<LocalStagingFault> createLocalStagingFault(LocalStagingFault value) {
        return new JAXBElement<LocalStagingFault>(_LocalStagingFault_QNAME, LocalStagingFault.class, null, value);
    }

    /**
     * The Credential element is backed by CredentialType, so this wrapper's name differs from the
     * type factory method createCredentialType.
     */
    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "Credential")
    public JAXBElement<CredentialType> createCredential(CredentialType value) {
        return new JAXBElement<CredentialType>(_Credential_QNAME, CredentialType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "FileNotFoundFault")
    public JAXBElement<FileNotFoundFault> createFileNotFoundFault(FileNotFoundFault value) {
        return new JAXBElement<FileNotFoundFault>(_FileNotFoundFault_QNAME, FileNotFoundFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "Stage-in")
    public JAXBElement<StageIn> createStageIn(StageIn value) {
        return new JAXBElement<StageIn>(_StageIn_QNAME, StageIn.class, null, value);
    }

    /**
     * Scoped to DeleteOnTerminationFault, so a File child inside that fault is read as a String
     * through this declaration, and the scope class is passed into the JAXBElement.
     */
    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "File", scope = DeleteOnTerminationFault.class)
    public JAXBElement<String> createDeleteOnTerminationFaultFile(String value) {
        return new JAXBElement<String>(_DeleteOnTerminationFaultFile_QNAME, String.class, DeleteOnTerminationFault.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", name = "File", scope = UnsupportedProtocolFault.class)
    public JAXBElement<String> createUnsupportedProtocolFaultFile(String value) {
        // Reuses the File QName with a different scope class, so the same element name maps to a
        // String inside UnsupportedProtocolFault.
        return new JAXBElement<String>(_DeleteOnTerminationFaultFile_QNAME, String.class, UnsupportedProtocolFault.class, value);
    }

}
