/*
 * Client for the BES factory operations of a remote service. Each operation builds a request
 * object and sends it through the besFactory port taken from the inherited stubs. Declared service
 * faults become the SDK's own checked exceptions, and replies are mapped into SDK types.
 * Single-identifier methods put the identifier in a one-element list, call the list form and
 * return its first result. Identifiers are turned into W3C endpoint references against this
 * service's URL before sending. The operation methods are synchronized, so calls through one
 * instance run one at a time.
 */
package org.solneno.comp.sdk;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.comp.sdk.exceptions.CantApplyOperationToCurrentStateException;
import org.solneno.comp.sdk.exceptions.InvalidRequestMessageException;
import org.solneno.comp.sdk.exceptions.NotAceptingNewActivitiesException;
import org.solneno.comp.sdk.exceptions.NotAuthorizedException;
import org.solneno.comp.sdk.exceptions.UnknownActivityIdentifierException;
import org.solneno.comp.sdk.exceptions.UnsupportedFeatureException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.jsdl.JSDLDataStaging;
import org.solneno.comp.sdk.types.ActivityDocument;
import org.solneno.comp.sdk.types.ActivityEndpointReference;
import org.solneno.comp.sdk.types.QCGActivityStatus;
import org.solneno.comp.stubs.bes.factory.ActivityDocumentType;
import org.solneno.comp.stubs.bes.factory.BESFactory;
import org.solneno.comp.stubs.bes.factory.BESFactoryPortType;
import org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFault;
import org.solneno.comp.stubs.bes.factory.CreateActivityResponseType;
import org.solneno.comp.stubs.bes.factory.CreateActivityType;
import org.solneno.comp.stubs.bes.factory.FactoryResourceAttributesDocumentType;
import org.solneno.comp.stubs.bes.factory.GetActivityDocumentResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityDocumentsResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityDocumentsType;
import org.solneno.comp.stubs.bes.factory.GetActivityStatusResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityStatusesResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityStatusesType;
import org.solneno.comp.stubs.bes.factory.GetFactoryAttributesDocumentResponseType;
import org.solneno.comp.stubs.bes.factory.GetFactoryAttributesDocumentType;
import org.solneno.comp.stubs.bes.factory.InvalidRequestMessageFault;
import org.solneno.comp.stubs.bes.factory.NotAcceptingNewActivitiesFault;
import org.solneno.comp.stubs.bes.factory.NotAuthorizedFault;
import org.solneno.comp.stubs.bes.factory.TerminateActivitiesResponseType;
import org.solneno.comp.stubs.bes.factory.TerminateActivitiesType;
import org.solneno.comp.stubs.bes.factory.TerminateActivityResponseType;
import org.solneno.comp.stubs.bes.factory.UnknownActivityIdentifierFault;
import org.solneno.comp.stubs.bes.factory.UnsupportedFeatureFault;
import org.solneno.comp.stubs.factory.ApplicationsType;
import org.solneno.comp.stubs.hpcp.bf.BasicFilterType;
import org.solneno.core.sdk.QCGCoreService;
import org.solneno.core.sdk.security.AuthenticationModule;

/**
 *
 * QCG-Computing service implementation of BES-Factory interface.
 *
 *
 */
public class QCGFactory extends QCGCoreService {


    /**
     * Combined with the local name BESFactory to build the QName of the service in the bundled
     * WSDL.
     */
    public static final String BES_FACTORY_NS = "http://schemas.ggf.org/bes/2006/08/bes-factory";

    /**
     * Typed view of the stubs object built by the superclass constructor, assigned by a cast in
     * every constructor; the cast throws ClassCastException if stubs is not a BESFactoryPortType.
     */
    protected BESFactoryPortType besFactory;

    /**
     * Passes both authentication modules and the WS-Addressing flag to the superclass, then keeps
     * the typed port; the other constructors differ only in which of these arguments they pass on.
     */
    public QCGFactory(String hostname, int port,
            AuthenticationModule transportLayer,
            AuthenticationModule messageLayer, boolean useWSA)
            throws JAXBException {
        super(hostname, port, transportLayer, messageLayer, useWSA);
        this.besFactory = (BESFactoryPortType) stubs;
    }

