/*
 * Synchronizes a local directory tree with a remote working directory through an rsync-style web
 * service that exchanges block signatures and deltas. Each public operation builds a CommonType
 * from the JSDL working directory and user name, lists entries on one or both sides, and drops
 * paths matching the exclude patterns. It then moves content with putDelta, which fetches remote
 * signatures and streams a delta of the local file as an attachment, or getDelta, which sends
 * local signatures and lets an installed attachment handler rebuild the file from the reply.
 * Directory creation and chmod go through a second staging client. I/O errors raised inside the
 * attachment handler are parked in a field and rethrown by checkForIOException once the service
 * call returns.
 */
package org.solneno.comp.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;

import org.metastatic.rsync.Checksum32;
import org.metastatic.rsync.ChecksumPair;
import org.metastatic.rsync.Configuration;
import org.metastatic.rsync.GeneratorEvent;
import org.metastatic.rsync.GeneratorListener;
import org.metastatic.rsync.GeneratorStream;
import org.metastatic.rsync.JarsyncProvider;
import org.metastatic.rsync.ListenerException;
import org.metastatic.rsync.Rdiff;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.rsync.DeltaDataSource;
import org.solneno.comp.sdk.rsync.DeltaInputStream;
import org.solneno.comp.sdk.rsync.GetDeltaHandler;
import org.solneno.comp.sdk.rsync.Params;
import org.solneno.comp.stubs.rsync.BlockSignatureType;
import org.solneno.comp.stubs.rsync.CommonType;
import org.solneno.comp.stubs.rsync.FileType;
import org.solneno.comp.stubs.rsync.FilesType;
import org.solneno.comp.stubs.rsync.IOFault;
import org.solneno.comp.stubs.rsync.InternalFault;
import org.solneno.comp.stubs.rsync.InvalidPathFault;
import org.solneno.comp.stubs.rsync.QCGComputingRsync;
import org.solneno.comp.stubs.rsync.QCGComputingRsyncPortType;
import org.solneno.comp.stubs.rsync.RsyncFault;
import org.solneno.comp.stubs.rsync.SignatureType;
import org.solneno.comp.stubs.staging.FileNotFoundFault;
import org.solneno.comp.stubs.staging.NotAuthorizedFault;
import org.solneno.comp.stubs.staging.StagingFault;
import org.solneno.core.sdk.QCGCoreService;
import org.solneno.core.sdk.attachments.AttachmentHandler;
import org.solneno.core.sdk.security.AuthenticationModule;

public class QCGRsync extends QCGCoreService {

	public final static String QCG_RSYNC_NS = "http://schemas.qoscosgrid.org/comp/2011/04/rsync";

	protected static final Base64.Encoder BASE64_ENCODER = Base64.getEncoder();
	/**
	 * The MIME decoder skips characters outside the Base64 alphabet, such as line breaks, in
	 * strong sums returned by the server.
	 */
	protected static final Base64.Decoder BASE64_DECODER = Base64.getMimeDecoder();
	static {
		// Registers the Jarsync provider at class load so the MD4 lookup in GetSignature can
		// resolve through it.
		Security.addProvider(new JarsyncProvider());
	}
	protected QCGComputingRsyncPortType rsync;
	protected QCGStaging staging;
	protected AttachmentHandler attachmentHandler;

	public QCGRsync(String hostname, int port, AuthenticationModule transportLayer,
			AuthenticationModule messageLayer, boolean useWSA)
					throws JAXBException {
		super(hostname, port, transportLayer, messageLayer, useWSA);
		// stubs comes from the superclass; getPort below returns the rsync port, which this cast
		// expects.
		rsync = (QCGComputingRsyncPortType) stubs;
		// A second client on the same host, port and authentication, used only for mkdir and chmod
		// during transfers.
		staging = new QCGStaging(hostname, port, transportLayer, messageLayer, useWSA, null);
	}

