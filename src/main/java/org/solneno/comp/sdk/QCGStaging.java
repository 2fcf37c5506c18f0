/*
 * Client for a remote file-staging web service that sends files to a job's working area and
 * fetches results back. Each file a JSDL job definition names is swapped for a random cid:
 * reference that travels as a SOAP attachment. On stage-in, streams from the caller's handler are
 * attached to the request. On stage-out, the wrapper maps each returned attachment back to the
 * caller's target name. I/O errors from the attachment handler are stored in a shared field and
 * rethrown after the call, and the public operations are synchronized, so one call at a time uses
 * the port and that field.
 */
package org.solneno.comp.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;

import org.solneno.comp.sdk.exceptions.DeleteOnTerminationException;
import org.solneno.comp.sdk.exceptions.FileNotFoundException;
import org.solneno.comp.sdk.exceptions.NotAuthorizedException;
import org.solneno.comp.sdk.exceptions.StagingException;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.types.FileInfo;
import org.solneno.comp.stubs.jsdl.DataStagingType;
import org.solneno.comp.stubs.jsdl.JobDefinitionType;
import org.solneno.comp.stubs.staging.ChModType;
import org.solneno.comp.stubs.staging.DeleteOnTerminationFault;
import org.solneno.comp.stubs.staging.FileNotFoundFault;
import org.solneno.comp.stubs.staging.MkDirType;
import org.solneno.comp.stubs.staging.NotAuthorizedFault;
import org.solneno.comp.stubs.staging.QCGComputingStaging;
import org.solneno.comp.stubs.staging.QCGComputingStagingPortType;
import org.solneno.comp.stubs.staging.StageFilesInType;
import org.solneno.comp.stubs.staging.StageFilesOutType;
import org.solneno.comp.stubs.staging.StagingFault;
import org.solneno.core.sdk.QCGCoreService;
import org.solneno.core.sdk.attachments.AttachmentHandler;
import org.solneno.core.sdk.attachments.FileStagingHandler;
import org.solneno.core.sdk.security.AuthenticationModule;

public class QCGStaging extends QCGCoreService {
	public final static String QCG_STAGING_NS = "http://schemas.qoscosgrid.org/comp/2011/04/staging";

	/**
	 * Sits between the attachment handler and the caller's handler: stage-in reads pass straight
	 * through, while stage-out names are turned from cid: references back into the caller's target
	 * names.
	 */
	protected class FileStagingHandlerWrapper implements FileStagingHandler {
		protected FileStagingHandler userFileHandler;
		/**
		 * Maps a cid: reference to the caller's target name; every read and write is synchronized
		 * on the map itself.
		 */
		protected Map<String,String> uuidMap = new HashMap<String, String>();

		public FileStagingHandlerWrapper(FileStagingHandler fileHandler) {
			this.userFileHandler = fileHandler;
		}

		@Override
		public InputStream stageIn(String sourceFileName) throws IOException {
			return userFileHandler.stageIn(sourceFileName);
		}

		@Override
		public void stageOut(String targetFileName, InputStream fileStream)
		throws IOException {
			synchronized(uuidMap) {
				// Removing the entry means each association is used once and does not pile up
				// across calls; a name with no association reaches the caller's handler as null.
				userFileHandler.stageOut(uuidMap.remove(targetFileName), fileStream);
			}
		}
		
		public void addAssociation(String uuid, String targetFileName) {
			synchronized(uuidMap) {
				uuidMap.put(uuid, targetFileName);
			}
		}
	}

	/**
	 * Class creates DataSource out of an InputStream for staging in files
	 * (i.e. sending the files)
	 * 
	 */
	protected class BinaryDataSource implements DataSource {
		protected String name;
		protected InputStream inputStream;

		public BinaryDataSource(String name, InputStream inputStream) {
			this.name = name;
			this.inputStream = inputStream;
		}

		@Override
		public String getContentType() {
			return "application/octet-stream";
		}

		@Override
		public InputStream getInputStream() throws IOException {
			// The same stream object is returned on every call, so the content can be read only
			// once.
			return inputStream;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public OutputStream getOutputStream() throws IOException {
			// No output stream is offered, because this source is only read from.
			return null;
		}
	}

	protected QCGComputingStagingPortType staging;
	protected FileStagingHandlerWrapper stagingHandler;
	/**
	 * Written by the attachment handler's listener and consumed by checkForIOException; volatile
	 * so a value written on another thread is seen by the caller.
	 */
	protected volatile IOException stagingException;
	protected AttachmentHandler attachmentHandler;

