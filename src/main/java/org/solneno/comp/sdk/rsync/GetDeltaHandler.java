package org.solneno.comp.sdk.rsync;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.metastatic.rsync.DataBlock;
import org.metastatic.rsync.Delta;
import org.metastatic.rsync.Offsets;
import org.solneno.core.sdk.attachments.FileStagingHandler;

/**
 * Rebuilds the origin file from a delta received at stage-out. Copy commands read from the current
 * origin, and literals come from the stream. Stage-in returns null.
 */
public class GetDeltaHandler implements FileStagingHandler {

	/**
	 * The origin file, patched by the delta and replaced by the result.
	 */
	private String origin;

	/**
	 * in is the current origin, or null when it could not be opened. out is the temp file being
	 * built.
	 */
	private RandomAccessFile in = null;
	private RandomAccessFile out = null;
	/**
	 * Output position for the next command; every command advances it by its length.
	 */
	private long offset = 0;
	private DataInputStream data;

	/** Low-end copy command. */
	public static final int OP_COPY_N1_N4 = 0x47;
	/** Low-end copy command. */
	public static final int OP_COPY_N2_N4 = 0x4b;

	public GetDeltaHandler(String origin) throws FileNotFoundException,
			IOException {
		this.origin = origin;
	}

	@Override
	public InputStream stageIn(String sourceFileName) throws IOException {

		return null;
	}

	/**
	 * Apply a Delta to the output file.
	 *
	 * @param o
	 *            the patch Delta.
	 */
	protected void applyDelta(Delta o) throws IOException {

		if (o instanceof DataBlock) {// If the delta commands is from type
										// DataBlock
			long off = ((DataBlock) o).getOffset(); // get the Offset value in
													// the output File
			out.seek(off); // write to the output file the bytes from the
							// DataBlock

			out.write(((DataBlock) o).getData());

		} else if (o instanceof Offsets) { // In case the command is from type
											// Offsets
			if (in == null) {
				// Copy commands need the origin, so without one only literal-only deltas can be
				// applied.
				throw new IOException(
						"original file does not exist or not readable");
			}

			int len = ((Offsets) o).getBlockLength();
			long off1 = ((Offsets) o).getOldOffset();
			long off2 = ((Offsets) o).getNewOffset();

			// Checked before allocating len bytes. E.g. off1=4000 with len=2048 fails on a
			// 5000-byte origin.
			if (len < 0 || off1 < 0 || off2 < 0 || off1 + len > in.length()) {
				throw new IOException("Bad copy command: offset " + off1
						+ ", length " + len);
			}

			byte[] buf = new byte[len];
			in.seek(off1);// seek
							// the
							// input
							// file
							// according
							// to
							// the
							// oldOffset
							// value
			in.read(buf);// read
							// the
							// block
							// from
							// the
							// input
							// file

			out.seek(off2);// seek the output file according to the
							// newOffset value
			out.write(buf);// write the block into the output file
		}
	}

	/**
	 * ------------------------------------------------------------------------
	 * ------------------------------------------------------------------------
	 * Read individual fields from the input stream.
	 * ------------------------------------------------------------------------
	 * ------------------------------------------------------------------------
	 */

	/**
	 * Read an n-byte integer into a long.
	 *
	 * @param len
	 *            The field length to read (1, 2, 4, or 8).
	 * @param in
	 *            The input stream.
	 * @return A long equivalent of the n-byte unsigned integer.
	 * @exception IOException
	 */
	private static long readInt(int len, InputStream in) throws IOException {
		// Unsigned and big-endian. E.g. len=2 with bytes 0x01 0x00 gives 256. Truncated input
		// throws EOFException.
		long i = 0;
		int j, k;

		for (j = len - 1; j >= 0; j--) {
			k = in.read();
			if (k == -1)
				throw new EOFException();
			i |= ((long) (k & 0x0FF)) << (8 * j);
		}

		return i;
	}

	private byte[] readLiteral(long len) throws IOException {
		// A 4-byte length can exceed int range, so it is bounded before use.
		if (len < 0 || len > Integer.MAX_VALUE)
			throw new IOException("Bad literal length: " + len);
		// The up-front allocation is at most CHUNK_SIZE, so memory grows only as bytes actually
		// arrive. A short stream makes readFully throw EOFException.
		int chunkLength = (int) Math.min(len, Params.CHUNK_SIZE);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(chunkLength);
		byte[] chunk = new byte[chunkLength];
		long remaining = len;
		while (remaining > 0) {
			int n = (int) Math.min(remaining, chunk.length);
			data.readFully(chunk, 0, n);
			bytes.write(chunk, 0, n);
			remaining -= n;
		}
		return bytes.toByteArray();
	}

	/**
	 * Four bytes, big-endian, as a signed int; used for the header.
	 */
	private static int readInt(InputStream in) throws IOException {
		int i = 0;
		int j, k;

		for (j = 3; j >= 0; j--) {
			k = in.read();
			if (k == -1)
				throw new EOFException();
			i |= ((k & 0x0FF) << (8 * j));
		}

		System.err.println("readInt" + i);

		return i;
	}

