package org.solneno.comp.stubs.jsdl.hpcpa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Text content is the file name; Executable, Input, Output and Error all use this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileName_Type")
public class FileNameType {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