	public QCGRsync(String hostname, int port, AuthenticationModule transportLayer,
			AuthenticationModule messageLayer)
					throws JAXBException {
		super(hostname, port, transportLayer, messageLayer);
		rsync = (QCGComputingRsyncPortType) stubs;
		staging = new QCGStaging(hostname, port, transportLayer, messageLayer, null);
	}

	public QCGRsync(String hostname, int port, AuthenticationModule am)
			throws JAXBException {
		super(hostname, port, am);
		rsync = (QCGComputingRsyncPortType) stubs;
		staging = new QCGStaging(hostname, port, am, null);
	}

	public QCGRsync(String hostname, int port, AuthenticationModule am, boolean useWSA)
			throws JAXBException {
		super(hostname, port, am, useWSA);
		rsync = (QCGComputingRsyncPortType) stubs;
		staging = new QCGStaging(hostname, port, am, useWSA, null);
	}

	/**
	 * A file that cannot be opened reads as an empty stream, so GetSignature yields no blocks for
	 * it and putDelta streams an empty source instead of failing.
	 */
	private class LazyInputStream extends InputStream {

		/**
		 * FileInputStream constructor which does not throw exception when
		 * file is not found (file variable is set to null) - this may be used for
		 * 'creating' empty files during getDelta - empty file does not exist on client side, 
		 * but will have to be created to synchronize with server folder.
		 */
		private FileInputStream file = null;

		public LazyInputStream (String filename) {
			try {
				file = new FileInputStream(filename);
			} catch (FileNotFoundException fnfe) {
			}
		}

		@Override
		public int read() throws IOException {
			return file != null ? file.read() : -1;
		}

		@Override
		public int read(byte[] b) throws IOException {
			return file != null ? file.read(b) : -1;
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			return file != null ? file.read(b, off, len) : -1;
		}

		@Override
		public void close() throws IOException {
			if (file != null)
				file.close();
		}
	}  

	@Override
	protected Object getPort(Service service, WebServiceFeature... features) {
		return ((QCGComputingRsync) service).getQCGComputingRsync(features);
	}

	@Override
	protected Service getService() {
		return new QCGComputingRsync(
				QCGRsync.class
				.getResource("/schemas/qcg-comp-rsync.wsdl"),
				new QName(QCG_RSYNC_NS, "QCGComputingRsync"));
	}

	@Override
	protected List<Handler> getHandlersChain() {
		// Any IOException the handler reports while processing attachments is stored in
		// stagingException for checkForIOException to rethrow after the call.
		attachmentHandler = new AttachmentHandler(
				new AttachmentHandler.IOExceptionListener() {
					@Override
					public void exceptionThrown(IOException ex) {
						stagingException = ex;
					}
				});
		List<Handler> handlers = new ArrayList<Handler>();
		handlers.add(attachmentHandler);
		return handlers;
	}

	protected Rdiff rdiff = new Rdiff();


	protected static DatatypeFactory dtFactory = null;

	// We can not throw IOException in code called by QCGRsync proxy class 
	// (JAX-WS suppresses ioException) - this is a workaround for this problem.
	private IOException stagingException = null;

	/**
	 * Clears the stored exception before throwing it, so each error surfaces once and does not
	 * fail the next transfer as well.
	 */
	protected void checkForIOException() throws IOException {
		if (stagingException != null) {
			IOException ioEx = stagingException;
			stagingException = null;
			throw ioEx;
		}
	}

	static {
		try {
			dtFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException dce) {
			dce.printStackTrace();
		}
	}

	/**
	 * Adds a "/" only when dir lacks one: joinPath("a", "b") and joinPath("a/", "b") both give
	 * "a/b", while joinPath("", "b") gives "/b", which is why paths listed from the root "" start
	 * with "/".
	 */
	protected String joinPath(String dir, String file) {
		if (!dir.endsWith("/"))
			dir = dir + "/";
		return dir + file;
	}


