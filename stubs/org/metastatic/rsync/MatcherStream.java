/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds, in the stream fed to it, the blocks of the old file whose checksums it was given. Each
 * match goes to the listeners as Offsets; the bytes between matches go as DataBlock literals of
 * at most blockLength bytes. doFinal also tries the tail against the old file's last, shorter block.
 */
public class MatcherStream {

	private final Configuration config;
	private final List<MatcherListener> listeners = new ArrayList<MatcherListener>();
	private Map<Integer, List<ChecksumPair>> sums = new HashMap<Integer, List<ChecksumPair>>();

	/** Unprocessed input: literal bytes from litStart, the window from pos, data up to end. */
	private byte[] buf;
	private int litStart = 0;
	private int pos = 0;
	private int end = 0;
	/** Offset in the new file of buf[0]. */
	private long base = 0;
	/** Whether weakSum holds the checksum of the window at pos. */
	private boolean rolling = false;

	public MatcherStream(Configuration config) {
		this.config = config;
		buf = new byte[config.blockLength * 2];
	}

	public void addListener(MatcherListener listener) {
		listeners.add(listener);
	}

	public void setChecksums(List<ChecksumPair> checksums) {
		sums.clear();
		for (ChecksumPair pair : checksums) {
			List<ChecksumPair> same = sums.get(pair.getWeak());
			if (same == null)
				sums.put(pair.getWeak(), same = new ArrayList<ChecksumPair>());
			same.add(pair);
		}
	}

	public void update(byte[] b, int off, int len) throws ListenerException {
		if (end + len > buf.length) {
			// drop what has been sent, then grow if still needed
			System.arraycopy(buf, litStart, buf, 0, end - litStart);
			base += litStart;
			pos -= litStart;
			end -= litStart;
			litStart = 0;
			if (end + len > buf.length)
				buf = Arrays.copyOf(buf, Math.max(buf.length * 2, end + len));
		}
		System.arraycopy(b, off, buf, end, len);
		end += len;

		int bl = config.blockLength;
		while (end - pos >= bl) {
			if (!rolling) {
				config.weakSum.check(buf, pos, bl);
				rolling = true;
			}
			if (match(bl)) {
				rolling = false;
				continue;
			}
			if (end - pos > bl)
				config.weakSum.roll(buf[pos], buf[pos + bl]);
			else
				rolling = false;
			pos++;
			if (pos - litStart >= bl)
				sendLiteral();
		}
	}

	public void doFinal() throws ListenerException {
		if (end > pos) {
			config.weakSum.check(buf, pos, end - pos);
			match(end - pos);
		}
		pos = end;
		sendLiteral();
		litStart = pos = end = 0;
		base = 0;
		rolling = false;
	}

	/**
	 * Looks the window of len bytes at pos up; on a match sends the pending literal and the copy,
	 * and moves past the window.
	 */
	private boolean match(int len) throws ListenerException {
		List<ChecksumPair> same = sums.get(config.weakSum.getValue());
		if (same == null)
			return false;
		byte[] strong = GeneratorStream.strongSum(config, buf, pos, len);
		for (ChecksumPair pair : same) {
			if (Arrays.equals(strong, pair.getStrong())) {
				sendLiteral();
				fire(new Offsets(pair.getOffset(), base + pos, len));
				pos += len;
				litStart = pos;
				return true;
			}
		}
		return false;
	}

	private void sendLiteral() throws ListenerException {
		if (pos > litStart)
			fire(new DataBlock(base + litStart, Arrays.copyOfRange(buf, litStart, pos)));
		litStart = pos;
	}

	private void fire(Delta delta) throws ListenerException {
		for (MatcherListener l : listeners)
			l.update(new MatcherEvent(delta));
	}
}
