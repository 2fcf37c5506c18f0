package org.solneno.comp.stubs.hpcp.fs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail: a staged file could not be transferred from or to its remote location.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteStagingFault")
public class RemoteStagingFault {

}
