/**
 * Puts this package's elements in the jsdl-hpcpa namespace, so nested ones such as Executable are
 * qualified too.
 */
@XmlSchema(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.jsdl.hpcpa;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
