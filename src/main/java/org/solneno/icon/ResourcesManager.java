package org.solneno.icon;

import org.apache.log4j.Logger;

/**
 * Provides a public synchronized access to a resources list
 */
public class ResourcesManager {
	
	private static final Logger logger = Logger.getLogger(ResourcesManager.class);
	private ResourceList resources;

	/**
	 * Replaces the resources list with a newly created one
	 * 
	 * @throws Exception
	 */
	public synchronized void updateResources() throws Exception {
		logger.debug("ResourcesManager.updateResources.1");

		// Replaces the list instead of changing it in place. Callers holding the earlier reference
		// keep the old list.
		resources = new ResourceList();
	}
	
	/**
	 * @return Locally stored resources.
	 */
	public synchronized ResourceList getResources(){
		logger.debug("ResourcesManager.getResources.1");
		return resources;
	}
}
