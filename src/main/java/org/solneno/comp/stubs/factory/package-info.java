/**
 * Binds this package to its schema namespace and writes child elements namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/factory", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.factory;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
