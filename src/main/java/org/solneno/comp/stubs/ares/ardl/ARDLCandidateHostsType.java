package org.solneno.comp.stubs.ares.ardl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ARDLCandidateHosts_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ARDLCandidateHosts_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARDLCandidateHosts_Type", propOrder = {
    "hostName"
})
public class ARDLCandidateHostsType {

    // The schema requires at least one HostName. Marshalling does not check this, and an empty
    // list writes no HostName elements.
    @XmlElement(name = "HostName", required = true)
    protected List<String> hostName;

    /**
     * Gets the value of the hostName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getHostName() {
        // Created on first access, so this getter never returns null. Because there is no setter,
        // callers fill the returned live list.
        if (hostName == null) {
            hostName = new ArrayList<String>();
        }
        return this.hostName;
    }

}
