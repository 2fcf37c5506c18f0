/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

import java.security.Provider;

/**
 * Provides the MD4 message digest used for strong sums, handed on to BouncyCastle's.
 */
public class JarsyncProvider extends Provider {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("deprecation")
	public JarsyncProvider() {
		super("JARSYNC", 1.0, "MD4 message digest for rsync strong sums");
		put("MessageDigest.MD4", "org.bouncycastle.jcajce.provider.digest.MD4$Digest");
	}
}
