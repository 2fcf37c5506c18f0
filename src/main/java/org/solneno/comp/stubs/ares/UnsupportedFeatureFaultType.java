package org.solneno.comp.stubs.ares;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnsupportedFeatureFaultType", propOrder = { "feature" })
public class UnsupportedFeatureFaultType {

	// The names of the requested features the service does not support.
	@XmlElement(name = "Feature")
	protected List<String> feature;

	public List<String> getFeature() {
		// Created on first access, so this never returns null.
		if (feature == null) {
			feature = new ArrayList<String>();
		}
		return this.feature;
	}

}
