/*
 * Binds a SymmetricKey element that carries only a keyAlias attribute.
 */
package com.sun.java.xml.ns.xwss.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SymmetricKey_T")
public class SymmetricKeyT {

    /**
     * Marked required for the schema, yet the setter makes no check and a fresh instance returns
     * null.
     */
    @XmlAttribute(required = true)
    protected String keyAlias;

    public String getKeyAlias() {
        return keyAlias;
    }

    public void setKeyAlias(String value) {
        this.keyAlias = value;
    }

}
