package org.solneno.core.sdk.security.ssl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.globus.gsi.CertUtil;
import org.globus.gsi.OpenSSLKey;
import org.globus.gsi.bc.BouncyCastleOpenSSLKey;
import org.solneno.core.sdk.security.AuthenticationModule;

/**
 * SSL security (via X.509 certs)
 */
public class SSLAuthentication extends AuthenticationModule {
	
	protected PemSSLSocketFactory sslSocketFactory;
	protected String trustedDN;

	/**
	 * Helper methods for constructors
	 */
	protected static List<InputStream> getCerts(String CAFile, String CAPath) 
		throws FileNotFoundException, GeneralSecurityException {
		// The CAFile stream comes first, then the directory entries; the returned streams stay
		// open and the caller must close them.
		List<InputStream> caList = new ArrayList<InputStream>(); 
		if (CAFile != null) {
			caList.add(new FileInputStream(CAFile));
		}
		// A null or blank CAPath means only CAFile is used, which may leave the list empty.
		if (CAPath == null || CAPath.trim().equals("")) {
			return caList;
		}
		
		File trustedCADir = new File(CAPath);
		// A CAPath that is set but is not an existing directory fails instead of being skipped.
		if (!trustedCADir.exists() || !trustedCADir.isDirectory()) {
			throw new GeneralSecurityException("'" + CAPath + "' isn't valid CA certs directory");
		}
		for (File certFile : trustedCADir.listFiles()) {
			// Only regular files whose names end in ".0" are taken as CA certificates.
			if (certFile.isDirectory() || !certFile.getName().endsWith(".0"))
				continue;
			caList.add(new FileInputStream(certFile));
		}
		
		return caList;		
	}
	
	// copies the content of a single read (up to 16 KiB) into memory and closes the source stream
	protected static ByteArrayInputStream duplicateStream(InputStream is) throws IOException {
		// Only one read call is made, so at most 16384 bytes are kept. An empty stream makes read
		// return -1 and the array allocation throw.
		byte[] buff = new byte[16384];
		int bRead = is.read(buff);
		is.close();
		
		byte[] finBuff = new byte[bRead];
		System.arraycopy(buff, 0, finBuff, 0, finBuff.length);
		return new ByteArrayInputStream(finBuff);
	}	
	
	/**
	 * 
	 * @param CAFile file (in a dir or w/o) containing CA's certificates that you trust
	 * @param CAPath path to CA directory with .0 files
	 * @param userCertKey file with user's certificate and key for client authentication
	 * @param keyPassphrase password to the key file
	 * @param trustedDN if server DN should match to something (to avoid man-in-the-middle attack)
	 * @throws IOException
	 * @throws GeneralSecurityException
	 */
	public SSLAuthentication(String CAFile, String CAPath, String userCertKey, String keyPassphrase, 
			String trustedDN) throws IOException, GeneralSecurityException {
		this(getCerts(CAFile, CAPath), new FileInputStream(userCertKey), keyPassphrase, trustedDN);
	}
	
	/**
	 * Constructor without key password (only host-side authentication)
	 * @param CAFile 
	 * @param CAPath
	 * @param trustedDN
	 * @throws IOException
	 * @throws GeneralSecurityException
	 */
	public SSLAuthentication(String CAFile, String CAPath, String trustedDN) 
		throws IOException, GeneralSecurityException {
		this(getCerts(CAFile, CAPath), null, null, trustedDN);
	}	
	
	/**
	 * 
	 * @param caList DER streams of CA certs (certificates are copied)
	 * @param userCertKey PEM file with client certificate and key that needs a password to be decoded
	 * @param trustedDN
	 * @throws IOException note: we require caller to close the streams!
	 * @throws GeneralSecurityException
	 */
	public SSLAuthentication(List<InputStream> caList, InputStream userCertKey, String keyPassphrase, 
			String trustedDN) throws IOException, GeneralSecurityException {
		// The in-memory copy supports mark/reset, which the next constructor needs when the cert
		// and key share one PEM stream.
		this(caList, userCertKey == null ? null : duplicateStream(userCertKey), null, keyPassphrase, trustedDN);
	}
	
