package org.solneno.comp.stubs.ares.ardl;

import java.math.BigInteger;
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

import org.solneno.comp.stubs.jsdl.CPUArchitectureType;
import org.solneno.comp.stubs.jsdl.OperatingSystemType;

/**
 * <p>Java class for ARDLResources_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ARDLResources_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReservedSlotsCount" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="AdditionalReservedSlotsCount" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="ExclusiveExecution" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" defaultValue="false"/>
 *         &lt;element name="CandidateHosts" type="{http://schemas.qoscosgrid.org/comp/2011/04/ardl}ARDLCandidateHosts_Type" minOccurs="0"/>
 *         &lt;element name="FileSystem" type="{http://schemas.qoscosgrid.org/comp/2011/04/ardl}ARDLFileSystem_Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="OperatingSystem" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}OperatingSystemType" minOccurs="0"/>
 *         &lt;element name="CPUArchitecture" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}CPUArchitectureType" minOccurs="0"/>
 *         &lt;element name="IndividualPhysicalMemory" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="IndividualSwapMemory" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="UserName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GroupName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NativeResource" type="{http://schemas.qoscosgrid.org/comp/2011/04/ardl}ARDLNativeResource_Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARDLResources_Type", propOrder = {
    "reservedSlotsCount",
    "additionalReservedSlotsCount",
    "exclusiveExecution",
    "candidateHosts",
    "fileSystem",
    "operatingSystem",
    "cpuArchitecture",
    "individualPhysicalMemory",
    "individualSwapMemory",
    "userName",
    "groupName",
    "nativeResource",
    "any"
})
public class ARDLResourcesType {

    // Field order must follow propOrder, which mirrors the schema sequence. Reordering changes the
    // output element order and can fail validation against the sequence. A null count means the
    // element is absent.
    @XmlElement(name = "ReservedSlotsCount")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger reservedSlotsCount;
    // Nullable like reservedSlotsCount. Non-negativity is declared for the schema only and is not
    // checked in Java.
    @XmlElement(name = "AdditionalReservedSlotsCount")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger additionalReservedSlotsCount;
    // Under JAXB, defaultValue applies only when the element is present but empty. An absent
    // element leaves this null.
    @XmlElement(name = "ExclusiveExecution", defaultValue = "false")
    protected Boolean exclusiveExecution;
    // A null value omits CandidateHosts entirely. When the element is present, it needs at least
    // one host name.
    @XmlElement(name = "CandidateHosts")
    protected ARDLCandidateHostsType candidateHosts;
    // Zero or more entries, created lazily by getFileSystem.
    @XmlElement(name = "FileSystem")
    protected List<ARDLFileSystemType> fileSystem;
    @XmlElement(name = "OperatingSystem")
    protected OperatingSystemType operatingSystem;
    // The element name is CPUArchitecture while the field is cpuArchitecture. The accessors use
    // the element spelling.
    @XmlElement(name = "CPUArchitecture")
    protected CPUArchitectureType cpuArchitecture;
    // Nullable, and a null omits the element. BigInteger permits negatives, which the schema
    // forbids.
    @XmlElement(name = "IndividualPhysicalMemory")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger individualPhysicalMemory;
    // Same rules as individualPhysicalMemory.
    @XmlElement(name = "IndividualSwapMemory")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger individualSwapMemory;
    // The user and group names are optional strings. A null omits the element.
    @XmlElement(name = "UserName")
    protected String userName;
    @XmlElement(name = "GroupName")
    protected String groupName;
    // Zero or more native resource entries, created lazily.
    @XmlElement(name = "NativeResource")
    protected List<ARDLNativeResourceType> nativeResource;
    // With lax binding, elements known to the JAXB context are unmarshalled into their classes,
    // and the others stay as DOM elements. The schema allows only foreign namespaces here, and
    // adding to the list does not check that.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Collects attributes with no typed field. It is initialised at construction, so it is never
    // null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the reservedSlotsCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getReservedSlotsCount() {
        return reservedSlotsCount;
    }

    /**
     * Sets the value of the reservedSlotsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setReservedSlotsCount(BigInteger value) {
        this.reservedSlotsCount = value;
    }

    /**
     * Gets the value of the additionalReservedSlotsCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAdditionalReservedSlotsCount() {
        return additionalReservedSlotsCount;
    }

    /**
     * Sets the value of the additionalReservedSlotsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAdditionalReservedSlotsCount(BigInteger value) {
        this.additionalReservedSlotsCount = value;
    }

    /**
     * Gets the value of the exclusiveExecution property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExclusiveExecution() {
        // Returns the boxed value, which may be null when the element is absent. Unboxing without
        // a check throws NullPointerException.
        return exclusiveExecution;
    }

    /**
     * Sets the value of the exclusiveExecution property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExclusiveExecution(Boolean value) {
        this.exclusiveExecution = value;
    }

    /**
     * Gets the value of the candidateHosts property.
     * 
     * @return
     *     possible object is
     *     {@link ARDLCandidateHostsType }
     *     
     */
    public ARDLCandidateHostsType getCandidateHosts() {
        return candidateHosts;
    }

    /**
     * Sets the value of the candidateHosts property.
     * 
     * @param value
     *     allowed object is
     *     {@link ARDLCandidateHostsType }
     *     
     */
    public void setCandidateHosts(ARDLCandidateHostsType value) {
        this.candidateHosts = value;
    }

    /**
     * Gets the value of the fileSystem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fileSystem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFileSystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ARDLFileSystemType }
     * 
     * 
     */
    public List<ARDLFileSystemType> getFileSystem() {
        // Lazy creation keeps the getter non-null. A list left empty marshals no FileSystem
        // elements.
        if (fileSystem == null) {
            fileSystem = new ArrayList<ARDLFileSystemType>();
        }
        return this.fileSystem;
    }

    /**
     * Gets the value of the operatingSystem property.
     * 
     * @return
     *     possible object is
     *     {@link OperatingSystemType }
     *     
     */
    public OperatingSystemType getOperatingSystem() {
        return operatingSystem;
    }

    /**
     * Sets the value of the operatingSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperatingSystemType }
     *     
     */
    public void setOperatingSystem(OperatingSystemType value) {
        this.operatingSystem = value;
    }

    /**
     * Gets the value of the cpuArchitecture property.
     * 
     * @return
     *     possible object is
     *     {@link CPUArchitectureType }
     *     
     */
    public CPUArchitectureType getCPUArchitecture() {
        return cpuArchitecture;
    }

    /**
     * Sets the value of the cpuArchitecture property.
     * 
     * @param value
     *     allowed object is
     *     {@link CPUArchitectureType }
     *     
     */
    public void setCPUArchitecture(CPUArchitectureType value) {
        this.cpuArchitecture = value;
    }

    /**
     * Gets the value of the individualPhysicalMemory property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIndividualPhysicalMemory() {
        return individualPhysicalMemory;
    }

    /**
     * Sets the value of the individualPhysicalMemory property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIndividualPhysicalMemory(BigInteger value) {
        this.individualPhysicalMemory = value;
    }

    /**
     * Gets the value of the individualSwapMemory property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIndividualSwapMemory() {
        return individualSwapMemory;
    }

    /**
     * Sets the value of the individualSwapMemory property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIndividualSwapMemory(BigInteger value) {
        this.individualSwapMemory = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the nativeResource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nativeResource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNativeResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ARDLNativeResourceType }
     * 
     * 
     */
    public List<ARDLNativeResourceType> getNativeResource() {
        // Lazily created live list. Additions appear in the marshalled output.
        if (nativeResource == null) {
            nativeResource = new ArrayList<ARDLNativeResourceType>();
        }
        return this.nativeResource;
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
     * @return
     *     The value of the any property.
     */
    public List<Object> getAny() {
        // Lazily created live list of wildcard content, either bound objects or DOM elements.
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
        // Live map, so changes to it are marshalled as attributes.
        return otherAttributes;
    }

}
