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
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.solneno.comp.stubs.jsdl.CPUArchitectureType;
import org.solneno.comp.stubs.jsdl.OperatingSystemType;

/**
 * Describes the basic resources of the factory service.
* 
* <p>Java class for BasicResourceAttributesDocumentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="BasicResourceAttributesDocumentType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ResourceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="OperatingSystem" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}OperatingSystemType" minOccurs="0"/>
 *         <element name="CPUArchitecture" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}CPUArchitectureType" minOccurs="0"/>
 *         <element name="CPUCount" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="CPUSpeed" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="PhysicalMemory" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         <element name="VirtualMemory" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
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
@XmlType(name = "BasicResourceAttributesDocumentType", propOrder = {
    "resourceName",
    "operatingSystem",
    "cpuArchitecture",
    "cpuCount",
    "cpuSpeed",
    "physicalMemory",
    "virtualMemory",
    "any"
})
public class BasicResourceAttributesDocumentType {

    // Every element of this type is optional, so any field may be null after unmarshalling.
    // Numeric values use boxed Double, so an absent element (null) stays distinct from 0.0.
    @XmlElement(name = "ResourceName")
    protected String resourceName;
    @XmlElement(name = "OperatingSystem")
    protected OperatingSystemType operatingSystem;
    // With FIELD access, propOrder lists field names, not element names. Renaming a field here
    // means updating propOrder too.
    @XmlElement(name = "CPUArchitecture")
    protected CPUArchitectureType cpuArchitecture;
    // CPUCount is an xs:double, so fractional values pass through unchanged. Null means the
    // element was absent.
    @XmlElement(name = "CPUCount")
    protected Double cpuCount;
    @XmlElement(name = "CPUSpeed")
    protected Double cpuSpeed;
    @XmlElement(name = "PhysicalMemory")
    protected Double physicalMemory;
    @XmlElement(name = "VirtualMemory")
    protected Double virtualMemory;
    // Holds elements from other namespaces. They marshal after VirtualMemory, following the
    // sequence order.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Created with the object, so the accessor never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the resourceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * Sets the value of the resourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceName(String value) {
        this.resourceName = value;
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
     * See JSDL for a description of the those entities.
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
     * Gets the value of the cpuCount property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getCPUCount() {
        // Returns null when the element was absent. Unboxing the result directly into a double
        // then throws NullPointerException.
        return cpuCount;
    }

    /**
     * Sets the value of the cpuCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setCPUCount(Double value) {
        this.cpuCount = value;
    }

    /**
     * Gets the value of the cpuSpeed property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getCPUSpeed() {
        return cpuSpeed;
    }

    /**
     * Sets the value of the cpuSpeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setCPUSpeed(Double value) {
        this.cpuSpeed = value;
    }

    /**
     * Gets the value of the physicalMemory property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getPhysicalMemory() {
        return physicalMemory;
    }

    /**
     * Sets the value of the physicalMemory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setPhysicalMemory(Double value) {
        this.physicalMemory = value;
    }

    /**
     * Gets the value of the virtualMemory property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getVirtualMemory() {
        return virtualMemory;
    }

    /**
     * Sets the value of the virtualMemory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setVirtualMemory(Double value) {
        this.virtualMemory = value;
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
        // Created on first access. An empty list marshals to no elements.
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
