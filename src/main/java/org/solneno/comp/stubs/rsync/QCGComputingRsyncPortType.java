/*
 * Declares the SOAP contract for an rsync-style file service. GetFiles returns whole files as
 * FilesType. GetSignature returns a SignatureType for a path. GetDelta takes a path together with
 * a SignatureType, the same type GetSignature returns. PutDelta takes a path. Every operation
 * takes a CommonType argument. No @SOAPBinding is given, so the default wrapped document style
 * applies: each call's arguments are packed into the request wrapper class named on the method,
 * and the result is read from the response wrapper. The faults each method may raise are declared
 * in its throws clause.
 */
package org.solneno.comp.stubs.rsync;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "QCGComputingRsyncPortType", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
@XmlSeeAlso({
    // Adding ObjectFactory here puts every class it creates into the JAXB context. Types that no
    // method signature names directly, such as fault beans, can then still be marshalled and
    // unmarshalled.
    org.solneno.comp.stubs.rsync.ObjectFactory.class
})
public interface QCGComputingRsyncPortType {


    /**
     * Get a complete file.
     * 
     * @param common
     * @return
     *     returns org.solneno.comp.stubs.rsync.FilesType
     * @throws InvalidPathFault
     * @throws InternalFault
     */
    @WebMethod(operationName = "GetFiles", action = "http://schemas.qoscosgrid.org/comp/2011/04/rsync/GetFiles")
    @WebResult(name = "Files", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
    @RequestWrapper(localName = "GetFiles", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.GetFilesType")
    @ResponseWrapper(localName = "GetFilesResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.GetFilesResponseType")
    public FilesType getFiles(
        @WebParam(name = "Common", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        CommonType common)
        throws InternalFault, InvalidPathFault
    ;

    /**
     * Get a file signature.
     * 
     * @param path
     * @param common
     * @return
     *     returns org.solneno.comp.stubs.rsync.SignatureType
     * @throws IOFault
     * @throws InternalFault
     * @throws RsyncFault
     */
    @WebMethod(operationName = "GetSignature", action = "http://schemas.qoscosgrid.org/comp/2011/04/rsync/GetSignature")
    @WebResult(name = "Signature", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
    @RequestWrapper(localName = "GetSignature", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.GetSignatureType")
    @ResponseWrapper(localName = "GetSignatureResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.GetSignatureResponseType")
    public SignatureType getSignature(
        @WebParam(name = "Common", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        CommonType common,
        @WebParam(name = "Path", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        String path)
        throws IOFault, InternalFault, RsyncFault
    ;

    /**
     * Put the delta block.
     * 
     * @param path
     * @param common
     * @throws IOFault
     * @throws InternalFault
     * @throws RsyncFault
     */
    @WebMethod(operationName = "PutDelta", action = "http://schemas.qoscosgrid.org/comp/2011/04/rsync/PutDelta")
    @RequestWrapper(localName = "PutDelta", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.PutDeltaType")
    @ResponseWrapper(localName = "PutDeltaResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.PutDeltaResponseType")
    public void putDelta(
        @WebParam(name = "Common", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        CommonType common,
        @WebParam(name = "Path", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        String path)
        throws IOFault, InternalFault, RsyncFault
    ;

    /**
     * Get the delta block.
     * 
     * @param path
     * @param signature
     * @param common
     */
    @WebMethod(operationName = "GetDelta", action = "http://schemas.qoscosgrid.org/comp/2011/04/rsync/GetDelta")
    @RequestWrapper(localName = "GetDelta", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.GetDeltaType")
    @ResponseWrapper(localName = "GetDeltaResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", className = "org.solneno.comp.stubs.rsync.GetDeltaResponseType")
    public void getDelta(
        @WebParam(name = "Common", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        CommonType common,
        @WebParam(name = "Path", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        String path,
        @WebParam(name = "Signature", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
        SignatureType signature);

}
