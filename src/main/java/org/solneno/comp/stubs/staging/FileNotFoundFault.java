/*
 * Checked exception mapped to the FileNotFoundFault SOAP fault; it pairs a message and optional
 * cause with the fault detail bean that getFaultInfo hands back.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.ws.WebFault;

@WebFault(name = "FileNotFoundFault", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
public class FileNotFoundFault
        extends Exception {

    private FileNotFoundFaultType faultInfo;

    public FileNotFoundFault(String message, FileNotFoundFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause chained for stack traces.
     */
    public FileNotFoundFault(String message, FileNotFoundFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FileNotFoundFaultType getFaultInfo() {
        return faultInfo;
    }
}
