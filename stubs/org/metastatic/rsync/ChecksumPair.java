/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * The weak and strong checksums of the block found at offset in the old file.
 */
public class ChecksumPair {

	private final int weak;
	private final byte[] strong;
	private final long offset;

	public ChecksumPair(int weak, byte[] strong, long offset) {
		this.weak = weak;
		this.strong = strong;
		this.offset = offset;
	}

	public int getWeak() {
		return weak;
	}

	public byte[] getStrong() {
		return strong;
	}

	public long getOffset() {
		return offset;
	}
}
