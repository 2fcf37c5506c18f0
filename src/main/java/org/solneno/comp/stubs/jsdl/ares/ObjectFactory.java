package org.solneno.comp.stubs.jsdl.ares;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.solneno.comp.stubs.jsdl.ares package.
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

	private final static QName _Reservation_QNAME = new QName(
			"http://schemas.qoscosgrid.org/comp/2011/04/jsdl/ares",
			"Reservation");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: org.solneno.comp.stubs.jsdl.ares
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ReservationType }
	 * 
	 */
	public ReservationType createReservationType() {
		return new ReservationType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ReservationType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.qoscosgrid.org/comp/2011/04/jsdl/ares", name = "Reservation")
	public JAXBElement<ReservationType> createReservation(
			ReservationType value) {
		// A null scope marks Reservation as a global element, so it can stand as a document root
		// or fill any wildcard slot.
		return new JAXBElement<ReservationType>(_Reservation_QNAME,
				ReservationType.class, null, value);
	}

}
