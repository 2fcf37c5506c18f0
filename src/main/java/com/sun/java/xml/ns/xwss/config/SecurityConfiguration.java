/*
 * Binds the SecurityConfiguration element, which stands as a root element and also nests under
 * Service, Port and Operation. Its children of nine element types sit in one mixed-type list, and
 * a dumpMessages attribute defaults to false. Readers walk the list and act on each entry's class,
 * such as TimestampT or EncryptT.
 */
package com.sun.java.xml.ns.xwss.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityConfiguration_T", propOrder = {
    "timestampsAndRequireTimestampsAndUsernameTokens"
})
@XmlRootElement(name = "SecurityConfiguration")
public class SecurityConfiguration {

    // One list holds every child in document order, and the element name picks the entry's class.
    // List order becomes element order when marshalled, so insert entries where they belong.
    @XmlElements({
        // Each of these types may appear any number of times and in any mix, since the binding
        // sets no limit per type; an element whose name is not listed here is not bound into the
        // list.
        @XmlElement(name = "RequireUsernameToken", type = RequireUsernameTokenT.class),
        @XmlElement(name = "RequireTimestamp", type = RequireTimestampT.class),
        @XmlElement(name = "Encrypt", type = EncryptT.class),
        @XmlElement(name = "RequireEncryption", type = RequireEncryptionT.class),
        @XmlElement(name = "RequireSignature", type = RequireSignatureT.class),
        @XmlElement(name = "Sign", type = SignT.class),
        @XmlElement(name = "UsernameToken", type = UsernameTokenT.class),
        @XmlElement(name = "Timestamp", type = TimestampT.class),
        @XmlElement(name = "OptionalTargets", type = OptionalTargetsT.class)
    })
    protected List<Object> timestampsAndRequireTimestampsAndUsernameTokens;
    @XmlAttribute
    protected Boolean dumpMessages;

    // Lazily creates the list; it is live and has no setter, so callers add, remove or reorder
    // children through the returned reference.
    public List<Object> getTimestampsAndRequireTimestampsAndUsernameTokens() {
        if (timestampsAndRequireTimestampsAndUsernameTokens == null) {
            timestampsAndRequireTimestampsAndUsernameTokens = new ArrayList<>();
        }
        return this.timestampsAndRequireTimestampsAndUsernameTokens;
    }

    // An absent attribute reads as false, unlike the other boolean flags in this package, which
    // all read as true when absent.
    public boolean isDumpMessages() {
        if (dumpMessages == null) {
            return false;
        } else {
            return dumpMessages;
        }
    }

    public void setDumpMessages(Boolean value) {
        this.dumpMessages = value;
    }

}
