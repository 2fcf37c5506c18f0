package org.xmlsoap.schemas.soap.envelope;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A SOAP 1.1 fault, as carried inside an activity status or document: its code and text. The
 * optional faultactor and detail are not bound and are skipped when read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Fault", propOrder = {
    "faultcode",
    "faultstring"
})
public class Fault {

    @XmlElement(required = true)
    protected QName faultcode;
    @XmlElement(required = true)
    protected String faultstring;

    public void setFaultcode(QName value) {
        this.faultcode = value;
    }

    public String getFaultstring() {
        return faultstring;
    }

    public void setFaultstring(String value) {
        this.faultstring = value;
    }

}
