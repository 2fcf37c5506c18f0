package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.comp.stubs.factory.AuthorizedUsersType;
import org.solneno.comp.stubs.factory.PlGridInfoType;
import org.solneno.comp.stubs.monitoring.ClusterMonitoring;

/**
 * Describes the BES factory service attributes.
* 
* <p>Java class for FactoryResourceAttributesDocumentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="FactoryResourceAttributesDocumentType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="BasicResourceAttributesDocument" type="{http://schemas.ggf.org/bes/2006/08/bes-factory}BasicResourceAttributesDocumentType" minOccurs="0"/>
 *         <element name="IsAcceptingNewActivities" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="CommonName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="LongDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="TotalNumberOfActivities" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="ActivityReference" type="{http://www.w3.org/2005/08/addressing}EndpointReferenceType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="TotalNumberOfContainedResources" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="ContainedResource" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="NamingProfile" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded"/>
 *         <element name="BESExtension" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="LocalResourceManagerType" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}AuthorizedUsers"/>
 *         <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}PlGridInfo"/>
 *         <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/monitoring}ClusterMonitoring"/>
 *         <any namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *       <anyAttribute/>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FactoryResourceAttributesDocumentType", propOrder = {
    "basicResourceAttributesDocument",
    "isAcceptingNewActivities",
    "commonName",
    "longDescription",
    "totalNumberOfActivities",
    "activityReference",
    "totalNumberOfContainedResources",
    "containedResource",
    "namingProfile",
    "besExtension",
    "localResourceManagerType",
    "authorizedUsers",
    "plGridInfo",
    "clusterMonitoring",
    "any"
})
public class FactoryResourceAttributesDocumentType {

    // With FIELD access, propOrder names fields. Elements are written in that order, which the
    // schema sequence requires.
    @XmlElement(name = "BasicResourceAttributesDocument")
    protected BasicResourceAttributesDocumentType basicResourceAttributesDocument;
    // A primitive boolean, so this element is always marshalled. A new instance reports false
    // until it is set.
    @XmlElement(name = "IsAcceptingNewActivities")
    protected boolean isAcceptingNewActivities;
    @XmlElement(name = "CommonName")
    protected String commonName;
    @XmlElement(name = "LongDescription")
    protected String longDescription;
    // A primitive long, so this element is always written, as 0 when unset. Nothing here keeps it
    // equal to the size of the activityReference list.
    @XmlElement(name = "TotalNumberOfActivities")
    protected long totalNumberOfActivities;
    // Optional and repeatable. The list is created on first access, and an empty list writes no
    // ActivityReference elements.
    @XmlElement(name = "ActivityReference")
    protected List<W3CEndpointReference> activityReference;
    // A primitive long, always written, and 0 by default. It is not tied to the size of the
    // containedResource list.
    @XmlElement(name = "TotalNumberOfContainedResources")
    protected long totalNumberOfContainedResources;
    // Typed as xs:anyType, so entries unmarshal to whatever the JAXBContext can bind, otherwise to
    // DOM nodes.
    @XmlElement(name = "ContainedResource")
    protected List<Object> containedResource;
    // The schema expects at least one NamingProfile. An empty list marshals no elements, and JAXB
    // reports nothing unless schema validation is enabled.
    @XmlElement(name = "NamingProfile", required = true)
    @XmlSchemaType(name = "anyURI")
    protected List<String> namingProfile;
    // Optional list of anyURI strings. The values are not checked as URIs here.
    @XmlElement(name = "BESExtension")
    @XmlSchemaType(name = "anyURI")
    protected List<String> besExtension;
    // Required by the schema. A null value marshals no element, with no error unless validation is
    // on.
    @XmlElement(name = "LocalResourceManagerType", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String localResourceManagerType;
    // These three elements each carry an explicit namespace because they come from other schemas.
    // The schema lists them without minOccurs, so it expects each exactly once.
    @XmlElement(name = "AuthorizedUsers", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected AuthorizedUsersType authorizedUsers;
    @XmlElement(name = "PlGridInfo", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected PlGridInfoType plGridInfo;
    @XmlElement(name = "ClusterMonitoring", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/monitoring")
    protected ClusterMonitoring clusterMonitoring;
    // Extension elements from other namespaces, written last in the sequence.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Created with the object, so getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the basicResourceAttributesDocument property.
     * 
     * @return
     *     possible object is
     *     {@link BasicResourceAttributesDocumentType }
     *     
     */
    public BasicResourceAttributesDocumentType getBasicResourceAttributesDocument() {
        return basicResourceAttributesDocument;
    }

    /**
     * Sets the value of the basicResourceAttributesDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link BasicResourceAttributesDocumentType }
     *     
     */
    public void setBasicResourceAttributesDocument(BasicResourceAttributesDocumentType value) {
        this.basicResourceAttributesDocument = value;
    }

    /**
     * Gets the value of the isAcceptingNewActivities property.
     * 
     */
    public boolean isIsAcceptingNewActivities() {
        return isAcceptingNewActivities;
    }

    /**
     * Sets the value of the isAcceptingNewActivities property.
     * 
     */
    public void setIsAcceptingNewActivities(boolean value) {
        // Passing false is written out explicitly. It cannot be told apart from a value that was
        // never set.
        this.isAcceptingNewActivities = value;
    }

    /**
     * Gets the value of the commonName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommonName() {
        return commonName;
    }

    /**
     * Sets the value of the commonName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommonName(String value) {
        this.commonName = value;
    }

    /**
     * Gets the value of the longDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLongDescription() {
        return longDescription;
    }

    /**
     * Sets the value of the longDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    /**
     * Gets the value of the totalNumberOfActivities property.
     * 
     */
    public long getTotalNumberOfActivities() {
        return totalNumberOfActivities;
    }

    /**
     * Sets the value of the totalNumberOfActivities property.
     * 
     */
    public void setTotalNumberOfActivities(long value) {
        // No range check here. Negative values are written out as given.
        this.totalNumberOfActivities = value;
    }

    /**
     * Gets the value of the activityReference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activityReference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link W3CEndpointReference }
     * 
     * 
     */
    public List<W3CEndpointReference> getActivityReference() {
        // Live list, created on first access. Changes to the returned list change this object.
        if (activityReference == null) {
            activityReference = new ArrayList<W3CEndpointReference>();
        }
        return this.activityReference;
    }

    /**
     * Gets the value of the totalNumberOfContainedResources property.
     * 
     */
    public long getTotalNumberOfContainedResources() {
        return totalNumberOfContainedResources;
    }

    /**
     * Sets the value of the totalNumberOfContainedResources property.
     * 
     */
    public void setTotalNumberOfContainedResources(long value) {
        this.totalNumberOfContainedResources = value;
    }

    /**
     * Gets the value of the containedResource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the containedResource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContainedResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getContainedResource() {
        // Live list, created on first access. An empty list writes no ContainedResource elements.
        if (containedResource == null) {
            containedResource = new ArrayList<Object>();
        }
        return this.containedResource;
    }

    /**
     * Any naming profiles that are supported by the factory.
     * 
     * @return 
     *     the live list of naming profile URIs
     * 
     */
    public List<String> getNamingProfile() {
        // Created on first access. Callers must add at least one profile before marshalling to
        // satisfy the schema.
        if (namingProfile == null) {
            namingProfile = new ArrayList<String>();
        }
        return this.namingProfile;
    }

    /**
     * Any BES extensions that are supported by the factory.
     * 
     * @return 
     *     the live list of BES extension URIs
     * 
     */
    public List<String> getBESExtension() {
        // Created on first access. An empty list is allowed by the schema.
        if (besExtension == null) {
            besExtension = new ArrayList<String>();
        }
        return this.besExtension;
    }

    /**
     * Gets the value of the localResourceManagerType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalResourceManagerType() {
        return localResourceManagerType;
    }

    /**
     * Sets the value of the localResourceManagerType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalResourceManagerType(String value) {
        this.localResourceManagerType = value;
    }

    /**
     * Gets the value of the authorizedUsers property.
     * 
     * @return
     *     possible object is
     *     {@link AuthorizedUsersType }
     *     
     */
    public AuthorizedUsersType getAuthorizedUsers() {
        return authorizedUsers;
    }

    /**
     * Sets the value of the authorizedUsers property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthorizedUsersType }
     *     
     */
    public void setAuthorizedUsers(AuthorizedUsersType value) {
        this.authorizedUsers = value;
    }

    /**
     * Gets the value of the plGridInfo property.
     * 
     * @return
     *     possible object is
     *     {@link PlGridInfoType }
     *     
     */
    public PlGridInfoType getPlGridInfo() {
        return plGridInfo;
    }

    /**
     * Sets the value of the plGridInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlGridInfoType }
     *     
     */
    public void setPlGridInfo(PlGridInfoType value) {
        this.plGridInfo = value;
    }

    /**
     * Gets the value of the clusterMonitoring property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterMonitoring }
     *     
     */
    public ClusterMonitoring getClusterMonitoring() {
        return clusterMonitoring;
    }

    /**
     * Sets the value of the clusterMonitoring property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterMonitoring }
     *     
     */
    public void setClusterMonitoring(ClusterMonitoring value) {
        this.clusterMonitoring = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
