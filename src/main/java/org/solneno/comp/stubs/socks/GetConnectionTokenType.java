/*
 * Binds schema type GetConnectionTokenType; having no fields, it is written as an element with no
 * content.
 */
package org.solneno.comp.stubs.socks;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetConnectionTokenType")
public class GetConnectionTokenType {
}
