/*
 * JAXB binding for a fault detail holding zero or more Feature strings in one lazily created list.
 */
package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Names the requested features that the factory does not support.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnsupportedFeatureFaultType", propOrder = {
    "feature"
})
public class UnsupportedFeatureFaultType {

    @XmlElement(name = "Feature")
    protected List<String> feature;

    // Returned live and never null. Callers add feature names to it, as there is no setter.
    public List<String> getFeature() {
        if (feature == null) {
            feature = new ArrayList<String>();
        }
        return this.feature;
    }
}
