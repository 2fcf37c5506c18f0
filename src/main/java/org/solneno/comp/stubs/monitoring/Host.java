package org.solneno.comp.stubs.monitoring;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="slots" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Host")
public class Host {

    /**
     * The schema requires name, but nothing here checks it. A null name is only rejected when
     * validation is switched on.
     */
    @XmlAttribute(required = true)
    protected String name;
    /**
     * slots maps xsd integer to BigInteger, so no size overflows. Null means the attribute was
     * absent, not zero.
     */
    @XmlAttribute
    protected BigInteger slots;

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
     * Gets the value of the slots property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getSlots() {
        return slots;
    }

    /**
     * Sets the value of the slots property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setSlots(BigInteger value) {
        this.slots = value;
    }

}
