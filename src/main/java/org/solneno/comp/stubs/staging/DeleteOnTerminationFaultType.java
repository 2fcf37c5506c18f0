package org.solneno.comp.stubs.staging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * Mixed content: text may stand between the File elements that name the files which could not be
 * deleted. Text arrives as String and each File as a JAXBElement&lt;String&gt; declared in
 * ObjectFactory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteOnTerminationFaultType", propOrder = {"content"})
public class DeleteOnTerminationFaultType {

    @XmlElementRef(name = "File", namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", type = JAXBElement.class)
    @XmlMixed
    protected List<Serializable> content;

    // There is no setter. This returns the live list, created on first use.
    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return this.content;
    }
}
