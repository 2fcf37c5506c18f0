/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * One command of a delta: a literal (DataBlock) or a copy from the old file (Offsets).
 */
public interface Delta {

	int getBlockLength();
}
