/*
 * Java binding of one user entry in an XML document. JAXB fills and reads the fields directly,
 * mapping DN and Group as repeatable child elements, three optional single-value text elements,
 * and a required name attribute. The two lists have only getters, so callers change them through
 * the list each getter returns; the other values use plain getters and setters.
 */
package org.solneno.comp.stubs.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields rather than the accessors. propOrder fixes the
 * order in which child elements are written, and name is left out of it because it is an
 * attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserInfo_Type", propOrder = {
    "dn",
    "group",
    "scratchDir",
    "privateGrant",
    "defaultGrant"
})
public class UserInfoType {

    @XmlElement(name = "DN", required = true)
    protected List<String> dn;
    @XmlElement(name = "Group")
    protected List<String> group;
    @XmlElement(name = "ScratchDir")
    protected String scratchDir;
    @XmlElement(name = "PrivateGrant")
    protected String privateGrant;
    @XmlElement(name = "DefaultGrant")
    protected String defaultGrant;
    @XmlAttribute(required = true)
    protected String name;

    // Never returns null: it creates an empty list on the first call and returns that same list
    // afterwards, so any entries added to it are what gets marshalled.
    public List<String> getDN() {
        if (dn == null) {
            dn = new ArrayList<String>();
        }
        return this.dn;
    }

    public List<String> getGroup() {
        if (group == null) {
            group = new ArrayList<String>();
        }
        return this.group;
    }

    public String getScratchDir() {
        return scratchDir;
    }

    public void setScratchDir(String value) {
        this.scratchDir = value;
    }

    public String getPrivateGrant() {
        return privateGrant;
    }

    public void setPrivateGrant(String value) {
        this.privateGrant = value;
    }

    public String getDefaultGrant() {
        return defaultGrant;
    }

    public void setDefaultGrant(String value) {
        this.defaultGrant = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
