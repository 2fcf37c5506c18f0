/*
 * Reply to GetActivityDocuments: a repeated Response element, each one a
 * GetActivityDocumentResponseType.
 */
package org.solneno.comp.stubs.bes.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityDocumentsResponseType", propOrder = {
    "response"
})
public class GetActivityDocumentsResponseType {

    @XmlElement(name = "Response")
    protected List<GetActivityDocumentResponseType> response;

    // Created on first access, so a reply with no Response elements gives an empty list rather
    // than null. Changes go into the live list.
    public List<GetActivityDocumentResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<GetActivityDocumentResponseType>();
        }
        return this.response;
    }
}
