package org.solneno.comp.stubs.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 * 			Ganglia metric type; use it to get metric data.
 * 		
 * 
 * <p>Java class for GangliaMetric_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GangliaMetric_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="nm" use="required" type="{http://www.w3.org/2001/XMLSchema}Name" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GangliaMetric_Type",
         propOrder = {
        	"value"
})
public class GangliaMetricType {

    /**
     * 
     * 								Metric String Value
     * 							
     */
    @XmlValue
    protected String value;
    
    /**
     * 
     * 						Text Name
     * 					
     */
    @XmlAttribute(required = true)
    protected String nm;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        // Returns the metric value as raw element text. Any numeric parsing is left to the caller.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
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
        // nm is the attribute naming the metric. The value lives in the element text, not here.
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
        // nm is required and typed xs:Name in the schema, but this setter accepts any string,
        // including null.
        this.nm = value;
    }

}
