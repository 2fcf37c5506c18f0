package org.solneno.comp.stubs.ares;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * The activities submitted into a reservation, each named by its endpoint reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARESAssociatedActivities_Type", propOrder = { "activityIdentifier" })
public class ARESAssociatedActivitiesType {

	@XmlElement(name = "ActivityIdentifier")
	protected List<W3CEndpointReference> activityIdentifier;

	public List<W3CEndpointReference> getActivityIdentifier() {
		// Created on first access; callers add to the live list.
		if (activityIdentifier == null) {
			activityIdentifier = new ArrayList<W3CEndpointReference>();
		}
		return this.activityIdentifier;
	}

}
