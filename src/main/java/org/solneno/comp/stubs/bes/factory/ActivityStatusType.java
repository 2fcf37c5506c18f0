package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.solneno.comp.stubs.factory.ActivityEndStatusType;
import org.solneno.comp.stubs.factory.Executing;
import org.solneno.comp.stubs.factory.Held;
import org.solneno.comp.stubs.factory.Queued;
import org.solneno.comp.stubs.factory.StageIn;
import org.solneno.comp.stubs.factory.StageOut;
import org.solneno.comp.stubs.factory.Suspended;
import org.xmlsoap.schemas.soap.envelope.Fault;

/**
 * Base class for Activity status.
* 
 * <p>Java class for ActivityStatusType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ActivityStatusType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <choice>
 *           <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}Stage-in"/>
 *           <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}Held"/>
 *           <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}Queued"/>
 *           <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}Executing"/>
 *           <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}Suspended"/>
 *           <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}Stage-out"/>
 *           <element ref="{http://schemas.qoscosgrid.org/comp/2011/04/factory}ActivityEndStatus"/>
 *           <element ref="{http://schemas.xmlsoap.org/soap/envelope/}Fault"/>
 *           <any namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *         </choice>
 *       </sequence>
 *       <attribute name="state" use="required" type="{http://schemas.qoscosgrid.org/comp/2011/04/factory}ActivityStateEnumeration" />
 *       <anyAttribute/>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityStatusType", propOrder = {
    "stageIn",
    "held",
    "queued",
    "executing",
    "suspended",
    "stageOut",
    "activityEndStatus",
    "fault",
    "any"
})
public class ActivityStatusType {

    // The schema makes these eight elements and the any list a single choice. Set only one of them
    // before marshalling. JAXB writes every non-null field in propOrder, so two set fields produce
    // a document that breaks the choice.
    @XmlElement(name = "Stage-in", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected StageIn stageIn;
    @XmlElement(name = "Held", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected Held held;
    @XmlElement(name = "Queued", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected Queued queued;
    @XmlElement(name = "Executing", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected Executing executing;
    @XmlElement(name = "Suspended", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected Suspended suspended;
    @XmlElement(name = "Stage-out", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected StageOut stageOut;
    @XmlElement(name = "ActivityEndStatus", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory")
    protected ActivityEndStatusType activityEndStatus;
    // The schema refers to the SOAP envelope's Fault element, so it is in that namespace.
    @XmlElement(name = "Fault", namespace = "http://schemas.xmlsoap.org/soap/envelope/")
    protected Fault fault;
    // With lax set, child elements whose type is known to the JAXBContext unmarshal into typed
    // objects. All other elements stay as DOM Element instances in this list.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // The schema requires this attribute. JAXB does not check that without schema validation, so a
    // null state marshals to an element without the state attribute.
    @XmlAttribute(required = true)
    protected ActivityStateEnumeration state;
    // This map is created with the object, so getOtherAttributes never returns null. Keys are
    // QNames, so attributes with the same local name in different namespaces are kept apart.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the stageIn property.
     * 
     * @return
     *     possible object is
     *     {@link StageIn }
     *     
     */
    public StageIn getStageIn() {
        return stageIn;
    }

    /**
     * Sets the value of the stageIn property.
     * 
     * @param value
     *     allowed object is
     *     {@link StageIn }
     *     
     */
    public void setStageIn(StageIn value) {
        // Setting one branch of the choice leaves the others unchanged. Clear any previously set
        // branch by passing null to its setter.
        this.stageIn = value;
    }

    /**
     * Gets the value of the held property.
     * 
     * @return
     *     possible object is
     *     {@link Held }
     *     
     */
    public Held getHeld() {
        return held;
    }

    /**
     * Sets the value of the held property.
     * 
     * @param value
     *     allowed object is
     *     {@link Held }
     *     
     */
    public void setHeld(Held value) {
        this.held = value;
    }

    /**
     * Gets the value of the queued property.
     * 
     * @return
     *     possible object is
     *     {@link Queued }
     *     
     */
    public Queued getQueued() {
        return queued;
    }

    /**
     * Sets the value of the queued property.
     * 
     * @param value
     *     allowed object is
     *     {@link Queued }
     *     
     */
    public void setQueued(Queued value) {
        this.queued = value;
    }

    /**
     * Gets the value of the executing property.
     * 
     * @return
     *     possible object is
     *     {@link Executing }
     *     
     */
    public Executing getExecuting() {
        return executing;
    }

    /**
     * Sets the value of the executing property.
     * 
     * @param value
     *     allowed object is
     *     {@link Executing }
     *     
     */
    public void setExecuting(Executing value) {
        this.executing = value;
    }

    /**
     * Gets the value of the suspended property.
     * 
     * @return
     *     possible object is
     *     {@link Suspended }
     *     
     */
    public Suspended getSuspended() {
        return suspended;
    }

    /**
     * Sets the value of the suspended property.
     * 
     * @param value
     *     allowed object is
     *     {@link Suspended }
     *     
     */
    public void setSuspended(Suspended value) {
        this.suspended = value;
    }

    /**
     * Gets the value of the stageOut property.
     * 
     * @return
     *     possible object is
     *     {@link StageOut }
     *     
     */
    public StageOut getStageOut() {
        return stageOut;
    }

    /**
     * Sets the value of the stageOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link StageOut }
     *     
     */
    public void setStageOut(StageOut value) {
        this.stageOut = value;
    }

    /**
     * Gets the value of the activityEndStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityEndStatusType }
     *     
     */
    public ActivityEndStatusType getActivityEndStatus() {
        return activityEndStatus;
    }

    /**
     * Sets the value of the activityEndStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityEndStatusType }
     *     
     */
    public void setActivityEndStatus(ActivityEndStatusType value) {
        this.activityEndStatus = value;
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
        // A null list means no extension elements were read or added. The first call replaces it
        // with an empty list, and an empty list marshals to no elements.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityStateEnumeration }
     *     
     */
    public ActivityStateEnumeration getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityStateEnumeration }
     *     
     */
    public void setState(ActivityStateEnumeration value) {
        // Null is accepted here, but the attribute is required on the wire.
        this.state = value;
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
