package org.solneno.comp.stubs.jsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * <java>
 * <p/>
 * &lt;complexType name="FileSystem_Type"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="FileSystemType" type="FileSystemTypeEnumeration" minOccurs="0"/&gt;
 * &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="MountPoint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="DiskSpace" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}RangeValue_Type" minOccurs="0"/&gt;
 * &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;/sequence&gt;
 * &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" /&gt;
 * &lt;anyAttribute processContents='lax' namespace='##other'/&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * 
 * <p/>
 * </java>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSystem_Type", propOrder = { "fileSystemType", "description", "mountPoint", "diskSpace", "any" })
public class FileSystemType {

	// propOrder fixes write order as FileSystemType, Description, MountPoint, DiskSpace, then
	// foreign elements. Renaming a field without updating propOrder makes JAXB reject the class.
	// All four elements are optional, so each field is null when absent.
	@XmlElement(name = "FileSystemType")
	protected FileSystemTypeEnumeration fileSystemType;
	@XmlElement(name = "Description")
	protected String description;
	@XmlElement(name = "MountPoint")
	protected String mountPoint;
	@XmlElement(name = "DiskSpace")
	protected RangeValueType diskSpace;
	// With lax = true, a foreign element known to the JAXBContext becomes its bound object, and
	// others stay DOM Elements. Field access fills this directly on read, so it is null until
	// something is read or getAny is called.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// required=true marks the attribute required in the schema only. Without schema validation, a
	// FileSystem with no name still reads and leaves this null. Whitespace is collapsed on read,
	// so " scratch " becomes "scratch".
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;
	// Never reassigned, so never null. It holds one entry per attribute QName.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * The type of this filesystem. Valid values are: swap, temporary, spool, normal.
	 * 
	 * 
	 */
	public FileSystemTypeEnumeration getFileSystemType() {
		return fileSystemType;
	}

	/**
	 * Sets the value of the fileSystemType property.
	 * 
	 */
	public void setFileSystemType(FileSystemTypeEnumeration value) {
		this.fileSystemType = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * The mount point for this filesystem.
	 * 
	 * 
	 */
	public String getMountPoint() {
		return mountPoint;
	}

	/**
	 * Sets the value of the mountPoint property.
	 * 
	 */
	public void setMountPoint(String value) {
		this.mountPoint = value;
	}

	/**
	 * Gets the value of the diskSpace property.
	 * 
	 * @return possible object is {@link RangeValueType }
	 * 
	 */
	public RangeValueType getDiskSpace() {
		return diskSpace;
	}

	/**
	 * Sets the value of the diskSpace property.
	 * 
	 * @param value
	 *            allowed object is {@link RangeValueType }
	 * 
	 */
	public void setDiskSpace(RangeValueType value) {
		this.diskSpace = value;
	}

	/**
	 * Gets the value of the any property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the any property.
	 * 
	 * <p>
	 * 
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAny().add(newItem);
	 * </pre>
	 * 
	 * 
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element } {@link Object }
	 * 
	 * 
	 */
	public List<Object> getAny() {
		// Lazy creation keeps the getter from returning null. An empty list writes no extra
		// elements.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
