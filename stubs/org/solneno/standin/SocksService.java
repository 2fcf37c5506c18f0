/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * Socks: GetConnectionToken hands out a token, and a SOCKS4 relay on 127.0.0.1 connects a client that
 * presents an issued token (in the user id field) to the loopback address it asks for.
 */
package org.solneno.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.solneno.comp.stubs.socks.GetConnectionTokenResponseType;
import org.solneno.comp.stubs.socks.GetConnectionTokenType;
import org.solneno.comp.stubs.socks.QCGComputingSocksPortType;

@WebService(endpointInterface = "org.solneno.comp.stubs.socks.QCGComputingSocksPortType",
		serviceName = "QCGComputingSocks", portName = "QCGComputingSocks",
		targetNamespace = "http://schemas.qoscosgrid.org/comp/2011/04/socks")
public class SocksService extends Relay implements QCGComputingSocksPortType {
	private static final Logger logger = Logger.getLogger(SocksService.class);

	protected static final int GRANTED = 0x5A;
	protected static final int REJECTED = 0x5B;

	protected final Set<String> tokens = ConcurrentHashMap.newKeySet();

	/**
	 * @param port relay port on 127.0.0.1, 0 for any free one
	 */
	public SocksService(int port) throws IOException {
		super(port, null);
		start();
	}

	@Override
	public GetConnectionTokenResponseType getConnectionToken(GetConnectionTokenType parameters) {
		GetConnectionTokenResponseType response = new GetConnectionTokenResponseType();
		response.setSecurityToken(UUID.randomUUID().toString());
		tokens.add(response.getSecurityToken());
		return response;
	}

	/**
	 * SOCKS4 CONNECT: version 4, command 1, port, IPv4 address, user id ended by a nul byte.
	 */
	@Override
	protected void relay(Socket client) {
		try (Socket accepted = client) {
			DataInputStream in = new DataInputStream(client.getInputStream());
			OutputStream out = client.getOutputStream();
			int version = in.read();
			int command = in.read();
			int port = in.readUnsignedShort();
			byte[] address = new byte[4];
			in.readFully(address);
			ByteArrayOutputStream userId = new ByteArrayOutputStream();
			for (int b; (b = in.read()) > 0;)
				userId.write(b);
			InetAddress target = InetAddress.getByAddress(address);
			if (version != 4 || command != 1 || !target.isLoopbackAddress() || !tokens.contains(userId.toString("UTF-8"))) {
				logger.warn("SocksService.relay.1 refused " + target + ":" + port);
				out.write(new byte[] { 0, REJECTED, 0, 0, 0, 0, 0, 0 });
				return;
			}
			try (Socket inner = new Socket(target, port)) {
				out.write(new byte[] { 0, GRANTED, (byte) (port >> 8), (byte) port, address[0], address[1], address[2],
						address[3] });
				pipe(client, inner);
			}
		} catch (Exception ex) {
			logger.warn("SocksService.relay.2 " + ex);
		}
	}
}
