/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * Staging on files under the stand-in's root: files come in and go out as SOAP attachments named by the
 * "cid:" references of the JSDL, relative names are taken in the JSDL's working directory, and no path
 * may leave the root.
 */
package org.solneno.standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.activation.DataHandler;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.stubs.jsdl.DataStagingType;
import org.solneno.comp.stubs.jsdl.JobDefinitionType;
import org.solneno.comp.stubs.jsdl.JobDescriptionType;
import org.solneno.comp.stubs.staging.ChModResponseType;
import org.solneno.comp.stubs.staging.ChModType;
import org.solneno.comp.stubs.staging.FileInfo;
import org.solneno.comp.stubs.staging.FileNotFoundFault;
import org.solneno.comp.stubs.staging.FileNotFoundFaultType;
import org.solneno.comp.stubs.staging.MkDirResponseType;
import org.solneno.comp.stubs.staging.MkDirType;
import org.solneno.comp.stubs.staging.NotAuthorizedFault;
import org.solneno.comp.stubs.staging.NotAuthorizedFaultType;
import org.solneno.comp.stubs.staging.QCGComputingStagingPortType;
import org.solneno.comp.stubs.staging.StageFilesInResponseType;
import org.solneno.comp.stubs.staging.StageFilesInType;
import org.solneno.comp.stubs.staging.StageFilesOutResponseType;
import org.solneno.comp.stubs.staging.StageFilesOutType;
import org.solneno.comp.stubs.staging.StagingFault;
import org.solneno.comp.stubs.staging.StagingFaultType;

