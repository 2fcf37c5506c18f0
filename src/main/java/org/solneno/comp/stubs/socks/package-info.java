/**
 * Makes the elements of this package namespace-qualified in the socks namespace.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.socks;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
