/*
 * Builds a VOMS proxy credential. The constructor registers one server entry for the given VO,
 * server DN and URL in a server info store. The stream overload of generateVOMSProxy loads the
 * user's credentials, asks that server for an attribute certificate, puts it into a newly
 * generated proxy certificate and writes the proxy to the stream. The file overload prepares the
 * target file and delegates to the stream overload, and generateProxy calls it with the default
 * path and lifetime. Listener callbacks write loadCredentialsException, vomsWarnings and
 * vomsErrors, which are reset before the request and read after it to choose the exception
 * message, so concurrent calls on one instance share these fields.
 */
package org.solneno.core.sdk.security.gsi;

import eu.emi.security.authn.x509.CrlCheckingMode;
import eu.emi.security.authn.x509.X509CertChainValidatorExt;
import eu.emi.security.authn.x509.X509Credential;
import eu.emi.security.authn.x509.proxy.ProxyCertificate;
import eu.emi.security.authn.x509.proxy.ProxyCertificateOptions;
import eu.emi.security.authn.x509.proxy.ProxyGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.bouncycastle.asn1.x509.AttributeCertificate;
import org.globus.common.CoGProperties;
import org.italiangrid.voms.credential.LoadCredentialsEventListener;
import org.italiangrid.voms.credential.UserCredentials;
import org.italiangrid.voms.credential.impl.DefaultLoadCredentialsStrategy;
import org.italiangrid.voms.request.VOMSACRequest;
import org.italiangrid.voms.request.VOMSACService;
import org.italiangrid.voms.request.VOMSErrorMessage;
import org.italiangrid.voms.request.VOMSRequestListener;
import org.italiangrid.voms.request.VOMSServerInfo;
import org.italiangrid.voms.request.VOMSServerInfoStore;
import org.italiangrid.voms.request.VOMSWarningMessage;
import org.italiangrid.voms.request.impl.DefaultVOMSACRequest;
import org.italiangrid.voms.request.impl.DefaultVOMSACService;
import org.italiangrid.voms.request.impl.DefaultVOMSServerInfo;
import org.italiangrid.voms.request.impl.DefaultVOMSServerInfoStore;
import org.italiangrid.voms.util.CertificateValidatorBuilder;
import org.italiangrid.voms.util.CredentialsUtils;

/**
 * class representing VOMS proxy
 * 
 */
public class VOMSProxy {

	/**
	 * Used as both the VO name and the alias of the server entry, and as the VO named in the
	 * attribute certificate request.
	 */
	protected String voName;
	protected String vomsServerDN;
	protected String vomsURL;
	protected String vomsWarnings;
	protected String vomsErrors;

	/**
	 * Holds the single server entry added by the constructor; each generation builds its AC
	 * service from this store.
	 */
	protected VOMSServerInfoStore infoStore;
	/**
	 * Set only by the credential-load failure callback and cleared at the start of each stream
	 * generation, so an earlier failure is not reported again.
	 */
	protected Throwable loadCredentialsException;

	/**
	 * In hours; the request converts it to seconds, so 12 becomes 43200.
	 */
	static final int DEFAULT_PROXY_LIFETIME = 12;

	/**
	 * Constructor
	 * 
	 * @param voName
	 *            name of the VO
	 * @param vomsServerDN
	 *            Distinguished name of voms server
	 * @param vomsURL
	 *            The vomsURL. Do not add "@voname" at the end.
	 * @throws VOMSException
	 */
	public VOMSProxy(String voName, String vomsServerDN, String vomsURL)
			throws VOMSException {
		this.voName = voName;
		this.vomsServerDN = vomsServerDN;
		this.vomsURL = vomsURL;
		DefaultVOMSServerInfo serverInfo = new DefaultVOMSServerInfo();

		serverInfo.setVoName(voName);
		serverInfo.setAlias(voName);
		serverInfo.setVOMSServerDN(vomsServerDN);
		try {
			// A URL that java.net.URI cannot parse is rethrown as VOMSException with the rejected
			// URL in the message.
			serverInfo.setURL(new URI(vomsURL));
		} catch (URISyntaxException e) {
			throw new VOMSException("Invalid VOMS url:" + vomsURL, e);
		}

		infoStore = new DefaultVOMSServerInfoStore.Builder().build();
		infoStore.addVOMSServerInfo(serverInfo);

	}
	
