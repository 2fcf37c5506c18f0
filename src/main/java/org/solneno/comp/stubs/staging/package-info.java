/**
 * Elements of this package's beans are qualified with the staging namespace.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.staging;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
