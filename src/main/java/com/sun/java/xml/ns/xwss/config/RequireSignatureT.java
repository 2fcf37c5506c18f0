/*
 * Binds a RequireSignature element as a list of Target children plus an optional requireTimestamp
 * attribute.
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
@XmlType(name = "RequireSignature_T", propOrder = {
    "targets"
})
public class RequireSignatureT {

    @XmlElement(name = "Target")
    protected List<TargetT> targets;
    // Boxed so an absent attribute stays null and is left out when marshalled, while the getter
    // still reports a default.
    @XmlAttribute
    protected Boolean requireTimestamp;

    // Lazily created live list; adding through the returned list is the only way to set targets.
    public List<TargetT> getTargets() {
        if (targets == null) {
            targets = new ArrayList<>();
        }
        return this.targets;
    }

    // Returns true when the field is null, so setRequireTimestamp(null) restores the default
    // rather than meaning false.
    public boolean isRequireTimestamp() {
        if (requireTimestamp == null) {
            return true;
        } else {
            return requireTimestamp;
        }
    }

    public void setRequireTimestamp(Boolean value) {
        this.requireTimestamp = value;
    }

}
