package org.solneno.comp.stubs.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GroupInfo_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GroupInfo_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Grant" type="{http://www.w3.org/2001/XMLSchema}token" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="GroupDir" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupInfo_Type", propOrder = {
    "grant",
    "groupDir"
})
public class GroupInfoType {

    // Written before GroupDir, following propOrder. Null until the getter runs or JAXB finds a
    // Grant element.
    @XmlElement(name = "Grant")
    protected List<String> grant;
    // Mapped from anyURI to a plain String. Nothing here checks URI syntax. When null, the
    // optional element is left out.
    @XmlElement(name = "GroupDir")
    protected String groupDir;
    // Required for the schema only. setName does not reject null.
    @XmlAttribute(required = true)
    protected String name;

    /**
     * Gets the value of the grant property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the grant property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGrant().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getGrant() {
        // Never returns null. An absent or empty Grant sequence gives an empty live list, and
        // edits to that list go straight into this object.
        if (grant == null) {
            grant = new ArrayList<String>();
        }
        return this.grant;
    }

    /**
     * Gets the value of the groupDir property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupDir() {
        return groupDir;
    }

    /**
     * Sets the value of the groupDir property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupDir(String value) {
        // Stores the value unchecked. Passing null removes the GroupDir element from the output.
        this.groupDir = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
