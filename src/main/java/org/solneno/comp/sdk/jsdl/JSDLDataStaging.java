/*
 * Holds one JSDL data-staging entry and converts it in both directions with the generated
 * DataStagingType. The DataStagingType constructor reads an element, and getDataStagingElement
 * builds a new one from the current fields. The setters let callers change fields between the two.
 */
package org.solneno.comp.sdk.jsdl;

import java.io.Serializable;

import org.solneno.comp.stubs.hpcp.fs.CredentialType;
import org.solneno.comp.stubs.jsdl.CreationFlagEnumeration;
import org.solneno.comp.stubs.jsdl.DataStagingType;
import org.solneno.comp.stubs.jsdl.SourceTargetType;

public class JSDLDataStaging implements Serializable
{

	/**
	 * Explicit serialization version; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 200L;

	protected String fileName;
	protected String sourceURL;
	protected String targetURL;
	protected boolean deleteOnTermination;
	protected CreationFlagEnumeration creationFlag;
	/**
	 * Transient, so it is null after this object is deserialized; the other fields survive.
	 */
	protected transient CredentialType credentials;
	protected String fileMode;
	/**
	 * Boxed, so an absent offset or size stays null and is passed on as null.
	 */
	protected Long offset;
	protected Long size;

	public JSDLDataStaging(String fileName, String sourceURL, String targetURL)
	{
		// Defaults: overwrite existing files and keep them after the job ends.
		this(CreationFlagEnumeration.OVERWRITE, false, fileName, sourceURL, targetURL);
	}

	public JSDLDataStaging(CreationFlagEnumeration creationFlag, boolean deleteOnTermination, String fileName, String sourceURL, String targetURL)
	{
		this.creationFlag = creationFlag;
		this.deleteOnTermination = deleteOnTermination;
		this.fileName = fileName;
		this.sourceURL = sourceURL;
		this.targetURL = targetURL;
	}

	public JSDLDataStaging(DataStagingType ds)
	{
		this.creationFlag = ds.getCreationFlag();
		// A missing attribute comes back as a null Boolean, which is read as false instead of
		// being unboxed.
		this.deleteOnTermination = (ds.isDeleteOnTermination() == null) ? false : ds.isDeleteOnTermination().booleanValue();
		this.fileName = ds.getFileName();
		// Source and target stay null when the element lacks them. getDataStagingElement then
		// leaves them out as well, so a round trip keeps that absence.
		if (ds.getSource() != null)
			this.sourceURL = ds.getSource().getURI();
		if (ds.getTarget() != null)
			this.targetURL = ds.getTarget().getURI();
		this.credentials = ds.getCredential();
		this.fileMode = ds.getFileMode();
		this.offset = ds.getOffset();
		this.size = ds.getSize();
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public String getSourceURL()
	{
		return sourceURL;
	}

	public void setSourceURL(String sourceURL)
	{
		this.sourceURL = sourceURL;
	}

	public String getTargetURL()
	{
		return targetURL;
	}

	public void setTargetURL(String targetURL)
	{
		this.targetURL = targetURL;
	}

	public boolean isDeleteOnTermination()
	{
		return deleteOnTermination;
	}

	public void setDeleteOnTermination(boolean deleteOnTermination)
	{
		this.deleteOnTermination = deleteOnTermination;
	}

	public CreationFlagEnumeration getCreationFlag()
	{
		return creationFlag;
	}

	public void setCreationFlag(CreationFlagEnumeration creationFlag)
	{
		this.creationFlag = creationFlag;
	}

	public CredentialType getCredentials()
	{
		return credentials;
	}

	public void setCredentials(CredentialType credentials)
	{
		this.credentials = credentials;
	}

	public String getFileMode()
	{
		return fileMode;
	}

	public void setFileMode(String fileMode)
	{
		this.fileMode = fileMode;
	}

	public Long getOffset()
	{
		return offset;
	}

	public void setOffset(Long offset)
	{
		this.offset = offset;
	}

	public Long getSize()
	{
		return size;
	}

	public void setSize(Long size)
	{
		this.size = size;
	}

	/**
	 * Builds the JSDL DataStaging element from this object.
	 *
	 * @return the DataStaging element
	 */
	public DataStagingType getDataStagingElement()
	{
		DataStagingType ds = new DataStagingType();
		// The primitive flag is always written, so an element that had no flag comes back with
		// false set explicitly.
		ds.setDeleteOnTermination(deleteOnTermination);
		ds.setCreationFlag(creationFlag);
		ds.setFileName(fileName);
		if (sourceURL != null)
		{
			// Each URL gets its own SourceTargetType holding only the URI.
			ds.setSource(new SourceTargetType());
			ds.getSource().setURI(sourceURL);
		}
		if (targetURL != null)
		{
			ds.setTarget(new SourceTargetType());
			ds.getTarget().setURI(targetURL);
		}
		ds.setCredential(credentials);
		ds.setFileMode(fileMode);
		ds.setOffset(offset);
		ds.setSize(size);

		return ds;
	}
}
