/*
 * Client for the BES management port, letting a caller switch the remote service between accepting
 * and refusing new activities. Each constructor lets the superclass build the stubs and keeps them
 * cast to the management port type. The start and stop calls each send a newly created request
 * object and turn an authorization fault into NotAuthorizedException.
 */
package org.solneno.comp.sdk;

import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;

import org.solneno.comp.sdk.exceptions.NotAuthorizedException;
import org.solneno.comp.stubs.bes.management.BESManagement;
import org.solneno.comp.stubs.bes.management.BESManagementPortType;
import org.solneno.comp.stubs.bes.management.NotAuthorizedFault;
import org.solneno.comp.stubs.bes.management.StartAcceptingNewActivitiesType;
import org.solneno.comp.stubs.bes.management.StopAcceptingNewActivitiesType;
import org.solneno.core.sdk.QCGCoreService;
import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * Unlike QCGFactory, its operations are not synchronized.
 */
public class QCGManagement extends QCGCoreService {

    /**
     * Assigned by a cast in every constructor; the cast throws ClassCastException if the
     * superclass stubs are not a BESManagementPortType.
     */
    protected BESManagementPortType BESmanagement;

    public static final String BES_MANAGEMENT_NS = "http://schemas.ggf.org/bes/2006/08/bes-management";
    
    public QCGManagement(String hostname, int port, AuthenticationModule transportLayer, AuthenticationModule messageLayer,
			boolean useWSA) throws JAXBException {
		super(hostname, port, transportLayer, messageLayer, useWSA);
		BESmanagement = (BESManagementPortType) stubs;
	}

	public QCGManagement(String hostname, int port,
            AuthenticationModule transportLayer, AuthenticationModule messageLayer) throws JAXBException {
        super(hostname, port, transportLayer, messageLayer);
        BESmanagement = (BESManagementPortType) stubs;
    }

    public QCGManagement(String hostname, int port, AuthenticationModule am) throws JAXBException {
        super(hostname, port, am);
        BESmanagement = (BESManagementPortType) stubs;
    }

    public QCGManagement(String hostname, int port, AuthenticationModule am, boolean useWSA) throws JAXBException {
        super(hostname, port, am, useWSA);
        BESmanagement = (BESManagementPortType) stubs;
    }    
    
    /**
     * The service is named by the namespace constant with the local name BESManagement;
     * getResource gives null if the WSDL is not on the classpath.
     */
    @Override
    protected Service getService() {
        return new BESManagement(QCGManagement.class.getResource("/schemas/bes-management.wsdl"),
                new QName(BES_MANAGEMENT_NS, "BESManagement"));
    }

    @Override
    protected List<Handler> getHandlersChain() {        
        return null;
    }

    @Override
    protected Object getPort(Service service, WebServiceFeature... features) {
        return ((BESManagement) service).getBESManagement(features);
    }

    /**
     * Returns normally once the call completes without a fault; the fault is wrapped, not rethrown
     * as it is.
     */
    public void startAcceptingNewActivites() throws NotAuthorizedException {
        StartAcceptingNewActivitiesType parameters = new StartAcceptingNewActivitiesType();
        try {
            BESmanagement.startAcceptingNewActivities(parameters);
        } catch (NotAuthorizedFault e) {
            throw new NotAuthorizedException(e);
        }
    }

    /**
     * Counterpart of startAcceptingNewActivites, with the same fault handling.
     */
    public void stopAcceptingNewActivites() throws NotAuthorizedException {
        StopAcceptingNewActivitiesType parameters = new StopAcceptingNewActivitiesType();
        try {
            BESmanagement.stopAcceptingNewActivities(parameters);
        } catch (NotAuthorizedFault e) {
            throw new NotAuthorizedException(e);
        }
    }


}
