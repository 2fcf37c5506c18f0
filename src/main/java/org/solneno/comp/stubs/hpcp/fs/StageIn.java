/*
 * Empty JAXB type bound to the hyphenated Stage-in element, with no content.
 */
package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Stage-in")
public class StageIn {

}
