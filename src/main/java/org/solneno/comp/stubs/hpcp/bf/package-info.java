/**
 * Binds this package to its schema namespace and writes child elements namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.ogf.org/hpcp/2007/01/bp", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.hpcp.bf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
