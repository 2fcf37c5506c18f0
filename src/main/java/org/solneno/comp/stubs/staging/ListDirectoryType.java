/*
 * JAXB bean for a directory-listing request: a required Directory followed by an optional
 * UserName, in the order propOrder gives.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListDirectoryType", propOrder = {"directory", "userName"})
public class ListDirectoryType {

    @XmlElement(name = "Directory", required = true)
    protected String directory;
    // Left out of the XML when null, since the element is not required; DeleteType pairs its path
    // with an optional user in the same way.
    @XmlElement(name = "UserName")
    protected String userName;

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String value) {
        this.directory = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }
}
