package org.solneno.comp.stubs.jsdl.hpcpa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One environment variable: the text content is its value, the name attribute its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Environment_Type")
public class EnvironmentType {

    @XmlValue
    protected String value;
    // required=true marks the schema only: without validation a variable with no name reads as null.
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
