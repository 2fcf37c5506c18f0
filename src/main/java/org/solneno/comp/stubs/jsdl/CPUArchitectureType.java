/*
 * JAXB binding wrapping one required processor architecture value, held as a
 * ProcessorArchitectureEnumeration constant.
 */
package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CPUArchitecture_Type", propOrder = {
    "cpuArchitectureName"
})
public class CPUArchitectureType {

    // Required by the schema, but the setter accepts null and the field is null until set or
    // unmarshalled.
    @XmlElement(name = "CPUArchitectureName", required = true)
    protected ProcessorArchitectureEnumeration cpuArchitectureName;

    public ProcessorArchitectureEnumeration getCPUArchitectureName() {
        return cpuArchitectureName;
    }

    public void setCPUArchitectureName(ProcessorArchitectureEnumeration value) {
        this.cpuArchitectureName = value;
    }
}
