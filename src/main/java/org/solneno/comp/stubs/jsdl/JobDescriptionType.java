package org.solneno.comp.stubs.jsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <java>
 * <p/>
 * &lt;complexType name="JobDescription_Type"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="JobIdentification" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}JobIdentification_Type" minOccurs="0"/&gt;
 * &lt;element name="Application" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}Application_Type" minOccurs="0"/&gt;
 * &lt;element name="Resources" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}Resources_Type" minOccurs="0"/&gt;
 * &lt;element name="DataStaging" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}DataStaging_Type" maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;/sequence&gt;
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
@XmlType(name = "JobDescription_Type", propOrder = { "jobIdentification", "application", "resources", "dataStaging", "any" })
public class JobDescriptionType {

	// propOrder fixes write order as JobIdentification, Application, Resources, every DataStaging,
	// then foreign elements. Renaming a field without updating propOrder makes JAXB reject the
	// class. The three single elements are optional and null when absent.
	@XmlElement(name = "JobIdentification")
	protected JobIdentificationType jobIdentification;
	@XmlElement(name = "Application")
	protected ApplicationType application;
	@XmlElement(name = "Resources")
	protected ResourcesType resources;
	// Field access means JAXB fills this list directly on read, so it is null until a DataStaging
	// is read or getDataStaging is called. Entries keep document order, and duplicates stay as
	// separate entries.
	@XmlElement(name = "DataStaging")
	protected List<DataStagingType> dataStaging;
	// With lax = true, foreign elements known to the JAXBContext become their bound objects, and
	// others stay DOM Elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Never reassigned, so never null. It holds one entry per attribute QName.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the jobIdentification property.
	 * 
	 * @return possible object is {@link JobIdentificationType }
	 * 
	 */
	public JobIdentificationType getJobIdentification() {
		return jobIdentification;
	}

	/**
	 * Sets the value of the jobIdentification property.
	 * 
	 * @param value
	 *            allowed object is {@link JobIdentificationType }
	 * 
	 */
	public void setJobIdentification(JobIdentificationType value) {
		this.jobIdentification = value;
	}

	/**
	 * Gets the value of the application property.
	 * 
	 * @return possible object is {@link ApplicationType }
	 * 
	 */
	public ApplicationType getApplication() {
		return application;
	}

	/**
	 * Sets the value of the application property.
	 * 
	 * @param value
	 *            allowed object is {@link ApplicationType }
	 * 
	 */
	public void setApplication(ApplicationType value) {
		this.application = value;
	}

	/**
	 * Gets the value of the resources property.
	 * 
	 * @return possible object is {@link ResourcesType }
	 * 
	 */
	public ResourcesType getResources() {
		return resources;
	}

	/**
	 * Sets the value of the resources property.
	 * 
	 * @param value
	 *            allowed object is {@link ResourcesType }
	 * 
	 */
	public void setResources(ResourcesType value) {
		this.resources = value;
	}

	/**
	 * Gets the value of the dataStaging property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the dataStaging property.
	 * 
	 * <p>
	 * 
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDataStaging().add(newItem);
	 * </pre>
	 * 
	 * 
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DataStagingType }
	 * 
	 * 
	 */
	public List<DataStagingType> getDataStaging() {
		// Lazy creation keeps callers from seeing null. An empty list writes no DataStaging
		// elements, which the schema allows since minOccurs is 0.
		if (dataStaging == null) {
			dataStaging = new ArrayList<DataStagingType>();
		}
		return this.dataStaging;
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
		// Uses the same lazy creation. Adding an object that is neither a DOM Element nor of a
		// class known to the JAXBContext makes marshalling fail.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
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
