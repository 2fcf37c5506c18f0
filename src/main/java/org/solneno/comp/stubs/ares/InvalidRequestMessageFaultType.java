package org.solneno.comp.stubs.ares;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidRequestMessageFaultType", propOrder = { "message",
		"invalidElement" })
public class InvalidRequestMessageFaultType {

	@XmlElement(name = "Message")
	protected String message;
	// The names of the request elements the service rejected, one repeated element each.
	@XmlElement(name = "InvalidElement")
	protected List<String> invalidElement;

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

	public List<String> getInvalidElement() {
		// Created on first access, so this never returns null.
		if (invalidElement == null) {
			invalidElement = new ArrayList<String>();
		}
		return this.invalidElement;
	}

}
