/**
 * Sets the default XML namespace for this package's classes and requires namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
