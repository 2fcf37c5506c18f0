/*
 * Binds a named Port element whose body mixes text, SecurityConfiguration elements and Operation
 * elements in one ordered list.
 */
package com.sun.java.xml.ns.xwss.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Port_T", propOrder = {
    "content"
})
public class PortT {

    // Because of @XmlMixed, text and whitespace between elements arrive as String entries next to
    // the element objects, so readers must check each entry's type: SecurityConfiguration appears
    // directly, Operation as a JAXBElement<OperationT> like those from
    // ObjectFactory.createPortTOperation.
    @XmlElementRefs({
        @XmlElementRef(name = "SecurityConfiguration", namespace = "http://java.sun.com/xml/ns/xwss/config", type = SecurityConfiguration.class),
        @XmlElementRef(name = "Operation", namespace = "http://java.sun.com/xml/ns/xwss/config", type = JAXBElement.class)
    })
    @XmlMixed
    protected List<Object> content;
    @XmlAttribute(required = true)
    protected String name;

    // Lazily created live list with no setter; its order is the order written on output.
    public List<Object> getContent() {
        if (content == null) {
            content = new ArrayList<>();
        }
        return this.content;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
