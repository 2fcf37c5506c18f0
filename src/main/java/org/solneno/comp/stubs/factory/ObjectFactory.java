package org.solneno.comp.stubs.factory;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.solneno.comp.stubs.factory package. 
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

    private final static QName _ActivityEndStatus_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "ActivityEndStatus");
    private final static QName _Modules_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "Modules");
    /**
     * Declared as BigInteger, so counts are not limited to the range of int or long.
     */
    private final static QName _ReservableSlotsCount_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "ReservableSlotsCount");
    private final static QName _AuthorizedUsers_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "AuthorizedUsers");
    private final static QName _Applications_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "Applications");
    private final static QName _LocalActivityId_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "LocalActivityId");
    private final static QName _NotificationProviderURL_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "NotificationProviderURL");
    private final static QName _PlGridInfo_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "PlGridInfo");
    private final static QName _ActivityId_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/factory", "ActivityId");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.comp.stubs.factory
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ModulesType.Module }
     * 
     */
    public ModulesType.Module createModulesTypeModule() {
        // Nested classes are created through their outer type's name.
        return new ModulesType.Module();
    }

    /**
     * Create an instance of {@link AuthorizedUsersType }
     * 
     */
    public AuthorizedUsersType createAuthorizedUsersType() {
        return new AuthorizedUsersType();
    }

    /**
     * Create an instance of {@link GroupsInfoType }
     * 
     */
    public GroupsInfoType createGroupsInfoType() {
        return new GroupsInfoType();
    }

    /**
     * Create an instance of {@link Suspended }
     * 
     */
    public Suspended createSuspended() {
        // This class and the other empty marker classes carry @XmlRootElement, so they marshal
        // directly without a JAXBElement wrapper.
        return new Suspended();
    }

    /**
     * Create an instance of {@link UsersInfoType }
     * 
     */
    public UsersInfoType createUsersInfoType() {
        return new UsersInfoType();
    }

    /**
     * Create an instance of {@link PlGridInfoType }
     * 
     */
    public PlGridInfoType createPlGridInfoType() {
        return new PlGridInfoType();
    }

    /**
     * Create an instance of {@link ApplicationsType.Application }
     * 
     */
    public ApplicationsType.Application createApplicationsTypeApplication() {
        return new ApplicationsType.Application();
    }

    /**
     * Create an instance of {@link StageOut }
     * 
     */
    public StageOut createStageOut() {
        return new StageOut();
    }

    /**
     * Create an instance of {@link ModulesType }
     * 
     */
    public ModulesType createModulesType() {
        return new ModulesType();
    }

    /**
     * Create an instance of {@link Queued }
     * 
     */
    public Queued createQueued() {
        return new Queued();
    }

    /**
     * Create an instance of {@link UserInfoType }
     * 
     */
    public UserInfoType createUserInfoType() {
        return new UserInfoType();
    }

    /**
     * Create an instance of {@link ActivityEndStatusType }
     * 
     */
    public ActivityEndStatusType createActivityEndStatusType() {
        return new ActivityEndStatusType();
    }

    /**
     * Create an instance of {@link ApplicationsType }
     * 
     */
    public ApplicationsType createApplicationsType() {
        return new ApplicationsType();
    }

    /**
     * Create an instance of {@link Executing }
     * 
     */
    public Executing createExecuting() {
        return new Executing();
    }

    /**
     * Create an instance of {@link GroupInfoType }
     * 
     */
    public GroupInfoType createGroupInfoType() {
        return new GroupInfoType();
    }

    /**
     * Create an instance of {@link Held }
     * 
     */
    public Held createHeld() {
        return new Held();
    }

    /**
     * Create an instance of {@link StageIn }
     * 
     */
    public StageIn createStageIn() {
        // Its root element name is Stage-in, which is not a legal Java name; the class is named
        // StageIn.
        return new StageIn();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActivityEndStatusType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "ActivityEndStatus")
    public JAXBElement<ActivityEndStatusType> createActivityEndStatus(ActivityEndStatusType value) {
        // The null scope makes ActivityEndStatus a global element.
        return new JAXBElement<ActivityEndStatusType>(_ActivityEndStatus_QNAME, ActivityEndStatusType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModulesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "Modules")
    public JAXBElement<ModulesType> createModules(ModulesType value) {
        // ModulesType has no @XmlRootElement, so a Modules element can only be written through
        // this wrapper or as a field of another type.
        return new JAXBElement<ModulesType>(_Modules_QNAME, ModulesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "ReservableSlotsCount")
    public JAXBElement<BigInteger> createReservableSlotsCount(BigInteger value) {
        // BigInteger is used for the element's value, with no range checks.
        return new JAXBElement<BigInteger>(_ReservableSlotsCount_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizedUsersType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "AuthorizedUsers")
    public JAXBElement<AuthorizedUsersType> createAuthorizedUsers(AuthorizedUsersType value) {
        // AuthorizedUsersType has no @XmlRootElement, so this wrapper gives it the AuthorizedUsers
        // element name.
        return new JAXBElement<AuthorizedUsersType>(_AuthorizedUsers_QNAME, AuthorizedUsersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "Applications")
    public JAXBElement<ApplicationsType> createApplications(ApplicationsType value) {
        // ApplicationsType has no @XmlRootElement, so this wrapper gives it the Applications
        // element name.
        return new JAXBElement<ApplicationsType>(_Applications_QNAME, ApplicationsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "LocalActivityId")
    public JAXBElement<String> createLocalActivityId(String value) {
        // Plain String element.
        return new JAXBElement<String>(_LocalActivityId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "NotificationProviderURL")
    public JAXBElement<String> createNotificationProviderURL(String value) {
        // Plain String element. The URL text is not parsed or checked.
        return new JAXBElement<String>(_NotificationProviderURL_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PlGridInfoType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "PlGridInfo")
    public JAXBElement<PlGridInfoType> createPlGridInfo(PlGridInfoType value) {
        return new JAXBElement<PlGridInfoType>(_PlGridInfo_QNAME, PlGridInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", name = "ActivityId")
    public JAXBElement<String> createActivityId(String value) {
        // Plain String element under the same namespace as LocalActivityId. Only the element name
        // tells the two apart.
        return new JAXBElement<String>(_ActivityId_QNAME, String.class, null, value);
    }

}
