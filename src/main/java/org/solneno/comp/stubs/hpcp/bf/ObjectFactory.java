/*
 * Registry that JAXB uses to create the filter type and to wrap it as the BasicFilter element in
 * this package's namespace.
 */
package org.solneno.comp.stubs.hpcp.bf;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _BasicFilter_QNAME = new QName("http://schemas.ogf.org/hpcp/2007/01/bp", "BasicFilter");

    public ObjectFactory() {
    }

    public BasicFilterType createBasicFilterType() {
        return new BasicFilterType();
    }

    @XmlElementDecl(namespace = "http://schemas.ogf.org/hpcp/2007/01/bp", name = "BasicFilter")
    public JAXBElement<BasicFilterType> createBasicFilter(BasicFilterType value) {
        // A null scope makes this a global element declaration, so the wrapped value can be a
        // document root.
        return new JAXBElement<BasicFilterType>(_BasicFilter_QNAME, BasicFilterType.class, null, value);
    }

}
