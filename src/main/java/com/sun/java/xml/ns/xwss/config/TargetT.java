/*
 * Binds a Target element whose text content is the target value, with three optional attributes
 * that the getters fill in when absent: type as "qname", contentOnly and enforce as true.
 */
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Target_T", propOrder = {
    "value"
})
public class TargetT {

    // @XmlValue maps the element's text content here, so a Target has no child elements and
    // propOrder lists only value.
    @XmlValue
    protected String value;
    @XmlAttribute
    protected String type;
    @XmlAttribute
    protected Boolean contentOnly;
    @XmlAttribute
    protected Boolean enforce;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // A set value is returned unchanged; nothing here limits it to known kinds, so any string is
    // returned and marshalled as given.
    public String getType() {
        if (type == null) {
            return "qname";
        } else {
            return type;
        }
    }

    public void setType(String value) {
        this.type = value;
    }

    // A null field, from an absent attribute or a null setter argument, reads as true.
    public boolean isContentOnly() {
        if (contentOnly == null) {
            return true;
        } else {
            return contentOnly;
        }
    }

    public void setContentOnly(Boolean value) {
        this.contentOnly = value;
    }

    // Same default as contentOnly: null reads as true, so only an explicit false turns enforcement
    // off.
    public boolean isEnforce() {
        if (enforce == null) {
            return true;
        } else {
            return enforce;
        }
    }

    public void setEnforce(Boolean value) {
        this.enforce = value;
    }

}
