/*
 * Maps the XML type Argument_Type to one string. With field access, JAXB binds the element's whole
 * text content straight to value, and the accessors only read and write it.
 */
package org.solneno.comp.stubs.jsdl.hpcpa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Argument_Type")
public class ArgumentType {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
