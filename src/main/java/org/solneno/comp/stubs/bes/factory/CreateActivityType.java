/*
 * Request of CreateActivity: a single ActivityDocument holding the JSDL job definition to run.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateActivityType", propOrder = {
    "activityDocument"
})
public class CreateActivityType {

    // Marked required.
    @XmlElement(name = "ActivityDocument", required = true)
    protected ActivityDocumentType activityDocument;

    public ActivityDocumentType getActivityDocument() {
        return activityDocument;
    }

    // Stores the object itself, so later changes to the document show in the request.
    public void setActivityDocument(ActivityDocumentType value) {
        this.activityDocument = value;
    }
}
