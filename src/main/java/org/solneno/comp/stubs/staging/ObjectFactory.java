/*
 * Registry that JAXB reads to learn how to build each staging bean and which XML element names
 * wrap them. The plain create methods return fresh empty beans, while the @XmlElementDecl methods
 * wrap a bean in a JAXBElement under a fixed QName, which is what lets beans such as DeleteType,
 * carrying @XmlType but no @XmlRootElement, be marshalled as a named element. Each QName comes
 * from a static constant built once at class load, so the name in each annotation and the one in
 * its constant must stay equal.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB instantiates this registry through its no-arg constructor; every factory method is
 * stateless, so one instance can be shared.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * File is the only name declared with a scope; it names a local element inside
     * DeleteOnTerminationFaultType, while every other constant here names a global element.
     */
    private final static QName _DeleteOnTerminationFaultTypeFile_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "File");
    /**
     * Each constant pairs the staging namespace with a local name; changing either changes the
     * element name written to and expected from the wire.
     */
    private final static QName _StatFileResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "StatFileResponse");
    private final static QName _Delete_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "Delete");
    private final static QName _FileNotFoundFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "FileNotFoundFault");
    private final static QName _StageFilesInResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "StageFilesInResponse");
    private final static QName _ChModResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "ChModResponse");
    private final static QName _ListDirectory_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "ListDirectory");
    private final static QName _DeleteResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "DeleteResponse");
    private final static QName _StagingFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "StagingFault");
    private final static QName _DeleteOnTerminationFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "DeleteOnTerminationFault");
    private final static QName _MkDir_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "MkDir");
    private final static QName _StatFile_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "StatFile");
    private final static QName _ListDirectoryResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "ListDirectoryResponse");
    private final static QName _StageFilesOutResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "StageFilesOutResponse");
    private final static QName _NotAuthorizedFault_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "NotAuthorizedFault");
    private final static QName _MkDirResponse_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "MkDirResponse");
    private final static QName _StageFilesOut_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "StageFilesOut");
    private final static QName _StageFilesIn_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "StageFilesIn");
    private final static QName _ChMod_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "ChMod");

    /**
     * Kept public and empty so JAXB can create the registry itself.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method just calls the bean constructor, so string and object fields start null
     * and int fields start at 0.
     */
    public StageFilesOutType createStageFilesOutType() {
        return new StageFilesOutType();
    }

    public DeleteType createDeleteType() {
        return new DeleteType();
    }

    public StageFilesOutResponseType createStageFilesOutResponseType() {
        return new StageFilesOutResponseType();
    }

    public StageFilesInResponseType createStageFilesInResponseType() {
        return new StageFilesInResponseType();
    }

    /**
     * The new MkDirType has a null any list; the first getAny call creates it.
     */
    public MkDirType createMkDirType() {
        return new MkDirType();
    }

    public ChModResponseType createChModResponseType() {
        return new ChModResponseType();
    }

    public MkDirResponseType createMkDirResponseType() {
        return new MkDirResponseType();
    }

    /**
     * StagingFaultType is the detail for the StagingFault element declared below.
     */
    public StagingFaultType createStagingFaultType() {
        return new StagingFaultType();
    }

    public ListDirectoryResponseType createListDirectoryResponseType() {
        return new ListDirectoryResponseType();
    }

    public FileInfo createFileInfo() {
        return new FileInfo();
    }

    public StageFilesInType createStageFilesInType() {
        return new StageFilesInType();
    }

    /**
     * This bean is the detail for the DeleteOnTerminationFault exception and also the scope of the
     * File element declared below.
     */
    public DeleteOnTerminationFaultType createDeleteOnTerminationFaultType() {
        return new DeleteOnTerminationFaultType();
    }

    public ChModType createChModType() {
        return new ChModType();
    }

    public StatFileType createStatFileType() {
        return new StatFileType();
    }

    public ListDirectoryType createListDirectoryType() {
        return new ListDirectoryType();
    }

    public NotAuthorizedFaultType createNotAuthorizedFaultType() {
        return new NotAuthorizedFaultType();
    }

    public StatFileResponseType createStatFileResponseType() {
        return new StatFileResponseType();
    }

    /**
     * DeleteResponseType has no fields, so its wrapper marshals as an empty DeleteResponse
     * element.
     */
    public DeleteResponseType createDeleteResponseType() {
        return new DeleteResponseType();
    }

    public FileNotFoundFaultType createFileNotFoundFaultType() {
        return new FileNotFoundFaultType();
    }

    /**
     * Scope ties this declaration to DeleteOnTerminationFaultType, so File is recognised only as a
     * child of that type, not as a top-level element in the staging namespace.
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "File", scope = DeleteOnTerminationFaultType.class)
    public JAXBElement<String> createDeleteOnTerminationFaultTypeFile(String value) {
        // The declaring type is passed as scope, matching the annotation above; the value is
        // stored as a plain String.
        return new JAXBElement<String>(_DeleteOnTerminationFaultTypeFile_QNAME, String.class, DeleteOnTerminationFaultType.class, value);
    }

    /**
     * Global declarations pass null as scope, so the element can stand at the top level;
     * marshalling createStatFileResponse(bean) writes a StatFileResponse element whose content
     * comes from the bean's fields.
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "StatFileResponse")
    public JAXBElement<StatFileResponseType> createStatFileResponse(StatFileResponseType value) {
        // The declared type argument tells JAXB which class to bind the content with.
        return new JAXBElement<StatFileResponseType>(_StatFileResponse_QNAME, StatFileResponseType.class, null, value);
    }

    /**
     * For example, a DeleteType with path set and userName null marshals as a Delete element
     * holding only a Path child.
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "Delete")
    public JAXBElement<DeleteType> createDelete(DeleteType value) {
        return new JAXBElement<DeleteType>(_Delete_QNAME, DeleteType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "FileNotFoundFault")
    public JAXBElement<FileNotFoundFaultType> createFileNotFoundFault(FileNotFoundFaultType value) {
        return new JAXBElement<FileNotFoundFaultType>(_FileNotFoundFault_QNAME, FileNotFoundFaultType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "StageFilesInResponse")
    public JAXBElement<StageFilesInResponseType> createStageFilesInResponse(StageFilesInResponseType value) {
        return new JAXBElement<StageFilesInResponseType>(_StageFilesInResponse_QNAME, StageFilesInResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "ChModResponse")
    public JAXBElement<ChModResponseType> createChModResponse(ChModResponseType value) {
        return new JAXBElement<ChModResponseType>(_ChModResponse_QNAME, ChModResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "ListDirectory")
    public JAXBElement<ListDirectoryType> createListDirectory(ListDirectoryType value) {
        return new JAXBElement<ListDirectoryType>(_ListDirectory_QNAME, ListDirectoryType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "DeleteResponse")
    public JAXBElement<DeleteResponseType> createDeleteResponse(DeleteResponseType value) {
        return new JAXBElement<DeleteResponseType>(_DeleteResponse_QNAME, DeleteResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "StagingFault")
    public JAXBElement<StagingFaultType> createStagingFault(StagingFaultType value) {
        return new JAXBElement<StagingFaultType>(_StagingFault_QNAME, StagingFaultType.class, null, value);
    }

    /**
     * Fault elements are declared the same way as requests and replies; JAX-WS uses these wrappers
     * to read a fault detail into the matching bean before building the exception.
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "DeleteOnTerminationFault")
    public JAXBElement<DeleteOnTerminationFaultType> createDeleteOnTerminationFault(DeleteOnTerminationFaultType value) {
        return new JAXBElement<DeleteOnTerminationFaultType>(_DeleteOnTerminationFault_QNAME, DeleteOnTerminationFaultType.class, null, value);
    }

    /**
     * MkDir wraps MkDirType; extras already in its any list are written after UserName.
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "MkDir")
    public JAXBElement<MkDirType> createMkDir(MkDirType value) {
        return new JAXBElement<MkDirType>(_MkDir_QNAME, MkDirType.class, null, value);
    }

    /**
     * StatFile and StatFileResponse form one request and reply pair; the other operations pair the
     * same way, each request name with a name ending in Response.
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "StatFile")
    public JAXBElement<StatFileType> createStatFile(StatFileType value) {
        return new JAXBElement<StatFileType>(_StatFile_QNAME, StatFileType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "ListDirectoryResponse")
    public JAXBElement<ListDirectoryResponseType> createListDirectoryResponse(ListDirectoryResponseType value) {
        return new JAXBElement<ListDirectoryResponseType>(_ListDirectoryResponse_QNAME, ListDirectoryResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "StageFilesOutResponse")
    public JAXBElement<StageFilesOutResponseType> createStageFilesOutResponse(StageFilesOutResponseType value) {
        return new JAXBElement<StageFilesOutResponseType>(_StageFilesOutResponse_QNAME, StageFilesOutResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "NotAuthorizedFault")
    public JAXBElement<NotAuthorizedFaultType> createNotAuthorizedFault(NotAuthorizedFaultType value) {
        return new JAXBElement<NotAuthorizedFaultType>(_NotAuthorizedFault_QNAME, NotAuthorizedFaultType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "MkDirResponse")
    public JAXBElement<MkDirResponseType> createMkDirResponse(MkDirResponseType value) {
        return new JAXBElement<MkDirResponseType>(_MkDirResponse_QNAME, MkDirResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "StageFilesOut")
    public JAXBElement<StageFilesOutType> createStageFilesOut(StageFilesOutType value) {
        return new JAXBElement<StageFilesOutType>(_StageFilesOut_QNAME, StageFilesOutType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "StageFilesIn")
    public JAXBElement<StageFilesInType> createStageFilesIn(StageFilesInType value) {
        return new JAXBElement<StageFilesInType>(_StageFilesIn_QNAME, StageFilesInType.class, null, value);
    }

    /**
     * ChMod wraps ChModType, whose Path and Mode are both marked required, unlike MkDir where Mode
     * is optional.
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", name = "ChMod")
    public JAXBElement<ChModType> createChMod(ChModType value) {
        return new JAXBElement<ChModType>(_ChMod_QNAME, ChModType.class, null, value);
    }
}
