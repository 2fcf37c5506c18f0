/*
 * JAXB binding for the reply to a status query. It holds a list of per-activity responses in one
 * field, written as repeated Response elements.
 */
package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One Response per requested activity, in the order the factory answers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityStatusesResponseType", propOrder = {
    "response"
})
public class GetActivityStatusesResponseType {

    @XmlElement(name = "Response")
    protected List<GetActivityStatusResponseType> response;

    // Creates the list on first call and returns it live, so callers add entries through it. There
    // is no setter, and a reply unmarshalled with no Response elements gives an empty list, never
    // null.
    public List<GetActivityStatusResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<GetActivityStatusResponseType>();
        }
        return this.response;
    }
}
