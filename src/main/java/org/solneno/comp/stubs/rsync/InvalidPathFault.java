/*
 * Checked exception for the InvalidPathFault SOAP fault; the @WebFault name and namespace must
 * match the WSDL fault element so the runtime maps incoming faults to this class.
 */
package org.solneno.comp.stubs.rsync;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidPathFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
public class InvalidPathFault extends Exception {
    
    private org.solneno.comp.stubs.rsync.InvalidPathFaultType faultInfo;

    public InvalidPathFault(String message, org.solneno.comp.stubs.rsync.InvalidPathFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Chains the causing throwable so the first failure stays visible.
     */
    public InvalidPathFault(String message, org.solneno.comp.stubs.rsync.InvalidPathFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public org.solneno.comp.stubs.rsync.InvalidPathFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
