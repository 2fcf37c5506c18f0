package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "X509Token_T")
public class X509TokenT {

    @XmlAttribute
    protected String id;

    @XmlAttribute
    protected String certificateAlias;

    /**
     * A plain String, not KeyReferenceTypeT, so values are never checked here. Converting with
     * KeyReferenceTypeT.fromValue throws on anything outside the three known spellings.
     */
    @XmlAttribute
    protected String keyReferenceType;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the certificateAlias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificateAlias() {
        return certificateAlias;
    }

    /**
     * Sets the value of the certificateAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificateAlias(String value) {
        this.certificateAlias = value;
    }

    /**
     * Absent reads as "Direct", the value of KeyReferenceTypeT.DIRECT. The field stays null, so
     * marshalling leaves the attribute out.
     */
    public String getKeyReferenceType() {
        if (keyReferenceType == null) {
            return "Direct";
        } else {
            return keyReferenceType;
        }
    }

    public void setKeyReferenceType(String value) {
        this.keyReferenceType = value;
    }

}
