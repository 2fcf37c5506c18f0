/*
 * Binds the response carrying one token string. JAXB maps the SecurityToken child element to the
 * field by field access, and the accessors read and set it.
 */
package org.solneno.comp.stubs.socks;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The token a client presents to the SOCKS relay to open one connection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetConnectionTokenResponseType", propOrder = {"securityToken"})
public class GetConnectionTokenResponseType {

    // required=true only shapes the schema. Without validation, a response lacking SecurityToken
    // leaves the field null, so callers should expect null here.
    @XmlElement(name = "SecurityToken", required = true)
    protected String securityToken;

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String value) {
        this.securityToken = value;
    }
}