	/**
	 * VOMS specific exception class
	 * 
	 */
	public class VOMSException extends Exception {

		private static final long serialVersionUID = 1L;

		public VOMSException(String msg, Throwable throwable) {
			super(msg, throwable);

		}

		public VOMSException(String msg) {
			super(msg);

		}
	}

	/**
	 * Generates VOMS proxy based on defined vomsServerDN and vomsURL parameters
	 * 
	 * @param os
	 *            OutputStream used to save created proxy
	 * @param passphrase
	 *            user passpharse
	 * @param lifeTimeInHours
	 *            lifetime for created proxy
	 * @throws VOMSException
	 *             - some error occured
	 */
	public void generateVOMSProxy(OutputStream os, String passphrase,
			int lifeTimeInHours) throws VOMSException {
		try {
			loadCredentialsException = null;
			// The strategy is installed on the static UserCredentials, so it applies process-wide,
			// and its listener writes into this instance.
			UserCredentials.setLoadCredentialsStrategy(new DefaultLoadCredentialsStrategy(
					new LoadCredentialsEventListener() {

						@Override
						public void notifyLoadCredentialSuccess(String... locations) {
						}

						@Override
						public void notifyLoadCredentialFailure(Throwable error,
								String... locations) {
							loadCredentialsException = error;

						}

						@Override
						public void notifyCredentialLookup(String... locations) {
						}
					}));
			// Load failures may arrive through the listener and not only as a null result, so both
			// are checked below.
			X509Credential cred = UserCredentials
					.loadCredentials(passphrase.toCharArray());

			if (loadCredentialsException != null) {
				// A failure whose message contains "pass" anywhere is reported as
				// IllegalArgumentException "Wrong password"; any other failure becomes a
				// VOMSException wrapping the cause.
				if (loadCredentialsException.getMessage().matches(".*pass.*")) {

					throw new IllegalArgumentException("Wrong password");
				} else {
					throw new VOMSException("Failed to load user credentials",
							loadCredentialsException);
				}

			} else {

				if (cred == null) {
					throw new VOMSException("Failed to load user credentials");

				}
			}

			// Trust anchors come from the directory in system property X509_CERT_DIR, or
			// /etc/grid-security/certificates when it is unset, with CRL checking mode IF_VALID.
			X509CertChainValidatorExt validator = CertificateValidatorBuilder
					.buildCertificateValidator(
							System.getProperty("X509_CERT_DIR") == null ? "/etc/grid-security/certificates"
									: System.getProperty("X509_CERT_DIR"),
							null, null, 0,
							CertificateValidatorBuilder.DEFAULT_NS_CHECKS,
							CrlCheckingMode.IF_VALID,
							CertificateValidatorBuilder.DEFAULT_OCSP_CHECKS);

			VOMSACService service = new DefaultVOMSACService.Builder(validator)
					.serverInfoStore(infoStore)
					.requestListener(new VOMSRequestListener() {

						@Override
						public void notifyWarningsInVOMSResponse(
								VOMSACRequest request, VOMSServerInfo si,
								VOMSWarningMessage[] warnings) {
							// Each warning callback replaces earlier warning text and joins the
							// messages with "; ".
							vomsWarnings = "";
							for (VOMSWarningMessage wm : warnings) {
								vomsWarnings += wm.getMessage() + "; ";

							}

						}

						@Override
						public void notifyVOMSRequestSuccess(
								VOMSACRequest request, VOMSServerInfo endpoint) {
						}

						@Override
						public void notifyVOMSRequestStart(VOMSACRequest request,
								VOMSServerInfo si) {
						}

						@Override
						public void notifyVOMSRequestFailure(
								VOMSACRequest request, VOMSServerInfo endpoint,
								Throwable error) {
							// Failures accumulate: the prefix is added once and each message
							// appended, so one timeout gives "VOMS Request failure: timeout; ".
							if (vomsErrors == null)
								vomsErrors = "VOMS Request failure: ";
							if (error != null) {
								vomsErrors += error.getMessage() + "; ";

							}

						}

						@Override
						public void notifyErrorsInVOMSReponse(
								VOMSACRequest request, VOMSServerInfo si,
								VOMSErrorMessage[] errors) {
							System.err.println("errors=" + errors);
							// Errors found in a response overwrite any failure text collected
							// before.
							vomsErrors = "";
							for (VOMSErrorMessage em : errors)
								vomsErrors += em.getMessage() + "; ";

						}
					}).build();

			// Lifetime is converted from hours to seconds: 12 hours gives 43200.
			DefaultVOMSACRequest request = new DefaultVOMSACRequest.Builder(
					voName).lifetime(lifeTimeInHours * 3600).build();

			// Cleared just before the request so that only callbacks from this request decide the
			// failure message.
			vomsErrors = null;
			vomsWarnings = null;

			AttributeCertificate attributeCertificate = service
					.getVOMSAttributeCertificate(cred, request);

			// With no certificate returned, error text wins over warning text, and a generic
			// message is used when neither callback fired.
			if (attributeCertificate == null) {
				if (vomsErrors != null)
					throw new VOMSException(vomsErrors);
				if (vomsWarnings != null)
					throw new VOMSException(vomsWarnings);
				throw new VOMSException("VOMS request failed");

			}

			// The proxy extends the user's certificate chain, carries the attribute certificate
			// and is signed with the user's private key.
			ProxyCertificateOptions proxyOptions = new ProxyCertificateOptions(
					cred.getCertificateChain());

			proxyOptions
					.setAttributeCertificates(new AttributeCertificate[] { attributeCertificate });
			ProxyCertificate proxyCert = ProxyGenerator.generate(proxyOptions,
					cred.getKey());

			CredentialsUtils.saveProxyCredentials(os,
					proxyCert.getCredential());

		} catch (VOMSException ex) {
			throw ex;
		} catch (IllegalArgumentException ex) {
			throw ex;
		} catch (Exception ex) {
			// Any other exception from the library calls is wrapped with its message; the two
			// catches above let VOMSException and the wrong-password IllegalArgumentException
			// through unwrapped.
			throw new VOMSException(ex.getMessage(), ex);
		}

	}

