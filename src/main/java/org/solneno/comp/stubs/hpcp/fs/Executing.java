/*
 * Empty JAXB type for the Executing element, which carries no child content.
 */
package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Executing")
public class Executing {

}
