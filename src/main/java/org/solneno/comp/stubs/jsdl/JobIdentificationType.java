/*
 * JAXB binding for job identification. It holds optional JobName and Description strings followed
 * by any number of JobProject strings.
 */
package org.solneno.comp.stubs.jsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every element is optional, and JobProject may repeat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobIdentification_Type", propOrder = {
    "jobName",
    "description",
    "jobProject"
})
public class JobIdentificationType {

    // Null leaves JobName out when the document is written.
    @XmlElement(name = "JobName")
    protected String jobName;
    @XmlElement(name = "Description")
    protected String description;
    // JobProject may repeat, so it is held as a list rather than a string. The field is null until
    // getJobProject is first called.
    @XmlElement(name = "JobProject")
    protected List<String> jobProject;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String value) {
        this.jobName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Creates the list on first call and returns it live, so projects are added to the returned
    // list. No setter exists, and the result is never null.
    public List<String> getJobProject() {
        if (jobProject == null) {
            jobProject = new ArrayList<String>();
        }
        return this.jobProject;
    }
}
