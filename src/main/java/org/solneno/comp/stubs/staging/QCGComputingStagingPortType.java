/*
 * Declares the client-side contract of a SOAP file-staging service that a JAX-WS runtime turns
 * into a proxy. It covers seven remote operations: stage in, stage out, list directory, stat,
 * delete, chmod and mkdir. Four of them use the bare parameter style, which sends a single request
 * bean and returns a single response bean. Directory listing, stat and delete are wrapped instead:
 * the runtime packs the separate Java arguments into request wrapper classes such as StatFileType,
 * and unpacks the response wrapper, such as the Files list of StatFileResponseType, into the
 * return value. Server faults arrive as the declared checked exceptions.
 */
package org.solneno.comp.stubs.staging;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.solneno.comp.stubs.jsdl.JobDefinitionType;

/**
 * The name and namespace here give the qualified name of the WSDL port type that this interface
 * maps to, and they must match the server's description. Each operation's action URI is this
 * namespace followed by the operation name, for example the namespace plus "/StageFilesIn". That
 * URI is sent as the SOAP action, so it also has to agree with the server. Request and response
 * elements default to this namespace, except where an annotation names another one. For example,
 * the ListDirectory result element is named in the JSDL namespace.
 */
@WebService(name = "QCGComputingStagingPortType", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
@XmlSeeAlso({
    // These object factories add the types of the JSDL, staging, HPC-profile and related packages
    // to the JAXB context that the runtime builds for this interface. That lets it marshal and
    // unmarshal elements that no method signature names directly. An example is the JSDL
    // JobDefinitionType content carried by the ListDirectory response. If a factory is removed,
    // elements from its package can no longer be bound when they appear inside these messages.
    org.solneno.comp.stubs.jsdl.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.staging.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.factory.ObjectFactory.class,
    org.solneno.comp.stubs.hpcp.fs.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.ares.ObjectFactory.class,
    org.solneno.comp.stubs.jsdl.hpcpa.ObjectFactory.class,
    org.solneno.comp.stubs.staging.ObjectFactory.class
})
public interface QCGComputingStagingPortType {


    /**
     * Stages files in to the target filesystem.
     * 
     * @param stageFilesIn
     * @return
     *     returns org.solneno.comp.stubs.staging.StageFilesInResponseType
     * @throws FileNotFoundFault
     * @throws NotAuthorizedFault
     * @throws StagingFault
     */
    @WebMethod(operationName = "StageFilesIn", action = "http://schemas.qoscosgrid.org/comp/2011/04/staging/StageFilesIn")
    @WebResult(name = "StageFilesInResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public StageFilesInResponseType stageFilesIn(
        @WebParam(name = "StageFilesIn", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
        StageFilesInType stageFilesIn)
        throws FileNotFoundFault, NotAuthorizedFault, StagingFault
    ;

    /**
     * Stages files out of the target filesystem.
     * 
     * @param stageFilesOut
     * @return
     *     returns org.solneno.comp.stubs.staging.StageFilesOutResponseType
     * @throws FileNotFoundFault
     * @throws NotAuthorizedFault
     * @throws StagingFault
     * @throws DeleteOnTerminationFault
     */
    @WebMethod(operationName = "StageFilesOut", action = "http://schemas.qoscosgrid.org/comp/2011/04/staging/StageFilesOut")
    @WebResult(name = "StageFilesOutResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public StageFilesOutResponseType stageFilesOut(
        @WebParam(name = "StageFilesOut", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
        StageFilesOutType stageFilesOut)
        throws DeleteOnTerminationFault, FileNotFoundFault, NotAuthorizedFault, StagingFault
    ;

    /**
     * Get a listing of a given directory
     * 
     * @param userName
     * @param directory
     * @return
     *     returns org.solneno.comp.stubs.jsdl.JobDefinitionType
     * @throws FileNotFoundFault
     * @throws NotAuthorizedFault
     */
    @WebMethod(operationName = "ListDirectory", action = "http://schemas.qoscosgrid.org/comp/2011/04/staging/ListDirectory")
    @WebResult(name = "JobDefinition", targetNamespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl")
    @RequestWrapper(localName = "ListDirectory", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", className = "org.solneno.comp.stubs.staging.ListDirectoryType")
    @ResponseWrapper(localName = "ListDirectoryResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", className = "org.solneno.comp.stubs.staging.ListDirectoryResponseType")
    public JobDefinitionType listDirectory(
        @WebParam(name = "Directory", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
        String directory,
        @WebParam(name = "UserName", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
        String userName)
        throws FileNotFoundFault, NotAuthorizedFault
    ;

    /**
     * Get information on the files at the given paths
     * 
     * @param userName
     * @param path
     * @return
     *     returns java.util.List<org.solneno.comp.stubs.staging.FileInfo>
     * @throws FileNotFoundFault
     * @throws NotAuthorizedFault
     * @throws StagingFault
     */
    @WebMethod(operationName = "StatFile", action = "http://schemas.qoscosgrid.org/comp/2011/04/staging/StatFile")
    @WebResult(name = "Files", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
    @RequestWrapper(localName = "StatFile", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", className = "org.solneno.comp.stubs.staging.StatFileType")
    @ResponseWrapper(localName = "StatFileResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", className = "org.solneno.comp.stubs.staging.StatFileResponseType")
    public java.util.List<org.solneno.comp.stubs.staging.FileInfo> statFile(
        @WebParam(name = "Path", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
        java.util.List<String> path,
        @WebParam(name = "UserName", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
        String userName)
        throws FileNotFoundFault, NotAuthorizedFault, StagingFault
    ;

    /**
     * Delete a given directory or file
     * 
     * @param userName
     * @param path
     * @throws FileNotFoundFault
     * @throws NotAuthorizedFault
     * @throws StagingFault
     */
    @WebMethod(operationName = "Delete", action = "http://schemas.qoscosgrid.org/comp/2011/04/staging/Delete")
    @RequestWrapper(localName = "Delete", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", className = "org.solneno.comp.stubs.staging.DeleteType")
    @ResponseWrapper(localName = "DeleteResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", className = "org.solneno.comp.stubs.staging.DeleteResponseType")
    public void delete(
        @WebParam(name = "Path", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
        String path,
        @WebParam(name = "UserName", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
        String userName)
        throws FileNotFoundFault, NotAuthorizedFault, StagingFault
    ;

    /**
     * Change the permissions on a file or directory
     * 
     * @param chMod
     * @return
     *     returns org.solneno.comp.stubs.staging.ChModResponseType
     * @throws FileNotFoundFault
     * @throws NotAuthorizedFault
     * @throws StagingFault
     */
    @WebMethod(operationName = "ChMod", action = "http://schemas.qoscosgrid.org/comp/2011/04/staging/ChMod")
    @WebResult(name = "ChModResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ChModResponseType chMod(
        @WebParam(name = "ChMod", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
        ChModType chMod)
        throws FileNotFoundFault, NotAuthorizedFault, StagingFault
    ;

    /**
     * Create directories on the file system
     * 
     * @param mkDir
     * @return
     *     returns org.solneno.comp.stubs.staging.MkDirResponseType
     * @throws FileNotFoundFault
     * @throws NotAuthorizedFault
     * @throws StagingFault
     */
    @WebMethod(operationName = "MkDir", action = "http://schemas.qoscosgrid.org/comp/2011/04/staging/MkDir")
    @WebResult(name = "MkDirResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public MkDirResponseType mkDir(
        @WebParam(name = "MkDir", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", partName = "parameters")
        MkDirType mkDir)
        throws FileNotFoundFault, NotAuthorizedFault, StagingFault
    ;

}
