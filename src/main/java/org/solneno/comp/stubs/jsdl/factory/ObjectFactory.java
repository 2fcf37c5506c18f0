package org.solneno.comp.stubs.jsdl.factory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.solneno.comp.stubs.jsdl.factory package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	private final static QName _NativeSpecification_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory",
			"NativeSpecification");

	private final static QName _Queue_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory", "Queue");

	private final static QName _ConsumableResources_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory",
			"ConsumableResources");

	private final static QName _NodeProperties_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory",
			"NodeProperties");

	private final static QName _JobCategory_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory",
			"JobCategory");

	/**
	 * This factory has no create*Type methods because every element here carries a plain String
	 * rather than a complex type.
	 */
	public ObjectFactory() {

	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory", name = "NativeSpecification")
	public JAXBElement<String> createNativeSpecification(String value) {
		// The value is kept as given, so a null or empty String is wrapped unchanged; the element
		// name comes only from the QName.
		return new JAXBElement<String>(_NativeSpecification_QNAME,
				String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory", name = "Queue")
	public JAXBElement<String> createQueue(String value) {
		// Same pattern as createNativeSpecification; only the QName differs.
		return new JAXBElement<String>(_Queue_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory", name = "ConsumableResources")
	public JAXBElement<String> createConsumableResources(String value) {
		return new JAXBElement<String>(_ConsumableResources_QNAME,
				String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory", name = "NodeProperties")
	public JAXBElement<String> createNodeProperties(String value) {
		return new JAXBElement<String>(_NodeProperties_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/factory", name = "JobCategory")
	public JAXBElement<String> createJobCategory(String value) {
		return new JAXBElement<String>(_JobCategory_QNAME, String.class, null,
				value);
	}
}
