package org.solneno.comp.stubs.ares;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The no-argument constructor loads the WSDL from wsdlLocation. Service and port QNames must match
 * the names in that WSDL.
 */
@WebServiceClient(name = "QCGComputingAdvanceReservation", targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", wsdlLocation = "/schemas/qcg-comp-ares.wsdl")
public class QCGComputingAdvanceReservation extends Service {

	private final static URL QCGCOMPUTINGADVANCERESERVATION_WSDL_LOCATION;
	private final static Logger logger = Logger
			.getLogger(QCGComputingAdvanceReservation.class.getName());

	static {
		// url starts as null so that the final static field is assigned on every path. If building
		// the URL throws, the field stays null.
		URL url = null;
		try {
			URL baseUrl;
			// The WSDL is the one shipped in the schemas folder of the classpath. getResource can
			// return null; URL(null, spec) then fails on the relative spec and url stays null.
			baseUrl = QCGComputingAdvanceReservation.class.getResource("/schemas/");
			url = new URL(baseUrl, "qcg-comp-ares.wsdl");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: '/schemas/qcg-comp-ares.wsdl', retrying as a local file");
			logger.warning(e.getMessage());
		}
		QCGCOMPUTINGADVANCERESERVATION_WSDL_LOCATION = url;
	}

	/**
	 * Use this constructor to load a different WSDL or service name than the built-in defaults.
	 */
	public QCGComputingAdvanceReservation(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public QCGComputingAdvanceReservation() {
		super(QCGCOMPUTINGADVANCERESERVATION_WSDL_LOCATION, new QName(
				"http://schemas.qoscosgrid.org/comp/2011/04/ares",
				"QCGComputingAdvanceReservation"));
	}

	/**
	 * 
	 * @return returns QCGComputingAdvanceReservationPortType
	 */
	@WebEndpoint(name = "QCGComputingAdvanceReservation")
	public QCGComputingAdvanceReservationPortType getQCGComputingAdvanceReservation() {
		// The port QName must name a port in the loaded WSDL, or getPort fails.
		return super
				.getPort(
						new QName(
								"http://schemas.qoscosgrid.org/comp/2011/04/ares",
								"QCGComputingAdvanceReservation"),
						QCGComputingAdvanceReservationPortType.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns QCGComputingAdvanceReservationPortType
	 */
	@WebEndpoint(name = "QCGComputingAdvanceReservation")
	public QCGComputingAdvanceReservationPortType getQCGComputingAdvanceReservation(
			WebServiceFeature... features) {
		return super
				.getPort(
						new QName(
								"http://schemas.qoscosgrid.org/comp/2011/04/ares",
								"QCGComputingAdvanceReservation"),
						QCGComputingAdvanceReservationPortType.class, features);
	}

}