    public QCGFactory(String hostname, int port,
            AuthenticationModule transportLayer,
            AuthenticationModule messageLayer) throws JAXBException {
        super(hostname, port, transportLayer, messageLayer);
        this.besFactory = (BESFactoryPortType) stubs;
    }

    public QCGFactory(String hostname, int port,
            AuthenticationModule transportLayer, boolean useWSA)
            throws JAXBException {
        super(hostname, port, transportLayer, useWSA);
        this.besFactory = (BESFactoryPortType) stubs;
    }

    public QCGFactory(String hostname, int port,
            AuthenticationModule transportLayer) throws JAXBException {
        super(hostname, port, transportLayer);
        this.besFactory = (BESFactoryPortType) stubs;
    }

    /**
     * Builds the JAX-WS service from the WSDL on the classpath; Class.getResource returns null
     * when that file is not on the classpath.
     */
    @Override
    protected Service getService() {
        return new BESFactory(QCGFactory.class
                .getResource("/schemas/bes-factory.wsdl"), new QName(
                BES_FACTORY_NS, "BESFactory"));
    }

    /**
     * No handlers of its own are supplied for this service.
     */
    @Override
    protected List<Handler> getHandlersChain() {
        return null;
    }

    /**
     * The cast assumes the service passed in was created by getService.
     */
    @Override
    protected Object getPort(Service service, WebServiceFeature... features) {
        return ((BESFactory) service).getBESFactory(features);
    }

    /**
     * Submits a job and returns a reference to the new activity. Data-staging entries with local
     * URLs are dropped from the result of clone rather than from jsdl itself, and the filtered
     * copy is converted to the job definition that is sent.
     */
    public synchronized ActivityEndpointReference createActivity(JSDL jsdl)
            throws InvalidRequestMessageException, NotAuthorizedException,
            UnsupportedFeatureException, NotAceptingNewActivitiesException {
        CreateActivityType parameters = new CreateActivityType();

        //remove datastaging
        JSDL jsdlCopy = null;
        // A CloneNotSupportedException is treated as impossible: the trace is printed and an
        // AssertionError is thrown, so no request is sent.
        try {
            jsdlCopy = (JSDL) jsdl.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new AssertionError();
        }
        // Matches are collected first and removed after the loop, because removing inside the
        // for-each loop could break the iteration.
        List<JSDLDataStaging> toRemove = new LinkedList<JSDLDataStaging>();
        for (JSDLDataStaging ds : jsdlCopy.getDataStaging()) {
            if (ds.getSourceURL() != null)
                if (!ds.getSourceURL().contains(":")||ds.getSourceURL().startsWith("cid:"))
                    toRemove.add(ds);
            if (ds.getTargetURL() != null)
                if (!ds.getTargetURL().contains(":"))
                    toRemove.add(ds);
        }
        // An entry whose source and target both match is in toRemove twice; removeAll still just
        // removes it from the list.
        jsdlCopy.getDataStaging().removeAll(toRemove);
        
        parameters.setActivityDocument(new ActivityDocumentType());
        parameters.getActivityDocument().setJobDefinition(
                jsdlCopy.toJobDefinition());
        CreateActivityResponseType response;
        // Each declared fault of the port maps one-to-one to an SDK exception wrapping it;
        // unchecked errors from the call propagate as they are.
        try {
            response = besFactory.createActivity(parameters);
        } catch (InvalidRequestMessageFault e) {
            throw new InvalidRequestMessageException(e);
        } catch (NotAcceptingNewActivitiesFault e) {
            throw new NotAceptingNewActivitiesException(e);
        } catch (NotAuthorizedFault e) {
            throw new NotAuthorizedException(e);
        } catch (UnsupportedFeatureFault e) {
            throw new UnsupportedFeatureException(e);
        }
        return new ActivityEndpointReference(response.getActivityIdentifier());
    }

