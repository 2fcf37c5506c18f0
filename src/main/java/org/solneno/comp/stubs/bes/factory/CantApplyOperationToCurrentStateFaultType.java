/*
 * Fault reporting that an operation cannot run in the activity's present state. On the wire the
 * status comes first, then the message.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the current status of the activity the operation was asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CantApplyOperationToCurrentStateFaultType", propOrder = {
    "activityStatus",
    "message"
})
public class CantApplyOperationToCurrentStateFaultType {

    // Both elements are marked required, so a fault built in code should set the status and the
    // message.
    @XmlElement(name = "ActivityStatus", required = true)
    protected ActivityStatusType activityStatus;
    @XmlElement(name = "Message", required = true)
    protected String message;

    public ActivityStatusType getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatusType value) {
        this.activityStatus = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }
}
