/*
 * Binds a RequireEncryption element as just its list of Target children.
 */
package com.sun.java.xml.ns.xwss.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequireEncryption_T", propOrder = {
    "targets"
})
public class RequireEncryptionT {

    @XmlElement(name = "Target")
    protected List<TargetT> targets;

    // Lazily creates and returns the live list; with no Target children it is empty, and additions
    // through it are kept and marshalled.
    public List<TargetT> getTargets() {
        if (targets == null) {
            targets = new ArrayList<>();
        }
        return this.targets;
    }

}
