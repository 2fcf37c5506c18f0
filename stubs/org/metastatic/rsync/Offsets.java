/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * A copy of blockLength bytes from oldOffset in the old file to newOffset in the new one.
 */
public class Offsets implements Delta {

	private final long oldOffset;
	private final long newOffset;
	private final int blockLength;

	public Offsets(long oldOffset, long newOffset, int blockLength) {
		this.oldOffset = oldOffset;
		this.newOffset = newOffset;
		this.blockLength = blockLength;
	}

	public long getOldOffset() {
		return oldOffset;
	}

	public long getNewOffset() {
		return newOffset;
	}

	@Override
	public int getBlockLength() {
		return blockLength;
	}
}
