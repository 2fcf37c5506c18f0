/*
 * Empty JAXB binding for a fault detail. With no fields, its element is written with no children.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotAcceptingNewActivitiesFaultType")
public class NotAcceptingNewActivitiesFaultType {

}
