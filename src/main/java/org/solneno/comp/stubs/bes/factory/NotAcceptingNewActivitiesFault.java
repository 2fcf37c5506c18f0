/*
 * Checked exception pairing a message with a NotAcceptingNewActivitiesFaultType bean, which a
 * JAX-WS runtime uses as the SOAP fault detail.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.ws.WebFault;

/**
 * Name and namespace identify the fault element this exception maps to and from.
 */
@WebFault(name = "NotAcceptingNewActivitiesFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class NotAcceptingNewActivitiesFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NotAcceptingNewActivitiesFaultType faultInfo;

    /**
     * The bean is kept as passed, without a copy or null check.
     */
    public NotAcceptingNewActivitiesFault(String message, NotAcceptingNewActivitiesFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as above, but also records the underlying cause.
     */
    public NotAcceptingNewActivitiesFault(String message, NotAcceptingNewActivitiesFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.bes.factory.NotAcceptingNewActivitiesFaultType
     */
    public NotAcceptingNewActivitiesFaultType getFaultInfo() {
        return faultInfo;
    }

}
