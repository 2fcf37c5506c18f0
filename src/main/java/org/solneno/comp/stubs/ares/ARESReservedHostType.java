package org.solneno.comp.stubs.ares;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for ARESReservedHost_Type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ARESReservedHost_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TotalSlotsCount" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="ReservedSlotsCount" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="UsedSlotsCount" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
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
@XmlType(name = "ARESReservedHost_Type", propOrder = { "hostName",
		"totalSlotsCount", "reservedSlotsCount", "usedSlotsCount", "any" })
public class ARESReservedHostType {

	// HostName is the only mandatory element of a reserved host. If it is left null, the
	// marshalled element does not match the schema.
	@XmlElement(name = "HostName", required = true)
	protected String hostName;
	// The three slot counts map nonNegativeInteger to BigInteger, which has no upper bound. The
	// setters accept negative values even though the schema forbids them. Each count is optional,
	// and null means the element is omitted, which is not the same as zero.
	@XmlElement(name = "TotalSlotsCount")
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger totalSlotsCount;
	// Reserved slots follow the same rules as the total count: optional, null when absent, and not
	// range-checked here.
	@XmlElement(name = "ReservedSlotsCount")
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger reservedSlotsCount;
	// Used slots follow the same rules. Nothing here checks that the used or reserved counts stay
	// within the total.
	@XmlElement(name = "UsedSlotsCount")
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger usedSlotsCount;
	// With lax, extra elements from other namespaces are unmarshalled to a bound class when one
	// matches. Otherwise they are kept as DOM elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// This map holds unbound attributes from other namespaces. It is created eagerly, so
	// getOtherAttributes never returns null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the hostName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * Sets the value of the hostName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostName(String value) {
		this.hostName = value;
	}

	/**
	 * Gets the value of the totalSlotsCount property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getTotalSlotsCount() {
		return totalSlotsCount;
	}

	/**
	 * Sets the value of the totalSlotsCount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setTotalSlotsCount(BigInteger value) {
		this.totalSlotsCount = value;
	}

	/**
	 * Gets the value of the reservedSlotsCount property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getReservedSlotsCount() {
		return reservedSlotsCount;
	}

	/**
	 * Sets the value of the reservedSlotsCount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setReservedSlotsCount(BigInteger value) {
		this.reservedSlotsCount = value;
	}

	/**
	 * Gets the value of the usedSlotsCount property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getUsedSlotsCount() {
		return usedSlotsCount;
	}

	/**
	 * Sets the value of the usedSlotsCount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setUsedSlotsCount(BigInteger value) {
		this.usedSlotsCount = value;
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
		// The list is created on first access, so this getter never returns null. Changes made to
		// the returned list are marshalled with this object.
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
