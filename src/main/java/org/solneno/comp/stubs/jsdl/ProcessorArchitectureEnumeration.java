/*
 * Maps the processor architecture names used in XML to enum constants through JAXB, and each
 * constant keeps its exact lowercase string. value() gives that string back and fromValue() looks
 * a string up, so over the ten listed names each undoes the other.
 */
package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProcessorArchitectureEnumeration")
@XmlEnum
public enum ProcessorArchitectureEnumeration {

    @XmlEnumValue("sparc")
    SPARC("sparc"),
    @XmlEnumValue("powerpc")
    POWERPC("powerpc"),
    @XmlEnumValue("x86")
    X_86("x86"),
    @XmlEnumValue("x86_32")
    X_86_32("x86_32"),
    @XmlEnumValue("x86_64")
    X_86_64("x86_64"),
    @XmlEnumValue("parisc")
    PARISC("parisc"),
    @XmlEnumValue("mips")
    MIPS("mips"),
    @XmlEnumValue("ia64")
    IA_64("ia64"),
    @XmlEnumValue("arm")
    ARM("arm"),
    @XmlEnumValue("other")
    OTHER("other");
    private final String value;

    ProcessorArchitectureEnumeration(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "X86", an unknown name or null finds no constant
     * and throws IllegalArgumentException carrying the input.
     */
    public static ProcessorArchitectureEnumeration fromValue(String v) {
        for (ProcessorArchitectureEnumeration c : ProcessorArchitectureEnumeration.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
