/*
 * JAXB binding for the fault detail about a malformed request. It holds zero or more
 * InvalidElement strings followed by one Message, in that order as propOrder fixes.
 */
package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidRequestMessageFaultType", propOrder = {
    "invalidElement",
    "message"
})
public class InvalidRequestMessageFaultType {

    @XmlElement(name = "InvalidElement")
    protected List<String> invalidElement;
    // Required by the schema, yet null until setMessage or unmarshalling supplies it.
    @XmlElement(name = "Message", required = true)
    protected String message;

    // Lazily created list, returned live and never null. Callers append the offending element
    // names to it, as no setter exists.
    public List<String> getInvalidElement() {
        if (invalidElement == null) {
            invalidElement = new ArrayList<String>();
        }
        return this.invalidElement;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }
}
