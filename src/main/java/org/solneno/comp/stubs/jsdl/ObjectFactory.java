package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry of the JSDL package. JobDefinition is the document root; the other JSDL types are
 * reached from it when a JAXBContext is built on this package.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _JobDefinition_QNAME = new QName("http://schemas.ggf.org/jsdl/2005/11/jsdl", "JobDefinition");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", name = "JobDefinition")
    public JAXBElement<JobDefinitionType> createJobDefinition(JobDefinitionType value) {
        return new JAXBElement<JobDefinitionType>(_JobDefinition_QNAME, JobDefinitionType.class, null, value);
    }

}
