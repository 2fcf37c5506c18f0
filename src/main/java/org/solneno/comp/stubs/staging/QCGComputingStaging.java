package org.solneno.comp.stubs.staging;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The annotation's wsdlLocation matches the static URL below. That URL is used only by the
 * no-argument constructor.
 */
@WebServiceClient(name = "QCGComputingStaging", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", wsdlLocation = "/schemas/qcg-comp-staging.wsdl")
public class QCGComputingStaging
        extends Service {

    private final static URL QCGCOMPUTINGSTAGING_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(org.solneno.comp.stubs.staging.QCGComputingStaging.class.getName());

    static {
        // If URL construction throws, url stays null and the no-argument constructor passes null
        // as the WSDL location.
        URL url = null;
        try {
            URL baseUrl;
            // The spec is relative, so it names the WSDL in the schemas folder of the classpath.
            // A null result from getResource makes the relative spec fail to parse.
            baseUrl = org.solneno.comp.stubs.staging.QCGComputingStaging.class.getResource("/schemas/");
            url = new URL(baseUrl, "qcg-comp-staging.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '/schemas/qcg-comp-staging.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        QCGCOMPUTINGSTAGING_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to supply a different WSDL or service name instead of the built-in
     * location.
     */
    public QCGComputingStaging(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public QCGComputingStaging() {
        super(QCGCOMPUTINGSTAGING_WSDL_LOCATION, new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "QCGComputingStaging"));
    }

    /**
     *
     * @return returns QCGComputingStagingPortType
     */
    @WebEndpoint(name = "QCGComputingStaging")
    public QCGComputingStagingPortType getQCGComputingStaging() {
        // The port QName must name a port defined in the WSDL. Otherwise getPort throws
        // WebServiceException.
        return super.getPort(new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "QCGComputingStaging"), QCGComputingStagingPortType.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns QCGComputingStagingPortType
     */
    @WebEndpoint(name = "QCGComputingStaging")
    public QCGComputingStagingPortType getQCGComputingStaging(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.qoscosgrid.org/comp/2011/04/staging", "QCGComputingStaging"), QCGComputingStagingPortType.class, features);
    }
}
