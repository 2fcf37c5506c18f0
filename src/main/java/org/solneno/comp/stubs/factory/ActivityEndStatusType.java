/*
 * JAXB binding holding one required ExitStatus as a BigInteger, with a getter and setter.
 */
package org.solneno.comp.stubs.factory;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * How an activity ended: the exit code of its job.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityEndStatus_Type", propOrder = {
    "exitStatus"
})
public class ActivityEndStatusType {

    // BigInteger is the standard JAXB mapping for an XML integer of any size, so no range is
    // checked here. The field is null until set.
    @XmlElement(name = "ExitStatus", required = true)
    protected BigInteger exitStatus;

    public BigInteger getExitStatus() {
        return exitStatus;
    }

    public void setExitStatus(BigInteger value) {
        this.exitStatus = value;
    }

}
