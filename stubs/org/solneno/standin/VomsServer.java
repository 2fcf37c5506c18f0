/*
 * Stand-in for a VOMS server (the attribute authority of a virtual organisation), not rebuilt here.
 * HTTPS with client certificates on 127.0.0.1; it answers voms-api-java's REST request
 * (GET /generate-ac?fqans=/vo...&lifetime=seconds) with an attribute certificate for the caller's DN,
 * signed with the stand-in's host credential, for the VOs it was given; any other VO gets an error.
 */
package org.solneno.standin;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLParameters;

import org.apache.log4j.Logger;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.AttributeCertificateHolder;
import org.bouncycastle.cert.AttributeCertificateIssuer;
import org.bouncycastle.cert.X509v2AttributeCertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

/**
 * Serves /generate-ac over HTTPS on the loopback address and requires a client certificate. The VO
 * is taken from the query's fqans value, and for a listed VO the XML response wraps a base64
 * attribute certificate, signed with the host key, for the caller's certificate.
 */
public class VomsServer {
	private static final Logger logger = Logger.getLogger(VomsServer.class);

	/**
	 * The attribute that carries the VO's policy authority and the holder's FQANs.
	 */
	public static final ASN1ObjectIdentifier VOMS_ATTRIBUTES = new ASN1ObjectIdentifier("1.3.6.1.4.1.8005.100.100.4");

	protected final Credentials credentials;
	protected final List<String> vos;
	protected final HttpsServer https;

	/**
	 * @param port port on 127.0.0.1, 0 for any free one
	 * @param vos the VOs whose members every caller the test CA vouches for is
	 */
	public VomsServer(int port, Credentials credentials, List<String> vos) throws Exception {
		this.credentials = credentials;
		this.vos = vos;
		https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
		https.setHttpsConfigurator(new HttpsConfigurator(TlsRelay.serverContext(credentials)) {
			@Override
			public void configure(HttpsParameters params) {
				SSLParameters parameters = getSSLContext().getDefaultSSLParameters();
				parameters.setNeedClientAuth(true);
				params.setSSLParameters(parameters);
			}
		});
		https.createContext("/generate-ac", this::generate);
		https.start();
	}

	public int getPort() {
		return https.getAddress().getPort();
	}

	public void stop() {
		https.stop(0);
	}

	protected void generate(HttpExchange exchange) throws IOException {
		String fqans = null;
		int lifetime = 12 * 3600;
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : (query == null) ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			String value = URLDecoder.decode((kv.length > 1) ? kv[1] : "", "UTF-8");
			if (kv[0].equals("fqans"))
				fqans = value;
			else if (kv[0].equals("lifetime") && !value.isEmpty())
				lifetime = Integer.parseInt(value);
		}
		String vo = (fqans == null) ? "" : fqans.replaceFirst("^/", "").split("[/,]")[0];
		String body;
		int status = 200;
		// Only the VO list is checked, so any caller that passes the TLS handshake gets a
		// certificate; a real VOMS server issues one only to members registered in its VO.
		if (!vos.contains(vo)) {
			status = 400;
			body = "<error><code>BadRequest</code><message>VO '" + vo + "' is not served by this VOMS server</message></error>";
		} else {
			try {
				X509Certificate holder = (X509Certificate) ((HttpsExchange) exchange).getSSLSession()
						.getPeerCertificates()[0];
				body = "<ac>" + Base64.getEncoder().encodeToString(attributeCertificate(holder, vo, lifetime)) + "</ac>";
			} catch (Exception ex) {
				logger.error("VomsServer.generate.1", ex);
				status = 500;
				body = "<error><code>InternalError</code><message>" + ex.getMessage() + "</message></error>";
			}
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><voms>" + body + "</voms>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(bytes);
		}
	}

	/**
	 * An attribute certificate for the holder's certificate, issued by the host DN, carrying the VO's
	 * policy authority ("vo://host:port") and the FQAN "/vo/Role=NULL/Capability=NULL".
	 */
	protected byte[] attributeCertificate(X509Certificate holder, String vo, int lifetime) throws Exception {
		X509Certificate issuer = credentials.host.getCertificateChain()[0];
		long now = System.currentTimeMillis();
		X509v2AttributeCertificateBuilder builder = new X509v2AttributeCertificateBuilder(
				new AttributeCertificateHolder(new JcaX509CertificateHolder(holder)),
				new AttributeCertificateIssuer(X500Name.getInstance(issuer.getSubjectX500Principal().getEncoded())),
				BigInteger.valueOf(now), new Date(now - 60000), new Date(now + lifetime * 1000L));
		ASN1EncodableVector values = new ASN1EncodableVector();
		// Always grants just this one FQAN, whatever fqans asked for, whereas a real VOMS server
		// grants the requested groups and roles that the member holds.
		values.add(new DEROctetString(("/" + vo + "/Role=NULL/Capability=NULL").getBytes(StandardCharsets.UTF_8)));
		GeneralNames authority = new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier,
				vo + "://localhost:" + getPort()));
		ASN1EncodableVector syntax = new ASN1EncodableVector();
		syntax.add(new DERTaggedObject(false, 0, authority));
		syntax.add(new DERSequence(values));
		builder.addAttribute(VOMS_ATTRIBUTES, new DERSequence(syntax));
		return builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(credentials.host.getPrivateKey()))
				.getEncoded();
	}
}
