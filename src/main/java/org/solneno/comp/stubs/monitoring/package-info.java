/**
 * Gives the monitoring package's JAXB classes one XML namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/monitoring", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.monitoring;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
