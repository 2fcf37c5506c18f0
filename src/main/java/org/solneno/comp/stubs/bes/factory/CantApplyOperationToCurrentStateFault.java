/*
 * Checked exception that pairs a message with a CantApplyOperationToCurrentStateFaultType detail
 * object. The WebFault annotation ties it to the fault element of that name in the BES factory
 * namespace. getFaultInfo returns whatever detail either constructor stored.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.ws.WebFault;

@WebFault(name = "CantApplyOperationToCurrentStateFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class CantApplyOperationToCurrentStateFault extends Exception {
    
    private org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFaultType faultInfo;

    public CantApplyOperationToCurrentStateFault(String message, org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFaultType cantApplyOperationToCurrentStateFault) {
        super(message);
        this.faultInfo = cantApplyOperationToCurrentStateFault;
    }

    /**
     * Same as the two-argument form, but also records the underlying cause so the exception chain
     * is kept.
     */
    public CantApplyOperationToCurrentStateFault(String message, org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFaultType cantApplyOperationToCurrentStateFault, Throwable cause) {
        super(message, cause);
        this.faultInfo = cantApplyOperationToCurrentStateFault;
    }

    public org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
