package org.solneno.comp.sdk.socks;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * SOCKS4 client implementation
 */
public class SocksSocket extends Socket {
	protected SocketAddress proxy;
	protected String token;

	/**
	 * Sets the socks proxy address
	 * 
	 * @param proxy
	 *            proxy address
	 */
	public void setProxy(InetSocketAddress proxy) {
		this.proxy = proxy;
	}

	/**
	 * Sets a given token.
	 * 
	 * @param token
	 *            token to be send
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Runs SOCKS negotiation - CD and VN should be 0x01 and 0x04
	 * 
	 * @param endpoint
	 *            SOCKS endpoint address
	 * @throws IOException
	 *             if communication error occurrs
	 */

	protected void negotiate(InetSocketAddress endpoint) throws IOException {
		// SOCKS4 request header: version 4, then command 1 (CONNECT). A reply is only accepted
		// when its first byte is 0x00 and its second is 0x5A (request granted).
		byte request[] = new byte[] { 4, 1 };
		byte response[] = new byte[8];

		int pos = 0;
		getOutputStream().write(request);
		// The port goes out big-endian, and write(int) keeps only the low 8 bits. For example,
		// 8080 = 0x1F90 is sent as 0x1F and then 0x90.
		getOutputStream().write(endpoint.getPort() >> 8);
		getOutputStream().write(endpoint.getPort());
		// SOCKS4 expects exactly four address bytes here, so the endpoint must resolve to an IPv4
		// address.
		getOutputStream().write(endpoint.getAddress().getAddress());
		// The token must be set before connecting, or this throws NullPointerException. It is
		// encoded with the platform default charset.
		getOutputStream().write(token.getBytes());
		getOutputStream().write(0 /* nul byte terinating the token string - token can be empty string */);
		// A single read may return fewer than 8 bytes, so keep reading until the whole reply has
		// arrived. A result of -1 means end of stream.
		while (pos < response.length) {
			int read = getInputStream().read(response, pos, response.length - pos);
			if (read < 0) {
				throw new IOException("Socks server closed connection");
			}
			pos += read;
		}
		if (response[0] != 0x00 || response[1] != 0x5A) {
			throw new IOException("Socks server returned garbage");
		}
	}

	/**
	 * This overloads rather than overrides Socket.connect(SocketAddress). A call through a
	 * SocketAddress-typed variable skips the proxy and negotiation. setProxy must be called first.
	 */
	public void connect(InetSocketAddress endpoint) throws IOException {
		super.connect(proxy);
		negotiate(endpoint);
	}
}
