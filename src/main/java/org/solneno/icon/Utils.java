/*
 * Static helpers for a Swing desktop client: window placement and progress dialogs, dialogs that
 * can be opened from any thread, zip packing and unpacking, Windows autostart and hidden-file
 * tweaks, and remote file transfer through a QCGStaging service. Remote downloads run from
 * fetchFile or cloneDir down to fetchFileInOnePiece or fetchFileInChunks. Each of those stages the
 * remote bytes into a temporary file and then appends that file to the local target. Every staging
 * request is sent on a clone of a template JSDL, so callers can reuse one template across many
 * downloads.
 */
package org.solneno.icon;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.log4j.Logger;
import org.solneno.comp.sdk.QCGStaging;
import org.solneno.comp.sdk.exceptions.DeleteOnTerminationException;
import org.solneno.comp.sdk.exceptions.NotAuthorizedException;
import org.solneno.comp.sdk.exceptions.StagingException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.jsdl.JSDLDataStaging;
import org.solneno.comp.sdk.types.FileInfo;
import org.solneno.comp.stubs.staging.FileNotFoundFault;
import org.solneno.comp.stubs.staging.NotAuthorizedFault;
import org.solneno.comp.stubs.staging.StagingFault;

public class Utils {
	private final static Logger logger = Logger.getLogger(Utils.class);

