package org.solneno.comp.stubs.hpcp.bf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Asks the factory to include, or leave out, its activity references and contained resources in
 * the attributes document. An absent flag (null) leaves the choice to the factory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasicFilterType", propOrder = {
    "activityReferences",
    "containedResources"
})
public class BasicFilterType {

    @XmlElement(name = "ActivityReferences")
    protected Boolean activityReferences;
    @XmlElement(name = "ContainedResources")
    protected Boolean containedResources;

    public void setActivityReferences(Boolean value) {
        this.activityReferences = value;
    }

    public void setContainedResources(Boolean value) {
        this.containedResources = value;
    }
}
