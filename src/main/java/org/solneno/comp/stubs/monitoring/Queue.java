package org.solneno.comp.stubs.monitoring;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;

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
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="runningJobs" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="waitingJobs" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="walltime" type="{http://www.w3.org/2001/XMLSchema}duration" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Queue")
public class Queue {

    /**
     * Every attribute here is optional, so each getter may return null. Null means the attribute
     * was absent, not zero or empty.
     */
    @XmlAttribute
    protected String name;
    /**
     * runningJobs and waitingJobs map xsd integer to BigInteger, so large counts never overflow.
     * Negative values are not rejected here.
     */
    @XmlAttribute
    protected BigInteger runningJobs;
    @XmlAttribute
    protected BigInteger waitingJobs;
    /**
     * Duration keeps years, months, days, hours, minutes and seconds as separate fields. For
     * example, PT2H30M stays two hours and thirty minutes instead of becoming 9000 seconds.
     * Comparing durations that mix months and days can give an indeterminate result.
     */
    @XmlAttribute
    protected Duration walltime;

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
     * Gets the value of the runningJobs property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getRunningJobs() {
        return runningJobs;
    }

    /**
     * Sets the value of the runningJobs property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setRunningJobs(BigInteger value) {
        this.runningJobs = value;
    }

    /**
     * Gets the value of the waitingJobs property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getWaitingJobs() {
        return waitingJobs;
    }

    /**
     * Sets the value of the waitingJobs property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setWaitingJobs(BigInteger value) {
        this.waitingJobs = value;
    }

    /**
     * Gets the value of the walltime property.
     * 
     * @return possible object is {@link Duration }
     * 
     */
    public Duration getWalltime() {
        return walltime;
    }

    /**
     * Sets the value of the walltime property.
     * 
     * @param value allowed object is {@link Duration }
     * 
     */
    public void setWalltime(Duration value) {
        this.walltime = value;
    }

}
