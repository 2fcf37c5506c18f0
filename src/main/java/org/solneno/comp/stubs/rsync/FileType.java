package org.solneno.comp.stubs.rsync;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FileType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FileType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Path" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="isDirectory" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isExecutable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileType", propOrder = {
    "path",
    "mTime",
    "isDirectory",
    "isExecutable"
})
public class FileType {

    // Elements go out in propOrder order. propOrder lists Java field names, so renaming a field
    // means updating propOrder too; the XML names come from the name attributes.
    @XmlElement(name = "Path", required = true)
    protected String path;
    // Written as xs:dateTime. The schema requires MTime, but a null here is just left out on
    // marshal.
    @XmlElement(name = "MTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar mTime;
    // These two have no @XmlElement, so their XML names default to the field names isDirectory and
    // isExecutable. Renaming either field changes the wire format. As primitives, a missing
    // element reads as false.
    protected boolean isDirectory;
    protected boolean isExecutable;

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets the value of the mTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getMTime() {
        return mTime;
    }

    /**
     * Sets the value of the mTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setMTime(XMLGregorianCalendar value) {
        this.mTime = value;
    }

    /**
     * Gets the value of the isDirectory property.
     * 
     */
    public boolean isIsDirectory() {
        return isDirectory;
    }

    /**
     * Sets the value of the isDirectory property.
     * 
     */
    public void setIsDirectory(boolean value) {
        this.isDirectory = value;
    }

    /**
     * Gets the value of the isExecutable property.
     * 
     */
    public boolean isIsExecutable() {
        return isExecutable;
    }

    /**
     * Sets the value of the isExecutable property.
     * 
     */
    public void setIsExecutable(boolean value) {
        this.isExecutable = value;
    }

}
