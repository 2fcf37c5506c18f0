package org.solneno.comp.stubs.rsync;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BlockSignatureType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BlockSignatureType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Weak" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Strong" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockSignatureType", propOrder = {
    "weak",
    "strong"
})
public class BlockSignatureType {

    // Bound as element Weak. Being a primitive int, a missing element leaves 0, which cannot be
    // told apart from a real weak value of 0.
    @XmlElement(name = "Weak")
    protected int weak;
    // The schema requires Strong, but nothing here enforces it. Field access binds this field
    // directly, bypassing the setter, and a null value is simply left out when marshalled.
    @XmlElement(name = "Strong", required = true)
    protected String strong;

    /**
     * Gets the value of the weak property.
     * 
     */
    public int getWeak() {
        return weak;
    }

    /**
     * Sets the value of the weak property.
     * 
     */
    public void setWeak(int value) {
        this.weak = value;
    }

    /**
     * Gets the value of the strong property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrong() {
        return strong;
    }

    /**
     * Sets the value of the strong property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrong(String value) {
        this.strong = value;
    }

}
