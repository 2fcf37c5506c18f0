package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail: a file to stage was not found.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileNotFoundFault")
public class FileNotFoundFault {

}
