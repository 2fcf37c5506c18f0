package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail: a staged file marked for deletion could not be deleted.
 * File is declared in ObjectFactory scoped to this class, so it is held as a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteOnTerminationFault", propOrder = {
    "file"
})
public class DeleteOnTerminationFault {

    @XmlElementRef(name = "File", namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", type = JAXBElement.class, required = false)
    protected JAXBElement<String> file;

    public JAXBElement<String> getFile() {
        return file;
    }

    public void setFile(JAXBElement<String> value) {
        this.file = value;
    }

}
