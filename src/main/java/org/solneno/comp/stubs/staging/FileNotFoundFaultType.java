/*
 * Binds a staging fault whose detail is text only. JAXB maps the element's content to value by
 * field access, and propOrder names that single property.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The fault detail is plain text, the element's whole content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileNotFoundFaultType", propOrder = {"value"})
public class FileNotFoundFaultType {

    // An element with no text at all binds as an empty string; whatever the service writes here is
    // passed on as is.
    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
