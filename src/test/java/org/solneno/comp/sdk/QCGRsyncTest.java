/*
 * Drives QCGRsync's three transfer directions against one shared StandIn and checks that both
 * sides end up with identical bytes. Local trees live under a temporary base directory, and remote
 * trees under the StandIn root in the subdirectory named by the job's working directory. Test
 * files come from content, so two copies with the same seed differ in one flipped bit and the sync
 * has to carry a difference rather than a whole new file. write sets each file's modification
 * time, and synchronize uses those times to choose a direction per file.
 */
package org.solneno.comp.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.core.sdk.security.anonymous.AnonymousAuthentication;
import org.solneno.standin.StandIn;

/**
 * Each QCGRsync call against the stand-in leaves the local directory and the remote working directory
 * equal; the files are larger than a block and differ in part, so deltas carry copies and literals.
 */
public class QCGRsyncTest {

	static File base;
	static StandIn standIn;
	static QCGRsync rsync;

	@BeforeClass
	public static void start() throws Exception {
		base = Files.createTempDirectory("rsync").toFile();
		standIn = StandInFixture.standIn();
		rsync = new QCGRsync("localhost", standIn.getHttpPort(), new AnonymousAuthentication());
	}

	/**
	 * Fills 5000 bytes from a Random seeded with seed, then flips the low bit of byte edit. For
	 * example, content(1, 10) and content(1, 4000) differ at exactly two positions. edit must lie
	 * in 0 to 4999.
	 */
	static byte[] content(long seed, int edit) {
		byte[] bytes = new byte[5000];
		new Random(seed).nextBytes(bytes);
		bytes[edit] ^= 1;
		return bytes;
	}

	static File write(File dir, String path, byte[] bytes, long time) throws Exception {
		File file = new File(dir, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), bytes);
		// Set after the write, because writing the bytes leaves the current time as the
		// modification time.
		file.setLastModified(time);
		return file;
	}

	static void assertSame(File local, File remote, String... paths) throws Exception {
		for (String path : paths)
			assertArrayEquals(path, Files.readAllBytes(new File(local, path).toPath()),
					Files.readAllBytes(new File(remote, path).toPath()));
	}

	/**
	 * The working directory goes both to the constructor and to setWorkingDirectory. Each test
	 * uses its own directory name, so tests sharing the one StandIn root keep apart.
	 */
	protected JSDL job(String workingDirectory) {
		JSDL jsdl = new JSDL(workingDirectory);
		jsdl.setWorkingDirectory(workingDirectory);
		jsdl.setUserName("user");
		return jsdl;
	}

	@Test
	public void synchronizeSendsNewerAndFetchesOlder() throws Exception {
		File local = new File(base, "sync"), remote = new File(standIn.root, "sync");
		long now = System.currentTimeMillis();
		// up.dat is 100 seconds newer locally and down.dat is 100 seconds newer remotely; the last
		// two assertions check that the newer side won each time.
		write(local, "up.dat", content(1, 10), now);
		write(remote, "up.dat", content(1, 4000), now - 100000);
		write(local, "down.dat", content(2, 10), now - 100000);
		write(remote, "down.dat", content(2, 3000), now);
		write(local, "sub/new.dat", content(3, 0), now);
		write(remote, "only/remote.dat", content(4, 0), now);
		new File(remote, "empty").mkdirs();
		rsync.synchronize(job("sync"), local.getPath(), null);
		assertSame(local, remote, "up.dat", "down.dat", "sub/new.dat", "only/remote.dat");
		assertTrue(new File(local, "empty").isDirectory());
		// the local copies read for their signatures are closed
		for (File fd : new File("/proc/self/fd").listFiles())
			assertFalse(fd.getCanonicalPath(), fd.getCanonicalPath().startsWith(local.getCanonicalPath()));
		assertArrayEquals(content(1, 10), Files.readAllBytes(new File(remote, "up.dat").toPath()));
		assertArrayEquals(content(2, 3000), Files.readAllBytes(new File(local, "down.dat").toPath()));
	}

	@Test
	public void rsyncLocalToRemoteSkipsExcluded() throws Exception {
		File local = new File(base, "tree");
		write(local, "a.dat", content(5, 0), System.currentTimeMillis());
		write(local, "run.log", content(6, 0), System.currentTimeMillis());
		rsync.rsyncLocalToRemote(job("lr"), local.getPath(), Arrays.asList("*.log"));
		// The whole local path, absolute here, is recreated below the lr working directory on the
		// remote side.
		File remote = new File(new File(standIn.root, "lr"), local.getPath());
		assertSame(local, remote, "a.dat");
		assertFalse(new File(remote, "run.log").exists());
	}

	@Test
	public void localToRemoteAndBack() throws Exception {
		File local = new File(base, "out"), back = new File(base, "back"), remote = new File(standIn.root, "ltr");
		write(local, "x/y.dat", content(7, 0), System.currentTimeMillis());
		write(remote, "x/y.dat", content(7, 2500), System.currentTimeMillis());
		rsync.localToRemote(job("ltr"), local.getPath(), null);
		assertSame(local, remote, "x/y.dat");

		// back starts with a third variant of the file, so remoteToLocal has to overwrite a local
		// copy that differs.
		write(back, "x/y.dat", content(7, 100), System.currentTimeMillis());
		new File(remote, "empty").mkdirs();
		rsync.remoteToLocal(job("ltr"), back.getPath(), null);
		assertSame(back, remote, "x/y.dat");
		assertTrue(new File(back, "empty").isDirectory());
	}
}
