/*
 * Binds the root element Jobs. By field access, JAXB collects its repeated Job children, which
 * have no wrapper element around them, into the job list.
 */
package org.solneno.comp.stubs.monitoring;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "job" })
@XmlRootElement(name = "Jobs")
public class Jobs {

    @XmlElement(name = "Job")
    protected List<Job> job;

}
