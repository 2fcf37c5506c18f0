/*
 * Binds a Timestamp element with one optional timeout attribute.
 */
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Timestamp_T")
public class TimestampT {

    @XmlAttribute
    protected String timeout;

    /**
     * The timeout is kept as text and never parsed here; when absent the getter returns the string
     * "300", so callers needing a number must parse it and handle bad input themselves.
     */
    public String getTimeout() {
        if (timeout == null) {
            return "300";
        } else {
            return timeout;
        }
    }

    public void setTimeout(String value) {
        this.timeout = value;
    }

}
