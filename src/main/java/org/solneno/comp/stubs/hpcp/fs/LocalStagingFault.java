package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail: a staged file could not be read or written on the service side.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalStagingFault")
public class LocalStagingFault {

}
