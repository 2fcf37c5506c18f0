/*
 * Checked exception standing for the UnsupportedFeatureFault SOAP fault, which createReservation
 * declares; it carries the message and the fault detail bean.
 */
package org.solneno.comp.stubs.ares;

import javax.xml.ws.WebFault;

@WebFault(name = "UnsupportedFeatureFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares")
public class UnsupportedFeatureFault
    extends Exception
{

    private UnsupportedFeatureFaultType faultInfo;

    public UnsupportedFeatureFault(String message, UnsupportedFeatureFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Use this form to keep the underlying cause chained; faultInfo is stored the same way in both
     * constructors.
     */
    public UnsupportedFeatureFault(String message, UnsupportedFeatureFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.ares.UnsupportedFeatureFaultType
     */
    public UnsupportedFeatureFaultType getFaultInfo() {
        return faultInfo;
    }

}
