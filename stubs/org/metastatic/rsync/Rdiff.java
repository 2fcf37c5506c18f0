/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * The rdiff front end. QCGRsync only creates one and calls none of its operations, which
 * GeneratorStream and MatcherStream provide.
 */
public class Rdiff {
}
