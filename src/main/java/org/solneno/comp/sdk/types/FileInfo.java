package org.solneno.comp.sdk.types;

import java.util.Date;

/**
 * What the staging service reports of one remote file, as stat(2) gives it. The mode holds the
 * file type bits too, e.g. 040000 for a directory.
 */
public class FileInfo {
	protected int mode;
	protected int links;
	protected String uid;
	protected String gid;
	protected int size;
	protected Date accessTime;
	protected Date changeTime;
	protected Date modificationTime;

	public FileInfo(int mode, int links, String uid, String gid, int size,
			Date accessTime, Date changeTime, Date modificationTime) {
		this.mode = mode;
		this.links = links;
		this.uid = uid;
		this.gid = gid;
		this.size = size;
		this.accessTime = accessTime;
		this.changeTime = changeTime;
		this.modificationTime = modificationTime;
	}

	public int getMode() {
		return mode;
	}

	public int getSize() {
		return size;
	}
}
