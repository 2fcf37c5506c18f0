/*
 * Binds the staging package's NotAuthorizedFaultType; it declares no fields, so its element has no
 * content.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotAuthorizedFaultType")
public class NotAuthorizedFaultType {
}