@WebService(endpointInterface = "org.solneno.comp.stubs.staging.QCGComputingStagingPortType",
		serviceName = "QCGComputingStaging", portName = "QCGComputingStaging",
		targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/staging")
public class StagingService implements QCGComputingStagingPortType {

	protected final File root;

	@Resource
	protected WebServiceContext context;

	public StagingService(File root) {
		this.root = root;
	}

	/**
	 * path taken in directory (itself under the root), or under the root when directory is null.
	 */
	protected File resolve(String directory, String path) throws NotAuthorizedFault {
		File base = (directory == null) ? root : new File(root, directory);
		File file = new File(base, path).toPath().normalize().toFile();
		if (!file.toPath().startsWith(root.toPath()))
			throw new NotAuthorizedFault(path + " is outside the root", new NotAuthorizedFaultType());
		return file;
	}

	protected File existing(String directory, String path) throws FileNotFoundFault, NotAuthorizedFault {
		File file = resolve(directory, path);
		if (!file.exists())
			throw notFound(path);
		return file;
	}

	protected static FileNotFoundFault notFound(String path) {
		FileNotFoundFaultType info = new FileNotFoundFaultType();
		info.setValue(path);
		return new FileNotFoundFault("No such file or directory: " + path, info);
	}

	protected static StagingFault failed(String path, Exception ex) {
		StagingFaultType info = new StagingFaultType();
		info.setValue(path + ": " + ex);
		return new StagingFault(info.getValue(), info);
	}

	/**
	 * Octal mode such as "750" to permissions.
	 */
	protected static void chmod(File file, String mode) throws IOException {
		int bits = Integer.parseInt(mode, 8);
		Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
		for (int i = 0; i < 9; i++)
			if ((bits & (0400 >> i)) != 0)
				permissions.add(PosixFilePermission.values()[i]);
		Files.setPosixFilePermissions(file.toPath(), permissions);
	}

	@SuppressWarnings("unchecked")
	@Override
	public StageFilesInResponseType stageFilesIn(StageFilesInType stageFilesIn)
			throws FileNotFoundFault, NotAuthorizedFault, StagingFault {
		Map<String, DataHandler> attachments = (Map<String, DataHandler>) context.getMessageContext()
				.get(MessageContext.INBOUND_MESSAGE_ATTACHMENTS);
		String workingDirectory = new JSDL(stageFilesIn.getJobDefinition()).getWorkingDirectory();
		for (DataStagingType ds : stageFilesIn.getJobDefinition().getJobDescription().getDataStaging()) {
			if (ds.getSource() == null)
				continue;
			String cid = ds.getSource().getURI();
			DataHandler attachment = attachments.get(cid);
			if (attachment == null)
				attachment = attachments.get(cid.substring(cid.indexOf(':') + 1));
			if (attachment == null)
				throw notFound(cid);
			File file = resolve(workingDirectory, ds.getFileName());
			try (InputStream in = attachment.getInputStream()) {
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException ex) {
				throw failed(ds.getFileName(), ex);
			}
		}
		return new StageFilesInResponseType();
	}

	/**
	 * Each file goes out as the attachment its target names, from Offset on and at most Size bytes.
	 */
	@Override
	public StageFilesOutResponseType stageFilesOut(StageFilesOutType stageFilesOut)
			throws FileNotFoundFault, NotAuthorizedFault, StagingFault {
		Map<String, DataHandler> attachments = new HashMap<String, DataHandler>();
		String workingDirectory = new JSDL(stageFilesOut.getJobDefinition()).getWorkingDirectory();
		for (DataStagingType ds : stageFilesOut.getJobDefinition().getJobDescription().getDataStaging()) {
			if (ds.getTarget() == null)
				continue;
			File file = existing(workingDirectory, ds.getFileName());
			try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
				long offset = (ds.getOffset() == null) ? 0 : Math.min(ds.getOffset(), in.length());
				long size = in.length() - offset;
				if (ds.getSize() != null)
					size = Math.min(size, ds.getSize());
				byte[] data = new byte[(int) size];
				in.seek(offset);
				in.readFully(data);
				attachments.put(ds.getTarget().getURI(), new DataHandler(new ByteArrayDataSource(data, "application/octet-stream")));
			} catch (IOException ex) {
				throw failed(ds.getFileName(), ex);
			}
		}
		// JAX-WS RI adds these to the response in its handler tube, so the endpoint needs a handler chain
		context.getMessageContext().put(MessageContext.OUTBOUND_MESSAGE_ATTACHMENTS, attachments);
		return new StageFilesOutResponseType();
	}

	/**
	 * The entries' names, each as the FileName of a DataStaging element.
	 */
	@Override
	public JobDefinitionType listDirectory(String directory, String userName) throws FileNotFoundFault, NotAuthorizedFault {
		String[] names = existing(null, directory).list();
		if (names == null)
			throw notFound(directory + "/");
		JobDefinitionType listing = new JobDefinitionType();
		listing.setJobDescription(new JobDescriptionType());
		for (String name : names) {
			DataStagingType ds = new DataStagingType();
			ds.setFileName(name);
			listing.getJobDescription().getDataStaging().add(ds);
		}
		return listing;
	}

	@Override
	public List<FileInfo> statFile(List<String> path, String userName) throws FileNotFoundFault, NotAuthorizedFault, StagingFault {
		List<FileInfo> infos = new ArrayList<FileInfo>();
		for (String name : path) {
			File file = existing(null, name);
			try {
				Map<String, Object> unix = Files.readAttributes(file.toPath(), "unix:*");
				FileInfo info = new FileInfo();
				info.setMode((Integer) unix.get("mode"));
				info.setNLink((Integer) unix.get("nlink"));
				info.setUID(unix.get("uid").toString());
				info.setGID(unix.get("gid").toString());
				info.setSize((int) file.length());
				info.setATime(time(unix.get("lastAccessTime")));
				info.setMTime(time(unix.get("lastModifiedTime")));
				info.setCTime(time(unix.get("ctime")));
				infos.add(info);
			} catch (Exception ex) {
				throw failed(name, ex);
			}
		}
		return infos;
	}

	protected static XMLGregorianCalendar time(Object fileTime) throws Exception {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(((FileTime) fileTime).toMillis());
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
	}

	@Override
	public void delete(String path, String userName) throws FileNotFoundFault, NotAuthorizedFault, StagingFault {
		try {
			Files.delete(existing(null, path).toPath());
		} catch (IOException ex) {
			throw failed(path, ex);
		}
	}

	@Override
	public ChModResponseType chMod(ChModType chMod) throws FileNotFoundFault, NotAuthorizedFault, StagingFault {
		try {
			chmod(existing(null, chMod.getPath()), chMod.getMode());
		} catch (IOException | NumberFormatException ex) {
			throw failed(chMod.getPath(), ex);
		}
		return new ChModResponseType();
	}

	@Override
	public MkDirResponseType mkDir(MkDirType mkDir) throws FileNotFoundFault, NotAuthorizedFault, StagingFault {
		File dir = resolve(null, mkDir.getPath());
		try {
			Files.createDirectories(dir.toPath());
			if (mkDir.getMode() != null)
				chmod(dir, mkDir.getMode());
		} catch (IOException | NumberFormatException ex) {
			throw failed(mkDir.getPath(), ex);
		}
		return new MkDirResponseType();
	}
}
