package com.sun.java.xml.ns.xwss.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the schema type Encrypt_T. Field access means JAXB reads and writes the fields directly,
 * so the defaults in the getters are never written out. On output the elements always come in the
 * order SymmetricKey, X509Token, then each Target.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Encrypt_T", propOrder = {
    "symmetricKey",
    "x509Token",
    "targets"
})
public class EncryptT {

    @XmlElement(name = "SymmetricKey")
    protected SymmetricKeyT symmetricKey;
    @XmlElement(name = "X509Token")
    protected X509TokenT x509Token;
    @XmlElement(name = "Target")
    protected List<TargetT> targets;
    @XmlAttribute
    protected String keyEncryptionAlgorithm;

    /**
     * Gets the value of the symmetricKey property.
     * 
     * @return
     *     possible object is
     *     {@link SymmetricKeyT }
     *     
     */
    public SymmetricKeyT getSymmetricKey() {
        return symmetricKey;
    }

    /**
     * Sets the value of the symmetricKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link SymmetricKeyT }
     *     
     */
    public void setSymmetricKey(SymmetricKeyT value) {
        this.symmetricKey = value;
    }

    /**
     * Gets the value of the x509Token property.
     * 
     * @return
     *     possible object is
     *     {@link X509TokenT }
     *     
     */
    public X509TokenT getX509Token() {
        return x509Token;
    }

    /**
     * Sets the value of the x509Token property.
     * 
     * @param value
     *     allowed object is
     *     {@link X509TokenT }
     *     
     */
    public void setX509Token(X509TokenT value) {
        this.x509Token = value;
    }

    /**
     * Gets the value of the targets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TargetT }
     * 
     * 
     */
    public List<TargetT> getTargets() {
        // Never returns null: a missing Target element yields an empty list. The list is live, so
        // edits to it change what is marshalled.
        if (targets == null) {
            targets = new ArrayList<>();
        }
        return this.targets;
    }

    /**
     * Gets the value of the keyEncryptionAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyEncryptionAlgorithm() {
        // A null field means the attribute was absent. Reads then report "RSA_OAEP", but
        // marshalling leaves the attribute out.
        if (keyEncryptionAlgorithm == null) {
            return "RSA_OAEP";
        } else {
            return keyEncryptionAlgorithm;
        }
    }

    /**
     * Sets the value of the keyEncryptionAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyEncryptionAlgorithm(String value) {
        this.keyEncryptionAlgorithm = value;
    }

}
