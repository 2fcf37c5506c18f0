/*
 * JAXB binding for the request for the factory's attributes document. Its one optional field holds
 * a filter type from the HPC Profile basic filter package.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.solneno.comp.stubs.hpcp.bf.BasicFilterType;

/**
 * With no BasicFilter the factory decides what the attributes document holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFactoryAttributesDocumentType", propOrder = {
    "basicFilter"
})
public class GetFactoryAttributesDocumentType {

    // The element is written in the filter's own namespace, not this class's. Null leaves the
    // BasicFilter element out entirely.
    @XmlElement(name = "BasicFilter", namespace = "http://schemas.ogf.org/hpcp/2007/01/bp")
    protected BasicFilterType basicFilter;

    public BasicFilterType getBasicFilter() {
        return basicFilter;
    }

    public void setBasicFilter(BasicFilterType value) {
        this.basicFilter = value;
    }
}
