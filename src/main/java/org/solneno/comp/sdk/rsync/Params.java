/*
 * Tuning constants shared by the delta writer and reader: block, checksum and chunk sizes.
 */
package org.solneno.comp.sdk.rsync;

public interface Params {
	public static final int STRONG_SUM_LENGTH = 8;
	public static final int BLOCK_LENGTH = 2048;
	public static final short CHAR_OFFSET = 31;
	public static final int CHUNK_SIZE = 1024 * 1024;
}
