package org.solneno.core.sdk.attachments;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Object from this class is set as a SOAP handler on every used client object.
 * It detects new attachments in incoming messages and stages-out them properly.
 */
public class AttachmentHandler implements SOAPHandler<SOAPMessageContext> {
	
	/**
	 * Essential callback for delivering details about occurred exception to the client.
	 */
	public interface IOExceptionListener {
		public void exceptionThrown(IOException ex);
	}
	
	/**
	 * File staging handler. It can be a reference to sophisticated object that can
	 * handle RFT transfers etc.
	 */
	protected FileStagingHandler fileStagingHandler;
	
	/**
	 * Instance of the listener that must be provided by the caller.
	 */
	protected IOExceptionListener ioExListener;
	
	/**
	 * Creates the empty handler with configured listener.
	 * @param l listener object
	 */
	public AttachmentHandler(IOExceptionListener l) {
		this.ioExListener = l;
	}
	
	/**
	 * @return FileStagingHandler object
	 */
	public FileStagingHandler getFileStagingHandler() {
		return fileStagingHandler;
	}

	/**
	 * Sets file staging handler
	 * 
	 * @param fileStagingHandler reference to FileStagingHandler object
	 */
	public void setFileStagingHandler(FileStagingHandler fileStagingHandler) {
		this.fileStagingHandler = fileStagingHandler;
	}

	public Set<QName> getHeaders() {
		return null;
	}

	public void close(MessageContext context) {
	}

	public boolean handleFault(SOAPMessageContext smc) {
		return true;
	}

	public boolean handleMessage(SOAPMessageContext smc) {
		try {
			Boolean outboundMsg = (Boolean)smc.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			if (!outboundMsg.booleanValue() && (this.fileStagingHandler != null)) {
				FileStagingHandler fhandler = this.fileStagingHandler;
				this.fileStagingHandler = null;
				Map<String, DataHandler> attachments = (Map<String, DataHandler>)smc.get(MessageContext.INBOUND_MESSAGE_ATTACHMENTS);
				for (String contentId : attachments.keySet()) {
					DataHandler dh = attachments.get(contentId);
					fhandler.stageOut(contentId, dh.getInputStream());
				}
			}
		} catch (IOException ex) {
			this.ioExListener.exceptionThrown(ex);
		}
		

		return true;
	}

}
