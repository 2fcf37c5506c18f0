/*
 * Checked exception pairing a message with an UnknownActivityIdentifierFaultType bean, which a
 * JAX-WS runtime sends and reads as the SOAP fault detail.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.ws.WebFault;

/**
 * The runtime maps a fault detail element with this name and namespace to this exception.
 */
@WebFault(name = "UnknownActivityIdentifierFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class UnknownActivityIdentifierFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private UnknownActivityIdentifierFaultType faultInfo;

    /**
     * The caller's bean is stored as is, with no copy or null check.
     */
    public UnknownActivityIdentifierFault(String message, UnknownActivityIdentifierFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnknownActivityIdentifierFault(String message, UnknownActivityIdentifierFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.bes.factory.UnknownActivityIdentifierFaultType
     */
    public UnknownActivityIdentifierFaultType getFaultInfo() {
        return faultInfo;
    }

}
