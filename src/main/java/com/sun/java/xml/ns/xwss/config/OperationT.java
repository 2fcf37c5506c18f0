/*
 * Binds a named Operation element that can carry its own SecurityConfiguration.
 */
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder leaves the order of child elements unfixed, unlike the types that list their
 * properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Operation_T", propOrder = {
})
public class OperationT {

    // Null when no SecurityConfiguration child is present.
    @XmlElement(name = "SecurityConfiguration")
    protected SecurityConfiguration securityConfiguration;
    // Marked required for the schema, yet the setter accepts null and a fresh instance returns
    // null.
    @XmlAttribute(required = true)
    protected String name;

    public SecurityConfiguration getSecurityConfiguration() {
        return securityConfiguration;
    }

    public void setSecurityConfiguration(SecurityConfiguration value) {
        this.securityConfiguration = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
