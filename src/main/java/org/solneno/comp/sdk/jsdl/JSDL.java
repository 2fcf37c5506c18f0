/*
 * Holds a job description as plain fields and converts it both ways: to and from the JAXB
 * JobDefinitionType tree, and to formatted XML text. The two parsing constructors fill the fields
 * through convertFromJobDefinition. convertToJobDefinition and toString rebuild the tree and the
 * text on demand and cache them in the transient job and strValue fields. Every setter, and every
 * getter that hands out a live list or map, calls invalidate first, so the next toJobDefinition or
 * toString rebuilds from current field values. One JAXBContext is created lazily and shared by all
 * instances, and clone copies by writing XML and parsing it back.
 */
package org.solneno.comp.sdk.jsdl;

import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.solneno.comp.sdk.types.ReservationEndpointReference;
import org.solneno.comp.stubs.jsdl.ApplicationType;
import org.solneno.comp.stubs.jsdl.BoundaryType;
import org.solneno.comp.stubs.jsdl.CPUArchitectureType;
import org.solneno.comp.stubs.jsdl.CandidateHostsType;
import org.solneno.comp.stubs.jsdl.DataStagingType;
import org.solneno.comp.stubs.jsdl.ExactType;
import org.solneno.comp.stubs.jsdl.JobDefinitionType;
import org.solneno.comp.stubs.jsdl.JobDescriptionType;
import org.solneno.comp.stubs.jsdl.JobIdentificationType;
import org.solneno.comp.stubs.jsdl.ObjectFactory;
import org.solneno.comp.stubs.jsdl.OperatingSystemType;
import org.solneno.comp.stubs.jsdl.OperatingSystemTypeEnumeration;
import org.solneno.comp.stubs.jsdl.OperatingSystemTypeType;
import org.solneno.comp.stubs.jsdl.ProcessorArchitectureEnumeration;
import org.solneno.comp.stubs.jsdl.RangeValueType;
import org.solneno.comp.stubs.jsdl.ResourcesType;
import org.solneno.comp.stubs.jsdl.ares.ReservationType;
import org.solneno.comp.stubs.jsdl.hpcpa.ArgumentType;
import org.solneno.comp.stubs.jsdl.hpcpa.DirectoryNameType;
import org.solneno.comp.stubs.jsdl.hpcpa.EnvironmentType;
import org.solneno.comp.stubs.jsdl.hpcpa.FileNameType;
import org.solneno.comp.stubs.jsdl.hpcpa.HPCProfileApplicationType;
import org.solneno.comp.stubs.jsdl.hpcpa.UserNameType;

public class JSDL implements Serializable, Cloneable
{
	/**
	 * Fixed serialization version; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 200l;

	/**
	 * Shared by every instance and thread and set once by getJAXBContext. JAXBContext is
	 * thread-safe, while marshallers and unmarshallers are created per call because they are not.
	 */
	protected static JAXBContext jaxbCtxt;

	protected String jobName;
	protected String jobDescription;	
	protected String applicationName;
	protected String applicationVersion;
	protected String project;
	
	protected String executable;
	protected String error;
	protected String input;
	protected String output;
	protected String userName;
	protected String workingDirectory;
	protected String nativeSpecification;
	
	/**
	 * Never null; an empty list means no candidate hosts, and conversion then leaves the element
	 * out.
	 */
	protected List<String> candidateHosts = new LinkedList<String>(); 
	protected String operatingSystem;
	protected String cpuArch;
	
 	/**
 	 * Null means unset. When only one of minCpu and maxCpu is set, convertToJobDefinition copies
 	 * it into the other, so both are non-null after the first conversion.
 	 */
 	protected Integer minCpu;
	protected Integer maxCpu;
	/**
	 * Null means unset for both counts; each is written and read only as a single exact value.
	 */
	protected Integer individualCpuCount;
	protected Integer totalResourcesCount;
	
	protected String queueName;
	protected String consumableResources;
	protected String nodeProperties;
	
