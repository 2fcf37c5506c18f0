/*
 * Maps the three XML string forms of the KeyReferenceType_T schema type to enum constants and
 * back, so JAXB can bind the attribute text and callers can convert by hand with value() and
 * fromValue().
 */
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "KeyReferenceType_T")
@XmlEnum
public enum KeyReferenceTypeT {

    @XmlEnumValue("Direct")
    DIRECT("Direct"),
    @XmlEnumValue("Identifier")
    IDENTIFIER("Identifier"),
    @XmlEnumValue("IssuerSerialNumber")
    ISSUER_SERIAL_NUMBER("IssuerSerialNumber");
    private final String value;

    KeyReferenceTypeT(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order with an exact, case-sensitive match, so "direct" or a null
     * argument finds nothing and ends in an IllegalArgumentException carrying the input.
     */
    public static KeyReferenceTypeT fromValue(String v) {
        for (KeyReferenceTypeT c: KeyReferenceTypeT.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
