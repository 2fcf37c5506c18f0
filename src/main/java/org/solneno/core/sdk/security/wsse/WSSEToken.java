/*
 * Contract for a WS-Security token that adds its own entries to a shared XWSS
 * SecurityConfiguration.
 */
package org.solneno.core.sdk.security.wsse;

import com.sun.java.xml.ns.xwss.config.ObjectFactory;
import com.sun.java.xml.ns.xwss.config.SecurityConfiguration;

/**
 * One of possible WS-Security tokens
 */
public interface WSSEToken {
	public void buildConfig(ObjectFactory factory, SecurityConfiguration conf);
}
