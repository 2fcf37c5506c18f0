/*
 * Binds a Sign element: an optional X509Token, then Target children in that order, plus an
 * includeTimestamp attribute that reads as true when absent.
 */
package com.sun.java.xml.ns.xwss.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sign_T", propOrder = {
    "x509Token",
    "targets"
})
public class SignT {

    // Null when no X509Token child is present; the binding supplies no default token.
    @XmlElement(name = "X509Token")
    protected X509TokenT x509Token;
    @XmlElement(name = "Target")
    protected List<TargetT> targets;
    @XmlAttribute
    protected Boolean includeTimestamp;

    public X509TokenT getX509Token() {
        return x509Token;
    }

    public void setX509Token(X509TokenT value) {
        this.x509Token = value;
    }

    // Lazily created live list; additions through the returned reference are kept and marshalled
    // after the X509Token.
    public List<TargetT> getTargets() {
        if (targets == null) {
            targets = new ArrayList<>();
        }
        return this.targets;
    }

    // Returns the boxed value when set; a null field, whether from an absent attribute or
    // setIncludeTimestamp(null), gives true.
    public boolean isIncludeTimestamp() {
        if (includeTimestamp == null) {
            return true;
        } else {
            return includeTimestamp;
        }
    }

    public void setIncludeTimestamp(Boolean value) {
        this.includeTimestamp = value;
    }

}
