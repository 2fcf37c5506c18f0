/*
 * Client for the QCGComputingSocks web service, whose one call, getToken, returns the security
 * token from a connection token. It plugs into QCGCoreService like the other service clients.
 * getService loads the bundled WSDL under this namespace, getPort selects the port, and the
 * constructors cast the superclass stubs to that port type.
 */
package org.solneno.comp.sdk;

import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;

import org.solneno.comp.stubs.socks.NotAuthorizedFault;
import org.solneno.comp.stubs.socks.QCGComputingSocks;
import org.solneno.comp.stubs.socks.QCGComputingSocksPortType;
import org.solneno.core.sdk.QCGCoreService;
import org.solneno.core.sdk.security.AuthenticationModule;

public class QCGSocks extends QCGCoreService {

	protected QCGComputingSocksPortType port;

	public final static String QCG_SOCKS_NS = "http://schemas.qoscosgrid.org/comp/2011/04/socks";

	public QCGSocks(String hostname, int port,
			AuthenticationModule transportLayer,
			AuthenticationModule messageLayer, boolean useWSA)
			throws JAXBException {
		super(hostname, port, transportLayer, messageLayer, useWSA);
		this.port = (QCGComputingSocksPortType) stubs;
	}

	public QCGSocks(String hostname, int port,
			AuthenticationModule transportLayer,
			AuthenticationModule messageLayer) throws JAXBException {
		super(hostname, port, transportLayer, messageLayer);
		this.port = (QCGComputingSocksPortType) stubs;
	}

	public QCGSocks(String hostname, int port,
			AuthenticationModule am) throws JAXBException {
		super(hostname, port, am);
		this.port = (QCGComputingSocksPortType) stubs;
	}

	@Override
	protected List<Handler> getHandlersChain() {
		// Returns null instead of a handler list, unlike QCGRsync, which installs an attachment
		// handler.
		return null;
	}

	@Override
	protected Object getPort(Service service, WebServiceFeature... features) {
		return ((QCGComputingSocks) service).getQCGComputingSocks(features);
	}

	@Override
	protected Service getService() {
		return new QCGComputingSocks(
				QCGSocks.class
						.getResource("/schemas/qcg-comp-socks.wsdl"),
				new QName(QCG_SOCKS_NS, "QCGComputingSocks"));
	}

	/**
	 * Synchronized, so concurrent callers use the shared port one at a time. The request argument
	 * is passed as null.
	 */
	public synchronized String getToken() throws NotAuthorizedFault {
		return port.getConnectionToken(null).getSecurityToken();
	}

}
