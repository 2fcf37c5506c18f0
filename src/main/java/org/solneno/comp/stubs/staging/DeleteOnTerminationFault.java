/*
 * Checked exception that JAX-WS maps to the DeleteOnTerminationFault SOAP fault, pairing the fault
 * detail bean with a message and an optional cause.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.ws.WebFault;

@WebFault(name = "DeleteOnTerminationFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
public class DeleteOnTerminationFault
        extends Exception {

    /**
     * Detail bean from the fault element; it is set only by the constructors and is null if a
     * caller passes null.
     */
    private DeleteOnTerminationFaultType faultInfo;

    public DeleteOnTerminationFault(String message, DeleteOnTerminationFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DeleteOnTerminationFault(String message, DeleteOnTerminationFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DeleteOnTerminationFaultType getFaultInfo() {
        return faultInfo;
    }
}
