package org.solneno.comp.stubs.rsync;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignatureType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SignatureType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Remainder" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="BlockLength" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="StrongSumLength" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Signatures" type="{http://schemas.qoscosgrid.org/comp/2011/04/rsync}BlockSignatureType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureType", propOrder = {
    "length",
    "remainder",
    "blockLength",
    "strongSumLength",
    "signatures"
})
public class SignatureType {

    // The propOrder on this class fixes the wire order Length, Remainder, BlockLength,
    // StrongSumLength, Signatures. Reordering these fields has no effect on that order.
    @XmlElement(name = "Length")
    protected int length;
    // Like Length, a missing Remainder reads as 0 because the field is a primitive.
    @XmlElement(name = "Remainder")
    protected int remainder;
    @XmlElement(name = "BlockLength")
    protected int blockLength;
    @XmlElement(name = "StrongSumLength")
    protected int strongSumLength;
    // Each block is a separate repeated Signatures element with no enclosing wrapper. Zero blocks
    // marshal as no Signatures elements at all.
    @XmlElement(name = "Signatures")
    protected List<BlockSignatureType> signatures;

    /**
     * Gets the value of the length property.
     * 
     */
    public int getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     */
    public void setLength(int value) {
        this.length = value;
    }

    /**
     * Gets the value of the remainder property.
     * 
     */
    public int getRemainder() {
        return remainder;
    }

    /**
     * Sets the value of the remainder property.
     * 
     */
    public void setRemainder(int value) {
        this.remainder = value;
    }

    /**
     * Gets the value of the blockLength property.
     * 
     */
    public int getBlockLength() {
        return blockLength;
    }

    /**
     * Sets the value of the blockLength property.
     * 
     */
    public void setBlockLength(int value) {
        this.blockLength = value;
    }

    /**
     * Gets the value of the strongSumLength property.
     * 
     */
    public int getStrongSumLength() {
        return strongSumLength;
    }

    /**
     * Sets the value of the strongSumLength property.
     * 
     */
    public void setStrongSumLength(int value) {
        this.strongSumLength = value;
    }

    /**
     * Gets the value of the signatures property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the signatures property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSignatures().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BlockSignatureType }
     * 
     * 
     */
    public List<BlockSignatureType> getSignatures() {
        // The list is created lazily, so getSignatures never returns null. An object that was
        // never touched and one with an empty list marshal the same way.
        if (signatures == null) {
            signatures = new ArrayList<BlockSignatureType>();
        }
        // This returns the live list rather than a copy. Callers add blocks through it, which is
        // why there is no setter.
        return this.signatures;
    }

}
