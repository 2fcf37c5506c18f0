/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * Thrown by a listener; the cause is what went wrong in it.
 */
public class ListenerException extends Exception {

	private static final long serialVersionUID = 1L;
}
