/*
 * Checks that StandIn's SOCKS relay lets a client through with a token obtained from QCGSocks and
 * refuses an unknown one. A loopback echo server starts once per class on a free port. For each
 * connection it reads one writeUTF string and answers with its uppercase bytes. Each test reaches
 * it through a SocksSocket built by socket.
 */
package org.solneno.comp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.solneno.comp.sdk.socks.SocksSocket;
import org.solneno.core.sdk.security.anonymous.AnonymousAuthentication;
import org.solneno.standin.StandIn;

/**
 * A token from the stand-in's socks service opens its SOCKS4 relay to a loopback echo server.
 */
public class QCGSocksTest {

	static StandIn standIn;
	static ServerSocket echo;

	@BeforeClass
	public static void start() throws Exception {
		standIn = StandInFixture.standIn();
		echo = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		Thread server = new Thread(() -> {
			// Any IOException ends the loop. Closing echo in stop makes accept throw, which is how
			// the thread finishes, and the daemon flag keeps the thread from holding the JVM open.
			while (true)
				try (Socket s = echo.accept()) {
					s.getOutputStream().write(new DataInputStream(s.getInputStream()).readUTF().toUpperCase().getBytes());
				} catch (IOException ex) {
					return;
				}
		});
		server.setDaemon(true);
		server.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		echo.close();
	}

	protected SocksSocket socket(String token) {
		SocksSocket socket = new SocksSocket();
		socket.setProxy(new InetSocketAddress(InetAddress.getLoopbackAddress(), standIn.socks.getPort()));
		socket.setToken(token);
		return socket;
	}

	@Test
	public void tokenOpensTheRelay() throws Exception {
		String token = new QCGSocks("localhost", standIn.getHttpPort(), new AnonymousAuthentication()).getToken();
		try (SocksSocket socket = socket(token)) {
			socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), echo.getLocalPort()));
			// writeUTF sends a two-byte length before the four bytes, while the reply is the bare
			// uppercase bytes, hence the fixed four-byte readFully.
			new java.io.DataOutputStream(socket.getOutputStream()).writeUTF("ping");
			byte[] answer = new byte[4];
			new DataInputStream(socket.getInputStream()).readFully(answer);
			assertEquals("PING", new String(answer));
		}
	}

	@Test
	public void wrongTokenIsRefused() throws Exception {
		try (SocksSocket socket = socket("not-a-token")) {
			socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), echo.getLocalPort()));
			fail("the relay accepted a token it never issued");
		} catch (IOException ex) {
			// A refusal surfaces from connect as an IOException with this exact message.
			assertEquals("Socks server returned garbage", ex.getMessage());
		}
	}
}
