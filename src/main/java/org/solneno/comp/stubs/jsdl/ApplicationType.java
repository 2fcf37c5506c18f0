/*
 * JAXB binding for the Application part of a job description. It holds optional name and version
 * strings followed by an optional HPC Profile Application extension, each a plain field with a
 * getter and setter.
 */
package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.solneno.comp.stubs.jsdl.hpcpa.HPCProfileApplicationType;

/**
 * The HPC Profile Application extension has its own field in the hpcpa namespace, so it is read
 * as a typed object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Application_Type", propOrder = {
    "applicationName",
    "applicationVersion",
    "hpcProfileApplication"
})
public class ApplicationType {

    // Optional. Null leaves the ApplicationName element out on output.
    @XmlElement(name = "ApplicationName")
    protected String applicationName;
    @XmlElement(name = "ApplicationVersion")
    protected String applicationVersion;
    // Bound to the jsdl-hpcpa namespace rather than this class's own. Unmarshalling fills it only
    // from an element in that namespace; otherwise it stays null.
    @XmlElement(name = "HPCProfileApplication", namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa")
    protected HPCProfileApplicationType hpcProfileApplication;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String value) {
        this.applicationName = value;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String value) {
        this.applicationVersion = value;
    }

    // The getter and setter names keep the upper-case HPC prefix, unlike the field name.
    public HPCProfileApplicationType getHPCProfileApplication() {
        return hpcProfileApplication;
    }

    public void setHPCProfileApplication(HPCProfileApplicationType value) {
        this.hpcProfileApplication = value;
    }
}
