/*
 * Checked exception that JAX-WS maps to the InternalFault element of the rsync namespace, holding
 * its detail bean in faultInfo; InternalFaultType is empty, so callers tell faults apart by
 * exception class.
 */
package org.solneno.comp.stubs.rsync;

import javax.xml.ws.WebFault;

@WebFault(name = "InternalFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
public class InternalFault extends Exception {
    
    private org.solneno.comp.stubs.rsync.InternalFaultType faultInfo;

    public InternalFault(String message, org.solneno.comp.stubs.rsync.InternalFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InternalFault(String message, org.solneno.comp.stubs.rsync.InternalFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns exactly the bean given to the constructor, null included.
     */
    public org.solneno.comp.stubs.rsync.InternalFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
