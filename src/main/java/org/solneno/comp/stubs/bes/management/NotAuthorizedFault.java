package org.solneno.comp.stubs.bes.management;

import javax.xml.ws.WebFault;

import org.solneno.comp.stubs.bes.factory.NotAuthorizedFaultType;

/**
 * The fault element is declared in the bes-factory namespace, not bes-management, matching the
 * detail type imported from the bes.factory package.
 */
@WebFault(name = "NotAuthorizedFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class NotAuthorizedFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NotAuthorizedFaultType faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public NotAuthorizedFault(String message, NotAuthorizedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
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
        // Returns the detail object passed to the constructor. It is null if the constructor
        // received null.
        return faultInfo;
    }

}
