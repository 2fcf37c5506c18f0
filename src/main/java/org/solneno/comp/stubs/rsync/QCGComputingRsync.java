package org.solneno.comp.stubs.rsync;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "QCGComputingRsync", 
                  targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", 
                  wsdlLocation = "/schemas/qcg-comp-rsync.wsdl")
public class QCGComputingRsync extends Service {

    /**
     * Set once in the static block below. It stays null if the URL cannot be built, and the
     * no-argument constructor then passes that null to Service.
     */
    private final static URL QCGCOMPUTINGRSYNC_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(QCGComputingRsync.class.getName());
    static {
        URL url = null;
        try {
            // getResource returns null when no resource is found. A null context is accepted by
            // the URL constructor.
            URL baseUrl = QCGComputingRsync.class.getResource("/schemas/");
            // The spec is relative, so it names the WSDL in the schemas folder of the classpath.
            url = new URL(baseUrl, "qcg-comp-rsync.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '/schemas/qcg-comp-rsync.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        QCGCOMPUTINGRSYNC_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name instead of the built-in ones.
     */
    public QCGComputingRsync(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public QCGComputingRsync() {
        super(QCGCOMPUTINGRSYNC_WSDL_LOCATION, new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "QCGComputingRsync"));
    }
    


    /**
     *
     * @return
     *     returns QCGComputingRsyncPortType
     */
    @WebEndpoint(name = "QCGComputingRsync")
    public QCGComputingRsyncPortType getQCGComputingRsync() {
        // The port QName reuses the service's local name. Both must match the WSDL, or getPort
        // throws.
        return super.getPort(new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "QCGComputingRsync"), QCGComputingRsyncPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns QCGComputingRsyncPortType
     */
    @WebEndpoint(name = "QCGComputingRsync")
    public QCGComputingRsyncPortType getQCGComputingRsync(WebServiceFeature... features) {
        // Features not passed here keep their default values on the returned proxy.
        return super.getPort(new QName("http://schemas.qoscosgrid.org/comp/2011/04/rsync", "QCGComputingRsync"), QCGComputingRsyncPortType.class, features);
    }

}