	/**
	 * 
	 * @param caList DER streams of CA certs (certificates are copied)
	 * @param userCert DER stream of the client certificate (NULL=server auth only)
	 * @param userKey PEM stream of the client key... 
	 * @param keyPassphrase ...which you need to pass in an unencrypted form (if it's encrypted)
	 * @param trustedDN
	 * @throws IOException note: we require caller to close the streams!
	 * @throws GeneralSecurityException
	 */
	public SSLAuthentication(List<InputStream> caList, InputStream userCert, InputStream userKey, 
			String keyPassphrase, String trustedDN) 
		throws IOException, GeneralSecurityException {
			
		X509Certificate cert;

		/* load our arsenal */
		KeyStore trustStore = KeyStore.getInstance("JKS");
		
		// An empty CA list is rejected before any key store is built.
		if (caList.size() == 0)
			throw new GeneralSecurityException("No CA certs provided");
		
		// load(null) creates an empty in-memory store. Without it, setCertificateEntry throws.
		trustStore.load(null);
		
		for (InputStream ins : caList) {
			cert = CertUtil.loadCertificate(ins);
			// The alias is the subject DN, so a later CA with the same DN replaces an earlier one.
			trustStore.setCertificateEntry(cert.getSubjectDN().getName(), cert);
		}
		
		TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
		tmf.init(trustStore);
		
		SSLContext sslCtx = SSLContext.getInstance("TLS");
		if (userCert != null) {
			KeyStore keyStore = KeyStore.getInstance("JKS");
			
			// With no separate key, the cert stream is copied to read the key, then reset so the
			// cert is parsed from the start. This relies on userCert supporting mark/reset and
			// keeping its data after close, as a ByteArrayInputStream does.
			if (userKey == null) {
				userCert.mark(64*1024);
				userKey = duplicateStream(userCert);  /* copy the user's cert as key as well */
				userCert.reset();
			}
			
			OpenSSLKey key = new BouncyCastleOpenSSLKey(userKey);
			keyStore.load(null);
			
			// An encrypted key without a pass phrase fails here. A wrong pass phrase shows up as
			// BadPaddingException.
			if (key.isEncrypted()) {
				if (keyPassphrase == null) {
					throw new GeneralSecurityException("Private key is encrypted but no pass phrase is provided.");
				}
				try {
					key.decrypt(keyPassphrase);
				} catch (BadPaddingException ex) {
					throw new GeneralSecurityException("Bad pass phrase or broken PEM file.", ex);
				}
			}
			PrivateKey pKey = key.getPrivateKey();
			
			X509Certificate clientCert = CertUtil.loadCertificate(userCert);
			if (clientCert == null)
				throw new GeneralSecurityException("Unable to load client certificate");
			
			// This password only guards the entry in the in-memory store and must match the one
			// given to kmf.init.
			keyStore.setKeyEntry("userCert", pKey, "dummyPass".toCharArray(), 
					new X509Certificate[]{clientCert});
			
			KeyManagerFactory kmf = 
				KeyManagerFactory.getInstance("SunX509");
			kmf.init(keyStore, "dummyPass".toCharArray());

			sslCtx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		} else {
			// With no key managers, no client certificate is sent and only the server is
			// authenticated.
			sslCtx.init(null, tmf.getTrustManagers(), null);
		}
		sslSocketFactory = new PemSSLSocketFactory(sslCtx);
		this.trustedDN = trustedDN;
	}
	
	public String getProtocolName() {
		return "https";
	}

	public SOAPHandler<SOAPMessageContext> getSOAPHandler() {
		return null;
	}

	public void init(BindingProvider bindingProvider) {
		// These keys are JAX-WS reference implementation request-context properties.
		bindingProvider.getRequestContext().put(
				"com.sun.xml.ws.transport.https.client.SSLSocketFactory", 
				sslSocketFactory);		
		
		/* check if server's DN matches the trusted one */
		bindingProvider.getRequestContext().put(
		        "com.sun.xml.ws.transport.https.client.hostname.verifier",
		        new HostnameVerifier() {
		          public boolean verify(String hostname, SSLSession session) {
		        	// When trustedDN is set, the host name is not checked. Only the peer's
		        	// Globus-form DN is compared, ignoring case.
		        	if (trustedDN != null) {
		        		try {
		        			String globusID = CertUtil.toGlobusID(session.getPeerPrincipal());
		        			if (!globusID.equalsIgnoreCase(trustedDN)) {
		        				return false;
		        			}
		        			return true;
		        		} catch (SSLPeerUnverifiedException e) {
		        			// A peer that cannot be verified is rejected.
		        			e.printStackTrace();
		        			return false;
		        		}
		        	} else {
		        		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		        	}
		          }
		 });		
	}
}