	public QCGStaging (String hostname, int port, AuthenticationModule transportLayer, AuthenticationModule messageLayer,
			boolean useWSA, FileStagingHandler fileHandler) throws JAXBException {
		super(hostname, port, transportLayer, messageLayer, useWSA);
		stagingHandler = new FileStagingHandlerWrapper(fileHandler);
		// The stubs built by the parent class are cast to the staging port type that getPort
		// returns.
		staging = (QCGComputingStagingPortType)stubs;
	}

	public QCGStaging (String hostname, int port, AuthenticationModule transportLayer, AuthenticationModule messageLayer,
			FileStagingHandler fileHandler) throws JAXBException {
		super(hostname, port, transportLayer, messageLayer);
		stagingHandler = new FileStagingHandlerWrapper(fileHandler);
		staging = (QCGComputingStagingPortType)stubs;
	}

	public QCGStaging (String hostname, int port, AuthenticationModule am, boolean useWSA, FileStagingHandler fileHandler) 
	throws JAXBException {
		super(hostname, port, am, useWSA);
		stagingHandler = new FileStagingHandlerWrapper(fileHandler);
		staging = (QCGComputingStagingPortType)stubs;
	}

	public QCGStaging (String hostname, int port, AuthenticationModule am, FileStagingHandler fileHandler) throws JAXBException {
		super(hostname, port, am);
		stagingHandler = new FileStagingHandlerWrapper(fileHandler);
		staging = (QCGComputingStagingPortType)stubs;
	}

	@Override
	protected List<Handler> getHandlersChain() {
		// The listener only records the error instead of throwing it, so the failure surfaces in
		// the calling thread after the web service call returns. Each call to this method replaces
		// the stored attachment handler.
		attachmentHandler = new AttachmentHandler(new AttachmentHandler.IOExceptionListener() {

			@Override
			public void exceptionThrown(IOException ex) {
				stagingException = ex;
			}
		});
		List<Handler> handlers = new ArrayList<Handler>();
		handlers.add(attachmentHandler);
		return handlers;
	}

	@Override
	protected Object getPort(Service service, WebServiceFeature... features) {
		return ((QCGComputingStaging)service).getQCGComputingStaging(features);
	}

	@Override
	protected Service getService() {
		// The WSDL is loaded from the classpath, and the QName must match the service declared in
		// it.
		return new QCGComputingStaging(QCGStaging.class.getResource("/schemas/qcg-comp-staging.wsdl"),
				new QName(QCG_STAGING_NS, "QCGComputingStaging"));
	}

	/**
	 * Clears the stored error before throwing, so the same failure is not reported by a later call
	 * too.
	 */
	protected void checkForIOException() throws IOException {
		if (stagingException != null) {
			IOException ioEx = stagingException;
			stagingException = null;
			throw ioEx;
		}
	}

	/**
	 * Unlike the staging calls, delete, chmod and mkdir pass the service faults on unchanged.
	 */
	public synchronized void delete(String file, String userName) throws FileNotFoundFault,
	NotAuthorizedFault, StagingFault {
		staging.delete(file, userName);
	}

	public synchronized void chmod(String file, String mode, String userName) throws FileNotFoundFault,
	NotAuthorizedFault, StagingFault {
		ChModType parameters = new ChModType();
		parameters.setPath(file);
		parameters.setMode(mode);
		parameters.setUserName(userName);
		staging.chMod(parameters);
	}

	public synchronized void mkdir(String dir, String mode, String userName) throws FileNotFoundFault,
	NotAuthorizedFault, StagingFault {
		MkDirType parameters = new MkDirType();
		parameters.setPath(dir);
		parameters.setMode(mode);
		parameters.setUserName(userName);
		staging.mkDir(parameters);
	}

