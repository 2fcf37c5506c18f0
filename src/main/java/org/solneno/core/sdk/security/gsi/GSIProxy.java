package org.solneno.core.sdk.security.gsi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.globus.gsi.GlobusCredential;
import org.globus.tools.proxy.DefaultGridProxyModel;
import org.globus.tools.proxy.GridProxyModel;

/**
 * Utility class for generation of GSI-compliant proxies.
 */
public class GSIProxy {
	
	/**
	 * Default value of newly created proxy - twelve hours.
	 */
	final static int DEFAULT_PROXY_LIFETIME = 12;
	
	/**
	 * Helper function for generation of a GSI proxy.
	 * 
	 * @param targetProxyStream stream to which a generated proxy will be saved
	 * @param userKeyFile path to the file containing user's private key
	 * @param userCertFile path to the file containing user's X.509 certificate
	 * @param passphrase user's private key passphrase
	 * @param lifeTimeInHours lifetime of proxy in hours
	 * @throws Exception if any problem occurred during generation
	 */
	public static void generateProxy(OutputStream targetProxyStream, String userKeyFile, String userCertFile, String passphrase, int lifeTimeInHours) throws Exception {
		
		GridProxyModel model = new DefaultGridProxyModel();
		GlobusCredential proxy = null;
		
		model.getProperties().setProxyLifeTime(lifeTimeInHours);
		
		if (userCertFile != null)
			model.getProperties().setUserCertFile(userCertFile);
		if (userKeyFile != null)
			model.getProperties().setUserKeyFile(userKeyFile);
		
		try {
			proxy = model.createProxy(passphrase);
		} catch (Exception ex) {
			if (ex.getMessage() != null && ex.getMessage().matches(".*Wrong password.*"))
				throw new IllegalArgumentException("Wrong password");
			
			throw ex;
		}
			
		try {
			proxy.save(targetProxyStream);
		}
		finally {
			targetProxyStream.close();
		}
		
	}
	
	
	 
	/**
	 * Helper function for generation of a GSI proxy that saves it to file.
	 * 
	 * @param targetProxyFile path to the target file with generated proxy, this parameter can be null, in which case the path will be
	 * provided as result of <i>grid-proxy-info -path</i> command.
	 * @param userKeyFile path to the file containing user's private key
	 * @param userCertFile path to the file containing user's X.509 certificate
	 * @param passphrase user's private key passphrase
	 * @param lifeTimeInHours lifetime of proxy in hours
	 * @throws Exception if any problem occured during the generation
	 * @return absolute path to the file to which the generated proxy has been saved
	 */
	public static String generateProxy(String targetProxyFile, String userKeyFile, String userCertFile, String passphrase, int lifeTimeInHours) throws Exception {
		
		GridProxyModel model = new DefaultGridProxyModel();
		File proxyFile = null;
		if (targetProxyFile != null) 
			proxyFile = new File(targetProxyFile);
		else
			proxyFile = new File(model.getProperties().getProxyFile());
		
		proxyFile.createNewFile();
		proxyFile.setReadable(false, false);
		proxyFile.setReadable(true, true);
		proxyFile.setWritable(true, true);
		
		generateProxy(new FileOutputStream(proxyFile), userKeyFile, userCertFile, passphrase, lifeTimeInHours);
		
		return proxyFile.getAbsolutePath();
	}

	
	/**
	 * Helper function for generation of GSI proxy with default user key and certificate files.
	 * 
	 * @param targetProxyFile path to the file to which generated proxy will be saved
	 * @param passphrase user's private key passphrase
	 * @param lifeTimeInHours lifetime of proxy in hours
	 * @throws Exception if any problem occurred during generation
	 * @return absolute path to the file to which the generated proxy has been saved.
	 */
	public static String generateProxy(String targetProxyFile, String passphrase, int lifeTimeInHours) throws Exception {
		return generateProxy(targetProxyFile, null, null, passphrase, lifeTimeInHours);
	}
	
	/**
	 * Functionally the same as {@link #generateProxy(String, String, int)} but the generated proxy
	 * path will be obtained as a result of <i>grid-proxy-info -path</i> command and its lifetime
	 * is set to {@link #DEFAULT_PROXY_LIFETIME} which is twelve hours.
	 * 
	 * @param passphrase user's private key passphrase
	 * @return absolute path to the file to which the generated proxy has been saved.
	 * @throws Exception
	 */
	public static String generateProxy(String passphrase) throws Exception {
		return generateProxy(null, passphrase, DEFAULT_PROXY_LIFETIME);
	}

}
