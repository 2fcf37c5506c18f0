package org.solneno.comp.sdk.types;

import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.core.sdk.utils.EndpointReferenceUtils;

/**
 * Stores activity's WS endpoint reference and activity's UUID.
 * 
 */
public class ActivityEndpointReference {
	protected String address;
	protected String activityUUID;
	/**
	 * Built lazily by getEndpointReference from address and activityUUID whenever it is null.
	 */
	protected transient W3CEndpointReference endpointReference;

	/**
	 * Gets address of activity's EPR.
	 * 
	 * @return activity's EPR address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Gets UUID of activity
	 * 
	 * @return UUID of activity
	 */
	public String getActivityUUID() {
		return activityUUID;
	}

	/**
	 * Gets W3CEndpointReference representing activity
	 * 
	 * @return W3CEndpointReference representing activity
	 */
	public W3CEndpointReference getEndpointReference() {
		return getEndpointReference(null);
	}

	/**
	 * Gets W3CEndpointReference representing activity
	 * 
	 * @param serviceAddress
	 *            a default value for activity address if not set before.
	 * 
	 * @return W3CEndpointReference representing activity
	 */
	public W3CEndpointReference getEndpointReference(String serviceAddress) {
		// The first non-null serviceAddress is kept, and later calls cannot replace it. Once the
		// reference is cached, a changed address is no longer reflected. If both values are null,
		// the literal text "null" becomes the Address.
		address = (address == null) ? serviceAddress : address;

		if (endpointReference == null) {

			// Address and UUID are inserted without XML escaping, so they must not contain markup
			// characters such as '<' or '&'.
			StringBuffer sb = new StringBuffer(200);
			sb.append("<wsa5:EndpointReference xmlns:wsa5='http://www.w3.org/2005/08/addressing'>");
			sb.append("<wsa5:Address>");
			sb.append(address);
			sb.append("</wsa5:Address>");
			sb.append("<wsa5:ReferenceParameters>");
			sb.append("<ns:ActivityId xmlns:ns='http://schemas.qoscosgrid.org/comp/2011/04/factory'>");
			sb.append(activityUUID);
			sb.append("</ns:ActivityId>");
			sb.append("</wsa5:ReferenceParameters>");
			sb.append("</wsa5:EndpointReference>");

			endpointReference = EndpointReferenceUtils.loadFromString(sb.toString());
		}
		return this.endpointReference;
	}

	/**
	 * Keeps the given EPR as the cached reference. Throws NullPointerException when the EPR lacks
	 * either the Address or the ActivityId element.
	 */
	public ActivityEndpointReference(W3CEndpointReference epr) {
		this.endpointReference = epr;
		this.address = EndpointReferenceUtils.getElementValue(epr, "Address");
		this.activityUUID = EndpointReferenceUtils.getElementValue(epr, "ActivityId");
		if (address == null || activityUUID == null)
			throw new NullPointerException("Either Address or ActivityId is missing in given EPR");

	}

	/**
	 * Creates new instance of ActivityEndpointReference.
	 * 
	 * This constructor should be used only when creating EPR at clien side. In other case
	 * {@link ActivityEndpointReference#ActivityEndpointReference(W3CEndpointReference)} constructor should be used.
	 * 
	 * @param address
	 *            address of service providing activity
	 * @param activityUUID
	 *            UUID of activity
	 */
	public ActivityEndpointReference(String address, String activityUUID) {
		this.address = address;
		this.activityUUID = activityUUID;
	}

	/**
	 * Only activityUUID takes part in hashing and equality. References with the same UUID but
	 * different addresses are equal, which keeps hashCode consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((activityUUID == null) ? 0 : activityUUID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ActivityEndpointReference other = (ActivityEndpointReference) obj;
		if (activityUUID == null) {
			if (other.activityUUID != null) {
				return false;
			}
		} else if (!activityUUID.equals(other.activityUUID)) {
			return false;
		}
		return true;
	}

	/**
	 * Creates new instance of ActivityEndpointReference.
	 * 
	 * This constructor should be used only when creating EPR at clien side. In other case
	 * {@link ActivityEndpointReference#ActivityEndpointReference(W3CEndpointReference)} constructor should be used.
	 * 
	 * @param activityUUID
	 *            UUID of activity
	 */
	public ActivityEndpointReference(String activityUUID) {
		// Address stays null until getEndpointReference(String) supplies one.
		this(null, activityUUID);
	}

	@Override
	public String toString() {
		return "ActivityEndpointReference[address=" + address + ",activityUUID=" + activityUUID + "]";
	}
}