	/**
	 * Zero means unset for wallclockTime and both memory sizes, because conversion skips them at
	 * zero, so an exact zero cannot be expressed. Parsing takes wallclockTime from
	 * IndividualCPUTime.
	 */
	protected int wallclockTime;
	protected long individualMemory;
	protected long totalMemory;
	
	/**
	 * Argument order is kept through conversion; environment is a HashMap, so variables are
	 * written in no fixed order.
	 */
	protected List<String> arguments = new LinkedList<String>();
	protected Map<String, String> environment = new HashMap<String, String>();

	/**
	 * Parsing fills at most one of reservationIdentifier and localReservationIdentifier,
	 * preferring the endpoint reference.
	 */
	protected ReservationEndpointReference reservationIdentifier;
	protected String localReservationIdentifier;
	protected List<JSDLDataStaging> dataStaging = new LinkedList<JSDLDataStaging>();
	
	/**
	 * Cached tree, null when stale or not yet built. Like strValue it is transient, so
	 * serialization keeps only the fields and a deserialized copy rebuilds both on first use.
	 */
	protected transient JobDefinitionType job;
	protected transient String strValue;
		
	/**
	 * Keeps the given tree as the cache, so toJobDefinition returns this same object until
	 * something invalidates. Requires a non-null JobDescription, since convertFromJobDefinition
	 * dereferences it unchecked.
	 */
	public JSDL(JobDefinitionType jobDef)
	{
		this.job = jobDef;
		this.convertFromJobDefinition();
	}

