/*
 * Wraps a JSDL JobDefinition for CreateActivity, as ARESReservationDocumentType wraps a
 * reservation definition for CreateReservation.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.solneno.comp.stubs.jsdl.JobDefinitionType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityDocumentType", propOrder = {
    "jobDefinition"
})
public class ActivityDocumentType {

    // The element is written in the JSDL namespace rather than in this type's own. It is also
    // marked required.
    @XmlElement(name = "JobDefinition", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", required = true)
    protected JobDefinitionType jobDefinition;

    public JobDefinitionType getJobDefinition() {
        return jobDefinition;
    }

    public void setJobDefinition(JobDefinitionType value) {
        this.jobDefinition = value;
    }
}
