/*
 * Checked exception for the IOFault SOAP fault; JAX-WS pairs the message with an IOFaultType
 * detail bean that declares no fields, so only the class and message carry information.
 */
package org.solneno.comp.stubs.rsync;

import javax.xml.ws.WebFault;

@WebFault(name = "IOFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
public class IOFault extends Exception {
    
    private org.solneno.comp.stubs.rsync.IOFaultType faultInfo;

    public IOFault(String message, org.solneno.comp.stubs.rsync.IOFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause for stack traces.
     */
    public IOFault(String message, org.solneno.comp.stubs.rsync.IOFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public org.solneno.comp.stubs.rsync.IOFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
