/*
 * Binds a RequireUsernameToken element with two optional boolean attributes, nonceRequired and
 * passwordDigestRequired, each of which reads as true when absent.
 */
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequireUsernameToken_T")
public class RequireUsernameTokenT {

    /**
     * Both fields are boxed: null means the attribute is absent, which the getters read as true,
     * and a null field is not written out when marshalling.
     */
    @XmlAttribute
    protected Boolean nonceRequired;
    @XmlAttribute
    protected Boolean passwordDigestRequired;

    public boolean isNonceRequired() {
        if (nonceRequired == null) {
            return true;
        } else {
            return nonceRequired;
        }
    }

    /**
     * Passing null clears the attribute, so isNonceRequired() goes back to true and the attribute
     * is omitted on output.
     */
    public void setNonceRequired(Boolean value) {
        this.nonceRequired = value;
    }

    public boolean isPasswordDigestRequired() {
        if (passwordDigestRequired == null) {
            return true;
        } else {
            return passwordDigestRequired;
        }
    }

    /**
     * Same rule as setNonceRequired: null clears the attribute and the getter then returns true.
     */
    public void setPasswordDigestRequired(Boolean value) {
        this.passwordDigestRequired = value;
    }

}
