/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * Reads the WS-Security username token a request carries (plain or digest password) and answers
 * NotAuthorized when its user is not configured or its password does not match; requests without a
 * token pass, as the listeners' own layer authenticates them.
 */
package org.solneno.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

public class UsernameTokenCheck implements SOAPHandler<SOAPMessageContext> {

	public static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	public static final String WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
	public static final QName SECURITY = new QName(WSSE_NS, "Security");

	/**
	 * User name to password.
	 */
	protected final Properties users;

	/**
	 * @param usersFile user=password lines; with no file every token is refused
	 */
	public UsernameTokenCheck(File usersFile) throws IOException {
		this.users = new Properties();
		if (usersFile.exists())
			try (InputStream in = new FileInputStream(usersFile)) {
				users.load(in);
			}
	}

	@Override
	public Set<QName> getHeaders() {
		return Collections.singleton(SECURITY);
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		if ((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))
			return true;
		try {
			SOAPMessage message = context.getMessage();
			SOAPHeader header = message.getSOAPHeader();
			if (header == null)
				return true;
			for (SOAPElement security : children(header, SECURITY))
				for (SOAPElement token : children(security, new QName(WSSE_NS, "UsernameToken")))
					if (!accepted(token))
						throw new SOAPFaultException(notAuthorized(message, text(token, WSSE_NS, "Username")));
		} catch (SOAPException ex) {
			throw new IllegalStateException(ex);
		}
		return true;
	}

	protected boolean accepted(SOAPElement token) throws SOAPException {
		String expected = users.getProperty(String.valueOf(text(token, WSSE_NS, "Username")));
		SOAPElement password = first(token, new QName(WSSE_NS, "Password"));
		if (expected == null || password == null)
			return false;
		String type = password.getAttribute("Type");
		if (type == null || !type.endsWith("#PasswordDigest"))
			return expected.equals(password.getValue());
		try {
			// Base64(SHA-1(nonce + created + password))
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			String nonce = text(token, WSSE_NS, "Nonce");
			if (nonce != null)
				sha1.update(Base64.getDecoder().decode(nonce.trim()));
			String created = text(token, WSU_NS, "Created");
			if (created != null)
				sha1.update(created.getBytes(StandardCharsets.UTF_8));
			sha1.update(expected.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(sha1.digest()).equals(password.getValue().trim());
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * A fault whose detail names the NotAuthorizedFault of the called service, so the client raises
	 * its own NotAuthorizedFault (the management service uses the factory's).
	 */
	protected static SOAPFault notAuthorized(SOAPMessage message, String user) throws SOAPException {
		String ns = "";
		for (Iterator<?> it = message.getSOAPBody().getChildElements(); ns.isEmpty() && it.hasNext();) {
			Object child = it.next();
			if (child instanceof SOAPElement)
				ns = ((SOAPElement) child).getNamespaceURI().replace("bes-management", "bes-factory");
		}
		SOAPFault fault = SOAPFactory.newInstance().createFault("User " + user + " is not authorized",
				new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client"));
		fault.addDetail().addDetailEntry(new QName(ns, "NotAuthorizedFault"));
		return fault;
	}

	protected static Iterable<SOAPElement> children(SOAPElement parent, QName name) {
		List<SOAPElement> list = new ArrayList<SOAPElement>();
		for (Iterator<?> it = parent.getChildElements(name); it.hasNext();) {
			Object child = it.next();
			if (child instanceof SOAPElement)
				list.add((SOAPElement) child);
		}
		return list;
	}

	protected static SOAPElement first(SOAPElement parent, QName name) {
		Iterator<SOAPElement> it = children(parent, name).iterator();
		return it.hasNext() ? it.next() : null;
	}

	protected static String text(SOAPElement parent, String ns, String name) {
		Node element = first(parent, new QName(ns, name));
		return (element == null) ? null : element.getValue();
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		return true;
	}

	@Override
	public void close(MessageContext context) {
	}
}
