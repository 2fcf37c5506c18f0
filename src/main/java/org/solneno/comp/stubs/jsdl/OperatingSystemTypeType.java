/*
 * JAXB binding holding one required operating system name as an OperatingSystemTypeEnumeration
 * constant, with a getter and setter.
 */
package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatingSystemType_Type", propOrder = {
    "operatingSystemName"
})
public class OperatingSystemTypeType {

    // Unmarshalling matches the element text against each constant's XmlEnumValue token exactly,
    // case included. The field is null until set.
    @XmlElement(name = "OperatingSystemName", required = true)
    protected OperatingSystemTypeEnumeration operatingSystemName;

    public OperatingSystemTypeEnumeration getOperatingSystemName() {
        return operatingSystemName;
    }

    public void setOperatingSystemName(OperatingSystemTypeEnumeration value) {
        this.operatingSystemName = value;
    }
}
