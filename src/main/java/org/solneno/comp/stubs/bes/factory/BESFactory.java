package org.solneno.comp.stubs.bes.factory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Web service client giving access to the BESFactory port, the interface
 * that allows you to create activities on the basic execution service.
 */
@WebServiceClient(name = "BESFactory", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", wsdlLocation = "/schemas/bes-factory.wsdl")
public class BESFactory
    extends Service
{

    /**
     * Resolved once when the class loads. If building the URL fails, this stays null, and the
     * no-argument constructor passes null to Service.
     */
    private final static URL BESFACTORY_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(org.solneno.comp.stubs.bes.factory.BESFactory.class.getName()) ;

    static {
        URL url = null;
        try {
            URL baseUrl = org.solneno.comp.stubs.bes.factory.BESFactory.class.getResource("/schemas/");
            // The spec is relative, so it names the WSDL in the schemas folder of the classpath.
            url = new URL(baseUrl, "bes-factory.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '/schemas/bes-factory.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        BESFACTORY_WSDL_LOCATION = url;
    }

    public BESFactory(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BESFactory() {
        // This service QName must match the service name declared in the WSDL, or Service
        // construction fails.
        super(BESFACTORY_WSDL_LOCATION, new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "BESFactory"));
    }

    /**
     * 
     * @return
     *     returns BESFactoryPortType
     */
    @WebEndpoint(name = "BESFactory")
    public BESFactoryPortType getBESFactory() {
        // This port QName must match the port name in the WSDL service.
        return super.getPort(new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "BESFactory"), BESFactoryPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BESFactoryPortType
     */
    @WebEndpoint(name = "BESFactory")
    public BESFactoryPortType getBESFactory(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.ggf.org/bes/2006/08/bes-factory", "BESFactory"), BESFactoryPortType.class, features);
    }

}
