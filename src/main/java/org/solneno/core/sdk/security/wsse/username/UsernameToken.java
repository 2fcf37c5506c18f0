/*
 * Holds a username, a password and two flags, and on buildConfig turns them into a UsernameTokenT
 * made by the given ObjectFactory, which it appends to the configuration's shared list of
 * timestamps and username tokens.
 */
package org.solneno.core.sdk.security.wsse.username;

import com.sun.java.xml.ns.xwss.config.ObjectFactory;
import com.sun.java.xml.ns.xwss.config.SecurityConfiguration;
import com.sun.java.xml.ns.xwss.config.UsernameTokenT;

import org.solneno.core.sdk.security.wsse.WSSEToken;

public class UsernameToken implements WSSEToken {

	protected String username;
	protected String password;
	protected boolean useDigest;
	protected boolean useNonce;

	public UsernameToken(String username, String password, boolean useDigest, boolean useNonce) {
		this.username = username;
		this.password = password;
		this.useDigest = useDigest;
		this.useNonce = useNonce;
	}

	@Override
	public void buildConfig(ObjectFactory factory, SecurityConfiguration conf) {
		UsernameTokenT usernameToken = factory.createUsernameTokenT();
		// The token goes into the list before its fields are set; the list keeps this same object,
		// so the setters below still shape what the configuration holds.
		conf.getTimestampsAndRequireTimestampsAndUsernameTokens().add(usernameToken);
		usernameToken.setDigestPassword(useDigest);
		usernameToken.setName(username);
		usernameToken.setPassword(password);
		usernameToken.setUseNonce(useNonce);
	}

}
