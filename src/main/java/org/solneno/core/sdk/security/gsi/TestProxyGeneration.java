/*
 * Generates a proxy from the default user key and certificate, using a passphrase read from
 * standard input, then builds a GSIUserContext from it, once through the default proxy file and
 * once through an in-memory stream.
 */
package org.solneno.core.sdk.security.gsi;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

import junit.framework.TestCase;

import org.solneno.core.sdk.security.utils.ZeroableByteArrayOutputStream;

/**
 * Tests proxy generation and GSSContext creation
 */
public class TestProxyGeneration extends TestCase {
	
	private static String keyPass;

	@Override
	protected void setUp() throws Exception {
		// keyPass is static, so the passphrase is prompted for only in the first setUp and reused
		// by later tests.
		if (keyPass == null) {
			System.out.println("Enter key passphrase:");
			BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
			keyPass = br.readLine();
		}
	}
	
	public void testFileGeneration() throws Exception {
		String proxyFile = GSIProxy.generateProxy(TestProxyGeneration.keyPass);
		System.err.println("proxyFile = " + proxyFile);
		
		// create proxy from file
		new GSIUserContext(proxyFile, null);
	}

	public void testStreamGeneration() throws Exception {
		
		ZeroableByteArrayOutputStream zos = new ZeroableByteArrayOutputStream(16384);
		GSIProxy.generateProxy(zos, null, null, TestProxyGeneration.keyPass, GSIProxy.DEFAULT_PROXY_LIFETIME);
		byte[] proxyData = zos.toByteArray();
		zos.zeroizeMemory();
		// The context reads the stream and builds its credential inside the constructor, so
		// proxyData can be zeroed once the constructor returns.
		GSIUserContext userCtx = new GSIUserContext(new ByteArrayInputStream(proxyData), null);

		// clean out the user proxy
		for (int i = 0; i < proxyData.length; ++i)
			proxyData[i] = (byte)0;
		
		System.err.println("DN = " + userCtx.getUserDN());
		System.err.println("Lifetime = " + userCtx.getProxyLifetime());
	}
}