    /**
     * If the reply holds no entries, get(0) throws IndexOutOfBoundsException.
     */
    public synchronized QCGActivityStatus getActivityStatus(
            ActivityEndpointReference activityIdentifier)
            throws NotAuthorizedException, UnknownActivityIdentifierException {
        return getActivityStatuses(getSingleElemList(activityIdentifier))
                .get(0);
    }

    /**
     * Sends every identifier in one request and returns one QCGActivityStatus per response entry,
     * in the order the service returned them, so the result size follows the reply, not the input
     * list.
     */
    public synchronized List<QCGActivityStatus> getActivityStatuses(
            List<ActivityEndpointReference> activityIdentifiers)
            throws NotAuthorizedException, UnknownActivityIdentifierException {
        GetActivityStatusesType parameters = new GetActivityStatusesType();
        parameters.getActivityIdentifier()
                .addAll(convert(activityIdentifiers));

        GetActivityStatusesResponseType response;
        try {
            response = besFactory.getActivityStatuses(parameters);
        } catch (NotAuthorizedFault e) {
            throw new NotAuthorizedException(e);
        } catch (UnknownActivityIdentifierFault e) {
            throw new UnknownActivityIdentifierException(e);
        }
        List<QCGActivityStatus> activitiesStatus = new ArrayList<QCGActivityStatus>(
                response.getResponse().size());
        for (GetActivityStatusResponseType activityStat : response
                .getResponse()) {
            activitiesStatus.add(new QCGActivityStatus(activityStat
                    .getActivityIdentifier(), activityStat.getActivityStatus()));
        }
        return activitiesStatus;
    }

    /**
     * Terminates one activity through the list form and returns its single outcome.
     */
    public synchronized boolean terminateActivity(
            ActivityEndpointReference activityIdentifier)
            throws CantApplyOperationToCurrentStateException,
            NotAuthorizedException, UnknownActivityIdentifierException {
        return terminateActivites(getSingleElemList(activityIdentifier)).get(0);
    }

    /**
     * Requests termination of every identifier in one call. A fault for the whole request becomes
     * an exception, while outcomes for single activities come back as booleans.
     */
    public synchronized List<Boolean> terminateActivites(
            List<ActivityEndpointReference> activityIdentifiers)
            throws CantApplyOperationToCurrentStateException,
            NotAuthorizedException, UnknownActivityIdentifierException {
        TerminateActivitiesType parameters = new TerminateActivitiesType();
        parameters.getActivityIdentifier()
                .addAll(convert(activityIdentifiers));

        // Capacity is only a size hint; the list is filled from the reply entries, not from the
        // input.
        List<Boolean> termStatus = new ArrayList<Boolean>(activityIdentifiers
                .size());

        TerminateActivitiesResponseType response;
        try {
            response = besFactory.terminateActivities(parameters);
        } catch (CantApplyOperationToCurrentStateFault e) {
            throw new CantApplyOperationToCurrentStateException(e);
        } catch (NotAuthorizedFault e) {
            throw new NotAuthorizedException(e);
        } catch (UnknownActivityIdentifierFault e) {
            throw new UnknownActivityIdentifierException(e);
        }
        // An entry counts as true only when it carries no fault and reports terminated; for
        // replies of terminated, fault, not terminated the result is [true, false, false].
        for (TerminateActivityResponseType res : response.getResponse()) {
            if (res.getFault() != null)
                termStatus.add(new Boolean(false));
            else
            if (res.isTerminated())
                termStatus.add(new Boolean(true));
            else
                termStatus.add(new Boolean(false));
        }
        return termStatus;
    }

