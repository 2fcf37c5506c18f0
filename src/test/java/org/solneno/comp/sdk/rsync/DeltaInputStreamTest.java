/*
 * Checks the rsync delta path end to end without a network. signatures computes block checksums of
 * a file's old content, a DeltaInputStream turns new content into a delta against them, and
 * GetDeltaHandler applies that delta to the file in place. patch strings these steps together and
 * returns the delta's length, so tests can check both the rebuilt bytes and how much was sent.
 */
package org.solneno.comp.sdk.rsync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.metastatic.rsync.Checksum32;
import org.metastatic.rsync.ChecksumPair;
import org.metastatic.rsync.Configuration;
import org.metastatic.rsync.GeneratorStream;
import org.metastatic.rsync.JarsyncProvider;

public class DeltaInputStreamTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Block signatures of old, made as QCGRsync makes them. */
    private static List<ChecksumPair> signatures(byte[] old) throws Exception {
        // Registers the provider that supplies MD4, which MessageDigest.getInstance needs below.
        // Adding a provider that is already installed leaves the provider list unchanged, so
        // repeated calls do no harm.
        Security.addProvider(new JarsyncProvider());
        Configuration c = new Configuration();
        c.strongSum = MessageDigest.getInstance("MD4");
        c.weakSum = new Checksum32(Params.CHAR_OFFSET);
        c.blockLength = Params.BLOCK_LENGTH;
        c.strongSumLength = Params.STRONG_SUM_LENGTH;
        final List<ChecksumPair> sums = new ArrayList<ChecksumPair>();
        GeneratorStream gen = new GeneratorStream(c);
        gen.addListener(e -> sums.add(e.getChecksumPair()));
        gen.update(old, 0, old.length);
        gen.doFinal();
        return sums;
    }

    /** Sends new against old's signatures, applies the delta to old's file; returns the delta's size. */
    private int patch(File origin, byte[] newContent) throws Exception {
        ByteArrayOutputStream delta = new ByteArrayOutputStream();
        DeltaInputStream in = new DeltaInputStream(signatures(Files.readAllBytes(origin.toPath())),
                new ByteArrayInputStream(newContent));
        // The delta is read one byte at a time until end of stream, then handed whole to the
        // handler.
        for (int b; (b = in.read()) != -1;)
            delta.write(b);
        new GetDeltaHandler(origin.getPath()).stageOut("delta", new ByteArrayInputStream(delta.toByteArray()));
        return delta.size();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts)
            out.write(p, 0, p.length);
        return out.toByteArray();
    }

    @Test
    public void movedInsertedAndRemovedBlocksRebuildTheNewFile() throws Exception {
        Random random = new Random(7);
        byte[] old = new byte[Params.BLOCK_LENGTH * 10 + 900];
        random.nextBytes(old);
        byte[] inserted = new byte[333];
        random.nextBytes(inserted);
        int b = Params.BLOCK_LENGTH;
        // blocks 6-9 and the short tail move to the front, 100 bytes shifted into block 0,
        // block 3 is removed, a literal is inserted, and blocks 1-2 end the file
        byte[] changed = concat(Arrays.copyOfRange(old, 6 * b, old.length), Arrays.copyOfRange(old, 100, b),
                inserted, Arrays.copyOfRange(old, 4 * b, 6 * b), Arrays.copyOfRange(old, b, 3 * b));
        File origin = dir.newFile("data.bin");
        Files.write(origin.toPath(), old);

        int deltaSize = patch(origin, changed);

        assertArrayEquals(changed, Files.readAllBytes(origin.toPath()));
        // Only bytes with no matching whole block in old need to be sent as literals: the b - 100
        // shifted bytes and the 333 inserted ones, b + 233 in all. A delta under 2b + 500
        // therefore shows that the other blocks went as copies.
        assertTrue("delta of " + deltaSize + " bytes", deltaSize < 2 * b + 500);
    }

    @Test
    public void aFileNamedWithoutDirectoryIsPatchedAndNoTempFileStays() throws Exception {
        // A bare file name has a null parent directory. Comparing the count of qcgrsync entries in
        // java.io.tmpdir before and after checks that no temporary file is left there. The content
        // also shrinks from 3 bytes to 2, so the old tail must not survive.
        File origin = new File("delta-test-" + System.nanoTime() + ".bin");
        FilenameFilter temps = (d, name) -> name.startsWith("qcgrsync");
        int before = new File(System.getProperty("java.io.tmpdir")).list(temps).length;
        try {
            Files.write(origin.toPath(), new byte[] { 1, 2, 3 });
            patch(origin, new byte[] { 4, 5 });
            assertArrayEquals(new byte[] { 4, 5 }, Files.readAllBytes(origin.toPath()));
        } finally {
            origin.delete();
        }
        assertEquals(before, new File(System.getProperty("java.io.tmpdir")).list(temps).length);
    }

    @Test
    public void emptyOldFileReceivesTheWholeContent() throws Exception {
        byte[] content = new byte[Params.BLOCK_LENGTH * 3 + 5];
        new Random(3).nextBytes(content);
        File origin = dir.newFile("empty.bin");

        // An empty file has no blocks and so no signatures, and all 3 blocks plus 5 bytes of
        // content arrive through the delta.
        patch(origin, content);

        assertArrayEquals(content, Files.readAllBytes(origin.toPath()));
    }
}
