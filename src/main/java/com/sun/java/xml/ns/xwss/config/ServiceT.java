/*
 * Binds a Service element: one optional SecurityConfiguration followed by any number of Port
 * elements, written in that order by propOrder.
 */
package com.sun.java.xml.ns.xwss.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Service_T", propOrder = {
    "securityConfiguration",
    "ports"
})
public class ServiceT {

    @XmlElement(name = "SecurityConfiguration")
    protected SecurityConfiguration securityConfiguration;
    @XmlElement(name = "Port")
    protected List<PortT> ports;

    public SecurityConfiguration getSecurityConfiguration() {
        return securityConfiguration;
    }

    public void setSecurityConfiguration(SecurityConfiguration value) {
        this.securityConfiguration = value;
    }

    // Lazily created live list of ports with no setter; add PortT objects through it, and an empty
    // list marshals as no Port elements.
    public List<PortT> getPorts() {
        if (ports == null) {
            ports = new ArrayList<>();
        }
        return this.ports;
    }

}
