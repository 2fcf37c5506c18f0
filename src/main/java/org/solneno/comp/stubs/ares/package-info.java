/**
 * Sets this package's default XML namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ares", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.ares;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
