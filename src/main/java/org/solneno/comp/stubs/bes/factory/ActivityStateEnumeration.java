/*
 * Maps each BES activity state to the text used on the wire. JAXB uses the XmlEnumValue names, and
 * fromValue gives code that handles plain strings the same lookup.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The five BES activity states. Finer service states are carried as sub-state elements of
 * ActivityStatusType, not here.
 */
@XmlType(name = "ActivityStateEnumeration")
@XmlEnum
public enum ActivityStateEnumeration {

    @XmlEnumValue("Pending")
    PENDING("Pending"),
    @XmlEnumValue("Running")
    RUNNING("Running"),
    @XmlEnumValue("Cancelled")
    CANCELLED("Cancelled"),
    @XmlEnumValue("Failed")
    FAILED("Failed"),
    @XmlEnumValue("Finished")
    FINISHED("Finished");
    private final String value;

    ActivityStateEnumeration(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively against the five wire names, e.g. "Running" gives RUNNING but
     * "running" throws IllegalArgumentException. Null also throws, since equals(null) is false for
     * every constant.
     */
    public static ActivityStateEnumeration fromValue(String v) {
        for (ActivityStateEnumeration c : ActivityStateEnumeration.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
