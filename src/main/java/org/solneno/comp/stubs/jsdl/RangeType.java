/*
 * Holds a closed interval as two required boundary elements, written as LowerBound then
 * UpperBound, and JAXB binds it through the fields directly. Attributes that the schema does not
 * declare survive a read and write in a map keyed by qualified name.
 */
package org.solneno.comp.stubs.jsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Range_Type", propOrder = {
    "lowerBound",
    "upperBound"
})
public class RangeType {

    @XmlElement(name = "LowerBound", required = true)
    protected BoundaryType lowerBound;
    @XmlElement(name = "UpperBound", required = true)
    protected BoundaryType upperBound;
    // The map is created with the object and the getter returns it directly, so callers add extra
    // attributes by changing that map.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public BoundaryType getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(BoundaryType value) {
        this.lowerBound = value;
    }

    public BoundaryType getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(BoundaryType value) {
        this.upperBound = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
