/**
 * Puts every element this package maps in the ares namespace, with local elements
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/ares", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.jsdl.ares;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
