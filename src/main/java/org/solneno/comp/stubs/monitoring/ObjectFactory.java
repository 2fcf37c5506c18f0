package org.solneno.comp.stubs.monitoring;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the org.solneno.comp.stubs.monitoring package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These elements have simple values and no class of their own. The methods below wrap them in
     * JAXBElement. Each QName must agree with the name and namespace in its XmlElementDecl.
     */
    private final static QName _UsedCPUCount_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/monitoring", "UsedCPUCount");
    private final static QName _Attributes_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/monitoring", "Attributes");
    private final static QName _ReservedCPUCount_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/monitoring", "ReservedCPUCount");
    private final static QName _Utilization_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/monitoring", "Utilization");
    private final static QName _State_QNAME = new QName("http://schemas.qoscosgrid.org/comp/2011/04/monitoring", "State");

    /**
     * JAXB creates this registry reflectively, so the public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new instance of the {@link Reservation }
     * 
     */
    public Reservation createReservation() {
        // The create methods return empty objects. Required attributes and children are still
        // unset and must be filled in before the result is schema-valid.
        return new Reservation();
    }

    /**
     * Create a new instance of the {@link Queues }
     * 
     */
    public Queues createQueues() {
        return new Queues();
    }

    /**
     * Create a new instance of the {@link Jobs }
     * 
     */
    public Jobs createJobs() {
        return new Jobs();
    }

    /**
     * Create a new instance of the {@link Reservations }
     * 
     */
    public Reservations createReservations() {
        return new Reservations();
    }

    /**
     * Create a new instance of the {@link Queue }
     * 
     */
    public Queue createQueue() {
        return new Queue();
    }

    /**
     * Create a new instance of the {@link Job }
     * 
     */
    public Job createJob() {
        return new Job();
    }

    /**
     * Create a new instance of the {@link Host }
     * 
     */
    public Host createHost() {
        return new Host();
    }

    /**
     * Create a new instance of the {@link ClusterMonitoring }
     * 
     */
    public ClusterMonitoring createClusterMonitoring() {
        return new ClusterMonitoring();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/monitoring", name = "UsedCPUCount")
    public JAXBElement<BigInteger> createUsedCPUCount(BigInteger value) {
        // BigInteger matches xsd integer, so CPU counts never overflow. Nothing here rejects
        // negative values.
        return new JAXBElement<BigInteger>(_UsedCPUCount_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/monitoring", name = "Attributes")
    public JAXBElement<String> createAttributes(String value) {
        return new JAXBElement<String>(_Attributes_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/monitoring", name = "ReservedCPUCount")
    public JAXBElement<BigInteger> createReservedCPUCount(BigInteger value) {
        return new JAXBElement<BigInteger>(_ReservedCPUCount_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/monitoring", name = "Utilization")
    public JAXBElement<Double> createUtilization(Double value) {
        // No range is enforced on Utilization, so the Double is written exactly as given,
        // including values above one or below zero.
        return new JAXBElement<Double>(_Utilization_QNAME, Double.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >} }
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/monitoring", name = "State")
    public JAXBElement<String> createState(String value) {
        // A null scope declares State as a global element rather than one local to a class.
        return new JAXBElement<String>(_State_QNAME, String.class, null, value);
    }

}
