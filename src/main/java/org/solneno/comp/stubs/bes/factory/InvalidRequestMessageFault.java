/*
 * Checked exception that pairs a message with an InvalidRequestMessageFaultType detail, bound by
 * WebFault to the fault element of that name in the BES factory namespace. Both constructors set
 * the detail, and getFaultInfo returns it.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidRequestMessageFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class InvalidRequestMessageFault extends Exception {
    
    /**
     * Only the constructors assign this field, storing the detail as passed, so it may be null.
     */
    private org.solneno.comp.stubs.bes.factory.InvalidRequestMessageFaultType faultInfo;

    public InvalidRequestMessageFault(String message, org.solneno.comp.stubs.bes.factory.InvalidRequestMessageFaultType invalidRequestMessageFault) {
        super(message);
        this.faultInfo = invalidRequestMessageFault;
    }

    public InvalidRequestMessageFault(String message, org.solneno.comp.stubs.bes.factory.InvalidRequestMessageFaultType invalidRequestMessageFault, Throwable cause) {
        super(message, cause);
        this.faultInfo = invalidRequestMessageFault;
    }

    public org.solneno.comp.stubs.bes.factory.InvalidRequestMessageFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
