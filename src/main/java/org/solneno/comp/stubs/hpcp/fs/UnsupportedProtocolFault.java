package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail: the URI of a staged file names a protocol the service does not support.
 * File is declared in ObjectFactory scoped to this class, so it is held as a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnsupportedProtocolFault", propOrder = {
    "file"
})
public class UnsupportedProtocolFault {

    @XmlElementRef(name = "File", namespace = "http://schemas.ogf.org/hpcp/2007/01/fs", type = JAXBElement.class, required = false)
    protected JAXBElement<String> file;

    public JAXBElement<String> getFile() {
        return file;
    }

    public void setFile(JAXBElement<String> value) {
        this.file = value;
    }

}
