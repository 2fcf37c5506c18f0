/*
 * Binds an OptionalTargets element as just its list of Target children.
 */
package com.sun.java.xml.ns.xwss.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionalTargets_T", propOrder = {
    "targets"
})
public class OptionalTargetsT {

    // Marked required in the binding, but nothing in this class stops the list from being empty.
    @XmlElement(name = "Target", required = true)
    protected List<TargetT> targets;

    // Creates the list on first call and returns the live list, so additions through the result
    // are kept; with no Target children the caller gets an empty list, not null.
    public List<TargetT> getTargets() {
        if (targets == null) {
            targets = new ArrayList<>();
        }
        return this.targets;
    }

}
