package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequireTimestamp_T")
public class RequireTimestampT {

    // Kept as text, as TimestampT keeps its timeout, so that a configuration read in is written
    // out with the same limits.
    @XmlAttribute
    protected String maxClockSkew;
    @XmlAttribute
    protected String timestampFreshnessLimit;

}
