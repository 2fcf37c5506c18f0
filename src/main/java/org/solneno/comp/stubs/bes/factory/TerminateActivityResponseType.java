/*
 * JAXB binding for the result of terminating one activity. It holds the activity's endpoint
 * reference, a Terminated flag and an optional SOAP Fault, written in that order.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.xmlsoap.schemas.soap.envelope.Fault;

/**
 * Terminated tells whether the activity was cancelled; a Fault tells why it could not be.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerminateActivityResponseType", propOrder = {
    "activityIdentifier",
    "terminated",
    "fault"
})
public class TerminateActivityResponseType {

    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;
    // A primitive boolean, so it defaults to false and cannot be absent. With no Terminated
    // element on input it reads false, and on output the element is always written.
    @XmlElement(name = "Terminated")
    protected boolean terminated;
    // Bound to the SOAP 1.1 envelope namespace, not this class's. Null leaves the Fault element
    // out.
    @XmlElement(name = "Fault", namespace = "http://schemas.xmlsoap.org/soap/envelope/")
    protected Fault fault;

    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }

    // Returns false both for an activity that was not terminated and for an object whose flag was
    // never set; the two cannot be told apart here.
    public boolean isTerminated() {
        return terminated;
    }

    public void setTerminated(boolean value) {
        this.terminated = value;
    }

    public Fault getFault() {
        return fault;
    }

    public void setFault(Fault value) {
        this.fault = value;
    }
}
