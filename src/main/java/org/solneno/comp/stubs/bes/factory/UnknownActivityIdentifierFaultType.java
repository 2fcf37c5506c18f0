/*
 * JAXB binding for a fault detail with a single required Message string, exposed through a getter
 * and setter.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnknownActivityIdentifierFaultType", propOrder = {
    "message"
})
public class UnknownActivityIdentifierFaultType {

    // Required by the schema, but it stays null until setMessage or unmarshalling supplies it.
    @XmlElement(name = "Message", required = true)
    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }
}
