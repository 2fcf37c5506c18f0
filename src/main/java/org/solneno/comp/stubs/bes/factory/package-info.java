/**
 * Qualifies the elements of this package's JAXB types with the BES factory namespace.
 */
@XmlSchema(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
