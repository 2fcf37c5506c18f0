/*
 * Declares the one-operation socks contract. A GetConnectionTokenType request yields a
 * GetConnectionTokenResponseType, or the call fails with NotAuthorizedFault.
 */
package org.solneno.comp.stubs.socks;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends the parameter object itself as the whole body element GetConnectionToken, with
 * no wrapper class. That is why the operation takes and returns a single bean, both bound to the
 * WSDL part named parameters.
 */
@WebService(name = "QCGComputingSocksPortType", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // This adds the socks ObjectFactory classes to the JAXB context, including the
    // NotAuthorizedFault element.
    org.solneno.comp.stubs.socks.ObjectFactory.class
})
public interface QCGComputingSocksPortType {


    /**
     * Get a connection token.
     * 
     * @param parameters
     * @return
     *     returns org.solneno.comp.stubs.socks.GetConnectionTokenResponseType
     * @throws NotAuthorizedFault
     */
    @WebMethod(operationName = "GetConnectionToken", action = "http://schemas.qoscosgrid.org/comp/2011/04/socks/GetConnectionToken")
    @WebResult(name = "GetConnectionTokenResponse", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks", partName = "parameters")
    public GetConnectionTokenResponseType getConnectionToken(
        @WebParam(name = "GetConnectionToken", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks", partName = "parameters")
        GetConnectionTokenType parameters)
        throws NotAuthorizedFault
    ;

}
