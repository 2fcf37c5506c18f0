package org.solneno.core.sdk;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;
import javax.xml.ws.soap.AddressingFeature;

import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * Abstract class from which all services are derived from. Contains methods and variables 
 * for initializing and managing the service proxy which is able to communicate 
 * with proper server side implementation.
 */
public abstract class QCGCoreService{
	/**
	 * The value is read once, when the class loads. A value that is not an integer makes parseInt
	 * throw, and the class then fails to initialize. The default is 10000 ms.
	 */
	private static final Integer READ_TIMEOUT = Integer.parseInt(System.getProperty(
			"org.solneno.core.sdk.timeout.read", "10000"));
	private static final Integer CONNECT_TIMEOUT = Integer.parseInt(System.getProperty(
			"org.solneno.core.sdk.timeout.connect", "5000"));

    /**
     * Stub object with interface, to which all requests can be completed.
     */
    protected BindingProvider stubs;   
    
    /**
     * Object wrapping up the services at endpoint.
     */
    protected Service service;
    
    /**
     * List of handlers involved in the process of sending the request.
     */
    protected List<Handler> handlerChain;
    
    /**
     * Class responsible for authentication in transport level.
     */
    protected AuthenticationModule transportAuthnModule;
    
    /**
     * Class responsible for authentication in message level.
     */
    protected AuthenticationModule messageAuthnModule;
    
    protected String hostname;
    
    protected int port;
	protected JAXBContext jaxbContext;
	
	public JAXBContext getJaxbContext() {
		return jaxbContext;
	}

	public Object unmarshal(Reader reader) throws JAXBException{
		Unmarshaller um = jaxbContext.createUnmarshaller();
		@SuppressWarnings("unchecked")
		JAXBElement<Object> el = (JAXBElement<Object>) um.unmarshal(reader);
		// The unmarshalled root must be a JAXBElement. Any other root object makes this cast throw
		// ClassCastException.
		return el.getValue();
	}
    
    public BindingProvider getStubs() {
		return stubs;
	}

	public List<Handler> getHandlerChain() {
		return handlerChain;
	}

	public AuthenticationModule getTransportAuthnModule() {
		return transportAuthnModule;
	}

	public AuthenticationModule getMessageAuthnModule() {
		return messageAuthnModule;
	}

	public String getHostname() {
		return hostname;
	}

	public int getPort() {
		return port;
	}

	public String getURL(){
		return this.transportAuthnModule.getProtocolName() + "://" + this.hostname + ":" + this.port+ "/";
	}
	
	public QCGCoreService(String hostname, int port, AuthenticationModule am)
			throws JAXBException {
		// Uses no message-level module and turns WS-Addressing on.
		this(hostname, port, am, null, true);
	}

	public QCGCoreService(String hostname, int port, AuthenticationModule am, boolean useWSA)
			throws JAXBException {
		this(hostname, port, am, null, useWSA);
	}

    public QCGCoreService(String hostname, int port, AuthenticationModule transportLayer,
    		AuthenticationModule messageLayer) throws JAXBException{
    	this(hostname, port, transportLayer, messageLayer, true);
    }

	@SuppressWarnings("javadoc")
    public QCGCoreService(String hostname, int port, AuthenticationModule transportLayer, AuthenticationModule messageLayer, boolean useWSA)
        throws JAXBException
    {
        this.hostname = hostname;
        this.port = port;
        this.transportAuthnModule = transportLayer;
        this.messageAuthnModule = messageLayer;
                
        // getService runs inside this constructor, before any subclass field initializers have
        // run. Overrides of getService, getPort and getHandlersChain must not depend on subclass
        // instance fields.
        service = getService();
        handlerChain = getHandlersChain();
		// Builds the JAXB context from the package of the concrete Service class. That package
		// must contain an ObjectFactory or a jaxb.index.
		jaxbContext = JAXBContext.newInstance(service.getClass().getPackage().getName());

		//handler chain: the subclass handlers followed by the SOAP handlers of the authentication modules
		service.setHandlerResolver(new HandlerResolver(){
			@Override
			public List<Handler> getHandlerChain(PortInfo portInfo) {
				// The subclass may return null, which here means no handlers of its own. Its
				// handlers, asked for once in the constructor, are copied into a new list.
				List<Handler> handlerChain = new ArrayList<Handler>();
				List<Handler> subclassHandlers = QCGCoreService.this.handlerChain;
				if (subclassHandlers != null) handlerChain.addAll(subclassHandlers);
				// The message-level handler is added before the transport-level handler.
				if (QCGCoreService.this.messageAuthnModule != null && QCGCoreService.this.messageAuthnModule.getSOAPHandler() != null)
					handlerChain.add(QCGCoreService.this.messageAuthnModule.getSOAPHandler());
				// The transport module is required. A null module fails here and again in the
				// constructor.
				if (QCGCoreService.this.transportAuthnModule.getSOAPHandler() != null)
					handlerChain.add(QCGCoreService.this.transportAuthnModule.getSOAPHandler());
				return handlerChain;
			}
		});
		// The handler resolver must be set before the port is created, because JAX-WS fixes the
		// handler chain when it creates the port. The returned proxy must implement
		// BindingProvider.
		stubs = (BindingProvider) getPort(service, new AddressingFeature(useWSA));

		//configure endpoint address, timeouts and authentication layers on the stub
        stubs.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, 
        		transportLayer.getProtocolName() + "://" + hostname + ":" + port + "/");
        // These keys are read by the JAX-WS reference implementation. With the default of 5000,
        // the connect timeout is 5000 ms.
        stubs.getRequestContext().put("com.sun.xml.ws.connect.timeout", CONNECT_TIMEOUT);
        // The request timeout is twice the read timeout. With the default of 10000 this gives
        // 20000 ms.
        stubs.getRequestContext().put("com.sun.xml.ws.request.timeout", 2 * READ_TIMEOUT);
        
        // Runs after the endpoint address and timeouts are set on the stub. The message layer is
        // optional.
        transportLayer.init(stubs);
        if(messageLayer != null) messageLayer.init(stubs);
    }
    
    /**
     * The result is cast to BindingProvider, so it must be a JAX-WS port proxy.
     */
    @SuppressWarnings("rawtypes")
	protected abstract Object getPort(Service service, WebServiceFeature... features);
    
    protected abstract Service getService();
    
    /**
     * May return null. The resolver appends handlers to the returned list, so the list must be
     * mutable.
     */
    protected abstract List<Handler> getHandlersChain();
}
