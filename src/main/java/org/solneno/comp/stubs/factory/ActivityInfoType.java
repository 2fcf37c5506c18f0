package org.solneno.comp.stubs.factory;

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
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for ActivityInfo_Type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ActivityInfo_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EstimatedStartTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Efficiency" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="Comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ExecutionNodes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MemoryUsageInMB" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;any/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityInfo_Type", propOrder = {
    "estimatedStartTime",
    "startTime",
    "endTime",
    "efficiency",
    "comment",
    "executionNodes",
    "memoryUsageInMB",
    "any"
})
public class ActivityInfoType {

    // All elements have minOccurs 0, so any field may be null; null means the element was absent
    // and it is left out again on marshalling. Output order comes from the propOrder list above,
    // not from field order, and that list must follow the schema sequence.
    @XmlElement(name = "EstimatedStartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar estimatedStartTime;
    @XmlElement(name = "StartTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(name = "EndTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // Held as BigInteger because nonNegativeInteger has no upper bound. The setter does not check
    // the sign, so a negative value would still be written out.
    @XmlElement(name = "Efficiency")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger efficiency;
    @XmlElement(name = "Comment")
    protected String comment;
    @XmlElement(name = "ExecutionNodes")
    protected String executionNodes;
    // Unbounded like efficiency. The setter accepts any value, including null.
    @XmlElement(name = "MemoryUsageInMB")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger memoryUsageInMB;
    // Holds the trailing wildcard of the sequence. With lax set, elements whose type is known to
    // the JAXB context become bound objects and the rest stay as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    
    // Created eagerly, unlike the any list, so getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the estimatedStartTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar}
     *     
     */
    public XMLGregorianCalendar getEstimatedStartTime() {
        return estimatedStartTime;
    }

    /**
     * Sets the value of the estimatedStartTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar}
     *     
     */
    public void setEstimatedStartTime(XMLGregorianCalendar value) {
        this.estimatedStartTime = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar}
     *     
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar}
     *     
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar}
     *     
     */
    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar}
     *     
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the efficiency property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger}
     *     
     */
    public BigInteger getEfficiency() {
        return efficiency;
    }

    /**
     * Sets the value of the efficiency property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger}
     *     
     */
    public void setEfficiency(BigInteger value) {
        this.efficiency = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the executionNodes property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getExecutionNodes() {
        return executionNodes;
    }

    /**
     * Sets the value of the executionNodes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setExecutionNodes(String value) {
        this.executionNodes = value;
    }

    /**
     * Gets the value of the memoryUsageInMB property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger}
     *     
     */
    public BigInteger getMemoryUsageInMB() {
        return memoryUsageInMB;
    }

    /**
     * Sets the value of the memoryUsageInMB property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger}
     *     
     */
    public void setMemoryUsageInMB(BigInteger value) {
        this.memoryUsageInMB = value;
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
        // Created on first access so callers never get null. An object with no wildcard content
        // keeps a null field until this runs.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        // Returns the live list, so changes made by the caller are what gets marshalled.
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
        // Keys are qualified attribute names and values are raw strings. Adding an entry here adds
        // an attribute on output.
        return otherAttributes;
    }  
}
