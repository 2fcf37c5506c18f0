/*
 * Checked exception standing for the UnknownReservationIdentifierFault SOAP fault; it pairs the
 * message text with the fault detail bean, which callers read through getFaultInfo.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.ws.WebFault;

@WebFault(name = "UnknownReservationIdentifierFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
public class UnknownReservationIdentifierFault
    extends Exception
{

    /**
     * Stored exactly as passed in, with no null check, so getFaultInfo may return null.
     */
    private UnknownReservationIdentifierFaultType faultInfo;

    public UnknownReservationIdentifierFault(String message, UnknownReservationIdentifierFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnknownReservationIdentifierFault(String message, UnknownReservationIdentifierFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.ares.UnknownReservationIdentifierFaultType
     */
    public UnknownReservationIdentifierFaultType getFaultInfo() {
        return faultInfo;
    }

}