	/**
	 * Synchronizing the whole method means at most one context is ever created, even when first
	 * calls race. The context is built from the package name of the generated ObjectFactory.
	 */
	protected synchronized static JAXBContext getJAXBContext() throws JAXBException { 
		if (JSDL.jaxbCtxt == null) {
			JSDL.jaxbCtxt = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName()); 
		}
		return JSDL.jaxbCtxt;
	}
	
	/**
	 * The unmarshalled root must be a JAXBElement wrapping a JobDefinitionType; another root fails
	 * with ClassCastException and malformed XML with JAXBException. The parsed tree stays as the
	 * cache.
	 */
	public JSDL(Reader jsdlReader) throws JAXBException
	{
		Unmarshaller um = getJAXBContext().createUnmarshaller();
		this.job = (JobDefinitionType) ((JAXBElement<?>) um.unmarshal(jsdlReader)).getValue();
		this.convertFromJobDefinition();
	}
	
	/**
	 * Starts with only a name and no cached tree, so the first toJobDefinition or toString builds
	 * it from fields.
	 */
	public JSDL(String jobName)
	{
		this.jobName = jobName;
	}
	
	/**
	 * Copies the cached tree into the fields. Lists and the map are appended to, not cleared, so
	 * it suits a fresh instance; absent elements mostly leave defaults, though the Resources block
	 * resets several fields to null explicitly.
	 */
	protected void convertFromJobDefinition()
	{
		if (job.getJobDescription().getJobIdentification() != null)
		{
			this.jobName = this.job.getJobDescription().getJobIdentification().getJobName();
			this.jobDescription = this.job.getJobDescription().getJobIdentification().getDescription();
			// Only the first project is kept; an empty project list gives null.
			this.project = this.job.getJobDescription().getJobIdentification().getJobProject().isEmpty() ? null : this.job.getJobDescription().getJobIdentification().getJobProject().get(0);
		}
		if (job.getJobDescription().getApplication() != null)
		{
			this.applicationName = this.job.getJobDescription().getApplication().getApplicationName();
			this.applicationVersion = this.job.getJobDescription().getApplication().getApplicationVersion();
			if (job.getJobDescription().getApplication().getHPCProfileApplication() != null)
			{
				HPCProfileApplicationType app = job.getJobDescription().getApplication().getHPCProfileApplication();
				if (app.getExecutable() != null)
					this.executable = app.getExecutable().getValue();
				for (ArgumentType at : app.getArgument())
				{
					arguments.add(at.getValue());
				}
				// Each optional HPC element maps to null when absent rather than to an empty
				// string.
				this.input = app.getInput() != null ? app.getInput().getValue() : null;
				this.output = app.getOutput() != null ? app.getOutput().getValue() : null;
				this.error = app.getError() != null ? app.getError().getValue() : null;
				this.workingDirectory = app.getWorkingDirectory() != null ? app.getWorkingDirectory().getValue() : null;
				this.userName = app.getUserName() != null ? app.getUserName().getValue() : null;
				for (EnvironmentType et : app.getEnvironment())
				{
					this.environment.put(et.getName(), et.getValue());
				}
			}
		}
		if (this.job.getJobDescription().getResources() != null)
		{
			ResourcesType res = job.getJobDescription().getResources();
			// The endpoint reference wins when both identifiers are present, and the other
			// identifier is cleared.
			if (res.getReservation() != null && res.getReservation().getReservationIdentifier() != null)
			{
				reservationIdentifier = new ReservationEndpointReference( 
						job.getJobDescription().getResources()
						.getReservation().getReservationIdentifier());
				localReservationIdentifier = null;
			}
			else
				if (res.getReservation() != null && res.getReservation().getLocalReservationIdentifier() != null)
				{
					localReservationIdentifier = res.getReservation().getLocalReservationIdentifier();
					reservationIdentifier = null;
				}
				else
				{
					localReservationIdentifier = null;
					reservationIdentifier = null;
				}
			
			if (res.getNativeSpecification() != null)
				this.nativeSpecification = res.getNativeSpecification();
			else
				this.nativeSpecification = null;
			
			if (res.getQueue() != null)
				this.queueName = res.getQueue();
			else
				this.queueName = null;
			
			if (res.getConsumableResources() != null)
				this.consumableResources = res.getConsumableResources();
			else
				this.consumableResources = null;
			
			if (res.getNodeProperties() != null)
				this.nodeProperties = res.getNodeProperties();
			else
				this.nodeProperties = null;

			// Each range is read only when it holds exactly one exact value; bounded ranges or
			// several exact values leave the field at its default. The cast truncates a fractional
			// value, so 3600.7 becomes 3600.
			if (res.getIndividualCPUTime() != null && res.getIndividualCPUTime().getExact().size() == 1)
				this.wallclockTime = (int) res.getIndividualCPUTime().getExact().get(0).getValue();

			if (res.getIndividualPhysicalMemory() != null && res.getIndividualPhysicalMemory().getExact().size() == 1)
				this.individualMemory = (long) res.getIndividualPhysicalMemory().getExact().get(0).getValue();

			if (res.getTotalPhysicalMemory() != null && res.getTotalPhysicalMemory().getExact().size() == 1)
				this.totalMemory = (long) res.getTotalPhysicalMemory().getExact().get(0).getValue();

			// An exact value sets both bounds, then any lower or upper bound overrides its side.
			// Exact 4 gives min=max=4; lower 2 with upper 8 gives min 2, max 8; lower 2 alone
			// gives min 2 with max null.
			if (res.getTotalCPUCount() != null)
			{
				if (res.getTotalCPUCount().getExact().size() == 1)
					this.minCpu = this.maxCpu = new Integer((int) res.getTotalCPUCount().getExact().get(0).getValue());
				if (res.getTotalCPUCount().getLowerBoundedRange() != null)
					this.minCpu = new Integer((int)res.getTotalCPUCount().getLowerBoundedRange().getValue());
				if (res.getTotalCPUCount().getUpperBoundedRange() != null)
					this.maxCpu = new Integer((int)res.getTotalCPUCount().getUpperBoundedRange().getValue());
			}
			else
			{
				minCpu = maxCpu = null;
			}
			
			if (res.getTotalResourceCount() != null && res.getTotalResourceCount().getExact().size() == 1)
				this.totalResourcesCount = new Integer((int) res.getTotalResourceCount().getExact().get(0).getValue()); 

			if (res.getIndividualCPUCount() != null && res.getIndividualCPUCount().getExact().size() == 1)
				this.individualCpuCount = new Integer((int) res.getIndividualCPUCount().getExact().get(0).getValue()); 
			
			
			// value() yields the JSDL token, the same form fromValue accepts when converting back.
			if (res.getCPUArchitecture() != null)
				this.cpuArch = res.getCPUArchitecture().getCPUArchitectureName().value();
			else
				this.cpuArch = null;
			
			if (res.getOperatingSystem() != null)
				this.operatingSystem = res.getOperatingSystem().getOperatingSystemType().getOperatingSystemName().value();
			else
				this.operatingSystem = null;
			
			if (res.getCandidateHosts() != null)
				candidateHosts.addAll(res.getCandidateHosts().getHostName());
			
		}
		
		// Runs even when Resources is absent; each staging element is wrapped in its own
		// JSDLDataStaging, in document order.
		for (DataStagingType ds : job.getJobDescription().getDataStaging())
		{
			dataStaging.add( new JSDLDataStaging(ds) );
		}
	}

	/**
	 * Builds the tree from the fields unless a cached one exists, so any field change must
	 * invalidate first. It also writes back into minCpu or maxCpu when only one of them is set.
	 */
	protected void convertToJobDefinition()
	{
		if (this.job != null)
			return;
		
		// Built aside and cached only when complete, so a failure leaves nothing half-built.
		JobDefinitionType job = new JobDefinitionType();
		
		JobDescriptionType jobDesc = new JobDescriptionType();
		job.setJobDescription(jobDesc);
		
		// JobIdentification is created by whichever of name, project or description is set first,
		// and is omitted when all three are null.
		if (this.jobName != null)
		{
			jobDesc.setJobIdentification(new JobIdentificationType());
			jobDesc.getJobIdentification().setJobName(this.jobName);
		}

		if (this.project != null)
		{
			if (jobDesc.getJobIdentification() == null)
				jobDesc.setJobIdentification(new JobIdentificationType());
			
			jobDesc.getJobIdentification().getJobProject().add(this.project);
		}
		
		if (this.jobDescription != null)
		{
			if (jobDesc.getJobIdentification() == null)
				jobDesc.setJobIdentification(new JobIdentificationType());
			
			jobDesc.getJobIdentification().setDescription(this.jobDescription);
		}
		
		// applicationVersion is written only when a name is set, since only then is the
		// ApplicationType created here.
		if (this.applicationName != null)
		{
			jobDesc.setApplication(new ApplicationType());
			jobDesc.getApplication().setApplicationName(this.applicationName);
			jobDesc.getApplication().setApplicationVersion(applicationVersion);
		}

		// The HPC profile block is emitted only when one of these is set. It reuses the
		// ApplicationType made for the name, or creates one with no name.
		if ((this.executable != null) 
				|| (this.error != null) 
				|| (this.input != null) 
				|| (this.output != null) 
				|| (this.workingDirectory != null) 
				|| (this.userName != null) 
				|| (this.arguments.size() != 0) 
				|| (this.environment.size() != 0) )
		{
			HPCProfileApplicationType app = new HPCProfileApplicationType();
			jobDesc.setApplication( (jobDesc.getApplication() == null) ? new ApplicationType() : jobDesc.getApplication());
			jobDesc.getApplication().setHPCProfileApplication(app);
			// createFileNameType returns null for a null name, so unset files stay absent rather
			// than becoming empty elements.
			app.setExecutable(createFileNameType(this.executable));
			app.setInput(createFileNameType(this.input));
			app.setOutput(createFileNameType(this.output));
			app.setError(createFileNameType(this.error));
			if (this.workingDirectory != null)
			{
				app.setWorkingDirectory(new DirectoryNameType());
				app.getWorkingDirectory().setValue(this.workingDirectory);
			}
			if (this.userName != null)
			{
				app.setUserName(new UserNameType());
				app.getUserName().setValue(this.userName);
			}			
			for (String arg : this.arguments)
			{
				ArgumentType at = new ArgumentType();
				at.setValue(arg);
				app.getArgument().add(at);
			}
			// Iterates a HashMap, so the order of the generated environment elements can differ
			// between runs.
			for (String varName : this.environment.keySet())
			{
				String varValue = this.environment.get(varName);
				EnvironmentType et = new EnvironmentType();
				et.setName(varName);				
				et.setValue(varValue);
				app.getEnvironment().add(et);
			}
		}
		
		
		// Resources is created when any resource field is set, and every block below dereferences
		// getResources without a null check. A new resource field must therefore be added to this
		// condition as well.
		if ( (reservationIdentifier != null) 
				|| (localReservationIdentifier != null) 
				|| (nativeSpecification != null) 
				|| (candidateHosts.size() != 0) 
				|| (cpuArch != null) 
				|| (operatingSystem != null)
				|| (minCpu != null) 
				|| (maxCpu != null) 
				|| (individualCpuCount != null) 
				|| (totalResourcesCount != null) 
				|| (queueName != null) 
				|| (nodeProperties != null) 
				|| (consumableResources != null) 
				|| (wallclockTime != 0) 
				|| (individualMemory != 0) 
				|| (totalMemory != 0) )
			jobDesc.setResources(new ResourcesType());

		if (reservationIdentifier != null)
		{
			jobDesc.getResources().setReservation(new ReservationType());
			jobDesc.getResources().getReservation().setReservationIdentifier(reservationIdentifier.getEndpointReference());
		}
		
		if (localReservationIdentifier != null)
		{
			jobDesc.getResources().setReservation(new ReservationType());
			jobDesc.getResources().getReservation().setLocalReservationIdentifier(this.localReservationIdentifier);
		}
		
		if (nativeSpecification != null)
		{
			jobDesc.getResources().setNativeSpecification(this.nativeSpecification);
		}

		
		if (candidateHosts.size() > 0)
		{
			jobDesc.getResources().setCandidateHosts(new CandidateHostsType());
			jobDesc.getResources().getCandidateHosts().getHostName().addAll(this.candidateHosts);
		}
				
		if (cpuArch != null)
		{
			CPUArchitectureType cat = new CPUArchitectureType();
			// fromValue takes the JSDL token, as the parsing constructor stores it, and throws
			// IllegalArgumentException for any other string, including an empty one.
			cat.setCPUArchitectureName(ProcessorArchitectureEnumeration.fromValue(cpuArch));
			jobDesc.getResources().setCPUArchitecture(cat);
		}

		if (operatingSystem != null)
		{
			OperatingSystemType ost = new OperatingSystemType();
			ost.setOperatingSystemType(new OperatingSystemTypeType());
			// fromValue accepts only a JSDL operating system token and throws
			// IllegalArgumentException for anything else, as for the CPU architecture above.
			ost.getOperatingSystemType().setOperatingSystemName(OperatingSystemTypeEnumeration.fromValue(operatingSystem));
			jobDesc.getResources().setOperatingSystem(ost);
		}
		
		// A single given bound becomes both. With maxCpu 8 alone, minCpu is set to 8 and exact 8
		// is written; min 2 with max 8 writes lower bound 2 and upper bound 8. equals compares the
		// boxed values, not references.
		if ((minCpu != null) || (maxCpu != null))
		{
			RangeValueType rvt = new RangeValueType();
			if (minCpu == null)
				minCpu = maxCpu;
			else if (maxCpu == null)
				maxCpu = minCpu;
			
			if (minCpu.equals(maxCpu))
			{
				ExactType et = new ExactType();
				et.setValue(minCpu.doubleValue());
				
				rvt.getExact().add(et);
			}
			else
			{
				BoundaryType lb = new BoundaryType();
				lb.setValue(minCpu.doubleValue());
				rvt.setLowerBoundedRange(lb);
				
				BoundaryType ub = new BoundaryType();
				ub.setValue(maxCpu.doubleValue());
				rvt.setUpperBoundedRange(ub);
			}
			
			jobDesc.getResources().setTotalCPUCount(rvt);
		}
		
		if (totalResourcesCount != null)
		{
			RangeValueType rvt = new RangeValueType();
			
			ExactType et = new ExactType();
			et.setValue(totalResourcesCount.doubleValue());
			
			rvt.getExact().add(et);
			
			jobDesc.getResources().setTotalResourceCount(rvt);
		}

		if (individualCpuCount != null)
		{
			RangeValueType rvt = new RangeValueType();
			
			ExactType et = new ExactType();
			et.setValue(individualCpuCount.doubleValue());
			
			rvt.getExact().add(et);
			
			jobDesc.getResources().setIndividualCPUCount(rvt);
		}
		
		if (queueName != null)
		{
			jobDesc.getResources().setQueue(queueName);
		}

		if (consumableResources != null)
		{
			jobDesc.getResources().setConsumableResources(consumableResources);
		}
		
		
		if (nodeProperties != null)
		{
			jobDesc.getResources().setNodeProperties(nodeProperties);
		}

		if (queueName != null)
		{
			jobDesc.getResources().setQueue(queueName);
		}
		
		// Written as IndividualCPUTime, the element parsing reads it back from; any non-zero
		// value, negative included, is written as given.
		if (wallclockTime != 0)
		{
			RangeValueType rvt = new RangeValueType();
			
			ExactType et = new ExactType();
			et.setValue(wallclockTime);
			
			rvt.getExact().add(et);
			
			jobDesc.getResources().setIndividualCPUTime(rvt);
		}
		
		if (individualMemory != 0)
		{
			RangeValueType rvt = new RangeValueType();
			ExactType et = new ExactType();
			// The long is widened to the double value, so sizes above 2^53 lose precision.
			et.setValue(individualMemory);

			rvt.getExact().add(et);
			jobDesc.getResources().setIndividualPhysicalMemory(rvt);
		}

		if (totalMemory != 0)
		{
			RangeValueType rvt = new RangeValueType();
			ExactType et = new ExactType();
			et.setValue(totalMemory);

			rvt.getExact().add(et);
			jobDesc.getResources().setTotalPhysicalMemory(rvt);
		}
		
		// Each JSDLDataStaging supplies its own element, added in list order.
		for (JSDLDataStaging ds : dataStaging)
		{
			jobDesc.getDataStaging().add(ds.getDataStagingElement());
		}
		
		this.job = job;
	}
	
	protected FileNameType createFileNameType(String fileName)
	{
		if (fileName == null)
			return null;
		
		FileNameType fn = new FileNameType();
		fn.setValue(fileName);
		return fn;
	}
	
	public String getApplicationName()
	{
		return applicationName;
	}
	
	public String getApplicationVersion()
	{
		return applicationVersion;
	}
	
	public List<String> getArguments()
	{
		// Returns the live list, so the cache is dropped in case the caller edits it. Edits made
		// after a later toJobDefinition or toString are not seen until something invalidates
		// again.
		invalidate();
		
		return arguments;
	}
	
	public List<JSDLDataStaging> getDataStaging()
	{
		// Invalidates for the same reason as getArguments: the caller gets the live list.
		invalidate();
		
		return dataStaging;
	}
	
	public Map<String, String> getEnvironment()
	{
		// Invalidates because the returned map is live and may be edited.
		invalidate();
		
		return environment;
	}
	
	public String getError()
	{
		return error;
	}
		
	public String getExecutable()
	{
		return executable;
	}
	
	public String getInput()
	{
		return input;
	}

	public String getJobDescription()
	{
		return jobDescription;
	}

	public String getJobName()
	{
		return jobName;
	}

	public String getOutput()
	{
		return output;
	}
	
	public ReservationEndpointReference getReservationIdentifier()
	{
		return reservationIdentifier;
	}
	
	public String getUserName()
	{
		return userName;
	}
	
	public String getWorkingDirectory()
	{
		return workingDirectory;
	}
	
	public String getNativeSpecification()
	{
		return nativeSpecification;
	}
	
	// Drops the cached job definition and XML text so both are rebuilt on next use.
	protected void invalidate()
	{
		this.strValue = null;
		this.job = null;
	}
	
	public void setApplicationName(String applicationName)
	{
		invalidate();
		this.applicationName = applicationName;
	}
	
	public void setApplicationVersion(String applicationVersion)
	{
		invalidate();
		this.applicationVersion = applicationVersion;
	}
	
	public void setError(String error)
	{
		invalidate();
		this.error = error;
	}
	
	public void setExecutable(String executable)
	{
		invalidate();
		this.executable = executable;
	}
	
	public void setInput(String input)
	{
		invalidate();
		this.input = input;
	}
	
	public void setJobDescription(String jobDescription)
	{
		invalidate();
		this.jobDescription = jobDescription;
	}
	
	public void setJobName(String jobName)
	{
		invalidate();
		this.jobName = jobName;
	}
	
	public void setOutput(String output)
	{
		invalidate();
		this.output = output;
	}
	
	public void setReservationIdentifier(	ReservationEndpointReference reservationIdentifier)
	{
		invalidate();
		this.reservationIdentifier = reservationIdentifier;
	}
	
	public void setUserName(String userName)
	{
		invalidate();
		this.userName = userName;
	}
	
	public void setNativeSpecification(String nativeSpecification)
	{
		invalidate();
		this.nativeSpecification = nativeSpecification;
	}
	
	public void setWorkingDirectory(String workingDirectory)
	{
		invalidate();
		this.workingDirectory = workingDirectory;
	}
	
	/**
	 * Returns the cached tree itself. Changes made to it do not reach the fields and are discarded
	 * at the next invalidate.
	 */
	public JobDefinitionType toJobDefinition()
	{
		this.convertToJobDefinition();
		
		return this.job;
	}

	/**
	 * @return the minCpu
	 */
	public Integer getMinCpu() {
		return minCpu;
	}

	/**
	 * @param minCpu the minCpu to set
	 */
	public void setMinCpu(Integer minCpu) {
		invalidate();
		this.minCpu = minCpu;
	}

	/**
	 * @return the maxCpu
	 */
	public Integer getMaxCpu() {
		return maxCpu;
	}

	/**
	 * @param maxCpu the maxCpu to set
	 */
	public void setMaxCpu(Integer maxCpu) {
		invalidate();
		this.maxCpu = maxCpu;
	}

	/**
	 * @return the operatingSystem
	 */
	public String getOperatingSystem() {
		return operatingSystem;
	}

	/**
	 * @param operatingSystem the operatingSystem to set
	 */
	public void setOperatingSystem(String operatingSystem) {
		// Must be a JSDL operating system token, or conversion throws IllegalArgumentException and
		// toString caches an error text.
		invalidate();
		this.operatingSystem = operatingSystem;
	}

	/**
	 * @return the cpuArch
	 */
	public String getCpuArch() {
		return cpuArch;
	}

	/**
	 * @param cpuArch the cpuArch to set
	 */
	public void setCpuArch(String cpuArch) {
		// Must be a JSDL processor architecture token; see the fromValue note in
		// convertToJobDefinition.
		invalidate();
		this.cpuArch = cpuArch;
	}

	/**
	 * @return the queueName
	 */
	public String getQueueName() {
		return queueName;
	}

	/**
	 * @param queueName the queueName to set
	 */
	public void setQueueName(String queueName) {
		invalidate();
		this.queueName = queueName;
	}

	/**
	 * @return the consumableResources
	 */
	public String getConsumableResources() {
		return consumableResources;
	}

	/**
	 * @param consumableResources the consumableResources to set
	 */
	public void setConsumableResources(String consumableResources) {
		invalidate();
		this.consumableResources = consumableResources;
	}

	/**
	 * @return the nodeProperties
	 */
	public String getNodeProperties() {
		return nodeProperties;
	}

	/**
	 * @param nodeProperties the nodeProperties to set
	 */
	public void setNodeProperties(String nodeProperties) {
		invalidate();
		this.nodeProperties = nodeProperties;
	}

	/**
	 * @return the localReservationIdentifier
	 */
	public String getLocalReservationIdentifier() {
		return localReservationIdentifier;
	}

	/**
	 * @param localReservationIndentifier the localReservationIdentifier to set
	 */
	public void setLocalReservationIdentifier(
			String localReservationIndentifier) {
		invalidate();
		this.localReservationIdentifier = localReservationIndentifier;
	}

	/**
	 * @return the wallclockTime
	 */
	public int getWallclockTime() {
		return wallclockTime;
	}
	
	/**
	 * @param wallclockTime the wallclockTime to set
	 */
	public void setWallclockTime(int wallclockTime) {
		// Zero clears it, since conversion writes no IndividualCPUTime for zero.
		invalidate();
		this.wallclockTime = wallclockTime;
	}

	/**
	 * @return the individualMemory
	 */
	public long getIndividualMemory() {
		return individualMemory;
	}

	/**
	 * @param individualMemory the individualMemory to set
	 */
	public void setIndividualMemory(long individualMemory) {
		invalidate();
		this.individualMemory = individualMemory;
	}

	
	/**
	 * @return the totalMemory
	 */
	public long getTotalMemory() {
		return totalMemory;
	}
	
	/**
	 * @param totalMemory the totalMemory to set
	 */
	public void setTotalMemory(long totalMemory) {
		invalidate();
		this.totalMemory = totalMemory;
	}

	/**
	 * @return the candidateHosts
	 */
	public List<String> getCandidateHosts() {
		// Invalidates because the live host list is returned and may be edited.
		invalidate();
		return candidateHosts;
	}

	/**
	 * @return the individualCpuCount
	 */
	public Integer getIndividualCpuCount() {
		return individualCpuCount;
	}

	/**
	 * @param individualCpuCount the individualCpuCount to set
	 */
	public void setIndividualCpuCount(Integer individualCpuCount) {
		invalidate();
		this.individualCpuCount = individualCpuCount;
	}

	/**
	 * @return the totalResourcesCount
	 */
	public Integer getTotalResourcesCount() {
		return totalResourcesCount;
	}

	/**
	 * @param totalResourcesCount the totalResourcesCount to set
	 */
	public void setTotalResourcesCount(Integer totalResourcesCount) {
		invalidate();
		this.totalResourcesCount = totalResourcesCount;
	}

	/**
	 * @return the project
	 */
	public String getProject() {
		return project;
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(String project) {
		invalidate();
		this.project = project;
	}

	/**
	 * The result is cached, and that includes the failure text. A marshalling failure, or
	 * IllegalArgumentException from an enum fromValue in convertToJobDefinition, is returned on
	 * every call until a setter invalidates.
	 */
	@Override
	public String toString()
	{
		try 
		{
			// Rebuilds only when the cached text was dropped; converting first guarantees job is
			// non-null for marshalling.
			if (this.strValue == null)
			{
				this.convertToJobDefinition();
				
				Marshaller m = getJAXBContext().createMarshaller();
				
				m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, new Boolean(true));
				
				StringWriter sw = new StringWriter(512);				
				// JobDefinitionType alone is not a root element, so ObjectFactory wraps it in the
				// JAXBElement the marshaller needs.
				m.marshal(new ObjectFactory().createJobDefinition(this.job), sw );
				
				this.strValue =   sw.getBuffer().toString();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// The error text is cached like a real document, so the same text is returned until a
			// setter or live-collection getter invalidates.
			this.strValue = "Unable to marshal JSDL:" + ex.getMessage();
		}

		return this.strValue;
	}
		
	@Override
	public Object clone() throws CloneNotSupportedException 
	{
		// Round-trips through XML so the copy shares no lists, map or tree with this one; calling
		// toString also fills this object's caches.
		String jsdlStr = this.toString();
		
		try
		{
			// If toString produced the error text, parsing it throws JAXBException and null is
			// returned. CloneNotSupportedException is never thrown here.
			return new JSDL( new StringReader(jsdlStr));
		}
		catch (JAXBException e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	

}
