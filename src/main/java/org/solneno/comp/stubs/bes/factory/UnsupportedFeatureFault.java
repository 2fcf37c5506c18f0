/*
 * Checked exception pairing a message with an UnsupportedFeatureFaultType bean that a JAX-WS
 * runtime uses as the SOAP fault detail.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.ws.WebFault;

@WebFault(name = "UnsupportedFeatureFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class UnsupportedFeatureFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private UnsupportedFeatureFaultType faultInfo;

    public UnsupportedFeatureFault(String message, UnsupportedFeatureFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps a wrapped cause alongside the bean.
     */
    public UnsupportedFeatureFault(String message, UnsupportedFeatureFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.bes.factory.UnsupportedFeatureFaultType
     */
    public UnsupportedFeatureFaultType getFaultInfo() {
        // Gives the runtime the bean to write as the detail element.
        return faultInfo;
    }

}
