package org.solneno.comp.stubs.ares.ardl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A resource request in the local batch system's own terms: the text is its value and the name
 * attribute says which resource it is.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARDLNativeResource_Type", propOrder = {
    "value"
})
public class ARDLNativeResourceType {

    @XmlValue
    protected String value;
    @XmlAttribute(required = true)
    protected String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
