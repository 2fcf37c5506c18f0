/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cuts the stream fed to it into blocks of blockLength bytes and tells the listeners the checksums
 * of each block; doFinal signs the last, shorter block.
 */
public class GeneratorStream {

	private final Configuration config;
	private final List<GeneratorListener> listeners = new ArrayList<GeneratorListener>();
	private final byte[] block;
	private int count = 0;
	private long offset = 0;

	public GeneratorStream(Configuration config) {
		this.config = config;
		block = new byte[config.blockLength];
	}

	public void addListener(GeneratorListener listener) {
		listeners.add(listener);
	}

	public void update(byte[] buf, int off, int len) throws ListenerException {
		while (len > 0) {
			int n = Math.min(len, block.length - count);
			System.arraycopy(buf, off, block, count, n);
			count += n;
			off += n;
			len -= n;
			if (count == block.length)
				sign();
		}
	}

	public void doFinal() throws ListenerException {
		if (count > 0)
			sign();
		offset = 0;
	}

	private void sign() throws ListenerException {
		config.weakSum.check(block, 0, count);
		ChecksumPair pair = new ChecksumPair(config.weakSum.getValue(),
				strongSum(config, block, 0, count), offset);
		offset += count;
		count = 0;
		for (GeneratorListener l : listeners)
			l.update(new GeneratorEvent(pair));
	}

	static byte[] strongSum(Configuration config, byte[] buf, int off, int len) {
		config.strongSum.reset();
		config.strongSum.update(buf, off, len);
		return Arrays.copyOf(config.strongSum.digest(), config.strongSumLength);
	}
}
