/*
 * Checked exception for the NotAuthorizedFault SOAP fault. A NotAuthorizedFaultType bean holds the
 * fault detail, and getFaultInfo returns it. Callers of getConnectionToken must handle this
 * exception.
 */
package org.solneno.comp.stubs.socks;

import javax.xml.ws.WebFault;

@WebFault(name = "NotAuthorizedFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks")
public class NotAuthorizedFault
    extends Exception
{

    private NotAuthorizedFaultType faultInfo;

    public NotAuthorizedFault(String message, NotAuthorizedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotAuthorizedFault(String message, NotAuthorizedFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.socks.NotAuthorizedFaultType
     */
    public NotAuthorizedFaultType getFaultInfo() {
        return faultInfo;
    }

}
