package org.solneno.comp.stubs.jsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * <java>
 * <p/>
 * &lt;complexType name="Exact_Type"&gt;
 * &lt;simpleContent&gt;
 * &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;double"&gt;
 * &lt;attribute name="epsilon" type="{http://www.w3.org/2001/XMLSchema}double" /&gt;
 * &lt;anyAttribute processContents='lax' namespace='##other'/&gt;
 * &lt;/extension&gt;
 * &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * 
 * <p/>
 * </java>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exact_Type", propOrder = { "value" })
public class ExactType {

	// Primitive, so an unset value reads as 0.0 and is never null.
	@XmlValue
	protected double value;
	// Null when the epsilon attribute is absent, and unboxing it without a check throws
	// NullPointerException. Nothing here checks the sign or size of epsilon.
	@XmlAttribute
	protected Double epsilon;
	// Never reassigned, so getOtherAttributes never returns null. Each attribute QName holds one
	// entry, and a repeat replaces the earlier value.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the value property.
	 * 
	 */
	public double getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 */
	public void setValue(double value) {
		this.value = value;
	}

	/**
	 * An optional indicator that the value of the exact match may vary by epsilon.
	 * 
	 * 
	 */
	public Double getEpsilon() {
		return epsilon;
	}

	/**
	 * Sets the value of the epsilon property.
	 * 
	 */
	public void setEpsilon(Double value) {
		this.epsilon = value;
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
