/*
 * Stand-in for the proxy-generation model of the Globus tools (org.globus.tools.proxy), which no
 * package registry serves for jglobus 2.x. Written from its caller GSIProxy, on top of jglobus 2.x.
 */
package org.globus.tools.proxy;

import org.globus.common.CoGProperties;
import org.globus.gsi.GlobusCredential;

/**
 * Makes a proxy credential from the user certificate and key named in its properties.
 */
public abstract class GridProxyModel {

	protected CoGProperties props;

	/**
	 * @return this model's own copy of the default Globus properties (lifetime, files, strength)
	 */
	public CoGProperties getProperties() {
		if (props == null) {
			props = new CoGProperties();
			props.putAll(CoGProperties.getDefault());
			// jglobus' default of 512 bits is refused by Java 17's certificate checks
			if (props.getProperty("proxy.strength") == null)
				props.setProxyStrength(2048);
		}
		return props;
	}

	/**
	 * @param passphrase pass phrase of the user key
	 * @return the new proxy
	 * @throws Exception whose message says "Wrong password" when the key cannot be decrypted
	 */
	public abstract GlobusCredential createProxy(String passphrase) throws Exception;
}
