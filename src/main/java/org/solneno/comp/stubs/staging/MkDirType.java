/*
 * JAXB bean for a make-directory request, laid out like ChModType but with Mode optional: Path,
 * then Mode and UserName when set, then any extra elements.
 */
package org.solneno.comp.stubs.staging;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MkDirType", propOrder = {"path", "mode", "userName", "any"})
public class MkDirType {

    @XmlElement(name = "Path", required = true)
    protected String path;
    @XmlElement(name = "Mode")
    protected String mode;
    @XmlElement(name = "UserName")
    protected String userName;
    // Extra trailing elements land here; lax means known element names become bound objects and
    // unknown ones stay as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String value) {
        this.mode = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    // Created on first call and returned live; add to it to send extras, as no setter exists.
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }
}
