package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _GetFactoryAttributesDocument_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "GetFactoryAttributesDocument");
    private final static QName _CantApplyOperationToCurrentStateFault_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "CantApplyOperationToCurrentStateFault");
    private final static QName _UnknownActivityIdentifierFault_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "UnknownActivityIdentifierFault");
    private final static QName _FactoryResourceAttributesDocument_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "FactoryResourceAttributesDocument");
    private final static QName _ActivityStatus_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "ActivityStatus");
    private final static QName _NotAuthorizedFault_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "NotAuthorizedFault");
    private final static QName _GetActivityDocuments_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "GetActivityDocuments");
    private final static QName _InvalidRequestMessageFault_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "InvalidRequestMessageFault");
    private final static QName _OperationWillBeAppliedEventuallyFault_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "OperationWillBeAppliedEventuallyFault");
    private final static QName _TerminateActivities_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "TerminateActivities");
    private final static QName _BasicResourceAttributesDocument_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "BasicResourceAttributesDocument");
    private final static QName _ActivityDocument_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "ActivityDocument");
    private final static QName _GetActivityStatusesResponse_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "GetActivityStatusesResponse");
    private final static QName _GetActivityStatuses_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "GetActivityStatuses");
    private final static QName _TerminateActivitiesResponse_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "TerminateActivitiesResponse");
    private final static QName _NotAcceptingNewActivitiesFault_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "NotAcceptingNewActivitiesFault");
    private final static QName _UnsupportedFeatureFault_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "UnsupportedFeatureFault");
    private final static QName _GetActivityDocumentsResponse_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "GetActivityDocumentsResponse");
    private final static QName _CreateActivity_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "CreateActivity");
    private final static QName _CreateActivityResponse_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "CreateActivityResponse");
    private final static QName _GetFactoryAttributesDocumentResponse_QNAME = new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "GetFactoryAttributesDocumentResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.comp.stubs.bes.factory
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InvalidRequestMessageFaultType }
     * 
     */
    public InvalidRequestMessageFaultType createInvalidRequestMessageFaultType() {
        // Each create...Type method returns a new, empty bean with no fields set. The bean has no
        // element name of its own. It becomes a root element only when passed to the matching
        // wrapper method further down.
        return new InvalidRequestMessageFaultType();
    }

    /**
     * Create an instance of {@link GetActivityDocumentResponseType }
     * 
     */
    public GetActivityDocumentResponseType createGetActivityDocumentResponseType() {
        // No @XmlElementDecl in this class wraps this type. It can appear only nested inside
        // another element, never as a root document.
        return new GetActivityDocumentResponseType();
    }

    /**
     * Create an instance of {@link FactoryResourceAttributesDocumentType }
     * 
     */
    public FactoryResourceAttributesDocumentType createFactoryResourceAttributesDocumentType() {
        return new FactoryResourceAttributesDocumentType();
    }

    /**
     * Create an instance of {@link TerminateActivitiesResponseType }
     * 
     */
    public TerminateActivitiesResponseType createTerminateActivitiesResponseType() {
        return new TerminateActivitiesResponseType();
    }

    /**
     * Create an instance of {@link UnknownActivityIdentifierFaultType }
     * 
     */
    public UnknownActivityIdentifierFaultType createUnknownActivityIdentifierFaultType() {
        return new UnknownActivityIdentifierFaultType();
    }

    /**
     * Create an instance of {@link NotAcceptingNewActivitiesFaultType }
     * 
     */
    public NotAcceptingNewActivitiesFaultType createNotAcceptingNewActivitiesFaultType() {
        return new NotAcceptingNewActivitiesFaultType();
    }

    /**
     * Create an instance of {@link ActivityStatusType }
     * 
     */
    public ActivityStatusType createActivityStatusType() {
        return new ActivityStatusType();
    }

    /**
     * Create an instance of {@link ActivityDocumentType }
     * 
     */
    public ActivityDocumentType createActivityDocumentType() {
        return new ActivityDocumentType();
    }

    /**
     * Create an instance of {@link GetActivityDocumentsResponseType }
     * 
     */
    public GetActivityDocumentsResponseType createGetActivityDocumentsResponseType() {
        return new GetActivityDocumentsResponseType();
    }

    /**
     * Create an instance of {@link CreateActivityType }
     * 
     */
    public CreateActivityType createCreateActivityType() {
        return new CreateActivityType();
    }

    /**
     * Create an instance of {@link GetFactoryAttributesDocumentType }
     * 
     */
    public GetFactoryAttributesDocumentType createGetFactoryAttributesDocumentType() {
        return new GetFactoryAttributesDocumentType();
    }

    /**
     * Create an instance of {@link GetFactoryAttributesDocumentResponseType }
     * 
     */
    public GetFactoryAttributesDocumentResponseType createGetFactoryAttributesDocumentResponseType() {
        return new GetFactoryAttributesDocumentResponseType();
    }

    /**
     * Create an instance of {@link GetActivityStatusesType }
     * 
     */
    public GetActivityStatusesType createGetActivityStatusesType() {
        return new GetActivityStatusesType();
    }

    /**
     * Create an instance of {@link TerminateActivitiesType }
     * 
     */
    public TerminateActivitiesType createTerminateActivitiesType() {
        return new TerminateActivitiesType();
    }

    /**
     * Create an instance of {@link OperationWillBeAppliedEventuallyFaultType }
     * 
     */
    public OperationWillBeAppliedEventuallyFaultType createOperationWillBeAppliedEventuallyFaultType() {
        return new OperationWillBeAppliedEventuallyFaultType();
    }

    /**
     * Create an instance of {@link GetActivityDocumentsType }
     * 
     */
    public GetActivityDocumentsType createGetActivityDocumentsType() {
        return new GetActivityDocumentsType();
    }

    /**
     * Create an instance of {@link CantApplyOperationToCurrentStateFaultType }
     * 
     */
    public CantApplyOperationToCurrentStateFaultType createCantApplyOperationToCurrentStateFaultType() {
        return new CantApplyOperationToCurrentStateFaultType();
    }

    /**
     * Create an instance of {@link TerminateActivityResponseType }
     * 
     */
    public TerminateActivityResponseType createTerminateActivityResponseType() {
        // This type has no global element declaration here, so it appears only inside another
        // type's content, as with GetActivityDocumentResponseType.
        return new TerminateActivityResponseType();
    }

    /**
     * Create an instance of {@link CreateActivityResponseType }
     * 
     */
    public CreateActivityResponseType createCreateActivityResponseType() {
        return new CreateActivityResponseType();
    }

    /**
     * Create an instance of {@link GetActivityStatusesResponseType }
     * 
     */
    public GetActivityStatusesResponseType createGetActivityStatusesResponseType() {
        return new GetActivityStatusesResponseType();
    }

    /**
     * Create an instance of {@link BasicResourceAttributesDocumentType }
     * 
     */
    public BasicResourceAttributesDocumentType createBasicResourceAttributesDocumentType() {
        return new BasicResourceAttributesDocumentType();
    }

    /**
     * Create an instance of {@link NotAuthorizedFaultType }
     * 
     */
    public NotAuthorizedFaultType createNotAuthorizedFaultType() {
        return new NotAuthorizedFaultType();
    }

    /**
     * Create an instance of {@link GetActivityStatusResponseType }
     * 
     */
    public GetActivityStatusResponseType createGetActivityStatusResponseType() {
        // Like the other singular response types, this one has no wrapper method here and cannot
        // be marshalled on its own as a root.
        return new GetActivityStatusResponseType();
    }

    /**
     * Create an instance of {@link UnsupportedFeatureFaultType }
     * 
     */
    public UnsupportedFeatureFaultType createUnsupportedFeatureFaultType() {
        return new UnsupportedFeatureFaultType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFactoryAttributesDocumentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "GetFactoryAttributesDocument")
    public JAXBElement<GetFactoryAttributesDocumentType> createGetFactoryAttributesDocument(GetFactoryAttributesDocumentType value) {
        // Passing null as the scope makes this a global element rather than a local one. The value
        // is wrapped as given. If it is null, the JAXBElement reports itself as nil. The declared
        // class is compared with the value's runtime class, so a subclass value is written with an
        // xsi:type attribute.
        return new JAXBElement<GetFactoryAttributesDocumentType>(_GetFactoryAttributesDocument_QNAME, GetFactoryAttributesDocumentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CantApplyOperationToCurrentStateFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "CantApplyOperationToCurrentStateFault")
    public JAXBElement<CantApplyOperationToCurrentStateFaultType> createCantApplyOperationToCurrentStateFault(CantApplyOperationToCurrentStateFaultType value) {
        // Fault wrappers like this one produce the detail element of a SOAP fault. The exception
        // class with the same name holds the same bean type in its faultInfo.
        return new JAXBElement<CantApplyOperationToCurrentStateFaultType>(_CantApplyOperationToCurrentStateFault_QNAME, CantApplyOperationToCurrentStateFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnknownActivityIdentifierFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "UnknownActivityIdentifierFault")
    public JAXBElement<UnknownActivityIdentifierFaultType> createUnknownActivityIdentifierFault(UnknownActivityIdentifierFaultType value) {
        return new JAXBElement<UnknownActivityIdentifierFaultType>(_UnknownActivityIdentifierFault_QNAME, UnknownActivityIdentifierFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FactoryResourceAttributesDocumentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "FactoryResourceAttributesDocument")
    public JAXBElement<FactoryResourceAttributesDocumentType> createFactoryResourceAttributesDocument(FactoryResourceAttributesDocumentType value) {
        return new JAXBElement<FactoryResourceAttributesDocumentType>(_FactoryResourceAttributesDocument_QNAME, FactoryResourceAttributesDocumentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActivityStatusType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "ActivityStatus")
    public JAXBElement<ActivityStatusType> createActivityStatus(ActivityStatusType value) {
        return new JAXBElement<ActivityStatusType>(_ActivityStatus_QNAME, ActivityStatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotAuthorizedFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "NotAuthorizedFault")
    public JAXBElement<NotAuthorizedFaultType> createNotAuthorizedFault(NotAuthorizedFaultType value) {
        // The element name must stay identical to the @WebFault name on NotAuthorizedFault, so the
        // fault detail maps back to that exception.
        return new JAXBElement<NotAuthorizedFaultType>(_NotAuthorizedFault_QNAME, NotAuthorizedFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetActivityDocumentsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "GetActivityDocuments")
    public JAXBElement<GetActivityDocumentsType> createGetActivityDocuments(GetActivityDocumentsType value) {
        return new JAXBElement<GetActivityDocumentsType>(_GetActivityDocuments_QNAME, GetActivityDocumentsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidRequestMessageFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "InvalidRequestMessageFault")
    public JAXBElement<InvalidRequestMessageFaultType> createInvalidRequestMessageFault(InvalidRequestMessageFaultType value) {
        return new JAXBElement<InvalidRequestMessageFaultType>(_InvalidRequestMessageFault_QNAME, InvalidRequestMessageFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationWillBeAppliedEventuallyFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "OperationWillBeAppliedEventuallyFault")
    public JAXBElement<OperationWillBeAppliedEventuallyFaultType> createOperationWillBeAppliedEventuallyFault(OperationWillBeAppliedEventuallyFaultType value) {
        return new JAXBElement<OperationWillBeAppliedEventuallyFaultType>(_OperationWillBeAppliedEventuallyFault_QNAME, OperationWillBeAppliedEventuallyFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminateActivitiesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "TerminateActivities")
    public JAXBElement<TerminateActivitiesType> createTerminateActivities(TerminateActivitiesType value) {
        // The request wrapper and its TerminateActivitiesResponse counterpart must keep their
        // element names in step with the operation's message parts.
        return new JAXBElement<TerminateActivitiesType>(_TerminateActivities_QNAME, TerminateActivitiesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BasicResourceAttributesDocumentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "BasicResourceAttributesDocument")
    public JAXBElement<BasicResourceAttributesDocumentType> createBasicResourceAttributesDocument(BasicResourceAttributesDocumentType value) {
        return new JAXBElement<BasicResourceAttributesDocumentType>(_BasicResourceAttributesDocument_QNAME, BasicResourceAttributesDocumentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActivityDocumentType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "ActivityDocument")
    public JAXBElement<ActivityDocumentType> createActivityDocument(ActivityDocumentType value) {
        return new JAXBElement<ActivityDocumentType>(_ActivityDocument_QNAME, ActivityDocumentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetActivityStatusesResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "GetActivityStatusesResponse")
    public JAXBElement<GetActivityStatusesResponseType> createGetActivityStatusesResponse(GetActivityStatusesResponseType value) {
        return new JAXBElement<GetActivityStatusesResponseType>(_GetActivityStatusesResponse_QNAME, GetActivityStatusesResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetActivityStatusesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "GetActivityStatuses")
    public JAXBElement<GetActivityStatusesType> createGetActivityStatuses(GetActivityStatusesType value) {
        return new JAXBElement<GetActivityStatusesType>(_GetActivityStatuses_QNAME, GetActivityStatusesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminateActivitiesResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "TerminateActivitiesResponse")
    public JAXBElement<TerminateActivitiesResponseType> createTerminateActivitiesResponse(TerminateActivitiesResponseType value) {
        return new JAXBElement<TerminateActivitiesResponseType>(_TerminateActivitiesResponse_QNAME, TerminateActivitiesResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotAcceptingNewActivitiesFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "NotAcceptingNewActivitiesFault")
    public JAXBElement<NotAcceptingNewActivitiesFaultType> createNotAcceptingNewActivitiesFault(NotAcceptingNewActivitiesFaultType value) {
        // This must agree with the @WebFault name on NotAcceptingNewActivitiesFault, or a received
        // detail cannot be turned into that exception.
        return new JAXBElement<NotAcceptingNewActivitiesFaultType>(_NotAcceptingNewActivitiesFault_QNAME, NotAcceptingNewActivitiesFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnsupportedFeatureFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "UnsupportedFeatureFault")
    public JAXBElement<UnsupportedFeatureFaultType> createUnsupportedFeatureFault(UnsupportedFeatureFaultType value) {
        // Paired with UnsupportedFeatureFault. Renaming one side without the other breaks the
        // mapping between the fault detail and the exception.
        return new JAXBElement<UnsupportedFeatureFaultType>(_UnsupportedFeatureFault_QNAME, UnsupportedFeatureFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetActivityDocumentsResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "GetActivityDocumentsResponse")
    public JAXBElement<GetActivityDocumentsResponseType> createGetActivityDocumentsResponse(GetActivityDocumentsResponseType value) {
        return new JAXBElement<GetActivityDocumentsResponseType>(_GetActivityDocumentsResponse_QNAME, GetActivityDocumentsResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateActivityType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "CreateActivity")
    public JAXBElement<CreateActivityType> createCreateActivity(CreateActivityType value) {
        // This is the root element for an activity creation request. A response arrives as the
        // CreateActivityResponse element below.
        return new JAXBElement<CreateActivityType>(_CreateActivity_QNAME, CreateActivityType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateActivityResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "CreateActivityResponse")
    public JAXBElement<CreateActivityResponseType> createCreateActivityResponse(CreateActivityResponseType value) {
        return new JAXBElement<CreateActivityResponseType>(_CreateActivityResponse_QNAME, CreateActivityResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFactoryAttributesDocumentResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", name = "GetFactoryAttributesDocumentResponse")
    public JAXBElement<GetFactoryAttributesDocumentResponseType> createGetFactoryAttributesDocumentResponse(GetFactoryAttributesDocumentResponseType value) {
        return new JAXBElement<GetFactoryAttributesDocumentResponseType>(_GetFactoryAttributesDocumentResponse_QNAME, GetFactoryAttributesDocumentResponseType.class, null, value);
    }

}
