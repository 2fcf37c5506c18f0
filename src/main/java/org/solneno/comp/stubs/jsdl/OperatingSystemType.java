/*
 * JAXB binding with one optional child, OperatingSystemType. That child wraps the operating system
 * name enum one level further down.
 */
package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The name of the system sits one level down, in OperatingSystemTypeType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatingSystem_Type", propOrder = {
    "operatingSystemType"
})
public class OperatingSystemType {

    // Optional. Null means no OperatingSystemType element is written, and a document without one
    // leaves it null.
    @XmlElement(name = "OperatingSystemType")
    protected OperatingSystemTypeType operatingSystemType;

    public OperatingSystemTypeType getOperatingSystemType() {
        return operatingSystemType;
    }

    public void setOperatingSystemType(OperatingSystemTypeType value) {
        this.operatingSystemType = value;
    }
}
