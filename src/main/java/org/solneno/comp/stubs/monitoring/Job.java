package org.solneno.comp.stubs.monitoring;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.qoscosgrid.org/comp/2011/04/monitoring}Host" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="cpuTime" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="desc" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="endTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="estEndTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="estStartTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="memUsage" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="owner" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="queue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="submissionTime" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "host" })
@XmlRootElement(name = "Job")
public class Job {

    // Host children are the only element content and everything else is an attribute, which is why
    // propOrder lists only host.
    @XmlElement(name = "Host")
    protected List<Host> host;
    // cpuTime and memUsage are plain strings, so no unit or numeric format is enforced when
    // reading or writing them.
    @XmlAttribute
    protected String cpuTime;
    @XmlAttribute
    protected String desc;
    @XmlAttribute
    protected String resId;
    // XMLGregorianCalendar keeps the timezone and fractional seconds of the xsd:dateTime text.
    // Fields missing from the text stay undefined instead of defaulting to zero. Nothing here
    // relates the start, end and estimated times to each other.
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar estEndTime;
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar estStartTime;
    // id, name, owner, queue and submissionTime are the required attributes. The others are
    // optional and read back as null when absent. The setters still accept null for required ones,
    // and only schema validation rejects that.
    @XmlAttribute(required = true)
    protected String id;
    @XmlAttribute
    protected String memUsage;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String owner;
    @XmlAttribute(required = true)
    protected String queue;
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    // submissionTime is the only required time attribute. A job can therefore carry no start or
    // end time at all.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar submissionTime;

    /**
     * Gets the value of the host property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a set method for the host property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getHost().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Host }
     * 
     * 
     */
    public List<Host> getHost() {
        // The list is created on first access, so callers never get null. An empty list writes no
        // Host elements, so an absent list and an empty one look the same after a round trip.
        if (host == null) {
            host = new ArrayList<Host>();
        }
        // This is the live list, so a caller's changes go straight into the job. With no setter,
        // this list is the only way to add or remove hosts.
        return this.host;
    }

    /**
     * Gets the value of the cpuTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCpuTime() {
        return cpuTime;
    }

    /**
     * Sets the value of the cpuTime property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCpuTime(String value) {
        this.cpuTime = value;
    }

    /**
     * Gets the value of the desc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets the value of the desc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDesc(String value) {
        this.desc = value;
    }

    /**
     * Gets the value of the resId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResId() {
        return resId;
    }

    /**
     * Sets the value of the resId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResId(String value) {
        this.resId = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the estEndTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEstEndTime() {
        return estEndTime;
    }

    /**
     * Sets the value of the estEndTime property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEstEndTime(XMLGregorianCalendar value) {
        this.estEndTime = value;
    }

    /**
     * Gets the value of the estStartTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEstStartTime() {
        return estStartTime;
    }

    /**
     * Sets the value of the estStartTime property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEstStartTime(XMLGregorianCalendar value) {
        this.estStartTime = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the memUsage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMemUsage() {
        return memUsage;
    }

    /**
     * Sets the value of the memUsage property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMemUsage(String value) {
        this.memUsage = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the owner property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the queue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getQueue() {
        return queue;
    }

    /**
     * Sets the value of the queue property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setQueue(String value) {
        this.queue = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the submissionTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getSubmissionTime() {
        return submissionTime;
    }

    /**
     * Sets the value of the submissionTime property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setSubmissionTime(XMLGregorianCalendar value) {
        this.submissionTime = value;
    }

}
