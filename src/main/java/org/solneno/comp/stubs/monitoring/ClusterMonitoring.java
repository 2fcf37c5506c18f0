package org.solneno.comp.stubs.monitoring;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="{http://schemas.qoscosgrid.org/comp/2011/04/monitoring}Queues"/>
 *         &lt;element ref="{http://schemas.qoscosgrid.org/comp/2011/04/monitoring}Jobs"/>
 *         &lt;element ref="{http://schemas.qoscosgrid.org/comp/2011/04/monitoring}Reservations"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "queues", "jobs", "reservations" })
@XmlRootElement(name = "ClusterMonitoring")
public class ClusterMonitoring {

    // All three children are required and are written in the propOrder sequence Queues, Jobs,
    // Reservations. Reordering the fields does not change the output, but editing propOrder does.
    // The setters accept null, so only schema validation makes sure a required child is present.
    @XmlElement(name = "Queues", required = true)
    protected Queues queues;
    @XmlElement(name = "Jobs", required = true)
    protected Jobs jobs;
    @XmlElement(name = "Reservations", required = true)
    protected Reservations reservations;

    /**
     * Gets the value of the queues property.
     * 
     * @return possible object is {@link Queues }
     * 
     */
    public Queues getQueues() {
        // Returns null until the property is set or read from a document that contains Queues.
        return queues;
    }

    /**
     * Sets the value of the queues property.
     * 
     * @param value allowed object is {@link Queues }
     * 
     */
    public void setQueues(Queues value) {
        this.queues = value;
    }

    /**
     * Gets the value of the jobs property.
     * 
     * @return possible object is {@link Jobs }
     * 
     */
    public Jobs getJobs() {
        return jobs;
    }

    /**
     * Sets the value of the jobs property.
     * 
     * @param value allowed object is {@link Jobs }
     * 
     */
    public void setJobs(Jobs value) {
        this.jobs = value;
    }

    /**
     * Gets the value of the reservations property.
     * 
     * @return possible object is {@link Reservations }
     * 
     */
    public Reservations getReservations() {
        return reservations;
    }

    /**
     * Sets the value of the reservations property.
     * 
     * @param value allowed object is {@link Reservations }
     * 
     */
    public void setReservations(Reservations value) {
        this.reservations = value;
    }

}
