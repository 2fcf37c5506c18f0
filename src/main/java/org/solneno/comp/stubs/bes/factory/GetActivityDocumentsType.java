/*
 * Request of GetActivityDocuments: lists the activities whose documents are wanted, one
 * ActivityIdentifier endpoint reference each, such as those CreateActivity returned.
 */
package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityDocumentsType", propOrder = {
    "activityIdentifier"
})
public class GetActivityDocumentsType {

    @XmlElement(name = "ActivityIdentifier")
    protected List<W3CEndpointReference> activityIdentifier;

    // Created on first access. Add identifiers to the returned live list, since there is no
    // setter.
    public List<W3CEndpointReference> getActivityIdentifier() {
        if (activityIdentifier == null) {
            activityIdentifier = new ArrayList<W3CEndpointReference>();
        }
        return this.activityIdentifier;
    }
}
