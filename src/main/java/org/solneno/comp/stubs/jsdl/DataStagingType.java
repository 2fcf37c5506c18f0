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

import org.solneno.comp.stubs.hpcp.fs.CredentialType;

/**
 * <java>
 * <p/>
 * &lt;complexType name="DataStaging_Type"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="FileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * &lt;element name="FilesystemName" type="{http://www.w3.org/2001/XMLSchema}NCName" minOccurs="0"/&gt;
 * &lt;element name="CreationFlag" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}CreationFlagEnumeration"/&gt;
 * &lt;element name="DeleteOnTermination" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 * &lt;element name="Source" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}SourceTarget_Type" minOccurs="0"/&gt;
 * &lt;element name="Target" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}SourceTarget_Type" minOccurs="0"/&gt;
 * &lt;element ref="{http://schemas.ogf.org/hpcp/2007/01/fs}Credential" minOccurs="0"/&gt;
 * &lt;element ref="{http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging}FileMode" minOccurs="0"/&gt;
 * &lt;element ref="{http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging}Offset" minOccurs="0"/&gt;
 * &lt;element ref="{http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging}Size" minOccurs="0"/&gt;
 * &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;/sequence&gt;
 * &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}NCName" /&gt;
 * &lt;anyAttribute processContents='lax' namespace='##other'/&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * <p/>
 * </java>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataStaging_Type", propOrder = { "fileName", "filesystemName", "creationFlag", "deleteOnTermination", "source", "target", "credential", "fileMode", "offset", "size", "any" })
public class DataStagingType {

	// propOrder fixes the element order on write to match the schema sequence. Every element field
	// must appear there by name, so renaming a field without updating propOrder makes JAXB reject
	// the class. required=true only marks the schema: without schema validation, a document
	// missing FileName still reads and leaves this null.
	@XmlElement(name = "FileName", required = true)
	protected String fileName;
	// CollapsedStringAdapter collapses whitespace on read, so " scratch " becomes "scratch". On
	// write the string passes through unchanged.
	@XmlElement(name = "FilesystemName")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String filesystemName;
	// Also required only in the schema, so without validation this is null when the CreationFlag
	// element is absent.
	@XmlElement(name = "CreationFlag", required = true)
	protected CreationFlagEnumeration creationFlag;
	// Boolean, so an absent element (null) stays distinct from false. Unboxing null throws
	// NullPointerException.
	@XmlElement(name = "DeleteOnTermination")
	protected Boolean deleteOnTermination;
	@XmlElement(name = "Source")
	protected SourceTargetType source;
	@XmlElement(name = "Target")
	protected SourceTargetType target;
	// Credential, FileMode, Offset and Size are matched by both name and namespace. An element
	// with the right name in another namespace does not land in these fields.
	@XmlElement(name = "Credential", namespace = "http://schemas.ogf.org/hpcp/2007/01/fs")
	protected CredentialType credential;
	@XmlElement(name = "FileMode", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging")
	protected String fileMode;
	// Long, so an absent Offset or Size reads as null, not 0. Unboxing without a null check throws
	// NullPointerException.
	@XmlElement(name = "Offset", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging")
	protected Long offset;
	@XmlElement(name = "Size", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/staging")
	protected Long size;
	// With lax = true, a foreign element whose name is known to the JAXBContext is read into its
	// bound class, and any other stays a DOM Element. The field is null until something is read
	// into it or getAny is called.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Optional attribute, null when absent. Its whitespace is collapsed on read, like
	// filesystemName.
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;
	// Never reassigned, so never null. Attributes are keyed by QName, so the same name twice keeps
	// one entry, and HashMap gives no fixed order when written.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the fileName property.
	 * 
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Sets the value of the fileName property.
	 * 
	 */
	public void setFileName(String value) {
		this.fileName = value;
	}

	/**
	 * Gets the value of the filesystemName property.
	 * 
	 */
	public String getFilesystemName() {
		return filesystemName;
	}

	/**
	 * Sets the value of the filesystemName property.
	 * 
	 */
	public void setFilesystemName(String value) {
		this.filesystemName = value;
	}

	/**
	 * This is the manner in which the file should be created by the infrastructure. For example, the file can be overwritten or appended, as per the enumeration defined in the JSDL specification.
	 * 
	 */
	public CreationFlagEnumeration getCreationFlag() {
		return creationFlag;
	}

	/**
	 * Sets the value of the creationFlag property.
	 * 
	 */
	public void setCreationFlag(CreationFlagEnumeration value) {
		this.creationFlag = value;
	}

	/**
	 * Indication to specify whether the file that has been uploaded, or created during execution should be retained after execution.
	 * 
	 */
	public Boolean isDeleteOnTermination() {
		return deleteOnTermination;
	}

	/**
	 * Sets the value of the deleteOnTermination property.
	 * 
	 */
	public void setDeleteOnTermination(Boolean value) {
		this.deleteOnTermination = value;
	}

	/**
	 * Gets the value of the source property.
	 * 
	 * @return possible object is {@link SourceTargetType }
	 * 
	 */
	public SourceTargetType getSource() {
		return source;
	}

	/**
	 * Sets the value of the source property.
	 * 
	 * @param value
	 *            allowed object is {@link SourceTargetType }
	 * 
	 */
	public void setSource(SourceTargetType value) {
		this.source = value;
	}

	/**
	 * Gets the value of the target property.
	 * 
	 * @return possible object is {@link SourceTargetType }
	 * 
	 */
	public SourceTargetType getTarget() {
		return target;
	}

	/**
	 * Sets the value of the target property.
	 * 
	 * @param value
	 *            allowed object is {@link SourceTargetType }
	 * 
	 */
	public void setTarget(SourceTargetType value) {
		this.target = value;
	}

	/**
	 * Gets the value of the credential property.
	 * 
	 * @return possible object is {@link CredentialType }
	 * 
	 */
	public CredentialType getCredential() {
		return credential;
	}

	/**
	 * Sets the value of the credential property.
	 * 
	 * @param value
	 *            allowed object is {@link CredentialType }
	 * 
	 */
	public void setCredential(CredentialType value) {
		this.credential = value;
	}

	/**
	 * Gets the value of the fileMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileMode() {
		return fileMode;
	}

	/**
	 * Sets the value of the fileMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileMode(String value) {
		this.fileMode = value;
	}

	/**
	 * Gets the value of the offset property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getOffset() {
		return offset;
	}

	/**
	 * Sets the value of the offset property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setOffset(Long value) {
		this.offset = value;
	}

	/**
	 * Gets the value of the size property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getSize() {
		return size;
	}

	/**
	 * Sets the value of the size property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setSize(Long value) {
		this.size = value;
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
		// Created on first call so callers always get a list. An empty list writes no extra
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