	/**
	 * Decodes one command and places it at the current output offset. Returns null on the 0x00
	 * marker or when the stream ends at a command boundary.
	 */
	protected Delta readDelta() throws IOException {
		int command;

		// The only valid first bytes in a command sequence are 0x00
		// and the literal and copy commands handled below.
		//
		// Then, depending on the command, up to two other fields
		// follow.

		command = data.read();
		if (command == -1)
			return null;

		byte[] buf;
		DataBlock db;
		Offsets o;
		int oldOff;
		int bs;

		// Copy commands 0x45-0x47 use a 1-byte offset, 0x49-0x4b a 2-byte one and 0x4d-0x4f a
		// 4-byte one. Within each group the length takes 1, 2 or 4 bytes.
		switch (command) {
		case 0x00: // End of stream!
			return null;

		// Low-end literal commands.
		case 0x41:
			buf = readLiteral(readInt(1, data));
			db = new DataBlock(offset, buf);
			offset += buf.length;
			return db;
		case 0x42:
			buf = readLiteral(readInt(2, data));
			db = new DataBlock(offset, buf);
			offset += buf.length;
			return db;
		case 0x43:
			buf = readLiteral(readInt(4, data));
			db = new DataBlock(offset, buf);
			offset += buf.length;
			return db;

		// Low-end copy commands. Offset length: 1 byte.
		case 0x45:
			oldOff = (int) readInt(1, data);
			bs = (int) readInt(1, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;
		case 0x46:
			oldOff = (int) readInt(1, data);
			bs = (int) readInt(2, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;
		case OP_COPY_N1_N4:
			oldOff = (int) readInt(1, data);
			bs = (int) readInt(4, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;

		// Low-end copy commands. Offset length: 2 bytes.
		case 0x49:
			oldOff = (int) readInt(2, data);
			bs = (int) readInt(1, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;
		case 0x4a:
			oldOff = (int) readInt(2, data);
			bs = (int) readInt(2, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;
		case OP_COPY_N2_N4:
			oldOff = (int) readInt(2, data);
			bs = (int) readInt(4, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;

		// Low-end copy commands. Offset length: 4 bytes.
		case 0x4d:
			oldOff = (int) readInt(4, data);
			bs = (int) readInt(1, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;
		case 0x4e:
			oldOff = (int) readInt(4, data);
			bs = (int) readInt(2, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;
		case 0x4f:
			oldOff = (int) readInt(4, data);
			bs = (int) readInt(4, data);
			o = new Offsets(oldOff, offset, bs);
			offset += bs;
			return o;

		// Illegal commands.
		default:
			throw new IOException("Bad delta command: 0x"
					+ Integer.toHexString(command));
		}
	}

	@Override
	public void stageOut(String attachementName, InputStream stream)
			throws IOException {

		// Building into a temp file keeps the origin unchanged and readable for copy commands
		// until patching ends.
		File output = File.createTempFile("qcgrsync", null);
		out = new RandomAccessFile(output, "rw");
		// The origin may be missing; in then stays null, and any copy command fails.
		try {
			in = new RandomAccessFile(new File(origin), "r");
		} catch (IOException ioe) {
			// ignore: the original file may not exist
		}
		this.data = new DataInputStream(stream);
		// Reset for each staged file so output offsets start at zero.
		offset = 0;
		try {

			// Must equal the magic DeltaInputStream writes first.
			int header = readInt(data);
			if (header != 0x72730136)
				throw new IOException("Bad delta header: 0x"
						+ Integer.toHexString(header));

			System.err.println("stageOut:" + attachementName);
			Delta d;

			while ((d = readDelta()) != null) {
				applyDelta(d);
			}

			if (in != null)
				in.close();

			out.close();
			File o = new File(origin);

			o.getAbsoluteFile().getParentFile().mkdirs();

			moveFile(output.getAbsolutePath(), o.getAbsolutePath());
		} finally {
			// Also on failure: both files are closed (closing twice does nothing) and the temp file
			// goes.
			if (in != null)
				in.close();
			out.close();
			output.delete();
		}
	}

	/**
	 * Copies bytes instead of renaming, which also works across file systems. The destination is
	 * overwritten, and both streams are closed even on failure.
	 */
	public static void moveFile(String source, String destination)
			throws IOException {
		BufferedInputStream inputStream = new BufferedInputStream(
				new FileInputStream(new File(source)));
		BufferedOutputStream outputStream;
		try {
			outputStream = new BufferedOutputStream(new FileOutputStream(new File(destination)));
		} catch (IOException ioe) {
			inputStream.close();
			throw ioe;
		}
		try {
			byte[] buffer = new byte[4096];
			int bytesRead = 0;

			while ((bytesRead = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, bytesRead);
			}
		} finally {
			inputStream.close();
			outputStream.close();
		}
	}

}
