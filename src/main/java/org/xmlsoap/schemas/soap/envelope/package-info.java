/**
 * SOAP 1.1 envelope schema: its local elements (faultcode, faultstring, ...) are unqualified.
 */
@XmlSchema(namespace = "http://schemas.xmlsoap.org/soap/envelope/")
package org.xmlsoap.schemas.soap.envelope;

import javax.xml.bind.annotation.XmlSchema;
