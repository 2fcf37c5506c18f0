/*
 * Stand-in for the proxy-generation model of the Globus tools (org.globus.tools.proxy), which no
 * package registry serves for jglobus 2.x. Written from its caller GSIProxy, on top of jglobus 2.x.
 */
package org.globus.tools.proxy;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.globus.common.CoGProperties;
import org.globus.gsi.GSIConstants;
import org.globus.gsi.GlobusCredential;
import org.globus.gsi.OpenSSLKey;
import org.globus.gsi.bc.BouncyCastleCertProcessingFactory;
import org.globus.gsi.bc.BouncyCastleOpenSSLKey;
import org.globus.gsi.util.CertificateLoadUtil;

/**
 * Signs an impersonation proxy (RFC 3820) with the user key, for the lifetime (hours) and key
 * strength (bits) of the properties.
 */
public class DefaultGridProxyModel extends GridProxyModel {

	@Override
	public GlobusCredential createProxy(String passphrase) throws Exception {
		CoGProperties props = getProperties();
		X509Certificate userCert = CertificateLoadUtil.loadCertificate(props.getUserCertFile());
		OpenSSLKey key = new BouncyCastleOpenSSLKey(props.getUserKeyFile());
		if (key.isEncrypted()) {
			try {
				key.decrypt(passphrase == null ? "" : passphrase);
			} catch (Exception ex) {
				throw new Exception("Wrong password or corrupt key file", ex);
			}
		}
		PrivateKey userKey = key.getPrivateKey();
		return BouncyCastleCertProcessingFactory.getDefault().createCredential(
				new X509Certificate[] { userCert }, userKey, props.getProxyStrength(),
				props.getProxyLifeTime() * 3600, GSIConstants.GSI_4_IMPERSONATION_PROXY);
	}
}
