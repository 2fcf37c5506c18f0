package org.solneno.comp.stubs.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			The Ganglia information (internal schema).
 * 		
 * 
 * <p>Java class for Ganglia_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Ganglia_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="H" type="GangliaHost_Type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ganglia_Type",
         propOrder = {
        	"h"
})
public class GangliaType {

    // Each H element becomes one GangliaHostType, in document order. An empty report leaves this
    // null until getH is called.
    @XmlElement(name = "H")
    protected List<GangliaHostType> h;

    /**
     * Gets the value of the h property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the h property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getH().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GangliaHostType }
     * 
     * 
     */
    public List<GangliaHostType> getH() {
        // Lazy creation means getH never returns null.
        if (h == null) {
            h = new ArrayList<GangliaHostType>();
        }
        // Returns the live list, so hosts added by the caller are marshalled.
        return this.h;
    }

}
