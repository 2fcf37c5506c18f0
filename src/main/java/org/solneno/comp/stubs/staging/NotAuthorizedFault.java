/*
 * Checked exception standing for the NotAuthorizedFault SOAP fault, carrying the detail bean from
 * getFaultInfo along with a message and, in the second constructor, a cause.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.ws.WebFault;

@WebFault(name = "NotAuthorizedFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
public class NotAuthorizedFault
        extends Exception {

    /**
     * Set once during construction and never changed.
     */
    private NotAuthorizedFaultType faultInfo;

    public NotAuthorizedFault(String message, NotAuthorizedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotAuthorizedFault(String message, NotAuthorizedFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NotAuthorizedFaultType getFaultInfo() {
        return faultInfo;
    }
}
