/*
 * Exercises QCGStaging against StandIn over its GSI listener, using a proxy from
 * StandInFixture.gsi and a simple file staging handler for the transfers. Paths given to staging
 * calls resolve under the StandIn root, so tests can seed or check files there directly. stageOut
 * builds the stage-out requests, which can ask for a byte range of a remote file.
 */
package org.solneno.comp.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.exceptions.FileNotFoundException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.jsdl.JSDLDataStaging;
import org.solneno.comp.sdk.types.FileInfo;
import org.solneno.comp.stubs.staging.FileNotFoundFault;
import org.solneno.core.sdk.attachments.AttachmentHandler;
import org.solneno.core.sdk.attachments.SimpleFileStagingHandler;
import org.solneno.standin.StandIn;

/**
 * Files staged to and from the stand-in's root through its GSI listener.
 */
public class QCGStagingTest {

	static File base;
	static StandIn standIn;
	static QCGStaging staging;

	@BeforeClass
	public static void start() throws Exception {
		base = Files.createTempDirectory("staging").toFile();
		standIn = StandInFixture.standIn();
		staging = new QCGStaging("localhost", standIn.getPort(), StandInFixture.gsi(), new SimpleFileStagingHandler());
	}

	/**
	 * A null offset and size leave the range unset, as missingPathIsReported passes them.
	 */
	static JSDL stageOut(String name, File target, Long offset, Long size) {
		JSDL jsdl = new JSDL("out");
		jsdl.setWorkingDirectory("wd");
		JSDLDataStaging entry = new JSDLDataStaging(name, null, target.getPath());
		entry.setOffset(offset);
		entry.setSize(size);
		jsdl.getDataStaging().add(entry);
		return jsdl;
	}

	@Test
	public void fileGoesInAndComesBackInChunks() throws Exception {
		// Exactly one AttachmentHandler must sit in the binding's handler chain.
		assertEquals(1, staging.getStubs().getBinding().getHandlerChain().stream().filter(h -> h instanceof AttachmentHandler).count());
		byte[] data = new byte[2500];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 7);
		File local = new File(base, "data.bin");
		Files.write(local.toPath(), data);
		JSDL in = new JSDL("in");
		in.setWorkingDirectory("wd");
		in.getDataStaging().add(new JSDLDataStaging("data.bin", local.getPath(), null));
		staging.stageInFiles(in);
		assertEquals(data.length, staging.statFile(Arrays.asList("wd/data.bin"), null)[0].getSize());

		ByteArrayOutputStream back = new ByteArrayOutputStream();
		File chunk = new File(base, "chunk");
		// Chunks start at 0, 1000 and 2000. The last one asks for 1000 bytes but only 500 remain.
		// Because the concatenation must equal the 2500 input bytes, a short final chunk is
		// expected.
		for (long offset = 0; offset < data.length; offset += 1000) {
			staging.stageOutFiles(stageOut("data.bin", chunk, offset, 1000L));
			back.write(Files.readAllBytes(chunk.toPath()));
		}
		assertArrayEquals(data, back.toByteArray());
	}

	@Test
	public void directoriesAreMadeListedChangedAndDeleted() throws Exception {
		// Creating made/sub also creates made. The file is then written straight into the root, so
		// the listing sees two entries.
		staging.mkdir("made/sub", "750", null);
		Files.write(new File(standIn.root, "made/file.txt").toPath(), "x".getBytes());
		JSDL listing = staging.listDirectory("made", null);
		assertEquals(2, listing.getDataStaging().size());

		staging.chmod("made/file.txt", "640", null);
		FileInfo[] infos = staging.statFile(Arrays.asList("made/sub", "made/file.txt"), null);
		// The 0177777 mask keeps both the file type and the permission bits, so 040750 means a
		// directory with mode 750. The file check masks to the permission bits alone.
		assertEquals(040750, infos[0].getMode() & 0177777);
		assertEquals(0640, infos[1].getMode() & 07777);
		assertEquals(1, infos[1].getSize());

		staging.delete("made/file.txt", null);
		staging.delete("made/sub", null);
		assertEquals(0, staging.listDirectory("made", null).getDataStaging().size());
	}

	@Test
	public void missingPathIsReported() throws Exception {
		// The two calls report a missing path differently: statFile throws the stub fault itself,
		// while stageOutFiles throws the SDK's FileNotFoundException.
		try {
			staging.statFile(Arrays.asList("nowhere"), null);
			fail("stat of a missing file");
		} catch (FileNotFoundFault expected) {
		}
		try {
			staging.stageOutFiles(stageOut("nowhere", new File(base, "nowhere"), null, null));
			fail("stage-out of a missing file");
		} catch (FileNotFoundException expected) {
		}
	}
}
