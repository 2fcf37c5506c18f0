package org.solneno.comp.stubs.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Ganglia host type.
 * 		
 * 
 * <p>Java class for GangliaHost_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GangliaHost_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="M" type="GangliaMetric_Type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="nm" use="required" type="{http://www.w3.org/2001/XMLSchema}Name" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GangliaHost_Type",
         propOrder = {
        	"m"
})
public class GangliaHostType {

    /**
     * 
     * 								Observation of this time
     * 							
     */
    @XmlElement(name = "M")
    protected List<GangliaMetricType> m;
    
    /**
     * 
     * 							Text Name
     * 						
     */
    @XmlAttribute(required = true)
    protected String nm;

    /**
     * Gets the value of the m property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the m property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getM().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GangliaMetricType }
     * 
     * 
     */
    public List<GangliaMetricType> getM() {
        // Created on first access so callers can add metrics without a null check. A host with no
        // M elements keeps a null field until this runs.
        if (m == null) {
            m = new ArrayList<GangliaMetricType>();
        }
        // Live list whose entries follow the order of the M elements in the document. Edits by the
        // caller are marshalled.
        return this.m;
    }

    /**
     * Gets the value of the nm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNm() {
        return nm;
    }

    /**
     * Sets the value of the nm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNm(String value) {
        // The schema types nm as xs:Name and marks it required, but this setter stores any string,
        // including null, without checking.
        this.nm = value;
    }

}
