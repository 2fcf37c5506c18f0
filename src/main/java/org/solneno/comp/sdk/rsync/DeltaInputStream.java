/*
 * Produces an rsync-style delta of new data against the block checksums of an old file, as a byte
 * stream generated on demand. The constructor configures a MatcherStream and registers a listener.
 * Reading pulls input through step(); the matcher reports copies and literals, and the listener
 * encodes them into the growable buffer that read() drains. The stream starts with a 4-byte magic
 * value and ends with byte 0x00, which is the format GetDeltaHandler parses.
 */
package org.solneno.comp.sdk.rsync;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.metastatic.rsync.Checksum32;
import org.metastatic.rsync.ChecksumPair;
import org.metastatic.rsync.Configuration;
import org.metastatic.rsync.DataBlock;
import org.metastatic.rsync.Delta;
import org.metastatic.rsync.ListenerException;
import org.metastatic.rsync.MatcherEvent;
import org.metastatic.rsync.MatcherListener;
import org.metastatic.rsync.MatcherStream;
import org.metastatic.rsync.Offsets;

public class DeltaInputStream extends InputStream {

	private Configuration configuration;
	private MatcherStream match;
	private InputStream in;
	/**
	 * Pending output: bytes from bufferPos up to bufferAvail are unread. The array doubles when
	 * full, so a large literal never overflows it.
	 */
	private byte[] buffer = new byte[1048576];
	private int bufferPos = 0;
	private int bufferAvail = 0;

	private void write(final byte[] bytes) {
		for (byte b : bytes)
			writeByte(b);
	}

	private void writeByte(final byte b) {

		if (bufferAvail == buffer.length) {
			byte[] newBuffer = new byte[buffer.length * 2];
			for (int i = 0; i < buffer.length; i++)
				newBuffer[i] = buffer[i];
			buffer = newBuffer;
		}
		buffer[bufferAvail++] = b;
	}

	private void writeInt(final int i) {
		writeByte((byte) ((i >>> 24) & 0xFF));
		writeByte((byte) ((i >>> 16) & 0xFF));
		writeByte((byte) ((i >>> 8) & 0xFF));
		writeByte((byte) (i & 0xFF));
	}

	
	/**
	 * Writes the low len bytes of l in big-endian order; for example, 300 with len 2 gives 0x01
	 * then 0x2C.
	 */
	private void writeInt(final long l, int len) {
		for (int i = len - 1; i >= 0; i--)
			writeByte((byte) ((int) (l >>> (i * 8)) & 0xFF));
	}

	private void writeCopy(Offsets off) {
		// copy command with 4-byte offset and 4-byte length
		writeByte((byte) 0x4f);
		
		writeInt(off.getOldOffset(), 4);
		writeInt(off.getBlockLength());
	}

	/**
	 * Picks the smallest of 1, 2, 4 or 8 bytes that holds l as an unsigned value; 2048 has bits
	 * above bit 8 but none above bit 16, so it gets 2.
	 */
	private static int integerLength(long l) {
		if ((l & (~((1L << 8) - 1L))) == 0L)
			return 1;
		else if ((l & (~((1L << 16) - 1L))) == 0L)
			return 2;
		else if ((l & (~((1L << 32) - 1L))) == 0L)
			return 4;
		else
			return 8;
	}

	private void writeLiteral(DataBlock d) {
		int param_len;
		byte cmd = 0;
		switch (param_len = integerLength(d.getBlockLength())) {
		case 1:
			cmd = 0x41;
			break;
		case 2:
			cmd = 0x42;
			break;
		case 4:
			cmd = 0x43;
		}
		
		writeByte(cmd);
		writeInt(d.getBlockLength(), param_len);
		write(d.getData());
	}

	public DeltaInputStream(List<ChecksumPair> sums, InputStream in)
			throws NoSuchAlgorithmException, IOException {
		configuration = new Configuration();
		configuration.strongSum = MessageDigest.getInstance("MD4");
		configuration.weakSum = new Checksum32(Params.CHAR_OFFSET);
		configuration.blockLength = Params.BLOCK_LENGTH;
		configuration.strongSumLength = Params.STRONG_SUM_LENGTH;
		match = new MatcherStream(configuration);
		match.setChecksums(sums);
		writeInt(0x72730136); // magic

		match.addListener(new MatcherListener() {
			@Override
			public void update(MatcherEvent me) throws ListenerException {
				Delta d = me.getDelta();

				if (d instanceof Offsets) {
					writeCopy((Offsets)d);
					
				} else if (d instanceof DataBlock)
					writeLiteral((DataBlock) d);
			}
		});

		this.in = in;
	}

	/**
	 * 0 while input remains, 1 once input has ended and the matcher must be flushed, 2 when
	 * finished.
	 */
	int state = 0;
	byte buf[] = new byte[1024 * 10];
	private boolean step() throws IOException {

		switch (state) {
		case 0:

			int len;
			if ((len = in.read(buf)) == -1)
				state++;
			else
				try {
					match.update(buf, 0, len);
				} catch (ListenerException le) {
					throw (IOException) le.getCause();
				}
			break;
		case 1:
			try {
				match.doFinal();
			} catch (ListenerException le) {
				throw (IOException) le.getCause();
			}
			writeByte((byte) 0x00);
			state++;
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public int read() throws IOException {
		// The buffer is rewound only after it has been read completely, so no unread bytes are
		// lost.
		if (bufferPos == bufferAvail) {
			bufferAvail = 0;
			bufferPos = 0;
		}
		// Steps until output appears or step reports the end, because one input chunk may produce
		// no command.
		while (bufferAvail == 0 && step())
			;
		int val;
		if (bufferAvail == 0)
			val = -1;
		else
			val = buffer[bufferPos++] & 0xFF;
		return val;
	}

}