    /**
     * Fetches the job documents for every identifier in one call and rebuilds each as a JSDL
     * paired with the service's local activity id, in reply order.
     */
    public synchronized List<ActivityDocument> getActivitiesDocuments(
            List<ActivityEndpointReference> activitiesIdentifier)
            throws NotAuthorizedException, UnknownActivityIdentifierException {
        GetActivityDocumentsType parameters = new GetActivityDocumentsType();
        parameters.getActivityIdentifier().addAll(
                convert(activitiesIdentifier));

        GetActivityDocumentsResponseType response;
        try {
            response = besFactory.getActivityDocuments(parameters);
        } catch (NotAuthorizedFault e) {
            throw new NotAuthorizedException(e);
        } catch (UnknownActivityIdentifierFault e) {
            throw new UnknownActivityIdentifierException(e);
        }
        ArrayList<ActivityDocument> dList = new ArrayList<ActivityDocument>();
        for (GetActivityDocumentResponseType res : response.getResponse()) {
            dList.add(new ActivityDocument(new JSDL(res.getJobDefinition()),
                            res.getLocalActivityId()));
        }

        return dList;
    }

    /**
     * Single-identifier form of getActivitiesDocuments; returns the first document, or throws
     * IndexOutOfBoundsException on an empty reply.
     */
    public synchronized ActivityDocument getActivityDocuments(
            ActivityEndpointReference activityIdentifier)
            throws NotAuthorizedException, UnknownActivityIdentifierException {
        return getActivitiesDocuments(getSingleElemList(activityIdentifier))
                .get(0);
    }

    /**
     * Requests the factory attributes with no filter. No checked exceptions are declared, so a
     * failure from the port reaches the caller unchecked.
     */
    public synchronized FactoryResourceAttributesDocumentType getFactoryAttributesDocument() {
        GetFactoryAttributesDocumentType parameters = new GetFactoryAttributesDocumentType();
        GetFactoryAttributesDocumentResponseType response = besFactory
                .getFactoryAttributesDocument(parameters);
        return response.getFactoryResourceAttributesDocument();
    }

    /**
     * Scans the open content of a factory attributes document for the first JAXBElement whose
     * declared type is ApplicationsType and returns its value. Entries of any other kind are
     * skipped, and null is returned when nothing matches. As a static synchronized method it locks
     * on the class, not on an instance.
     */
    public synchronized static ApplicationsType getApplications(
            FactoryResourceAttributesDocumentType factoryDoc) {

        for (Object any : factoryDoc.getAny()) {
            if (!(any instanceof JAXBElement)) continue;
            if (((JAXBElement) any).getDeclaredType().equals(
                    ApplicationsType.class)) {
                return (ApplicationsType) ((JAXBElement) any).getValue();
            }
        }

        return null;
    }

    /**
     * Same request as the no-argument form, but with a basic filter whose two flags tell the
     * service whether to include activity references and contained resources.
     */
    public synchronized FactoryResourceAttributesDocumentType getFactoryAttributesDocument(
            boolean returnActivities, boolean returnResources) {

        GetFactoryAttributesDocumentType parameters = new GetFactoryAttributesDocumentType();
        parameters.setBasicFilter(new BasicFilterType());
        parameters.getBasicFilter().setActivityReferences(returnActivities);
        parameters.getBasicFilter().setContainedResources(returnResources);
        GetFactoryAttributesDocumentResponseType response = besFactory
                .getFactoryAttributesDocument(parameters);
        return response.getFactoryResourceAttributesDocument();

    }

    /**
     * Builds a new mutable one-element list so single-item calls can reuse the list operations; a
     * null identifier is added as it is.
     */
    protected synchronized List<ActivityEndpointReference> getSingleElemList(
            ActivityEndpointReference activityIdentifier) {
        List<ActivityEndpointReference> aiList = new ArrayList<ActivityEndpointReference>();
        aiList.add(activityIdentifier);
        return aiList;
    }

    /**
     * Turns each SDK identifier into a W3C endpoint reference bound to this service's URL, keeping
     * input order; an empty input gives an empty list.
     */
    protected synchronized List<W3CEndpointReference> convert(
            List<ActivityEndpointReference> activitiesIdentifier) {
        List<W3CEndpointReference> w3cList = new ArrayList<W3CEndpointReference>(
                activitiesIdentifier.size());
        for (ActivityEndpointReference aer : activitiesIdentifier) {
            w3cList.add(aer.getEndpointReference(getURL()));
        }
        return w3cList;
    }


}
