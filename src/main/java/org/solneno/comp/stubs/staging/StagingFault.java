package org.solneno.comp.stubs.staging;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the WSDL. JAX-WS uses them to map a SOAP
 * fault detail to this exception.
 */
@WebFault(name = "StagingFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
public class StagingFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private StagingFaultType faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public StagingFault(String message, StagingFaultType faultInfo) {
        super(message);
        // May hold null if the caller passes none. The caller then gets no fault detail from
        // getFaultInfo.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public StagingFault(String message, StagingFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.solneno.comp.stubs.staging.StagingFaultType
     */
    public StagingFaultType getFaultInfo() {
        return faultInfo;
    }

}
