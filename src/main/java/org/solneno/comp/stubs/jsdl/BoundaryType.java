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
 * &lt;complexType name="Boundary_Type"&gt;
 * &lt;simpleContent&gt;
 * &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;double"&gt;
 * &lt;attribute name="exclusiveBound" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 * &lt;anyAttribute processContents='lax' namespace='##other'/&gt;
 * &lt;/extension&gt;
 * &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * <p/>
 * </java>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Boundary_Type", propOrder = { "value" })
public class BoundaryType {

	// Primitive, so it holds 0.0 until set and is never null; a bound read back as 0.0 may simply
	// never have been set.
	@XmlValue
	protected double value;
	// Null when the attribute is absent. Unboxing it straight to boolean throws
	// NullPointerException.
	@XmlAttribute
	protected Boolean exclusiveBound;
	// Created here and never reassigned, so getOtherAttributes never returns null. A second
	// attribute with the same QName replaces the first.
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
	 * An indicator to mark whether the boundary value is exclusive (true) or inclusive (false). By default, we assume that this is inclusive. Example:
	 * 
	 * <Interval>
	 * <Exact>1.0</Exact>
	 * <LowerBound exclusiveBound='false'>0</LowerBound>
	 * <UpperBound exclusiveBound='true'>2.0</UpperBound>
	 * </Interval>
	 * 
	 */
	public Boolean isExclusiveBound() {
		return exclusiveBound;
	}

	/**
	 * Sets the value of the exclusiveBound property.
	 * 
	 */
	public void setExclusiveBound(Boolean value) {
		this.exclusiveBound = value;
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
