/*
 * Reply to GetActivityStatus: pairs an activity's endpoint reference with that activity's status.
 * The identifier comes first, then the status.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityStatusResponseType", propOrder = {
    "activityIdentifier",
    "activityStatus"
})
public class GetActivityStatusResponseType {

    // Lets the reply be matched to the activity it describes.
    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;
    // Not required, unlike the identifier, so it can be null; check before reading it.
    @XmlElement(name = "ActivityStatus")
    protected ActivityStatusType activityStatus;

    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }

    public ActivityStatusType getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatusType value) {
        this.activityStatus = value;
    }
}
