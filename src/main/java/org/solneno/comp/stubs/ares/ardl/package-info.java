/**
 * Sets this package's default XML namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/ardl", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.ares.ardl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
