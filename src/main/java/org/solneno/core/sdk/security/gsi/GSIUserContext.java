package org.solneno.core.sdk.security.gsi;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.globus.gsi.CredentialException;
import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GSSConstants;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.globus.gsi.gssapi.GlobusGSSManagerImpl;
import org.globus.gsi.gssapi.auth.Authorization;
import org.globus.gsi.gssapi.auth.IdentityAuthorization;
import org.globus.gsi.gssapi.auth.NoAuthorization;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.solneno.core.sdk.security.utils.ZeroableByteArrayOutputStream;

/**
 * Stores all necessary user and security related data to be used during the
 * GSI authenticated connection.
 */
public class GSIUserContext {

	/**
	 * Basic GSS context.
	 */
	protected GSSContext context;

	/**
	 * Authorization - checks if the service certificate matches
	 * trusted DN.
	 */
	protected Authorization authorization;
	
	/**
	 * ID of the thread for which the context has been created.
	 */
	protected long id = Thread.currentThread().getId();
	
	/**
	 * Contents of the user's proxy, kept so that duplicates of this
	 * context can be created.
	 */
	protected byte[] userProxyData;
	
	/**
	 * Trusted DN.
	 */
	protected String trustedDN;
	
	/**
	 * DN of user.
	 */
	protected String userDN;
	
	/**
	 * Proxy lifetime.
	 */
	protected int proxyLifetime;
	
	
	/**
	 * Thread related contexts.
	 */
	protected static Map<Long, GSIUserContext> contextMap = new HashMap<Long, GSIUserContext>();
	
	/**
	 * Simulates counter of context's duplicates.
	 */
	protected static Map<Long, Integer> alreadyPurged = new HashMap<Long, Integer>();
	
	/**
	 * Global context for sophisticated threading model that needs this value. 
	 */
	protected static GSIUserContext globalUserCtx = null;
	
	
	/**
	 * Class constructor for obtaining a context for specific user proxy file.
	 * 
	 * @param userProxy path to the user's proxy file
	 * @param trustedDN server DN that will be compared to the DN from the received server certificate
	 * @throws IOException in case of any problem connected with reading from the file or generating proxy  
	 */
	public GSIUserContext(String userProxy, String trustedDN) throws IOException {
		this((userProxy == null) ? null : new FileInputStream(userProxy), trustedDN);
	}

	
	/**
	 * Class constructor for obtaining a context for input proxy stream.
	 * 
	 * @param userProxy the user's proxy input data stream
	 * @param trustedDN server DN that will be compared to the DN from the received server certificate
	 * @throws IOException in case of any problem connected with reading from the input data stream or generating proxy
	 */
	public GSIUserContext(InputStream userProxy, String trustedDN) throws IOException {
		GSSManager manager = new GlobusGSSManagerImpl();
		this.trustedDN = trustedDN;
		
		if (userProxy != null) {
			ZeroableByteArrayOutputStream bos = new ZeroableByteArrayOutputStream(16384);
			byte[] buff = new byte[1024];
			for (;;) {
				int bytesRead = userProxy.read(buff, 0, buff.length);
				if (bytesRead == -1) 
					break;
				
				bos.write(buff, 0, bytesRead);
				
				// clean out the proxy from temporary buffer
				for (int i = 0; i < buff.length; ++i)
					buff[i] = (byte)0;
			}
			
			this.userProxyData = bos.toByteArray();
			bos.zeroizeMemory();
			userProxy.close();
		}
		
		try {
			GSSCredential userCred = (userProxy == null) ? null : new GlobusGSSCredentialImpl(new X509Credential(new ByteArrayInputStream(this.userProxyData)), GSSCredential.INITIATE_AND_ACCEPT);

			if (trustedDN == null)
				this.authorization = NoAuthorization.getInstance();
			else 
				this.authorization = new IdentityAuthorization(trustedDN);
	
			this.context = manager.createContext(null, GSSConstants.MECH_OID, userCred, GSSContext.DEFAULT_LIFETIME);
			
			if (userCred != null) {
				this.userDN = userCred.getName().toString();
				this.proxyLifetime = userCred.getRemainingLifetime();
			}
		}
		catch (GSSException gee) {
			throw new IOException("Unable to create GSISsocket: " + gee.getMessage());
		} catch (CredentialException gce) {
			gce.printStackTrace();
			throw new IOException("Unable to create GlobusCredential: " + gce.getMessage());
		}
		
		addContext(this.id, this);
	}

	
	/**
	 * Depending on the currently used threading model this function returns either the
	 * dedicated thread-specific context or global context instance.
	 * 
	 * @return duplicate of the current context instance.
	 */
	public synchronized static GSIUserContext getCurrentContext() {
		GSIUserContext userCtx = contextMap.get(Thread.currentThread().getId());
		if (userCtx == null) 
			userCtx = GSIUserContext.globalUserCtx;
		
		try {
			return new GSIUserContext((userCtx.userProxyData == null) ? null : new ByteArrayInputStream(userCtx.userProxyData), userCtx.trustedDN);
		}
		catch (IOException ioex) {
			ioex.printStackTrace();
		}
		
		return null;
	}

	/**
	 * Removes context with the specified id from internal hash table.
	 * 
	 * @param id ID of a user context to be removed
	 */
	protected synchronized static void removeContext(long id) {
		if (GSIUserContext.alreadyPurged.get(id) != null) {
			int refCount = GSIUserContext.alreadyPurged.get(id);
			if (refCount == 1)
				GSIUserContext.alreadyPurged.remove(id);
			else
				GSIUserContext.alreadyPurged.put(id, refCount-1);
		}
		else
			GSIUserContext.contextMap.remove(id);
	
	}
	
	/**
	 * Addes context with the specified id for internal hash table.
	 * 
	 * @param id ID of a thread for which the user context will be added
	 * @param ctx specific user context
	 */
	protected synchronized static void addContext(long id, GSIUserContext ctx) {
		if (GSIUserContext.contextMap.get(id) != null) 
			if (GSIUserContext.alreadyPurged.get(id) == null)
				GSIUserContext.alreadyPurged.put(id, 1);
			else
				alreadyPurged.put(id, GSIUserContext.alreadyPurged.get(id) + 1);
		
		GSIUserContext.contextMap.put(id, ctx);
		GSIUserContext.globalUserCtx = ctx;
	}
	
	
	/**
	 * Removes current instance from contextMap. It is needed to guarantee
	 * that it will be invoked from correct thread.
	 */
	public void destroy() {
		// clean out the user proxy, unless this instance stays in the map for the thread's
		// other duplicates, which are still counted
		if (this.userProxyData != null && !(GSIUserContext.contextMap.get(this.id) == this
				&& GSIUserContext.alreadyPurged.get(this.id) != null))
			for (int i = 0; i < this.userProxyData.length; ++i)
				userProxyData[i] = (byte)0;
		
		removeContext(this.id);
	}
	
	/**
	 * @return basic Globus' GSS Context.
	 */
	public GSSContext getGSSContext() {
		return this.context;
	}
	
	/**
	 * @return configured Authorization object
	 */
	public Authorization getAuthorization() {
		return this.authorization;
	}
	
	/**
	 * @return Lifetime of the associated proxy
	 */
	public int getProxyLifetime() {
		return this.proxyLifetime;
	}
	
	/**
	 * @return DN associated with the proxy
	 */
	public String getUserDN() {
		return this.userDN;
	}

}
