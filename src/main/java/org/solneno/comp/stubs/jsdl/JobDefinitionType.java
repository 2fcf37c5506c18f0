package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a JSDL document. It has no root element annotation: ObjectFactory.createJobDefinition
 * names it when it is written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobDefinition_Type", propOrder = {
    "jobDescription"
})
public class JobDefinitionType {

    @XmlElement(name = "JobDescription", required = true)
    protected JobDescriptionType jobDescription;

    public JobDescriptionType getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(JobDescriptionType value) {
        this.jobDescription = value;
    }
}
