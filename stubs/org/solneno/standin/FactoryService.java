/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * The factory: activities run on this machine. In the working directory (under the stand-in's root) the
 * zip named by $QCG_ZIPPED_INPUTS is unpacked, then $QCG_PREPROCESS, the first argument and $QCG_POSTPROCESS
 * are run with sh and the JSDL environment, their output going to $QCG_OUTERR_FILE; the directory is then
 * zipped to $QCG_ZIP_OUTPUTS.zip and the first argument's exit code becomes the end status.
 */
package org.solneno.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.apache.log4j.Logger;
import org.solneno.comp.sdk.jsdl.JSDL;
import org.solneno.comp.sdk.types.ActivityEndpointReference;
import org.solneno.comp.stubs.bes.factory.ActivityStateEnumeration;
import org.solneno.comp.stubs.bes.factory.ActivityStatusType;
import org.solneno.comp.stubs.bes.factory.BESFactoryPortType;
import org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFault;
import org.solneno.comp.stubs.bes.factory.CantApplyOperationToCurrentStateFaultType;
import org.solneno.comp.stubs.bes.factory.CreateActivityResponseType;
import org.solneno.comp.stubs.bes.factory.CreateActivityType;
import org.solneno.comp.stubs.bes.factory.FactoryResourceAttributesDocumentType;
import org.solneno.comp.stubs.bes.factory.GetActivityDocumentResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityDocumentsResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityDocumentsType;
import org.solneno.comp.stubs.bes.factory.GetActivityStatusResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityStatusesResponseType;
import org.solneno.comp.stubs.bes.factory.GetActivityStatusesType;
import org.solneno.comp.stubs.bes.factory.GetFactoryAttributesDocumentResponseType;
import org.solneno.comp.stubs.bes.factory.GetFactoryAttributesDocumentType;
import org.solneno.comp.stubs.bes.factory.NotAcceptingNewActivitiesFault;
import org.solneno.comp.stubs.bes.factory.NotAcceptingNewActivitiesFaultType;
import org.solneno.comp.stubs.bes.factory.TerminateActivitiesResponseType;
import org.solneno.comp.stubs.bes.factory.TerminateActivitiesType;
import org.solneno.comp.stubs.bes.factory.TerminateActivityResponseType;
import org.solneno.comp.stubs.bes.factory.UnknownActivityIdentifierFault;
import org.solneno.comp.stubs.bes.factory.UnknownActivityIdentifierFaultType;
import org.solneno.comp.stubs.factory.ActivityEndStatusType;
import org.solneno.comp.stubs.factory.ApplicationsType;
import org.solneno.comp.stubs.factory.Executing;
import org.solneno.comp.stubs.factory.ObjectFactory;
import org.solneno.comp.stubs.factory.Queued;
import org.solneno.comp.stubs.jsdl.JobDefinitionType;
import org.solneno.core.sdk.utils.EndpointReferenceUtils;
import org.xmlsoap.schemas.soap.envelope.Fault;

@WebService(endpointInterface = "org.solneno.comp.stubs.bes.factory.BESFactoryPortType",
		serviceName = "BESFactory", portName = "BESFactory",
		targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class FactoryService implements BESFactoryPortType {
	private static final Logger logger = Logger.getLogger(FactoryService.class);

	protected final File root;
	protected final List<String> applications;
	protected final Map<String, Activity> activities = new ConcurrentHashMap<String, Activity>();
	/**
	 * Each activity is handed to this unbounded pool as soon as it is created. Any number of
	 * activities therefore run at once on this machine, and Pending lasts only until a thread
	 * takes one. Nothing here queues the work for cluster machines.
	 */
	protected final ExecutorService runner = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "standin-activity");
		t.setDaemon(true);
		return t;
	});

	@Resource
	protected WebServiceContext context;
	/**
	 * Cleared and set again by the management service.
	 */
	protected volatile boolean accepting = true;

	public FactoryService(File root, List<String> applications) {
		this.root = root;
		this.applications = applications;
	}

	/**
	 * One activity: Pending (Queued) until its thread takes it, Running (Executing), then Finished,
	 * Failed or Cancelled.
	 */
	protected class Activity implements Runnable {
		protected final String id = "urn:uuid:" + UUID.randomUUID();
		protected final JobDefinitionType jobDefinition;
		protected ActivityStateEnumeration state = ActivityStateEnumeration.PENDING;
		protected Integer exitCode;
		protected String fault;
		protected Process process;

		protected Activity(JobDefinitionType jobDefinition) {
			this.jobDefinition = jobDefinition;
		}

		@Override
		public void run() {
			synchronized (this) {
				if (state != ActivityStateEnumeration.PENDING)
					return;
				state = ActivityStateEnumeration.RUNNING;
			}
			try {
				JSDL jsdl = new JSDL(jobDefinition);
				Map<String, String> env = jsdl.getEnvironment();
				File dir = new File(root, (jsdl.getWorkingDirectory() == null) ? id.substring(9) : jsdl.getWorkingDirectory());
				dir.mkdirs();
				if (env.get("QCG_ZIPPED_INPUTS") != null)
					unzip(new File(dir, env.get("QCG_ZIPPED_INPUTS")), dir);
				File outerr = (env.get("QCG_OUTERR_FILE") == null) ? null : new File(dir, env.get("QCG_OUTERR_FILE"));
				// The executable is passed to sh as a script to read rather than started itself,
				// so only a shell script works as the executable here. A JSDL POSIX application
				// instead names a program that is run directly.
				List<String> command = new ArrayList<String>(Arrays.asList("sh"));
				if (jsdl.getExecutable() != null)
					command.add(jsdl.getExecutable());
				command.addAll(jsdl.getArguments());
				if (env.get("QCG_PREPROCESS") != null)
					execute(dir, env, outerr, Arrays.asList("sh", env.get("QCG_PREPROCESS")));
				int code = execute(dir, env, outerr, command);
				if (env.get("QCG_POSTPROCESS") != null)
					execute(dir, env, outerr, Arrays.asList("sh", env.get("QCG_POSTPROCESS")));
				if (env.get("QCG_ZIP_OUTPUTS") != null)
					zip(dir, new File(dir, env.get("QCG_ZIP_OUTPUTS") + ".zip"));
				end(ActivityStateEnumeration.FINISHED, code, null);
			} catch (Exception ex) {
				logger.warn("FactoryService.Activity.run.1 " + id + ": " + ex);
				end(ActivityStateEnumeration.FAILED, null, ex.toString());
			}
		}

		protected int execute(File dir, Map<String, String> env, File outerr, List<String> command) throws Exception {
			ProcessBuilder builder = new ProcessBuilder(command).directory(dir).redirectErrorStream(true)
					.redirectOutput((outerr == null) ? Redirect.DISCARD : Redirect.appendTo(outerr));
			builder.environment().putAll(env);
			synchronized (this) {
				if (state != ActivityStateEnumeration.RUNNING)
					throw new IllegalStateException(state.value());
				process = builder.start();
			}
			return process.waitFor();
		}

		protected synchronized void end(ActivityStateEnumeration endState, Integer code, String why) {
			if (state != ActivityStateEnumeration.RUNNING)
				return; // cancelled meanwhile
			state = endState;
			exitCode = code;
			fault = why;
		}

		protected synchronized boolean terminate() {
			if (state != ActivityStateEnumeration.PENDING && state != ActivityStateEnumeration.RUNNING)
				return false;
			state = ActivityStateEnumeration.CANCELLED;
			if (process != null) {
				process.descendants().forEach(ProcessHandle::destroy);
				process.destroy();
			}
			return true;
		}

		protected synchronized ActivityStatusType status() {
			ActivityStatusType status = new ActivityStatusType();
			status.setState(state);
			if (state == ActivityStateEnumeration.PENDING)
				status.setQueued(new Queued());
			else if (state == ActivityStateEnumeration.RUNNING)
				status.setExecuting(new Executing());
			if (exitCode != null) {
				status.setActivityEndStatus(new ActivityEndStatusType());
				status.getActivityEndStatus().setExitStatus(BigInteger.valueOf(exitCode));
			}
			if (fault != null) {
				status.setFault(new Fault());
				status.getFault().setFaultcode(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server"));
				status.getFault().setFaultstring(fault);
			}
			return status;
		}
	}

	protected static void unzip(File zipFile, File dir) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				File target = new File(dir, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				target.getParentFile().mkdirs();
				Files.copy(zip, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	protected static void zip(File dir, File zipFile) throws IOException {
		Path base = dir.toPath();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
				Stream<Path> files = Files.walk(base)) {
			for (Path path : (Iterable<Path>) files::iterator) {
				if (!Files.isRegularFile(path) || path.equals(zipFile.toPath()))
					continue;
				zip.putNextEntry(new ZipEntry(base.relativize(path).toString().replace(File.separatorChar, '/')));
				Files.copy(path, zip);
				zip.closeEntry();
			}
		}
	}

	protected Activity find(W3CEndpointReference reference) throws UnknownActivityIdentifierFault {
		String id = EndpointReferenceUtils.getElementValue(reference, "ActivityId");
		Activity activity = (id == null) ? null : activities.get(id);
		if (activity == null) {
			UnknownActivityIdentifierFaultType info = new UnknownActivityIdentifierFaultType();
			info.setMessage("Unknown activity " + id);
			throw new UnknownActivityIdentifierFault(info.getMessage(), info);
		}
		return activity;
	}

	@Override
	public CreateActivityResponseType createActivity(CreateActivityType parameters) throws NotAcceptingNewActivitiesFault {
		if (!accepting)
			throw new NotAcceptingNewActivitiesFault("Not accepting new activities", new NotAcceptingNewActivitiesFaultType());
		Activity activity = new Activity(parameters.getActivityDocument().getJobDefinition());
		activities.put(activity.id, activity);
		runner.execute(activity);
		CreateActivityResponseType response = new CreateActivityResponseType();
		response.setActivityIdentifier(new ActivityEndpointReference(StandIn.address(context), activity.id).getEndpointReference());
		return response;
	}

	@Override
	public GetActivityStatusesResponseType getActivityStatuses(GetActivityStatusesType parameters)
			throws UnknownActivityIdentifierFault {
		GetActivityStatusesResponseType response = new GetActivityStatusesResponseType();
		for (W3CEndpointReference reference : parameters.getActivityIdentifier()) {
			GetActivityStatusResponseType entry = new GetActivityStatusResponseType();
			entry.setActivityIdentifier(reference);
			entry.setActivityStatus(find(reference).status());
			response.getResponse().add(entry);
		}
		return response;
	}

	@Override
	public TerminateActivitiesResponseType terminateActivities(TerminateActivitiesType parameters)
			throws CantApplyOperationToCurrentStateFault, UnknownActivityIdentifierFault {
		TerminateActivitiesResponseType response = new TerminateActivitiesResponseType();
		for (W3CEndpointReference reference : parameters.getActivityIdentifier()) {
			Activity activity = find(reference);
			if (!activity.terminate()) {
				CantApplyOperationToCurrentStateFaultType info = new CantApplyOperationToCurrentStateFaultType();
				info.setActivityStatus(activity.status());
				info.setMessage("Activity " + activity.id + " has ended");
				throw new CantApplyOperationToCurrentStateFault(info.getMessage(), info);
			}
			TerminateActivityResponseType entry = new TerminateActivityResponseType();
			entry.setActivityIdentifier(reference);
			entry.setTerminated(true);
			response.getResponse().add(entry);
		}
		return response;
	}

	@Override
	public GetActivityDocumentsResponseType getActivityDocuments(GetActivityDocumentsType parameters)
			throws UnknownActivityIdentifierFault {
		GetActivityDocumentsResponseType response = new GetActivityDocumentsResponseType();
		for (W3CEndpointReference reference : parameters.getActivityIdentifier()) {
			Activity activity = find(reference);
			GetActivityDocumentResponseType entry = new GetActivityDocumentResponseType();
			entry.setActivityIdentifier(reference);
			entry.setJobDefinition(activity.jobDefinition);
			entry.setLocalActivityId(activity.id.substring(9));
			response.getResponse().add(entry);
		}
		return response;
	}

	@Override
	public GetFactoryAttributesDocumentResponseType getFactoryAttributesDocument(
			GetFactoryAttributesDocumentType parameters) {
		FactoryResourceAttributesDocumentType document = new FactoryResourceAttributesDocumentType();
		document.setIsAcceptingNewActivities(accepting);
		document.setCommonName("Stand-in computing service");
		document.setTotalNumberOfActivities(activities.size());
		ApplicationsType list = new ApplicationsType();
		for (String name : applications) {
			ApplicationsType.Application application = new ApplicationsType.Application();
			application.setName(name);
			list.getApplication().add(application);
		}
		document.getAny().add(new ObjectFactory().createApplications(list));
		GetFactoryAttributesDocumentResponseType response = new GetFactoryAttributesDocumentResponseType();
		response.setFactoryResourceAttributesDocument(document);
		return response;
	}
}
