package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Asks XWSS to add a WS-Security UsernameToken to outgoing messages. An absent useNonce or
 * digestPassword counts as true in the XWSS configuration schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsernameToken_T")
public class UsernameTokenT {

    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String password;
    @XmlAttribute
    protected Boolean useNonce;
    @XmlAttribute
    protected Boolean digestPassword;

    public void setName(String value) {
        this.name = value;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public void setUseNonce(Boolean value) {
        this.useNonce = value;
    }

    public void setDigestPassword(Boolean value) {
        this.digestPassword = value;
    }

}
