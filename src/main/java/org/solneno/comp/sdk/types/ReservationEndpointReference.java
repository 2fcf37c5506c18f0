/*
 * Holds a reservation's service address and UUID together with the WS-Addressing endpoint
 * reference they stand for. The stream and EPR constructors read the Address and ReservationId
 * values out of an existing reference and reject it if either is missing. The string constructors
 * only store the values, and the reference is built from them lazily on the first
 * getEndpointReference call and then cached. Equality and hashing depend on the UUID alone.
 */
package org.solneno.comp.sdk.types;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.core.sdk.utils.EndpointReferenceUtils;

public class ReservationEndpointReference implements Serializable {
	private static final long serialVersionUID = 200L;

	protected String address;
	protected String reservationUUID;
	/**
	 * Transient, so it is dropped on serialization and rebuilt from address and reservationUUID on
	 * the next getEndpointReference call.
	 */
	protected transient W3CEndpointReference endpointReference;

	public String getAddress() {
		return address;
	}

	public String getReservationUUID() {
		return reservationUUID;
	}

	public W3CEndpointReference getEndpointReference() {
		return getEndpointReference(null);
	}

	/**
	 * serviceAddress is used only while address is null, and it is then stored for good. Once the
	 * reference exists, whether built here or passed to a constructor, later calls return the
	 * cached one, even when they pass a different serviceAddress.
	 */
	public W3CEndpointReference getEndpointReference(String serviceAddress) {
		address = (address == null) ? serviceAddress : address;

		if (endpointReference == null) {
			StringBuffer sb = new StringBuffer(200);
			sb.append("<wsa5:EndpointReference xmlns:wsa5='http://www.w3.org/2005/08/addressing'>");
			sb.append("<wsa5:Address>");
			sb.append(address);
			sb.append("</wsa5:Address>");
			sb.append("<wsa5:ReferenceParameters>");
			sb.append("<ns:ReservationId xmlns:ns='http://schemas.qoscosgrid.org/comp/2011/04/ares'>");
			sb.append(reservationUUID);
			sb.append("</ns:ReservationId>");
			sb.append("</wsa5:ReferenceParameters>");
			sb.append("</wsa5:EndpointReference>");
			endpointReference = EndpointReferenceUtils.loadFromString(sb.toString());
		}
		return endpointReference;
	}

	/**
	 * The stream is parsed into a reference first, and the two values are then read from it
	 * exactly as in the W3CEndpointReference constructor.
	 */
	public ReservationEndpointReference(InputStream is) throws IOException {
		this.endpointReference = EndpointReferenceUtils.loadFromStream(is);

		this.address = EndpointReferenceUtils.getElementValue(endpointReference, "Address");
		this.reservationUUID = EndpointReferenceUtils.getElementValue(endpointReference, "ReservationId");

		// An unchecked NullPointerException signals the missing element, not an IOException.
		if (address == null || reservationUUID == null)
			throw new NullPointerException("Either Address or ReservationId is missing in given EPR");
	}

	public ReservationEndpointReference(W3CEndpointReference epr) {
		this.endpointReference = epr;
		this.address = EndpointReferenceUtils.getElementValue(epr, "Address");
		this.reservationUUID = EndpointReferenceUtils.getElementValue(epr, "ReservationId");

		if (address == null || reservationUUID == null)
			throw new NullPointerException("Either Address or ReservationId is missing in given EPR");
	}

	/**
	 * Creates new instance of ReservationEndpointReference. This constructor should be used only when creating EPR at
	 * clien side. In other case
	 * {@link ReservationEndpointReference#ReservationEndpointReference(W3CEndpointReference)} constructor should be used.
	 * 
	 * @param address
	 *            address of service providing reservation
	 * @param reservationId
	 *            UUID of reservation
	 */
	public ReservationEndpointReference(String address, String reservationId) {
		// No reference is built here, so getEndpointReference builds it later from these values.
		this.address = address;
		this.reservationUUID = reservationId;
	}

	/**
	 * Creates new instance of ReservationEndpointReference. This constructor should be used only when creating EPR at
	 * clien side. In other case
	 * {@link ReservationEndpointReference#ReservationEndpointReference(W3CEndpointReference)} constructor should be used.
	 * 
	 * @param reservationId
	 *            UUID of reservation
	 */
	public ReservationEndpointReference(String reservationId) {
		this(null, reservationId);
	}

	/**
	 * Only the UUID is hashed, which matches equals, so two references with the same UUID but
	 * different addresses collide and compare equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((reservationUUID == null) ? 0 : reservationUUID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a
		// ReservationEndpointReference.
		if (getClass() != obj.getClass())
			return false;
		ReservationEndpointReference other = (ReservationEndpointReference) obj;

		if (reservationUUID == null) {
			if (other.reservationUUID != null) {
				return false;
			}
		} else if (!reservationUUID.equals(other.reservationUUID)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "ActivityEndpointReference[address=" + address + ",activityUUID=" + reservationUUID + "]";
	}
}
