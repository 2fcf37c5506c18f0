/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

import java.security.MessageDigest;

/**
 * Settings shared by the generator and the matcher; both ends of a transfer must use the same ones.
 */
public class Configuration {

	/** Digest of each block; its first strongSumLength bytes are kept. */
	public MessageDigest strongSum;

	/** Rolling checksum used to find candidate blocks. */
	public Checksum32 weakSum;

	public int blockLength;

	public int strongSumLength;
}
