package org.solneno.comp.stubs.ares;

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
 * <p>
 * Java class for ARESReservationStatus_Type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ARESReservationStatus_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ErrorState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ReservedHost" type="{http://schemas.qoscosgrid.org/comp/2011/04/ares}ARESReservedHost_Type" maxOccurs="unbounded"/>
 *         &lt;element name="AssociatedActivities" type="{http://schemas.qoscosgrid.org/comp/2011/04/ares}ARESAssociatedActivities_Type" minOccurs="0"/>
 *         &lt;any processContents='lax' namespace='##other'/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARESReservationStatus_Type", propOrder = { "errorState",
		"reservedHost", "associatedActivities", "any" })
public class ARESReservationStatusType {

	// ErrorState is optional in the schema. A null value means the element is absent, and it is
	// left out when marshalling.
	@XmlElement(name = "ErrorState")
	protected String errorState;
	// The schema requires at least one ReservedHost and allows any number. The list does not
	// enforce this, so an empty list marshals with no ReservedHost elements at all.
	@XmlElement(name = "ReservedHost", required = true)
	protected List<ARESReservedHostType> reservedHost;
	@XmlElement(name = "AssociatedActivities")
	protected ARESAssociatedActivitiesType associatedActivities;
	// With lax, extra elements from other namespaces that map to a known class are unmarshalled
	// into objects of that class. Any other element is kept as a DOM element.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// This map holds attributes from other namespaces that no field binds. It is created eagerly,
	// so getOtherAttributes never returns null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the errorState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorState() {
		return errorState;
	}

	/**
	 * Sets the value of the errorState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorState(String value) {
		this.errorState = value;
	}

	/**
	 * Gets the value of the reservedHost property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the reservedHost property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReservedHost().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ARESReservedHostType }
	 * 
	 * 
	 */
	public List<ARESReservedHostType> getReservedHost() {
		// The list is created on first access, so this getter never returns null. Adding to or
		// removing from the returned list changes this object, which is why the property has no
		// setter.
		if (reservedHost == null) {
			reservedHost = new ArrayList<ARESReservedHostType>();
		}
		return this.reservedHost;
	}

	/**
	 * Gets the value of the associatedActivities property.
	 * 
	 * @return possible object is {@link ARESAssociatedActivitiesType }
	 * 
	 */
	public ARESAssociatedActivitiesType getAssociatedActivities() {
		return associatedActivities;
	}

	/**
	 * Sets the value of the associatedActivities property.
	 * 
	 * @param value
	 *            allowed object is {@link ARESAssociatedActivitiesType }
	 * 
	 */
	public void setAssociatedActivities(ARESAssociatedActivitiesType value) {
		this.associatedActivities = value;
	}

	/**
	 * Gets the value of the any property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the any property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAny().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Object }
	 * 
	 * 
	 */
	public List<Object> getAny() {
		// This uses the same lazy creation as getReservedHost. The returned list is the live one
		// that gets marshalled.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