	/**
	 * Walks the tree recursively and returns a flat list of regular files plus empty directories,
	 * with paths relative to basedir. A directory that has content gets no entry of its own, since
	 * its files' paths already imply it.
	 */
	private FilesType getLocalFiles(String basedir, String dir)
			throws DatatypeConfigurationException, IOException {

		FilesType localFiles = new FilesType();
		for (String s : new File(joinPath(basedir, dir)).list()) {
			s = joinPath(dir, s);
			File f = new File(joinPath(basedir, s));
			// An unreadable regular file fails the whole listing, which every public operation
			// builds before any transfer starts.
			if (f.isFile() && !f.canRead())
				throw new IOException("Unable to read file: " + f.getAbsolutePath());
			if (f.isDirectory()) {
				List<FileType> subFiles = getLocalFiles(basedir, s).getFile();
				// An empty directory is listed on its own, for example "/empty", so the other side
				// can create it, while "/a/b.txt" implies "/a" without an entry for it.
				if (subFiles.size() == 0) {
					FileType emptyDir = new FileType();
					emptyDir.setPath(s);
					emptyDir.setMTime(timestampToXML(f.lastModified()));
					emptyDir.setIsDirectory(true);
					emptyDir.setIsExecutable(false);
					localFiles.getFile().add(emptyDir);
				}
				localFiles.getFile().addAll(subFiles);
			} else {
				FileType file = new FileType();
				file.setPath(s);
				file.setMTime(timestampToXML(f.lastModified()));
				file.setIsDirectory(false);
				file.setIsExecutable(f.canExecute());
				localFiles.getFile().add(file);
			}
		}
		return localFiles;
	}

	private XMLGregorianCalendar timestampToXML(long time)
			throws DatatypeConfigurationException {
		// The calendar carries the default time zone offset, so the XML timestamps compared in
		// synchronize stay comparable across zones.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(new Date(time));
		return dtFactory.newXMLGregorianCalendar(cal);
	}

	/**
	 * Appends each block's weak sum and Base64-encoded strong sum to the SignatureType as the
	 * generator emits them, in block order.
	 */
	private class SignatureGeneratorListener implements GeneratorListener {

		private SignatureType result;

		public SignatureGeneratorListener(SignatureType result) {
			this.result = result;
		}

		@Override
		public void update(GeneratorEvent event) throws ListenerException {
			ChecksumPair pair = event.getChecksumPair();
			BlockSignatureType blockSig = new BlockSignatureType();
			blockSig.setWeak(pair.getWeak());
			blockSig.setStrong(BASE64_ENCODER.encodeToString(pair.getStrong()));
			result.getSignatures().add(blockSig);			
		}

	}

	/**
	 * Builds the rsync signature of a local file for getDelta. Length and remainder come from
	 * File.length(), which is 0 for a missing file, matching the empty LazyInputStream; with a
	 * 2048-byte block, a 5000-byte file has remainder 5000 % 2048 = 904.
	 */
	private SignatureType GetSignature(String fullpath) throws IOException, NoSuchAlgorithmException {

		Configuration c = new Configuration();
		c.strongSum = MessageDigest.getInstance("MD4");
		c.weakSum = new Checksum32(Params.CHAR_OFFSET);
		c.blockLength = Params.BLOCK_LENGTH; // 2KB block length
		c.strongSumLength = Params.STRONG_SUM_LENGTH; // use 8 bytes of the strong sum

		SignatureType result = new SignatureType();
		result.setBlockLength(c.blockLength);
		File f = new File(fullpath);
		result.setLength((int)f.length());
		result.setRemainder((int)f.length() % c.blockLength);
		result.setStrongSumLength(c.strongSumLength);

		GeneratorStream gen = new GeneratorStream(c);		

		gen.addListener(new SignatureGeneratorListener(result));

		int len = 0;
		byte[] buf = new byte[1024 * 1024];
		InputStream in =  new LazyInputStream(fullpath);

		try {
			while ((len = in.read(buf)) != -1) {
				try {
					gen.update(buf, 0, len);
				} catch (ListenerException le) {
					// ListenerException is unwrapped so callers see its IOException cause.
					throw (IOException) le.getCause();
				}
			}
		} finally {
			in.close();
		}

		try {
			// doFinal comes after the last update so the trailing bytes shorter than a block are
			// summed too.
			gen.doFinal();
		} catch (ListenerException le) {
			throw (IOException) le.getCause();
		}

		return result;
	}

