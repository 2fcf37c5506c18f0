package org.solneno.comp.stubs.ares.ardl;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import org.solneno.comp.stubs.jsdl.FileSystemTypeEnumeration;

/**
 * <p>Java class for ARDLFileSystem_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ARDLFileSystem_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>nonNegativeInteger">
 *       &lt;attribute name="type" use="required" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}FileSystemType_Enumeration" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARDLFileSystem_Type", propOrder = {
    "value"
})
public class ARDLFileSystemType {

    // The number is the element's text content. BigInteger does not enforce nonNegativeInteger, so
    // a negative value is written as-is unless schema validation is enabled.
    @XmlValue
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger value;
    // The schema requires this attribute, but setType accepts null and nothing here rejects it.
    @XmlAttribute(required = true)
    protected FileSystemTypeEnumeration type;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setValue(BigInteger value) {
        this.value = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link FileSystemTypeEnumeration }
     *     
     */
    public FileSystemTypeEnumeration getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileSystemTypeEnumeration }
     *     
     */
    public void setType(FileSystemTypeEnumeration value) {
        this.type = value;
    }

}
