package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a staged file is created: the XML tokens are the JSDL ones, the constants their
 * upper-case names.
 */
@XmlType(name = "CreationFlagEnumeration")
@XmlEnum
public enum CreationFlagEnumeration {

    @XmlEnumValue("overwrite")
    OVERWRITE("overwrite"),
    @XmlEnumValue("dontOverwrite")
    DONT_OVERWRITE("dontOverwrite"),
    @XmlEnumValue("append")
    APPEND("append");
    private final String value;

    CreationFlagEnumeration(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CreationFlagEnumeration fromValue(String v) {
        for (CreationFlagEnumeration c : CreationFlagEnumeration.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
