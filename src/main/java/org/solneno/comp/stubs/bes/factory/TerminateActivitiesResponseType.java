/*
 * JAXB binding for the reply to a terminate request. It holds one list of per-activity responses,
 * written as repeated Response elements.
 */
package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerminateActivitiesResponseType", propOrder = {
    "response"
})
public class TerminateActivitiesResponseType {

    @XmlElement(name = "Response")
    protected List<TerminateActivityResponseType> response;

    // Created on first call and returned live, so entries are added through it. It is never null.
    public List<TerminateActivityResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<TerminateActivityResponseType>();
        }
        return this.response;
    }
}
