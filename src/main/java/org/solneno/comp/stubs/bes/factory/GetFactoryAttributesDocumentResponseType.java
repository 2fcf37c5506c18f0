/*
 * JAXB binding for the reply carrying the factory's attributes document, held in a single field
 * with a plain getter and setter.
 */
package org.solneno.comp.stubs.bes.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFactoryAttributesDocumentResponseType", propOrder = {
    "factoryResourceAttributesDocument"
})
public class GetFactoryAttributesDocumentResponseType {

    // Marked required in the schema, but the getter returns null until the setter or unmarshalling
    // fills the field. Nothing in this class checks that it was set.
    @XmlElement(name = "FactoryResourceAttributesDocument", required = true)
    protected FactoryResourceAttributesDocumentType factoryResourceAttributesDocument;

    public FactoryResourceAttributesDocumentType getFactoryResourceAttributesDocument() {
        return factoryResourceAttributesDocument;
    }

    public void setFactoryResourceAttributesDocument(FactoryResourceAttributesDocumentType value) {
        this.factoryResourceAttributesDocument = value;
    }
}
