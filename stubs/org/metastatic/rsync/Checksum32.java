/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * The rsync rolling checksum: a is the sum of the bytes (each plus charOffset), b the sum of the
 * running values of a, both modulo 2^16; the value is b in the high half and a in the low half.
 */
public class Checksum32 {

	private final int charOffset;
	private int a;
	private int b;
	private int length;

	public Checksum32(int charOffset) {
		this.charOffset = charOffset;
	}

	/** Computes the checksum of len bytes of buf starting at off. */
	public void check(byte[] buf, int off, int len) {
		a = 0;
		b = 0;
		length = len;
		for (int i = 0; i < len; i++) {
			a += (buf[off + i] & 0xFF) + charOffset;
			b += a;
		}
		a &= 0xFFFF;
		b &= 0xFFFF;
	}

	/** Moves the window one byte on: out leaves it at the front, in enters at the back. */
	public void roll(byte out, byte in) {
		int o = (out & 0xFF) + charOffset;
		a = (a - o + (in & 0xFF) + charOffset) & 0xFFFF;
		b = (b - length * o + a) & 0xFFFF;
	}

	public int getValue() {
		return (b << 16) | a;
	}
}