	/**
	 * Sends one local file. The remote signatures come first, because DeltaInputStream needs them
	 * to express the local bytes as references to remote blocks plus literal data. The delta goes
	 * out as the "delta" attachment, and the local stream is closed even when the call throws.
	 */
	private void putDelta(CommonType common, String localBasedir, String path) throws IOFault, InternalFault, RsyncFault,
			IOException, NoSuchAlgorithmException {
		System.out.println("Sending file: " + path);
		List<ChecksumPair> signatures = getSignatures(common, path);
		Map<String, DataHandler> attachments = new HashMap<String, DataHandler>();
		InputStream local = new LazyInputStream(joinPath(localBasedir, path));
		DataSource delta = new DeltaDataSource(new DeltaInputStream(signatures, local));
		attachments.put("delta", new DataHandler(delta));
		((BindingProvider)rsync).getRequestContext().put(MessageContext.OUTBOUND_MESSAGE_ATTACHMENTS, attachments);
		try {
			rsync.putDelta(common, path);
		} finally {
			local.close();
		}
		((BindingProvider)rsync).getRequestContext().put(MessageContext.OUTBOUND_MESSAGE_ATTACHMENTS, null);
		checkForIOException();
	}

	/**
	 * Turns the server signature into ChecksumPairs whose offsets step by the block length. With a
	 * block length of 2048, the third block gets offset 4096.
	 */
	private List<ChecksumPair> getSignatures(CommonType common, String path)
			throws IOFault, InternalFault, RsyncFault, IOException {
		List<ChecksumPair> signatures = new ArrayList<ChecksumPair>();
		long offset = 0;		
		SignatureType sig = rsync.getSignature(common, path);
		for (BlockSignatureType block : sig.getSignatures()) {
			signatures.add(new ChecksumPair(block.getWeak(),
					BASE64_DECODER.decode(block.getStrong()),
					offset));
			offset += sig.getBlockLength();
		}
		return signatures;
	}

	/**
	 * Splits on both "/" and "\\" and rejects any component equal to "..". "a/../b" is refused,
	 * while "a/..b" is accepted.
	 */
	private static boolean isRelativeInside(String path) {
		for (String token : path.split("[/\\\\]")) {
			if (token.equals(".."))
				return false;
		}
		return true;
	}

	/**
	 * Fetches one file. The local signature goes with the request so the server can answer with a
	 * delta against the existing copy. The GetDeltaHandler must be installed before the call
	 * because the reply attachment is processed during it, and it is removed afterwards so later
	 * calls do not write into this file.
	 */
	private void getDelta(CommonType common, String localBasedir, String path) throws NoSuchAlgorithmException, IOException {
		System.out.println("Receiving file: " + path);

		if (path == null || !isRelativeInside(path))
			throw new IOException("Invalid path: " + path);
		String fullpath = new File(joinPath(localBasedir, path)).getAbsolutePath();
		SignatureType sig = GetSignature(fullpath);
		attachmentHandler.setFileStagingHandler(new GetDeltaHandler(fullpath));
		rsync.getDelta(common, path, sig);
		attachmentHandler.setFileStagingHandler(null);
		checkForIOException();
	}

	/**
	 * Fetches a listed remote entry. A listed directory is empty, so it is only created (after the
	 * same ".." check getDelta makes; getDelta refuses such a path).
	 */
	private void getEntry(CommonType common, String localBasedir, FileType remote) throws NoSuchAlgorithmException, IOException {
		if (remote.isIsDirectory() && isRelativeInside(remote.getPath()))
			new File(joinPath(localBasedir, remote.getPath())).mkdirs();
		else
			getDelta(common, localBasedir, remote.getPath());
	}