	public static void setUpLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception ex) {
			logger.error("Utils.setUpLookAndFeel.1", ex);
		}
	}

	/**
	 * Uses the window's current size, so it should be called after pack or setSize; a window
	 * larger than the screen gets negative coordinates.
	 */
	public static void centerWindow(Window window) {
		Dimension winSize = window.getSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		window.setLocation((screenSize.width - winSize.width) / 2, (screenSize.height - winSize.height) / 2);
	}

	public static void tryHideFile(String filePath) {
		try {
			// Runs the Windows attrib tool to set the hidden flag; the process is started but
			// never awaited, so the flag may not be set yet when this returns.
			Runtime.getRuntime().exec(new String[] { "attrib", "+H", filePath });
		} catch (Exception ex) {
			// best effort; failure is ignored
		}
	}

	public static void trySetOwnerOnlyChmod(File file, boolean readOnly) {
		// prevents any access in case of problems with setting file permissions
		file.setReadable(false, false);
		// Each permission call's boolean result is ignored; the second argument selects owner-only
		// (true) or everyone (false).
		file.setReadable(true, true);
		file.setWritable(false, false);
		if (!readOnly) {
			file.setWritable(true, true);
		}
	}

	/**
	 * Deletes a remote directory depth-first: children first, then the directory itself. A
	 * directory missing at the top-level listing makes the call return silently.
	 */
	public static void recursiveQcgDelete(QCGStaging staging, String targetDir) throws FileNotFoundFault, NotAuthorizedFault, StagingFault {
		JSDL jsdl;
		try {
			jsdl = staging.listDirectory(targetDir, null);
		} catch (FileNotFoundFault ex) {
			return;
		}
		ArrayList<String> files = new ArrayList<String>();
		for (JSDLDataStaging ds : jsdl.getDataStaging()) {
			if (ds.getFileName().equals(".") || ds.getFileName().equals(".."))
				continue;
			files.add(targetDir + '/' + ds.getFileName());
		}
		// One batched stat call; the returned array is read by index, so infos[i] must correspond
		// to files.get(i).
		FileInfo[] infos = staging.statFile(files, null);
		for (int i = 0; i < files.size(); i++) {
			// Octal 040000 is the POSIX directory bit of the file mode; directories recurse,
			// everything else is deleted directly.
			if ((infos[i].getMode() & 040000) != 0)
				recursiveQcgDelete(staging, files.get(i));
			else
				staging.delete(files.get(i), null);
		}
		staging.delete(targetDir, null);
	}

	/**
	 * Shows a modal dialog with the given text and runs the task on a daemon worker thread once
	 * the dialog is visible. Without a progress bar from the caller, an indeterminate one is used.
	 * Returns at once; the dialog is closed on the event thread when the task ends, normally or by
	 * exception.
	 */
	public static void wrapProgressDialog(final Runnable task, JFrame parent, String text, final JProgressBar givenProgress) {
		final JDialog dialog = new JDialog(parent, true);
		dialog.setLayout(new BorderLayout());
		dialog.add(new JLabel(text), BorderLayout.PAGE_START);
		final JProgressBar progress = (givenProgress == null) ? new JProgressBar() : givenProgress;
		if (givenProgress == null)
			progress.setIndeterminate(true);
		dialog.add(progress, BorderLayout.CENTER);
		dialog.pack();
		Thread thread = new Thread() {
			@Override
			public void run() {
				final Object ensureVisibility = new Object();
				// The worker holds this monitor before posting, and wait releases it, so the event
				// thread's notify cannot fire before the worker is waiting.
				synchronized (ensureVisibility) {
					EventQueue.invokeLater(new Runnable() {
						@Override
						public void run() {
							centerWindow(dialog);
							synchronized (ensureVisibility) {
								ensureVisibility.notify();
							}
							// setVisible on a modal dialog blocks this event-thread call until the
							// dialog is hidden, which is why notify comes before it.
							dialog.setVisible(true);
						}
					});
					try {
						ensureVisibility.wait();
					} catch (InterruptedException ex) {
						// On interrupt the task is never run.
						return;
					}
				}
				// notify happens just before setVisible, so the worker spins until the dialog
				// really shows, making sure the close request is queued after the show.
				while (!dialog.isVisible())
					this.yield();
				// the dialog closes however the task ends
				try {
					task.run();
				} finally {
					EventQueue.invokeLater(new Runnable() {
						@Override
						public void run() {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
				}
			}
		};
		// Daemon, so a long task does not keep the JVM alive after the rest of the application
		// exits.
		thread.setDaemon(true);
		thread.start();
	}

	public static void invokeLater(Runnable task) {
		EventQueue.invokeLater(task);
	}

	/**
	 * Runs the task on the event dispatch thread (at once when called there) and waits for its result. A failure is
	 * rethrown unchecked.
	 */
	public static <T> T invokeAndWait(Callable<T> task) {
		FutureTask<T> future = new FutureTask<T>(task);
		// On the event thread the task must run inline; posting it and then blocking in get would
		// deadlock the thread that has to run it.
		if (EventQueue.isDispatchThread())
			future.run();
		else
			EventQueue.invokeLater(future);
		try {
			return future.get();
		} catch (ExecutionException ex) {
			throw new RuntimeException(ex.getCause());
		} catch (InterruptedException ex) {
			throw new RuntimeException(ex);
		}
	}

	/** A message dialog that may be shown from any thread; it returns once the dialog is closed. */
	public static void showMessageDialogTS(Component parent, Object message) {
		showMessageDialogTS(parent, message, UIManager.getString("OptionPane.messageDialogTitle"), JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showMessageDialogTS(final Component parent, final Object message, final String title, final int messageType) {
		invokeAndWait(new Callable<Object>() {
			public Object call() {
				JOptionPane.showMessageDialog(parent, message, title, messageType);
				return null;
			}
		});
	}

	/** A confirm dialog that may be shown from any thread: result[0] becomes 1 when the user answers yes, 0 otherwise. */
	public static void showConfirmDialogTS(final Component parent, final Object message, final int[] result) {
		invokeAndWait(new Callable<Object>() {
			public Object call() {
				result[0] = JOptionPane.showConfirmDialog(parent, message) == JOptionPane.YES_OPTION ? 1 : 0;
				return null;
			}
		});
	}

	/**
	 * Depth-first search of the given window and the windows it owns, recursively; returns the
	 * first active one, or null when none is active.
	 */
	public static Window searchActiveWindow(Window start) {
		if (start.isActive())
			return start;
		for (int i = 0; i < start.getOwnedWindows().length; i++) {
			Window win = searchActiveWindow(start.getOwnedWindows()[i]);
			if (win != null)
				return win;
		}
		return null;
	}

	/**
	 * Overwrites zipPath. Each listed path becomes a top-level entry under its own name, with
	 * directories packed recursively, so two inputs with the same name produce duplicate entries,
	 * which ZipOutputStream rejects.
	 */
	public static void createZipFile(String zipPath, List<String> files) throws IOException, FileNotFoundException {
		OutputStream zipFile = new FileOutputStream(zipPath, false);
		try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(zipFile))) {
			for (String file : files) {
				File f = new File(file);
				if (f.isDirectory())
					addDirToZip(zip, f, "");
				else
					addFileToZip(zip, f, "");
			}
		}
	}

	private static void addFileToZip(ZipOutputStream zip, File file, String pathInZip) throws IOException {
		// pathInZip is empty or ends with '/', so an entry name such as "dir/sub/a.txt" is formed
		// by simple concatenation.
		zip.putNextEntry(new ZipEntry(pathInZip + file.getName()));
		try (FileInputStream instream = new FileInputStream(file)) {
			byte[] buffer = new byte[4096];
			int count = instream.read(buffer);
			while (count != -1) {
				zip.write(buffer, 0, count);
				count = instream.read(buffer);
			}
		}
		zip.closeEntry();
	}

	private static void addDirToZip(ZipOutputStream zip, File directory, String pathInZip) throws IOException {
		// The trailing '/' marks the entry as a directory for ZipEntry.isDirectory on unpacking;
		// putNextEntry closes this empty entry when the first child is added.
		String dirPath = pathInZip + directory.getName() + '/';
		zip.putNextEntry(new ZipEntry(dirPath));
		for (File child : directory.listFiles()) {
			if (child.isDirectory())
				addDirToZip(zip, child, dirPath);
			else
				addFileToZip(zip, child, dirPath);
		}
	}

	/**
	 * Unit suffixes, each padded to three characters and indexed by how many times the size was
	 * divided by 1024.
	 */
	public static final String[] units = new String[] { "  B", " KB", " MB", " GB", " TB" };
	public static final String AUTOSTART_REG_KEY = "HKCU\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Run";
	public static final String AUTOSTART_ENTRY_NAME = "QCG-Icon";

	/**
	 * Integer division truncates: 5000 bytes gives 5000/1024 = 4, shown as "4 KB". A size of
	 * exactly 1024 is not divided, because the test is strict, and shows as "1024  B".
	 */
	public static String getSize(File file) {
		long size = file.length();
		byte unit = 0;
		while (size > 1024 && unit - 1 < units.length) {
			size /= 1024;
			unit++;
		}
		return size + units[unit];
	}

	/**
	 * Tri-state result: null when reg cannot run or exits non-zero, otherwise whether the entry
	 * name appears anywhere in the query output.
	 */
	public static Boolean isAutostart() {
		try {
			Process exec = Runtime.getRuntime().exec(new String[] { "reg", "query", AUTOSTART_REG_KEY });
			InputStream stream = exec.getInputStream();
			StringBuilder out = new StringBuilder();
			int count = 0;
			byte[] buffer = new byte[512];
			// Standard output is drained before waitFor so a full output pipe cannot block the
			// child process.
			while (-1 != (count = stream.read(buffer)))
				out.append(new String(buffer, 0, count));
			if (exec.waitFor() != 0)
				return null;
			return out.toString().contains(AUTOSTART_ENTRY_NAME);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * /f suppresses the confirmation prompt. When enabling, the value stored is the canonical path
	 * of the configured executable with ".exe" appended. The process is not awaited, so an error
	 * that reg reports is not seen; only a failure to start it is logged.
	 */
	public static void setAutostart(boolean on) {
		try {
			ArrayList<String> cmd = new ArrayList<String>();
			cmd.add("reg");
			cmd.add(on ? "add" : "delete");
			cmd.add(AUTOSTART_REG_KEY);
			cmd.add("/f");
			cmd.add("/v");
			cmd.add(AUTOSTART_ENTRY_NAME);
			if (on) {
				cmd.add("/t");
				cmd.add("REG_SZ");
				cmd.add("/d");
				cmd.add(new File(MainFrame.externalSettings.getProperty(MainFrame.PROP_KEY__MAIN_FRAME_EXEC, MainFrame.PROP_KEY__MAIN_FRAME_EXEC_DEFAULT)).getCanonicalPath() + ".exe");
			}
			Runtime.getRuntime().exec(cmd.toArray(new String[cmd.size()]));
		} catch (Exception ex) {
			logger.error("Utils.setAutostart.1", ex);
		}
	}

	static void updateUrlsProperties() {
		try {
			URLConnection conn = new URL(MainFrame.externalSettings.getProperty(Controller.PROP_KEY__RESOURCES_CONFIGURATION_URL,
					"https://config-host.example/qcg-icon/") + "urls.properties").openConnection();
			// Downloads into a temporary file first, so a failed or partial download leaves the
			// existing urls.properties in the working directory unchanged.
			File temp = File.createTempFile("qcg", null);
			byte[] buffer = new byte[512];
			int count;
			try (FileOutputStream fos = new FileOutputStream(temp); InputStream uis = conn.getInputStream()) {
				while (-1 != (count = uis.read(buffer)))
					fos.write(buffer, 0, count);
			}

			try (FileInputStream is = new FileInputStream(temp); FileOutputStream os = new FileOutputStream("urls.properties", false)) {
				while (-1 != (count = is.read(buffer)))
					os.write(buffer, 0, count);
			} catch (Throwable t) {
				logger.error("Utils.updateUrlsProperties.1  Failed to update urls.properties", t);
			}
			temp.delete();
		} catch (Throwable t) {
			logger.info("Utils.updateUrlsProperties.2  Failed to update urls.properties", t);
		}
	}

	/**
	 * Copies the whole file to the end of fos; fos stays open, because the caller owns it and
	 * writes several pieces into it.
	 */
	public static void appendFileToStream(File tempFile, FileOutputStream fos) throws FileNotFoundException, IOException {
		byte[] buffer = new byte[512];
		FileInputStream temp = new FileInputStream(tempFile);
		try {
			int count;
			while ((count = temp.read(buffer)) != -1)
				fos.write(buffer, 0, count);
		} finally {
			temp.close();
		}
	}

	/**
	 * Staging requests add entries to the JSDL, so callers work on a clone and the template stays
	 * unchanged.
	 */
	public static JSDL cloneJsdl(JSDL jsdl) {
		try {
			jsdl = (JSDL) jsdl.clone();
		} catch (CloneNotSupportedException ex) {
			throw new RuntimeException("Cloning JSDL failed. Should not happen #37562", ex);
		}
		return jsdl;
	}

	public static void fetchFileInOnePiece(String remotePath, String localPath, JSDL jsdl, QCGStaging staging, boolean resumeIfPossible)
			throws FileNotFoundException, DeleteOnTerminationException, org.solneno.comp.sdk.exceptions.FileNotFoundException, NotAuthorizedException,
			StagingException, IOException {
		long currentSize = new File(localPath).length();
		// Resuming only makes sense when some bytes already exist; an empty or missing local file
		// is downloaded from offset 0 and opened without append.
		resumeIfPossible &= (currentSize != 0L);
		FileOutputStream fos = new FileOutputStream(localPath, resumeIfPossible);
		File tempFile = File.createTempFile("qcg", null);
		tempFile.deleteOnExit();
		// Remote data is staged into the temporary file and then appended, so the local file only
		// grows by whole, successful transfers.
		JSDLDataStaging stagingEntry = new JSDLDataStaging(remotePath, null, tempFile.getAbsolutePath());
		if (resumeIfPossible)
			stagingEntry.setOffset(currentSize);
		jsdl = cloneJsdl(jsdl);
		jsdl.getDataStaging().add(stagingEntry);
		try {
			staging.stageOutFiles(jsdl);
			appendFileToStream(tempFile, fos);
		} finally {
			tempFile.delete();
			fos.close();
		}
	}

	public static interface ProgressListener {
		void progressMade(double progress);
	}

	public static void fetchFileInChunks(String remotePath, long remoteSize, String localPath, JSDL jsdl, QCGStaging staging, boolean resumeIfPossible,
			ProgressListener listener) throws org.solneno.comp.sdk.exceptions.FileNotFoundException, NotAuthorizedException, StagingException,
			DeleteOnTerminationException, FileNotFoundException, IOException {
		// Each pass requests at most STAGING_CHUNK_SIZE bytes starting at offset, appends them,
		// then reports progress. Example: remoteSize 10, chunk size 4 and nothing local give
		// offsets 0, 4 and 8 with sizes 4, 4 and 2.
		long currentSize = new File(localPath).length();
		FileOutputStream fos = new FileOutputStream(localPath, resumeIfPossible);
		File tempFile = File.createTempFile("qcg", null);
		tempFile.deleteOnExit();
		try {
			JSDLDataStaging stagingEntry = new JSDLDataStaging(remotePath, null, tempFile.getAbsolutePath());
			for (long offset = currentSize; offset < remoteSize; offset += MainFrame.STAGING_CHUNK_SIZE) {
				stagingEntry.setOffset(offset);
				long size = (remoteSize - offset > MainFrame.STAGING_CHUNK_SIZE) ? MainFrame.STAGING_CHUNK_SIZE : remoteSize - offset;
				stagingEntry.setSize(size);
				// The same staging entry, updated with a new offset and size, is added to a fresh
				// clone for every chunk, so requests never accumulate.
				JSDL clone = cloneJsdl(jsdl);
				clone.getDataStaging().add(stagingEntry);
				staging.stageOutFiles(clone);
				appendFileToStream(tempFile, fos);
				// The ratio uses the chunk's start offset, so with the example above the reports
				// are 0, 0.4 and 0.8.
				double ratio = (double) offset / remoteSize;
				if (listener != null)
					listener.progressMade(ratio);
			}
		} finally {
			tempFile.delete();
			fos.close();
		}
	}

	/**
	 * Picks a strategy from how many bytes are still missing: none means done, a negative count
	 * means the local file is longer than the remote one, and more than one chunk means a chunked
	 * transfer.
	 */
	public static void fetchFile(String remotePath, long remoteSize, String localPath, JSDL jsdl, QCGStaging staging, boolean resumeIfPossible)
			throws org.solneno.comp.sdk.exceptions.FileNotFoundException, NotAuthorizedException, StagingException, DeleteOnTerminationException,
			FileNotFoundException, IOException {
		assert remoteSize >= 0;
		File localFile = new File(localPath);
		// Without resume, the local file is deleted, so currentSize becomes 0 and the whole file
		// is fetched.
		if (!resumeIfPossible)
			localFile.delete();
		long currentSize = localFile.length();
		// Nothing is left to fetch; for an empty remote file this still makes sure an empty local
		// file exists.
		if (remoteSize - currentSize == 0L) {
			if (!localFile.exists())
				localFile.createNewFile();
			return;
		}
		if (remoteSize - currentSize < 0L) {
			// Local larger than remote, for example 150 against 100 bytes: the call repeats
			// without resume, which deletes the local copy and downloads all 100 bytes.
			fetchFile(remotePath, remoteSize, localPath, jsdl, staging, false);
			return;
		}
		if (remoteSize - currentSize > MainFrame.STAGING_CHUNK_SIZE)
			fetchFileInChunks(remotePath, remoteSize, localPath, jsdl, staging, resumeIfPossible, null);
		else
			fetchFileInOnePiece(remotePath, localPath, jsdl, staging, resumeIfPossible);
	}

	/**
	 * Mirrors a remote directory tree into a local one, fetching with resume enabled so partial
	 * local files are continued. Subdirectories are always entered; plain files are fetched only
	 * when their whole name matches includeRegexp under String.matches.
	 */
	public static void cloneDir(String remoteSourceDir, File localTargetDir, QCGStaging staging, JSDL templateJsdl, String includeRegexp)
			throws org.solneno.comp.sdk.exceptions.FileNotFoundException, NotAuthorizedException, StagingException, DeleteOnTerminationException,
			FileNotFoundException, IOException, NotAuthorizedFault, FileNotFoundFault, StagingFault {
		JSDL listingJsdl = staging.listDirectory(remoteSourceDir, null);
		ArrayList<String> files = new ArrayList<String>();
		ArrayList<String> fileNames = new ArrayList<String>();
		for (JSDLDataStaging ds : listingJsdl.getDataStaging()) {
			if (ds.getFileName().equals(".") || ds.getFileName().equals(".."))
				continue;

			files.add(remoteSourceDir + '/' + ds.getFileName());
			fileNames.add(ds.getFileName());
		}
		FileInfo[] infos = staging.statFile(files, null);
		// The local directory is created even when no file in it matches, so the result can
		// contain empty directories.
		if (!localTargetDir.isDirectory() && !localTargetDir.mkdirs())
			throw new IOException("Could not create directory " + localTargetDir);
		for (int i = 0; i < files.size(); i++) {
			if ((infos[i].getMode() & 040000) != 0) {
				String newRemoteSource = remoteSourceDir + "/" + fileNames.get(i);
				File newLocalTarget = new File(localTargetDir, fileNames.get(i));
				cloneDir(newRemoteSource, newLocalTarget, staging, templateJsdl, includeRegexp);
			} else if (fileNames.get(i).matches(includeRegexp)) {
				String remotePath = remoteSourceDir + "/" + fileNames.get(i);
				String localPath = localTargetDir + File.separator + fileNames.get(i);
				fetchFile(remotePath, infos[i].getSize(), localPath, templateJsdl, staging, true);
			}
		}
	}

	/**
	 * Each entry is resolved against outputsDir, and its canonical path must stay inside it.
	 * Entries such as "../x" or absolute paths that leave the target cause an IOException.
	 */
	public static void unzip(String zipPath, File outputsDir) throws IOException, FileNotFoundException {
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
			String basePath = outputsDir.getCanonicalPath();
			// The separator-terminated prefix stops a sibling such as "/outputs2/x" from passing
			// as inside "/outputs".
			String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			ZipEntry entry;
			while (null != (entry = zip.getNextEntry())) {
				File file = new File(outputsDir, entry.getName());
				String filePath = file.getCanonicalPath();
				if (!filePath.equals(basePath) && !filePath.startsWith(basePrefix)) {
					zip.close();
					throw new IOException("Zip entry outside of target directory: " + entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					// Parent directories are created because entries may arrive without their
					// directory entries.
					file.getParentFile().mkdirs();
					try (FileOutputStream fos = new FileOutputStream(file)) {
						byte[] buffer = new byte[4096];
						int count;
						while (-1 != (count = zip.read(buffer, 0, 4096)))
							fos.write(buffer, 0, count);
					}
				}
			}
		}
	}

    /**
     * Preference keys; when set, their values name a program that is launched with the file's
     * absolute path as its only argument.
     */
    public static String CUSTOM_FILE_MANAGER_APP = "CustomFileManager";
    public static String CUSTOM_EDITOR_APP = "CustomEditor";

    public static void openInFileManager(File f) throws IOException {
        String custom = MainFrame.prefs.get(CUSTOM_FILE_MANAGER_APP, null);
        if (custom == null) {
        	Desktop.getDesktop().open(f);
        } else {
            // Started without waiting for it; the launched program's exit status and output are
            // not checked.
            ProcessBuilder pb = new ProcessBuilder(custom, f.getAbsolutePath());
            pb.start();
        }
    }

    public static void openInEditor(File f) throws IOException {
        String custom = MainFrame.prefs.get(CUSTOM_EDITOR_APP, null);
        if (custom == null) {
        	Desktop.getDesktop().open(f);
        } else {
            ProcessBuilder pb = new ProcessBuilder(custom, f.getAbsolutePath());
            pb.start();
        }
    }

    /**
     * Shortens cell text that is too wide for its column by replacing the middle with "...".
     */
    static class BetterStringRenderer extends DefaultTableCellRenderer {
        /**
         * Pixel width the label needs: text width in its font plus the left and right insets.
         */
        private double minWidth(JLabel label) {
            return  label.getFontMetrics(label.getFont()).getStringBounds(label.getText(), label.getGraphics()).getWidth()+
                    label.getInsets().left+label.getInsets().right;
        }

        @Override public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if(c instanceof JLabel) {
                final JLabel label = (JLabel)c;
                // Positive when the text plus insets and intercell spacing is wider than the
                // column.
                double excess = minWidth(label)-table.getColumnModel().getColumn(column).getWidth()+table.getIntercellSpacing().getWidth();
                while(excess > 0) {
                    final String oldText = label.getText();
                    if (oldText.length() < 5) return c;
                    // Cuts the four characters around the centre and inserts three dots, so each
                    // pass is one character shorter: "abcdefghij" becomes "abc...hij". Text
                    // shorter than five characters is left as it is.
                    final String newText = oldText.substring(0, (oldText.length() / 2) - 2) + "..." + oldText.substring((oldText.length() / 2) + 2, oldText.length());
                    label.setText(newText);
                    excess = minWidth(label)-table.getColumnModel().getColumn(column).getWidth()+table.getIntercellSpacing().getWidth();
                }
            }
            return c;
        }
    }
}
