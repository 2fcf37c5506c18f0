/*
 * SOAP handler that secures each outbound message by building an XWSS security configuration from
 * the token list and handing it to the XWSS processor. buildConfig asks each token to add its part
 * to one SecurityConfiguration and marshals it to XML. handleMessage feeds that XML to a new
 * processor, secures the current message and stores the result back in the context. Inbound
 * messages and faults pass through unchanged.
 */
package org.solneno.core.sdk.security.wsse;

import com.sun.java.xml.ns.xwss.config.ObjectFactory;
import com.sun.java.xml.ns.xwss.config.SecurityConfiguration;
import com.sun.xml.wss.ProcessingContext;
import com.sun.xml.wss.XWSSProcessor;
import com.sun.xml.wss.XWSSProcessorFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class WSSEAuthenticationHandler implements SOAPHandler<SOAPMessageContext> {

	private final String WSSE_NAMESPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	private final String WSSE_PREFIX = "wsse";
	private final String WSSE_SECURITY_HEADER = "Security";
	
	private List<WSSEToken> tokens;
	
	public WSSEAuthenticationHandler(List<WSSEToken> tokens) {
		this.tokens = tokens; 
	}
	
	/**
	 * Return the Security header.
	 */
	public Set<QName> getHeaders() {
		// Declaring the wsse Security header tells the runtime this handler processes it, so a
		// mustUnderstand Security header in a reply is not rejected as unprocessed.
		QName securityHeader = new QName(WSSE_NAMESPACE,
				WSSE_SECURITY_HEADER, WSSE_PREFIX);
		HashSet<QName> headers = new HashSet<QName>();
		headers.add(securityHeader);
		return headers;
	}

	public void close(MessageContext messageContext) {
		// There is no corresponding Web Service operation for the close
		// method, so there is nothing to do here, i.e. no cleanup needed.
	}

	public boolean handleFault(SOAPMessageContext messageContext) {
		return true;
	}

	/**
	 * If this is an outbound message, create a SOAP envelope with XWSS
	 * annotations and add the SOAP Security header.
	 */
	public boolean handleMessage(SOAPMessageContext messageContext) {

		boolean isOutbound = (Boolean) messageContext
				.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

		if (isOutbound) {
			// The configuration is rebuilt for each message, so tokens added since the previous
			// call take effect on the next one.
			InputStream security = new ByteArrayInputStream(buildConfig().getBytes());
			
			try {

				// Get a XWSS Processor instance.
				XWSSProcessorFactory processorFactory = XWSSProcessorFactory
						.newInstance();
				XWSSProcessor processor = processorFactory
						.createProcessorForSecurityConfiguration(security,
								null);

				security.close();
				
				SOAPMessage message = messageContext.getMessage();
				ProcessingContext context = processor
						.createProcessingContext(message);
				context.setSOAPMessage(message);
				
				// secureOutboundMessage returns the secured message, which must be set back into
				// the context so that it, not the original, is sent.
				message = processor.secureOutboundMessage(context);
				messageContext.setMessage(message);

			} catch (Exception e) { 
				e.printStackTrace();
				// The message is not sent, and the caller gets the cause.
				throw new WebServiceException(e);
			}
		}

		return true;
	}
	
	public String buildConfig() {
		try {
			
			StringWriter writer = new StringWriter();
			JAXBContext ctx = JAXBContext.newInstance("com.sun.java.xml.ns.xwss.config");

			ObjectFactory factory = new ObjectFactory();
			SecurityConfiguration conf = factory.createSecurityConfiguration();
			
			// Tokens add their entries in list order; with no tokens, the bare configuration from
			// the factory is marshalled.
			for (WSSEToken token : tokens) {
				token.buildConfig(factory, conf);
			}
			
			Marshaller marshaller = ctx.createMarshaller();
			marshaller.marshal(conf, writer);
			
			return writer.toString();
		} catch (Exception e) {
			e.printStackTrace();
			throw new WebServiceException(e);
		}
	}
}
