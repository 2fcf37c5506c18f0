/*
 * Checked exception pairing a message with a NotAuthorizedFaultType bean that a JAX-WS runtime
 * carries as the SOAP fault detail.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.ws.WebFault;

@WebFault(name = "NotAuthorizedFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class NotAuthorizedFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NotAuthorizedFaultType faultInfo;

    public NotAuthorizedFault(String message, NotAuthorizedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also records the cause, which getCause then returns.
     */
    public NotAuthorizedFault(String message, NotAuthorizedFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.bes.factory.NotAuthorizedFaultType
     */
    public NotAuthorizedFaultType getFaultInfo() {
        // Returns the bean stored at construction, or null if null was passed.
        return faultInfo;
    }

}
