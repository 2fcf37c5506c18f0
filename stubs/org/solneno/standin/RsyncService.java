/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * Rsync over the files under the stand-in's root: block signatures from the rsync generator, deltas
 * written and applied with the project's own DeltaInputStream and GetDeltaHandler, as the client does.
 */
package org.solneno.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.metastatic.rsync.Checksum32;
import org.metastatic.rsync.ChecksumPair;
import org.metastatic.rsync.Configuration;
import org.metastatic.rsync.GeneratorStream;
import org.metastatic.rsync.JarsyncProvider;
import org.solneno.comp.sdk.rsync.DeltaDataSource;
import org.solneno.comp.sdk.rsync.DeltaInputStream;
import org.solneno.comp.sdk.rsync.GetDeltaHandler;
import org.solneno.comp.sdk.rsync.Params;
import org.solneno.comp.stubs.rsync.BlockSignatureType;
import org.solneno.comp.stubs.rsync.CommonType;
import org.solneno.comp.stubs.rsync.FileType;
import org.solneno.comp.stubs.rsync.FilesType;
import org.solneno.comp.stubs.rsync.IOFault;
import org.solneno.comp.stubs.rsync.IOFaultType;
import org.solneno.comp.stubs.rsync.InvalidPathFault;
import org.solneno.comp.stubs.rsync.InvalidPathFaultType;
import org.solneno.comp.stubs.rsync.QCGComputingRsyncPortType;
import org.solneno.comp.stubs.rsync.SignatureType;

@WebService(endpointInterface = "org.solneno.comp.stubs.rsync.QCGComputingRsyncPortType",
		serviceName = "QCGComputingRsync", portName = "QCGComputingRsync",
		targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/rsync")
public class RsyncService implements QCGComputingRsyncPortType {

	static {
		java.security.Security.addProvider(new JarsyncProvider());
	}

	protected final File root;

	@Resource
	protected WebServiceContext context;

	public RsyncService(File root) {
		this.root = root;
	}

	protected File file(CommonType common, String path) {
		return new File(new File(root, common.getBaseDir()), path);
	}

	/**
	 * Lists the directory as the client lists its own: paths from the base directory starting with "/",
	 * directories only when empty.
	 */
	@Override
	public FilesType getFiles(CommonType common) throws InvalidPathFault {
		File base = file(common, "");
		if (!base.isDirectory())
			throw new InvalidPathFault("No directory " + common.getBaseDir(), new InvalidPathFaultType());
		FilesType files = new FilesType();
		try {
			list(base, "", files.getFile());
		} catch (Exception ex) {
			throw new InvalidPathFault(ex.getMessage(), new InvalidPathFaultType(), ex);
		}
		return files;
	}

	protected void list(File base, String dir, List<FileType> files) throws Exception {
		for (String name : new File(base, dir).list()) {
			String path = dir + "/" + name;
			File f = new File(base, path);
			int before = files.size();
			if (f.isDirectory())
				list(base, path, files);
			if (!f.isDirectory() || files.size() == before) {
				FileType file = new FileType();
				file.setPath(path);
				GregorianCalendar time = new GregorianCalendar();
				time.setTimeInMillis(f.lastModified());
				file.setMTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(time));
				file.setIsDirectory(f.isDirectory());
				file.setIsExecutable(!f.isDirectory() && f.canExecute());
				files.add(file);
			}
		}
	}

	protected static Configuration configuration() throws Exception {
		Configuration c = new Configuration();
		c.strongSum = MessageDigest.getInstance("MD4");
		c.weakSum = new Checksum32(Params.CHAR_OFFSET);
		c.blockLength = Params.BLOCK_LENGTH;
		c.strongSumLength = Params.STRONG_SUM_LENGTH;
		return c;
	}

	/**
	 * The signature of the file here; a file that is not there yet has an empty one.
	 */
	@Override
	public SignatureType getSignature(CommonType common, String path) throws IOFault {
		File f = file(common, path);
		SignatureType result = new SignatureType();
		result.setBlockLength(Params.BLOCK_LENGTH);
		result.setStrongSumLength(Params.STRONG_SUM_LENGTH);
		result.setLength(f.isFile() ? (int) f.length() : 0);
		result.setRemainder(result.getLength() % Params.BLOCK_LENGTH);
		if (!f.isFile())
			return result;
		try (InputStream in = new FileInputStream(f)) {
			GeneratorStream generator = new GeneratorStream(configuration());
			generator.addListener(event -> {
				BlockSignatureType block = new BlockSignatureType();
				block.setWeak(event.getChecksumPair().getWeak());
				block.setStrong(Base64.getEncoder().encodeToString(event.getChecksumPair().getStrong()));
				result.getSignatures().add(block);
			});
			byte[] buffer = new byte[Params.CHUNK_SIZE];
			for (int read; (read = in.read(buffer)) != -1;)
				generator.update(buffer, 0, read);
			generator.doFinal();
		} catch (Exception ex) {
			throw new IOFault(ex.toString(), new IOFaultType(), ex);
		}
		return result;
	}

	/**
	 * Applies the delta attached to the request to the file here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void putDelta(CommonType common, String path) throws IOFault {
		Map<String, DataHandler> attachments = (Map<String, DataHandler>) context.getMessageContext()
				.get(MessageContext.INBOUND_MESSAGE_ATTACHMENTS);
		try {
			for (Map.Entry<String, DataHandler> attachment : attachments.entrySet())
				new GetDeltaHandler(file(common, path).getPath()).stageOut(attachment.getKey(),
						attachment.getValue().getInputStream());
		} catch (IOException ex) {
			throw new IOFault(ex.toString(), new IOFaultType(), ex);
		}
	}

	/**
	 * Attaches to the response the delta that turns the client's copy, whose signature is given, into
	 * the file here.
	 */
	@Override
	public void getDelta(CommonType common, String path, SignatureType signature) {
		File f = file(common, path);
		if (!f.isFile())
			return;
		List<ChecksumPair> sums = new ArrayList<ChecksumPair>();
		long offset = 0;
		for (BlockSignatureType block : signature.getSignatures()) {
			sums.add(new ChecksumPair(block.getWeak(), Base64.getDecoder().decode(block.getStrong()), offset));
			offset += signature.getBlockLength();
		}
		try {
			DataHandler delta = new DataHandler(new DeltaDataSource(new DeltaInputStream(sums, new FileInputStream(f))));
			context.getMessageContext().put(MessageContext.OUTBOUND_MESSAGE_ATTACHMENTS,
					Collections.singletonMap("delta", delta));
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}
}