	/**
	 * Matches every pattern against each "/"-separated component as a whole. A component such as
	 * "build" that matches excludes everything below it. A null list excludes nothing.
	 */
	private boolean fileOk(String path, List<Pattern> exclude) {
		if (exclude != null) {
			String[] pathTokens = path.split("/");
			for (int i = 0; i < pathTokens.length; i++) {
				for (Pattern p : exclude) {
					if (p.matcher(pathTokens[i]).matches()) {
						System.out.println("Ignoring file " + path + " because of " + p);
						return false;
					}
				}

			}
		}
		return true;
	}

	/**
	 * Two-way sync. Phase one handles each non-excluded local entry: if the same path is listed
	 * remotely, the side with the older mtime receives the file; otherwise the file is pushed,
	 * with chmod 0755 if executable, or the empty directory is created remotely. Phase two fetches
	 * remote entries with no matching local path. Paths match only by exact string equality.
	 */
	public void synchronize(JSDL jsdl, String localDirectory, List<Pattern> exclude)
			throws InternalFault, InvalidPathFault, DatatypeConfigurationException, NoSuchAlgorithmException, IOException, 
			IOFault, RsyncFault, FileNotFoundFault, NotAuthorizedFault, StagingFault {

		CommonType params = new CommonType();
		params.setBaseDir(jsdl.getWorkingDirectory());
		params.setUserName(jsdl.getUserName());

		// - get list of files on server with correct dates etc.
		FilesType remoteFiles = rsync.getFiles(params);

		// - get list of files and directories from local machine
		FilesType localFiles = getLocalFiles(localDirectory, "");

		// - send missing files and updated files to server
		for (FileType local : localFiles.getFile()) {

			boolean found = false;
			if (!fileOk(local.getPath(), exclude))
				continue;

			for (FileType remote : remoteFiles.getFile()) {
				if (local.getPath().equals(remote.getPath())) {
					found = true;
					// Only a strictly earlier local time pulls from the server. Equal times and an
					// INDETERMINATE comparison both push the local copy.
					if (local.getMTime().compare(remote.getMTime()) == DatatypeConstants.LESSER)
						getDelta(params, localDirectory, local.getPath());
					else
						putDelta(params, localDirectory, local.getPath());
				}
			}
			if (!found) {
				if (!local.isIsDirectory()) {
					putDelta(params, localDirectory, local.getPath());
					if (local.isIsExecutable())
						staging.chmod(jsdl.getWorkingDirectory() + "/" + local.getPath(), "0755", jsdl.getUserName());
				} else
					staging.mkdir(jsdl.getWorkingDirectory() + local.getPath(), "0755", jsdl.getUserName());
			}
		}

		// - get missing and updated files from server
		for (FileType remote : remoteFiles.getFile()) {
			boolean found = false;
			if (!fileOk(remote.getPath(), exclude))
				continue;

			for (FileType local : localFiles.getFile()) {
				if (local.getPath().equals(remote.getPath())) {
					found = true;
					break;
				}
			}
			if (!found) {
				getEntry(params, localDirectory, remote);
			}
		}

	}

	protected List<Pattern> globToRegex(List<String> input) {
		List<Pattern> result = new ArrayList<Pattern>();
		for (String s : input) {
			s = s.replace(".", "\\.");
			s = s.replace("?", ".");
			s = s.replace("*", ".*");
			s = "^(.*/|)" + s + "(/.*|)$";
			result.add(Pattern.compile(s));
		}
		return result;
	}
	
