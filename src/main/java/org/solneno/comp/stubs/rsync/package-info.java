/**
 * Makes the elements of this package namespace-qualified in the rsync namespace.
 */
@XmlSchema(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.rsync;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
