/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * Management: stopping makes the factory refuse new activities until it is started again.
 */
package org.solneno.standin;

import javax.jws.WebService;

import org.solneno.comp.stubs.bes.management.BESManagementPortType;
import org.solneno.comp.stubs.bes.management.StartAcceptingNewActivitiesResponseType;
import org.solneno.comp.stubs.bes.management.StartAcceptingNewActivitiesType;
import org.solneno.comp.stubs.bes.management.StopAcceptingNewActivitiesResponseType;
import org.solneno.comp.stubs.bes.management.StopAcceptingNewActivitiesType;

@WebService(endpointInterface = "org.solneno.comp.stubs.bes.management.BESManagementPortType",
		serviceName = "BESManagement", portName = "BESManagement",
		targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-management")
public class ManagementService implements BESManagementPortType {

	protected final FactoryService factory;

	public ManagementService(FactoryService factory) {
		this.factory = factory;
	}

	@Override
	public StopAcceptingNewActivitiesResponseType stopAcceptingNewActivities(
			StopAcceptingNewActivitiesType stopAcceptingNewActivities) {
		factory.accepting = false;
		return new StopAcceptingNewActivitiesResponseType();
	}

	@Override
	public StartAcceptingNewActivitiesResponseType startAcceptingNewActivities(
			StartAcceptingNewActivitiesType startAcceptingNewActivities) {
		factory.accepting = true;
		return new StartAcceptingNewActivitiesResponseType();
	}
}
