package org.solneno.comp.sdk.exceptions;

import java.util.List;

import org.solneno.comp.stubs.bes.factory.UnsupportedFeatureFault;

/**
 * Exception thrown when feature required to start an activity is not supported.
 */
public class UnsupportedFeatureException extends QCGCompException {
	protected List<String> features;

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Accepts the fault from either the bes.factory or the ares stubs, which are distinct types;
	 * any other cause raises AssertionError.
	 */
	public UnsupportedFeatureException(Throwable ex) {
		super(ex.getMessage(), ex);
		if (ex instanceof UnsupportedFeatureFault) {
			UnsupportedFeatureFault e = (UnsupportedFeatureFault) ex;
			features = e.getFaultInfo().getFeature();
			// Features appear comma-joined in the info message, e.g. "a,b"; an empty list leaves
			// it null.
			setInfoMessage(e.getFaultInfo().getFeature());
		} else if (ex instanceof  org.solneno.comp.stubs.ares.UnsupportedFeatureFault) {
			org.solneno.comp.stubs.ares.UnsupportedFeatureFault e = (org.solneno.comp.stubs.ares.UnsupportedFeatureFault) ex;
			features = e.getFaultInfo().getFeature();
			setInfoMessage(e.getFaultInfo().getFeature());
		} else {
			throw new AssertionError(ex);
		}
	}

	/**
	 * Returns the list of required and unsupported features.
	 * @return the list of required and unsupported features
	 */
	public List<String> getFeatures() {
		return features;
	}
}
