/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * One delta command found by the matcher.
 */
public class MatcherEvent {

	private final Delta delta;

	public MatcherEvent(Delta delta) {
		this.delta = delta;
	}

	public Delta getDelta() {
		return delta;
	}
}
