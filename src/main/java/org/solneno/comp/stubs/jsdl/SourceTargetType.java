package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Source or Target of a data staging entry; the URI is written as given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceTarget_Type", propOrder = {
    "uri"
})
public class SourceTargetType {

    @XmlElement(name = "URI")
    protected String uri;

    public String getURI() {
        return uri;
    }

    public void setURI(String value) {
        this.uri = value;
    }
}