	/**
	 * Every data-staging entry with a source URI gets a fresh cid: reference. For example, a
	 * source "input.dat" becomes "cid:" plus a random UUID in the job definition, and the stream
	 * from stageIn("input.dat") is attached under that same key. Entries with no source or no URI
	 * are sent unchanged.
	 */
	public synchronized void stageInFiles(JSDL jsdl) throws IOException,
			FileNotFoundException, NotAuthorizedException,
			StagingException {
		JobDefinitionType jobDefinition = jsdl.toJobDefinition();
		Map<String, DataHandler> attachments = new HashMap<String, DataHandler>();
		for(DataStagingType ds : jobDefinition.getJobDescription().getDataStaging()) {
			if(ds.getSource() != null && ds.getSource().getURI() != null) {
				String sourceURI = ds.getSource().getURI();
				// The cid: scheme names a MIME part by content ID, which links the rewritten URI
				// to its attachment.
				String sourceUUID = "cid:" + UUID.randomUUID().toString();
				ds.getSource().setURI(sourceUUID);
				attachments.put(sourceUUID, new DataHandler(
						new BinaryDataSource(sourceUUID,stagingHandler.stageIn(sourceURI))));
			}
		}
		((BindingProvider)staging).getRequestContext().put(MessageContext.OUTBOUND_MESSAGE_ATTACHMENTS, attachments);

		// The attachment map has already been placed in the request context, so it goes out with
		// this request; the finally block removes it so a later call on the same port does not
		// resend it.
		StageFilesInType parameters = new StageFilesInType();
		parameters.setJobDefinition(jobDefinition);
		// Clears any error left by an earlier call, so only errors from this call are reported.
		stagingException = null;
		try {
			staging.stageFilesIn(parameters);
			// A read error from sending the attachments is rethrown here as an IOException; the
			// catch blocks below only turn service faults into the SDK's exceptions.
			checkForIOException();
		}
		catch(FileNotFoundFault e) {
			throw new FileNotFoundException(e);
		}
		catch(NotAuthorizedFault e) {
			throw new NotAuthorizedException(e);
		}
		catch(StagingFault e) {
			throw new StagingException(e);
		}
		finally {
			((BindingProvider)staging).getRequestContext().put(MessageContext.OUTBOUND_MESSAGE_ATTACHMENTS,null);
			// Each stream from the caller's handler is closed whether the call succeeded or
			// failed.
			for (DataHandler dh : attachments.values())
				dh.getInputStream().close();
		}
	}

	/**
	 * Mirrors stageInFiles for results. A target such as "result.out" is replaced by a cid:
	 * reference, and the pair is recorded in the wrapper. When the attachment with that ID
	 * arrives, the wrapper writes it through the caller's handler under "result.out".
	 */
	public synchronized void stageOutFiles(JSDL jsdl) throws IOException,
	DeleteOnTerminationException, FileNotFoundException,
	NotAuthorizedException, StagingException {
		JobDefinitionType jobDefinition = jsdl.toJobDefinition();
		for(DataStagingType ds : jobDefinition.getJobDescription().getDataStaging()) {
			if(ds.getTarget() != null && ds.getTarget().getURI() != null) {
				String targetURI = ds.getTarget().getURI();
				String targetUUID = "cid:" + UUID.randomUUID().toString();
				ds.getTarget().setURI(targetUUID);
				stagingHandler.addAssociation(targetUUID, targetURI);
			}
		}
		StageFilesOutType parameters = new StageFilesOutType();
		parameters.setJobDefinition(jobDefinition);
		// Incoming attachments are passed to the wrapper, which writes them out under the user's
		// target names. An error left by a call that ended in a fault is not this call's.
		attachmentHandler.setFileStagingHandler(stagingHandler);
		stagingException = null;
		try {
			// request chunked transfer encoding from the JAX-WS HTTP transport
			((BindingProvider)staging).getRequestContext().put("com.sun.xml.internal.ws.transport.http.client.streaming.chunk.size", 1024);
			
			staging.stageFilesOut(parameters);
		}
		catch(DeleteOnTerminationFault e) {
			throw new DeleteOnTerminationException(e);
		}
		catch(FileNotFoundFault e) {
			throw new FileNotFoundException(e);
		}
		catch(NotAuthorizedFault e) {
			throw new NotAuthorizedException(e);
		}
		catch(StagingFault e) {
			throw new StagingException(e);
		}
		// Reached only on a normal return, so an error from writing a received attachment surfaces
		// as an IOException.
		checkForIOException();
	}

	public synchronized JSDL listDirectory(String directory, String userName) throws FileNotFoundFault, NotAuthorizedFault {
		// The service's reply is wrapped in a JSDL object, and faults pass through unchanged.
		return new JSDL(staging.listDirectory(directory, userName));
	}

	/**
	 * Copies each returned stub record into an SDK FileInfo, keeping the service's order; an empty
	 * list gives an empty array.
	 */
	public synchronized FileInfo[] statFile(List<String> paths, String userName) throws FileNotFoundFault,
	NotAuthorizedFault, StagingFault {
		List<org.solneno.comp.stubs.staging.FileInfo> infos = staging.statFile(paths, userName);
		FileInfo[] result = new FileInfo[infos.size()];
		for(int i = 0; i < infos.size(); i++) {
			org.solneno.comp.stubs.staging.FileInfo info = infos.get(i);
			// The access, change and modification times come as XML calendar values and are
			// converted to java.util.Date through GregorianCalendar.
			result[i] = new FileInfo(info.getMode(), info.getNLink(), info.getUID(), info.getGID(),
					info.getSize(), info.getATime().toGregorianCalendar().getTime(),
					info.getCTime().toGregorianCalendar().getTime(), info.getMTime().toGregorianCalendar().getTime());
		}
		return result;
	}
}
