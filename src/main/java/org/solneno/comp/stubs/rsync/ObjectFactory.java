package org.solneno.comp.stubs.rsync;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.solneno.comp.stubs.rsync package. 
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

    private final static QName _RsyncFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "RsyncFault");
    private final static QName _GetSignatureResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "GetSignatureResponse");
    /**
     * GetDelta, PutDelta and GetSignature each have a request element and a matching Response
     * element. GetFiles and GetFilesResponse follow the same pairing.
     */
    private final static QName _GetDeltaResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "GetDeltaResponse");
    private final static QName _PutDeltaResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "PutDeltaResponse");
    private final static QName _InvalidPathFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "InvalidPathFault");
    private final static QName _GetSignature_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "GetSignature");
    private final static QName _PutDelta_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "PutDelta");
    private final static QName _GetDelta_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "GetDelta");
    private final static QName _InternalFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "InternalFault");
    private final static QName _IOFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "IOFault");
    private final static QName _GetFiles_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "GetFiles");
    private final static QName _GetFilesResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "GetFilesResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.comp.stubs.rsync
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetFilesResponseType }
     * 
     */
    public GetFilesResponseType createGetFilesResponseType() {
        // None of the shown complex types has @XmlRootElement, so an instance from these create
        // methods cannot be marshalled on its own. Wrap it with the matching JAXBElement method
        // further down.
        return new GetFilesResponseType();
    }

    /**
     * Create an instance of {@link PutDeltaResponseType }
     * 
     */
    public PutDeltaResponseType createPutDeltaResponseType() {
        // PutDeltaResponseType declares no fields, so the instance carries no data. Only the
        // element name wrapped around it tells the messages apart.
        return new PutDeltaResponseType();
    }

    /**
     * Create an instance of {@link InvalidPathFaultType }
     * 
     */
    public InvalidPathFaultType createInvalidPathFaultType() {
        // The fault detail types are empty. What a fault means comes from its element name and
        // exception class, not from any content.
        return new InvalidPathFaultType();
    }

    /**
     * Create an instance of {@link IOFaultType }
     * 
     */
    public IOFaultType createIOFaultType() {
        return new IOFaultType();
    }

    /**
     * Create an instance of {@link SignatureType }
     * 
     */
    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    /**
     * Create an instance of {@link GetDeltaResponseType }
     * 
     */
    public GetDeltaResponseType createGetDeltaResponseType() {
        // Empty like PutDeltaResponseType, so a GetDeltaResponse element holds nothing beyond its
        // name.
        return new GetDeltaResponseType();
    }

    /**
     * Create an instance of {@link FileType }
     * 
     */
    public FileType createFileType() {
        return new FileType();
    }

    /**
     * Create an instance of {@link RsyncFaultType }
     * 
     */
    public RsyncFaultType createRsyncFaultType() {
        return new RsyncFaultType();
    }

    /**
     * Create an instance of {@link GetFilesType }
     * 
     */
    public GetFilesType createGetFilesType() {
        return new GetFilesType();
    }

    /**
     * Create an instance of {@link BlockSignatureType }
     * 
     */
    public BlockSignatureType createBlockSignatureType() {
        return new BlockSignatureType();
    }

    /**
     * Create an instance of {@link GetSignatureType }
     * 
     */
    public GetSignatureType createGetSignatureType() {
        return new GetSignatureType();
    }

    /**
     * Create an instance of {@link FilesType }
     * 
     */
    public FilesType createFilesType() {
        // Each call returns a new object with unset fields. Required elements stay null until set,
        // and primitives start at 0 or false.
        return new FilesType();
    }

    /**
     * Create an instance of {@link PutDeltaType }
     * 
     */
    public PutDeltaType createPutDeltaType() {
        return new PutDeltaType();
    }

    /**
     * Create an instance of {@link InternalFaultType }
     * 
     */
    public InternalFaultType createInternalFaultType() {
        return new InternalFaultType();
    }

    /**
     * Create an instance of {@link GetDeltaType }
     * 
     */
    public GetDeltaType createGetDeltaType() {
        return new GetDeltaType();
    }

    /**
     * Create an instance of {@link CommonType }
     * 
     */
    public CommonType createCommonType() {
        return new CommonType();
    }

    /**
     * Create an instance of {@link GetSignatureResponseType }
     * 
     */
    public GetSignatureResponseType createGetSignatureResponseType() {
        return new GetSignatureResponseType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RsyncFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "RsyncFault")
    public JAXBElement<RsyncFaultType> createRsyncFault(RsyncFaultType value) {
        // A null scope declares a global element. The element name comes from the QName, not from
        // the value's class.
        return new JAXBElement<RsyncFaultType>(_RsyncFault_QNAME, RsyncFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSignatureResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "GetSignatureResponse")
    public JAXBElement<GetSignatureResponseType> createGetSignatureResponse(GetSignatureResponseType value) {
        // The QName and the class passed here must agree with the declaration's name and the
        // method's return type.
        return new JAXBElement<GetSignatureResponseType>(_GetSignatureResponse_QNAME, GetSignatureResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDeltaResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "GetDeltaResponse")
    public JAXBElement<GetDeltaResponseType> createGetDeltaResponse(GetDeltaResponseType value) {
        return new JAXBElement<GetDeltaResponseType>(_GetDeltaResponse_QNAME, GetDeltaResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PutDeltaResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "PutDeltaResponse")
    public JAXBElement<PutDeltaResponseType> createPutDeltaResponse(PutDeltaResponseType value) {
        // Wraps an empty type, so the marshalled element has no children.
        return new JAXBElement<PutDeltaResponseType>(_PutDeltaResponse_QNAME, PutDeltaResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidPathFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "InvalidPathFault")
    public JAXBElement<InvalidPathFaultType> createInvalidPathFault(InvalidPathFaultType value) {
        // Fault elements are wrapped like any other element. The exception classes carry the same
        // detail types through getFaultInfo.
        return new JAXBElement<InvalidPathFaultType>(_InvalidPathFault_QNAME, InvalidPathFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSignatureType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "GetSignature")
    public JAXBElement<GetSignatureType> createGetSignature(GetSignatureType value) {
        // The value is not checked. Any GetSignatureType, including one with unset required
        // fields, is wrapped as is.
        return new JAXBElement<GetSignatureType>(_GetSignature_QNAME, GetSignatureType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PutDeltaType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "PutDelta")
    public JAXBElement<PutDeltaType> createPutDelta(PutDeltaType value) {
        return new JAXBElement<PutDeltaType>(_PutDelta_QNAME, PutDeltaType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDeltaType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "GetDelta")
    public JAXBElement<GetDeltaType> createGetDelta(GetDeltaType value) {
        // Request for a delta. Its value holds Common, Path and the SignatureType obtained
        // earlier.
        return new JAXBElement<GetDeltaType>(_GetDelta_QNAME, GetDeltaType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InternalFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "InternalFault")
    public JAXBElement<InternalFaultType> createInternalFault(InternalFaultType value) {
        return new JAXBElement<InternalFaultType>(_InternalFault_QNAME, InternalFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IOFaultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "IOFault")
    public JAXBElement<IOFaultType> createIOFault(IOFaultType value) {
        return new JAXBElement<IOFaultType>(_IOFault_QNAME, IOFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFilesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "GetFiles")
    public JAXBElement<GetFilesType> createGetFiles(GetFilesType value) {
        // Request element for GetFiles. Its reply is unmarshalled as GetFilesResponseType through
        // the declaration below.
        return new JAXBElement<GetFilesType>(_GetFiles_QNAME, GetFilesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFilesResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", name = "GetFilesResponse")
    public JAXBElement<GetFilesResponseType> createGetFilesResponse(GetFilesResponseType value) {
        // The last declaration. Every element in the rsync namespace has one here, and a new
        // schema element needs its own QName constant and method.
        return new JAXBElement<GetFilesResponseType>(_GetFilesResponse_QNAME, GetFilesResponseType.class, null, value);
    }

}
