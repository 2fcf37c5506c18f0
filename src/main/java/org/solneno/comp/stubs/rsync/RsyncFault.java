/*
 * Checked exception that JAX-WS maps to the RsyncFault SOAP fault. The message goes to the
 * Exception, and the RsyncFaultType bean carries the fault detail: a result code and a
 * description.
 */
package org.solneno.comp.stubs.rsync;

import javax.xml.ws.WebFault;

@WebFault(name = "RsyncFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
public class RsyncFault
    extends Exception
{

    private RsyncFaultType faultInfo;

    public RsyncFault(String message, RsyncFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RsyncFault(String message, RsyncFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.rsync.RsyncFaultType
     */
    public RsyncFaultType getFaultInfo() {
        return faultInfo;
    }

}