	/**
	 * Push only, with no time comparison: every non-excluded file is sent. For a directory, the
	 * remote base becomes workingDirectory/localDirectory, so the tree lands under a subdirectory
	 * of the same name, and empty directories are created with mkdir. Anything else is treated as
	 * one file relative to "./" and sent under the same relative name.
	 */
	public void rsyncLocalToRemote(JSDL jsdl, String localDirectory, List<String> exclude)
			throws InternalFault, InvalidPathFault, DatatypeConfigurationException, NoSuchAlgorithmException, IOException, 
			IOFault, RsyncFault, FileNotFoundFault, NotAuthorizedFault, StagingFault {

		List<Pattern> regexExclude = globToRegex(exclude);
		Security.addProvider(new JarsyncProvider());
		CommonType params = new CommonType();
		params.setBaseDir(jsdl.getWorkingDirectory());
		params.setUserName(jsdl.getUserName());

		if (new File(localDirectory).isDirectory()) {
			params.setBaseDir(jsdl.getWorkingDirectory() + "/" + localDirectory);
			// - get list of files and directories from local machine
			FilesType localFiles = getLocalFiles(localDirectory, "");

			// - send missing files and updated files to server
			for (FileType local : localFiles.getFile()) {

				if (!fileOk(local.getPath(), regexExclude))
					continue;

				if (!local.isIsDirectory()) {
					putDelta(params, localDirectory, local.getPath());
				} else
					staging.mkdir(jsdl.getWorkingDirectory() + "/" + localDirectory + local.getPath(), "0755", jsdl.getUserName());
			}	
		} else {
			if (fileOk(localDirectory, regexExclude))
				putDelta(params, "./", localDirectory);
		}
	}

	/**
	 * Pushes every non-excluded local file into the working directory itself. createdDirectories
	 * records each cumulative prefix of a directory path after its mkdir, so later directories
	 * already in the set skip the mkdir request.
	 */
	public void localToRemote(JSDL jsdl, String localDirectory, List<Pattern> exclude)
			throws InternalFault, InvalidPathFault, DatatypeConfigurationException, NoSuchAlgorithmException, IOException, 
			IOFault, RsyncFault, FileNotFoundFault, NotAuthorizedFault, StagingFault {

		Set<String> createdDirectories = new HashSet<String>();

		CommonType params = new CommonType();
		params.setBaseDir(jsdl.getWorkingDirectory());
		params.setUserName(jsdl.getUserName());

		// - get list of files and directories from local machine
		FilesType localFiles = getLocalFiles(localDirectory, "");

		// - send missing files and updated files to server
		for (FileType local : localFiles.getFile()) {

			if (!fileOk(local.getPath(), exclude))
				continue;

			if (!local.isIsDirectory()) {
				putDelta(params, localDirectory, local.getPath());
			} else {
				if (!createdDirectories.contains(local.getPath())) {
					String subDir = "";
					String[] dirTokens = local.getPath().split("/");
					System.err.println("mkdir: " + jsdl.getWorkingDirectory() 
							+ local.getPath());
					staging.mkdir(jsdl.getWorkingDirectory() 
							+ local.getPath(), "0755", 
							jsdl.getUserName());
					for (String dirToken : dirTokens) {
						subDir = subDir + "/" + dirToken;
						createdDirectories.add(subDir);
						System.err.println("add Dir:" + subDir);
					}
				}
			}
		}
	}

	/**
	 * Fetches every non-excluded remote entry whatever the local state, relying on getDelta's
	 * local signature so existing content can be reused.
	 */
	public void remoteToLocal(JSDL jsdl, String localDirectory, 
			List<Pattern> exclude) throws InternalFault, 
			InvalidPathFault, DatatypeConfigurationException, 
			NoSuchAlgorithmException, IOException, IOFault, 
			RsyncFault {
		CommonType params = new CommonType();
		params.setBaseDir(jsdl.getWorkingDirectory());
		params.setUserName(jsdl.getUserName());

		// - get list of files on server with correct dates etc.
		FilesType remoteFiles = rsync.getFiles(params);

		for (FileType remote : remoteFiles.getFile()) {
			if (fileOk(remote.getPath(), exclude))
				getEntry(params, localDirectory, remote);
		}
	}

}