	/**
	 * Generates VOMS proxy based on defined vomsServerDN and vomsURL parameters
	 * 
	 * @param targetProxyFile
	 *            target proxy file; pass null to get default user proxy file
	 * @param passphrase
	 *            user passpharse
	 * @param lifeTimeInHours
	 *            lifetime for created proxy
	 *            
	 * @throws Exception
	 *             - some error occured
	 */
	public String generateVOMSProxy(String targetProxyFile, String passphrase,
			int lifeTimeInHours) throws Exception {
		File proxyFile = null;
		// The default CoG properties supply the user proxy path used when targetProxyFile is null.
		CoGProperties properties = CoGProperties.getDefault();
		if (targetProxyFile != null)
			proxyFile = new File(targetProxyFile);
		else
			proxyFile = new File(properties.getProxyFile());

		// The file is created if absent, then read access is removed for everyone and read and
		// write granted to the owner only, before any proxy bytes are written.
		proxyFile.createNewFile();
		proxyFile.setReadable(false, false);
		proxyFile.setReadable(true, true);

		proxyFile.setWritable(true, true);
		// Try-with-resources closes the stream whether generation succeeds or throws.
		try (FileOutputStream out = new FileOutputStream(proxyFile)) {
			generateVOMSProxy(out, passphrase, lifeTimeInHours);
		}

		// The absolute path is returned so callers can locate a proxy written to the default
		// location.
		return proxyFile.getAbsolutePath();

	}

	/**
	 * Generates VOMS proxy in the default proxy location with a lifetime of
	 * DEFAULT_PROXY_LIFETIME hours
	 * 
	 * @param passphrase
	 *            user passpharse
	 *            
	 *            @throws Exception
	 * 
	 */
	public String generateProxy(String passphrase) throws Exception {

		// The cast picks the String overload, since a bare null would also match the OutputStream
		// overload.
		return generateVOMSProxy((String) null, passphrase, DEFAULT_PROXY_LIFETIME);

	}

}
