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
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.comp.stubs.jsdl.JobDefinitionType;
import org.xmlsoap.schemas.soap.envelope.Fault;

/**
 * A response to one of the input activities.  This is repeated once for each input identifier.
* 
* <p>Java class for GetActivityDocumentResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="GetActivityDocumentResponseType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ActivityIdentifier" type="{http://www.w3.org/2005/08/addressing}EndpointReferenceType"/>
 *         <element name="JobDefinition" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}JobDefinition_Type" minOccurs="0"/>
 *         <element ref="{http://schemas.xmlsoap.org/soap/envelope/}Fault" minOccurs="0"/>
 *         <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}LocalActivityId"/>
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
@XmlType(name = "GetActivityDocumentResponseType", propOrder = {
    "activityIdentifier",
    "jobDefinition",
    "fault",
    "localActivityId",
    "any"
})
public class GetActivityDocumentResponseType {

    // Required. It identifies which input activity this response answers, since one response is
    // produced for each input identifier. A null value marshals no element.
    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;
    // JobDefinition and Fault are both optional, and nothing here requires exactly one of them.
    // Readers should check each for null.
    @XmlElement(name = "JobDefinition")
    protected JobDefinitionType jobDefinition;
    // The schema refers to the SOAP envelope's Fault element, so it is in that namespace.
    @XmlElement(name = "Fault", namespace = "http://schemas.xmlsoap.org/soap/envelope/")
    protected Fault fault;
    // The schema lists LocalActivityId without minOccurs, so it is expected once. A null value
    // here marshals no element.
    @XmlElement(name = "LocalActivityId", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected String localActivityId;
    // With lax set, known elements become typed objects and unknown ones stay DOM Elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Created with the object, so the accessor never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the activityIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link W3CEndpointReference }
     *     
     */
    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    /**
     * Sets the value of the activityIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link W3CEndpointReference }
     *     
     */
    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }

    /**
     * Gets the value of the jobDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link JobDefinitionType }
     *     
     */
    public JobDefinitionType getJobDefinition() {
        return jobDefinition;
    }

    /**
     * Sets the value of the jobDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobDefinitionType }
     *     
     */
    public void setJobDefinition(JobDefinitionType value) {
        this.jobDefinition = value;
    }

    /**
     * Gets the value of the fault property.
     * 
     * @return
     *     possible object is
     *     {@link Fault }
     *     
     */
    public Fault getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link Fault }
     *     
     */
    public void setFault(Fault value) {
        this.fault = value;
    }

    /**
     * Gets the value of the localActivityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalActivityId() {
        return localActivityId;
    }

    /**
     * Sets the value of the localActivityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalActivityId(String value) {
        this.localActivityId = value;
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
