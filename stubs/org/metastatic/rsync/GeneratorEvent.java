/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * The signature of one block of the generated stream.
 */
public class GeneratorEvent {

	private final ChecksumPair pair;

	public GeneratorEvent(ChecksumPair pair) {
		this.pair = pair;
	}

	public ChecksumPair getChecksumPair() {
		return pair;
	}
}
