package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element JAXRPCSecurity. The empty propOrder leaves the two child elements unordered. Both
 * are marked required for the schema, yet the setters accept null and the getters return null
 * until a value is set or unmarshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "JAXRPCSecurity")
public class JAXRPCSecurity {

    @XmlElement(name = "Service", required = true)
    protected ServiceT service;
    @XmlElement(name = "SecurityEnvironmentHandler", required = true)
    protected String securityEnvironmentHandler;

    /**
     * Gets the value of the service property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceT }
     *     
     */
    public ServiceT getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceT }
     *     
     */
    public void setService(ServiceT value) {
        this.service = value;
    }

    /**
     * Gets the value of the securityEnvironmentHandler property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecurityEnvironmentHandler() {
        return securityEnvironmentHandler;
    }

    /**
     * Sets the value of the securityEnvironmentHandler property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecurityEnvironmentHandler(String value) {
        this.securityEnvironmentHandler = value;
    }

}
