/*
 * Collects the resource needs of a job for JAXB binding: candidate hosts, file systems, exclusive
 * use, operating system and CPU architecture, then per-node and total quantities each given as a
 * RangeValueType, then a reservation and several plain-string settings from other namespaces. JAXB
 * reads and writes the fields directly in the declared element order. List properties are created
 * lazily by their getters and have no setters, while unknown elements go to a lax wildcard list
 * and unknown attributes to a map.
 */
package org.solneno.comp.stubs.jsdl;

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

import org.solneno.comp.stubs.jsdl.ares.ReservationType;

/**
 * propOrder fixes the order in which elements are written and expected, and a new mapped field
 * must be added to it as well, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resources_Type", propOrder = {
    "candidateHosts",
    "fileSystem",
    "exclusiveExecution",
    "operatingSystem",
    "cpuArchitecture",
    "individualCPUSpeed",
    "individualCPUTime",
    "individualCPUCount",
    "individualNetworkBandwidth",
    "individualPhysicalMemory",
    "individualVirtualMemory",
    "individualDiskSpace",
    "totalCPUTime",
    "totalCPUCount",
    "totalPhysicalMemory",
    "totalVirtualMemory",
    "totalDiskSpace",
    "totalResourceCount",
    "reservation",
    "nativeSpecification",
    "queue",
    "nodeProperties",
    "consumableResources",
    "jobCategory",
    "any"
})
public class ResourcesType {

    @XmlElement(name = "CandidateHosts")
    protected CandidateHostsType candidateHosts;
    // This is a list because several FileSystem elements may appear, and it is filled only through
    // getFileSystem.
    @XmlElement(name = "FileSystem")
    protected List<FileSystemType> fileSystem;
    // A boxed Boolean lets an absent element stay null, apart from an explicit false, and
    // isExclusiveExecution returns it unchanged, so callers must check for null before unboxing.
    @XmlElement(name = "ExclusiveExecution")
    protected Boolean exclusiveExecution;
    @XmlElement(name = "OperatingSystem")
    protected OperatingSystemType operatingSystem;
    @XmlElement(name = "CPUArchitecture")
    protected CPUArchitectureType cpuArchitecture;
    // Each Individual and Total quantity below is a RangeValueType, so one element can state exact
    // values, bounds or ranges, and a null field means the element was absent and nothing is
    // written for it.
    @XmlElement(name = "IndividualCPUSpeed")
    protected RangeValueType individualCPUSpeed;
    @XmlElement(name = "IndividualCPUTime")
    protected RangeValueType individualCPUTime;
    @XmlElement(name = "IndividualCPUCount")
    protected RangeValueType individualCPUCount;
    @XmlElement(name = "IndividualNetworkBandwidth")
    protected RangeValueType individualNetworkBandwidth;
    @XmlElement(name = "IndividualPhysicalMemory")
    protected RangeValueType individualPhysicalMemory;
    @XmlElement(name = "IndividualVirtualMemory")
    protected RangeValueType individualVirtualMemory;
    @XmlElement(name = "IndividualDiskSpace")
    protected RangeValueType individualDiskSpace;
    @XmlElement(name = "TotalCPUTime")
    protected RangeValueType totalCPUTime;
    @XmlElement(name = "TotalCPUCount")
    protected RangeValueType totalCPUCount;
    @XmlElement(name = "TotalPhysicalMemory")
    protected RangeValueType totalPhysicalMemory;
    @XmlElement(name = "TotalVirtualMemory")
    protected RangeValueType totalVirtualMemory;
    @XmlElement(name = "TotalDiskSpace")
    protected RangeValueType totalDiskSpace;
    @XmlElement(name = "TotalResourceCount")
    protected RangeValueType totalResourceCount;
    // This element is in a different namespace from the package default, so it binds here only
    // when the XML element carries that namespace.
    @XmlElement(name = "Reservation", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/ares")
    protected ReservationType reservation;
    // These five string elements share the factory namespace and are kept as raw text, with no
    // parsing here.
    @XmlElement(name = "NativeSpecification", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory")
    protected String nativeSpecification;
    @XmlElement(name = "Queue", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory")
    protected String queue;
    @XmlElement(name = "NodeProperties", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory")
    protected String nodeProperties;
    @XmlElement(name = "ConsumableResources", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory")
    protected String consumableResources;
    @XmlElement(name = "JobCategory", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory")
    protected String jobCategory;
    // With lax set, elements that match no field above are kept here, as bound objects when the
    // JAXB context knows their type and as DOM elements otherwise.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // It is left out of propOrder because attributes have no order, and unlike the lists it is
    // created with the object.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public CandidateHostsType getCandidateHosts() {
        return candidateHosts;
    }

    public void setCandidateHosts(CandidateHostsType value) {
        this.candidateHosts = value;
    }

    // Lazy creation means this never returns null, and since there is no setter, adding to the
    // returned list is the only way to set file systems.
    public List<FileSystemType> getFileSystem() {
        if (fileSystem == null) {
            fileSystem = new ArrayList<FileSystemType>();
        }
        return this.fileSystem;
    }

    // It uses the is prefix even though the type is boxed, and it can return null.
    public Boolean isExclusiveExecution() {
        return exclusiveExecution;
    }

    public void setExclusiveExecution(Boolean value) {
        this.exclusiveExecution = value;
    }

    public OperatingSystemType getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(OperatingSystemType value) {
        this.operatingSystem = value;
    }

    // The accessors use the upper-case CPU form while the field is lower case, and that is
    // harmless because JAXB binds the field itself.
    public CPUArchitectureType getCPUArchitecture() {
        return cpuArchitecture;
    }

    public void setCPUArchitecture(CPUArchitectureType value) {
        this.cpuArchitecture = value;
    }

    public RangeValueType getIndividualCPUSpeed() {
        return individualCPUSpeed;
    }

    public void setIndividualCPUSpeed(RangeValueType value) {
        this.individualCPUSpeed = value;
    }

    public RangeValueType getIndividualCPUTime() {
        return individualCPUTime;
    }

    public void setIndividualCPUTime(RangeValueType value) {
        this.individualCPUTime = value;
    }

    public RangeValueType getIndividualCPUCount() {
        return individualCPUCount;
    }

    public void setIndividualCPUCount(RangeValueType value) {
        this.individualCPUCount = value;
    }

    public RangeValueType getIndividualNetworkBandwidth() {
        return individualNetworkBandwidth;
    }

    public void setIndividualNetworkBandwidth(RangeValueType value) {
        this.individualNetworkBandwidth = value;
    }

    public RangeValueType getIndividualPhysicalMemory() {
        return individualPhysicalMemory;
    }

    public void setIndividualPhysicalMemory(RangeValueType value) {
        this.individualPhysicalMemory = value;
    }

    public RangeValueType getIndividualVirtualMemory() {
        return individualVirtualMemory;
    }

    public void setIndividualVirtualMemory(RangeValueType value) {
        this.individualVirtualMemory = value;
    }

    public RangeValueType getIndividualDiskSpace() {
        return individualDiskSpace;
    }

    public void setIndividualDiskSpace(RangeValueType value) {
        this.individualDiskSpace = value;
    }

    public RangeValueType getTotalCPUTime() {
        return totalCPUTime;
    }

    public void setTotalCPUTime(RangeValueType value) {
        this.totalCPUTime = value;
    }

    public RangeValueType getTotalCPUCount() {
        return totalCPUCount;
    }

    public void setTotalCPUCount(RangeValueType value) {
        this.totalCPUCount = value;
    }

    public RangeValueType getTotalPhysicalMemory() {
        return totalPhysicalMemory;
    }

    public void setTotalPhysicalMemory(RangeValueType value) {
        this.totalPhysicalMemory = value;
    }

    public RangeValueType getTotalVirtualMemory() {
        return totalVirtualMemory;
    }

    public void setTotalVirtualMemory(RangeValueType value) {
        this.totalVirtualMemory = value;
    }

    public RangeValueType getTotalDiskSpace() {
        return totalDiskSpace;
    }

    public void setTotalDiskSpace(RangeValueType value) {
        this.totalDiskSpace = value;
    }

    public RangeValueType getTotalResourceCount() {
        return totalResourceCount;
    }

    public void setTotalResourceCount(RangeValueType value) {
        this.totalResourceCount = value;
    }

    public ReservationType getReservation() {
        return reservation;
    }

    public void setReservation(ReservationType value) {
        this.reservation = value;
    }

    // Each string setting is returned as stored, and nothing here trims or checks it.
    public String getNativeSpecification() {
        return nativeSpecification;
    }

    public void setNativeSpecification(String value) {
        this.nativeSpecification = value;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String value) {
        this.queue = value;
    }

    public String getNodeProperties() {
        return nodeProperties;
    }

    public void setNodeProperties(String value) {
        this.nodeProperties = value;
    }

    public String getConsumableResources() {
        return consumableResources;
    }

    public void setConsumableResources(String value) {
        this.consumableResources = value;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String value) {
        this.jobCategory = value;
    }

    // This uses the same lazy creation as the other lists, and its entries may be JAXB objects or
    // DOM elements depending on what the context recognised while reading.
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    // The map is live, so entries put into it are written as extra attributes on this element when
    // it is marshalled.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
