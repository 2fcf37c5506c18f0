/**
 * Puts every class here in the shared config namespace and makes local child elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://java.sun.com/xml/ns/xwss/config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
