/*
 * JAXB bean for a delete request: a required Path and an optional UserName, written in that order
 * as propOrder sets.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteType", propOrder = {"path", "userName"})
public class DeleteType {

    @XmlElement(name = "Path", required = true)
    protected String path;
    // Not required, so a null user name is simply left out when the bean is marshalled.
    @XmlElement(name = "UserName")
    protected String userName;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }
}
