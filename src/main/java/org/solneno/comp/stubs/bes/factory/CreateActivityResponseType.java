/*
 * Reply to CreateActivity: the endpoint reference that GetActivityStatus and GetActivityDocuments
 * requests then take as their ActivityIdentifier.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * The endpoint reference of the new activity; its reference parameters carry the activity id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateActivityResponseType", propOrder = {
    "activityIdentifier"
})
public class CreateActivityResponseType {

    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;

    // Null until set or filled from a reply. Keep it to ask about the same activity later, or to
    // list the activity among a reservation's associated activities.
    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }
}
