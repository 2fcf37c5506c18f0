/*
 * Describes an allowed range of values as any mix of a single upper-bound element, a single
 * lower-bound element, any number of exact values and any number of closed ranges, bound by field
 * access in that element order. The two list properties have no setters, so callers fill them
 * through the live lists their getters return.
 */
package org.solneno.comp.stubs.jsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RangeValue_Type", propOrder = {
    "upperBoundedRange",
    "lowerBoundedRange",
    "exact",
    "range"
})
public class RangeValueType {

    @XmlElement(name = "UpperBoundedRange")
    protected BoundaryType upperBoundedRange;
    @XmlElement(name = "LowerBoundedRange")
    protected BoundaryType lowerBoundedRange;
    @XmlElement(name = "Exact")
    protected List<ExactType> exact;
    @XmlElement(name = "Range")
    protected List<RangeType> range;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public BoundaryType getUpperBoundedRange() {
        return upperBoundedRange;
    }

    public void setUpperBoundedRange(BoundaryType value) {
        this.upperBoundedRange = value;
    }

    public BoundaryType getLowerBoundedRange() {
        return lowerBoundedRange;
    }

    public void setLowerBoundedRange(BoundaryType value) {
        this.lowerBoundedRange = value;
    }

    // Creates the list on first call, so this never returns null, and an absent Exact element and
    // a list never touched both show up as empty.
    public List<ExactType> getExact() {
        if (exact == null) {
            exact = new ArrayList<ExactType>();
        }
        return this.exact;
    }

    // Uses the same lazy creation as getExact, and whatever is added to the returned list is what
    // gets marshalled.
    public List<RangeType> getRange() {
        if (range == null) {
            range = new ArrayList<RangeType>();
        }
        return this.range;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
