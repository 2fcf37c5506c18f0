package org.solneno.comp.stubs.bes.management;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Client for the BES management service. This name and namespace must equal the service QName that
 * the no-argument constructor passes to Service.
 */
@WebServiceClient(name = "BESManagement", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-management", wsdlLocation = "/schemas/bes-management.wsdl")
public class BESManagement
    extends Service
{

    /**
     * Set exactly once by the static block below. It stays null if the URL could not be built.
     */
    private final static URL BESMANAGEMENT_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(org.solneno.comp.stubs.bes.management.BESManagement.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = org.solneno.comp.stubs.bes.management.BESManagement.class.getResource("/schemas/");
            // The spec is relative, so it names the WSDL in the schemas folder of the classpath.
            url = new URL(baseUrl, "bes-management.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '/schemas/bes-management.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned after the try so the final field is set exactly once, to null after a
        // MalformedURLException.
        BESMANAGEMENT_WSDL_LOCATION = url;
    }

    public BESManagement(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BESManagement() {
        // Passes the location from the static block, which may be null.
        super(BESMANAGEMENT_WSDL_LOCATION, new QName("http://schemas.ggf.org/bes/2006/08/bes-management", "BESManagement"));
    }

    /**
     * 
     * @return
     *     returns BESManagementPortType
     */
    @WebEndpoint(name = "BESManagement")
    public BESManagementPortType getBESManagement() {
        // This port QName must match the @WebEndpoint name above and the port name in the service
        // description.
        return super.getPort(new QName("http://schemas.ggf.org/bes/2006/08/bes-management", "BESManagement"), BESManagementPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BESManagementPortType
     */
    @WebEndpoint(name = "BESManagement")
    public BESManagementPortType getBESManagement(WebServiceFeature... features) {
        // Same port as the overload above. Features left out of the array keep their defaults.
        return super.getPort(new QName("http://schemas.ggf.org/bes/2006/08/bes-management", "BESManagement"), BESManagementPortType.class, features);
    }

}
