package org.solneno.comp.stubs.socks;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The service name and namespace must match the service element in the WSDL that the no-argument
 * constructor loads.
 */
@WebServiceClient(name = "QCGComputingSocks", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks", wsdlLocation = "/schemas/qcg-comp-socks.wsdl")
public class QCGComputingSocks
    extends Service
{

    private final static URL QCGCOMPUTINGSOCKS_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(org.solneno.comp.stubs.socks.QCGComputingSocks.class
            .getName());

    static {
        URL url = null;
        try {
            // getResource can return null here. The two-argument URL constructor then fails on
            // the relative spec.
            URL baseUrl = org.solneno.comp.stubs.socks.QCGComputingSocks.class.getResource("/schemas/");
            // The spec is relative, so it names the WSDL in the schemas folder of the classpath.
            url = new URL(baseUrl, "qcg-comp-socks.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '/schemas/qcg-comp-socks.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If parsing failed, this stays null and the no-argument constructor passes null to
        // Service.
        QCGCOMPUTINGSOCKS_WSDL_LOCATION = url;
    }

    public QCGComputingSocks(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public QCGComputingSocks() {
        // This uses the static WSDL location and a fixed service QName. Pass an explicit URL to
        // the other constructor to load the description from elsewhere.
        super(QCGCOMPUTINGSOCKS_WSDL_LOCATION, new QName("http://schemas.qoscosgrid.org/comp/2011/04/socks", "QCGComputingSocks"));
    }

    /**
     * 
     * @return
     *     returns QCGComputingSocksPortType
     */
    @WebEndpoint(name = "QCGComputingSocks")
    public QCGComputingSocksPortType getQCGComputingSocks() {
        // The port QName must match the port name in the WSDL, or getPort cannot find it.
        return super.getPort(new QName("http://schemas.qoscosgrid.org/comp/2011/04/socks", "QCGComputingSocks"), QCGComputingSocksPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the
     *     proxy.  Supported features not in the <code>features</code> parameter
     *     will have their default values.
     * @return
     *     returns QCGComputingSocksPortType
     */
    @WebEndpoint(name = "QCGComputingSocks")
    public QCGComputingSocksPortType getQCGComputingSocks(WebServiceFeature... features) {
        // The features apply only to the proxy returned here. Features not listed keep their
        // defaults.
        return super.getPort(new QName("http://schemas.qoscosgrid.org/comp/2011/04/socks", "QCGComputingSocks"), QCGComputingSocksPortType.class, features);
    }

}
