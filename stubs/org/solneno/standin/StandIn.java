/*
 * Stand-in for the grid computing service, which commands cluster machines and is not rebuilt here.
 * One process: on first start it makes a test CA (in certs/, as jglobus reads it), a host credential and
 * standin/user.p12; it serves the service's port types as JAX-WS endpoints on an internal loopback HTTP
 * server, reached through the GSI listener at https://localhost:port/ and dispatched by SOAPAction.
 * It also stands in for the program's configuration server: a GET of URLS_PATH answers standin/urls.properties,
 * copied from the program's urls.properties on first start.
 *
 * Start from the project root: StandIn [port [rootDir [app,app...]]]
 * (defaults 19000, standin/root, and the "|app" names of urls.properties).
 */
package org.solneno.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import javax.jws.WebMethod;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.AddressingFeature;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class StandIn {

	public static final int DEFAULT_PORT = 19000;
	public static final String DEFAULT_ROOT = "standin/root";
	/**
	 * The VO the VOMS stand-in serves.
	 */
	public static final String VO = "standin";
	/**
	 * Where the program's ResourcesConfigurationURL (config.properties) finds the resource list.
	 */
	public static final String URLS_PATH = "/qcg-icon/urls.properties";

	public final Credentials credentials;
	public final File root;
	protected final HttpServer http;
	protected final Relay gsi, tls, plain;
	public final SocksService socks;
	public final VomsServer voms;
	protected final UsernameTokenCheck usernameTokenCheck;
	/**
	 * The resource list the configuration server hands out; whoever runs the stand-in may edit it.
	 */
	public final File urls;
	/**
	 * SOAPAction to the handler of the endpoint that serves it; the actions are unique across services.
	 */
	protected final Map<String, HttpHandler> handlers = new HashMap<String, HttpHandler>();

	/**
	 * @param base directory holding certs/ and standin/ (the credentials)
	 * @param port GSI port on 127.0.0.1, 0 for any free one
	 * @param root directory the services' files live under
	 * @param applications names the factory lists
	 */
	public StandIn(File base, int port, File root, List<String> applications) throws Exception {
		this.credentials = new Credentials(base);
		System.setProperty("X509_CERT_DIR", credentials.certDir.getAbsolutePath());
		this.root = root.toPath().toAbsolutePath().normalize().toFile();
		this.root.mkdirs();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
		http.setExecutor(Executors.newCachedThreadPool());
		http.createContext("/", this::dispatch);
		urls = new File(base, "standin/urls.properties");
		if (!urls.exists() && new File(base, "urls.properties").exists())
			Files.copy(new File(base, "urls.properties").toPath(), urls.toPath());
		http.createContext(URLS_PATH, this::urls);
		usernameTokenCheck = new UsernameTokenCheck(new File(base, "standin/users.properties"));
		FactoryService factory = new FactoryService(this.root, applications);
		publish(factory);
		publish(new StagingService(this.root));
		publish(new ManagementService(factory));
		publish(new RsyncService(this.root));
		publish(socks = new SocksService(next(port, 3)));
		publish(new ReservationService(Collections.singletonMap("localhost", Runtime.getRuntime().availableProcessors())));
		http.start();
		gsi = new GsiRelay(port, credentials.host, http.getAddress()).start();
		tls = new TlsRelay(next(port, 1), credentials, http.getAddress()).start();
		plain = new Relay(next(port, 2), http.getAddress()).start();
		voms = new VomsServer(next(port, 4), credentials, Arrays.asList(VO));
	}

	/**
	 * The other listeners follow the GSI port, or take any free port with it.
	 */
	protected static int next(int port, int offset) {
		return (port == 0) ? 0 : port + offset;
	}

	/**
	 * The address the client called, as the relays pass its Host header on unchanged.
	 */
	@SuppressWarnings("unchecked")
	protected static String address(WebServiceContext context) {
		Map<String, List<String>> headers = (Map<String, List<String>>) context.getMessageContext()
				.get(MessageContext.HTTP_REQUEST_HEADERS);
		return "https://" + headers.get("Host").get(0) + "/";
	}

	/**
	 * Publishes the service on a context of its own and maps every action of its port types to it.
	 */
	protected void publish(Object service) {
		HttpContext context = http.createContext("/" + service.getClass().getSimpleName());
		Endpoint endpoint = Endpoint.create(service, new AddressingFeature(true, false));
		endpoint.getBinding().setHandlerChain(Collections.<Handler>singletonList(usernameTokenCheck));
		endpoint.publish(context);
		for (Class<?> portType : service.getClass().getInterfaces())
			for (Method method : portType.getMethods())
				if (method.getAnnotation(WebMethod.class) != null)
					handlers.put(method.getAnnotation(WebMethod.class).action(), context.getHandler());
	}

	protected void dispatch(HttpExchange exchange) throws IOException {
		String action = exchange.getRequestHeaders().getFirst("SOAPAction");
		HttpHandler handler = (action == null) ? null : handlers.get(action.replace("\"", ""));
		if (handler == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		handler.handle(exchange);
	}

	/**
	 * A GET answers the resource list; anything else is dispatched as on any other path.
	 */
	protected void urls(HttpExchange exchange) throws IOException {
		if (!"GET".equals(exchange.getRequestMethod()) || !urls.exists()) {
			dispatch(exchange);
			return;
		}
		byte[] body = Files.readAllBytes(urls.toPath());
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public int getPort() {
		return gsi.getPort();
	}

	public int getTlsPort() {
		return tls.getPort();
	}

	public int getHttpPort() {
		return plain.getPort();
	}

	public void stop() throws IOException {
		gsi.close();
		tls.close();
		plain.close();
		socks.close();
		voms.stop();
		http.stop(0);
	}

	/**
	 * The "|app" values of the program's urls.properties, so that the factory offers what the program asks for.
	 */
	protected static List<String> applicationsOf(File urls) throws IOException {
		List<String> applications = new ArrayList<String>();
		if (!urls.exists())
			return applications;
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(urls)) {
			properties.load(in);
		}
		for (String key : properties.stringPropertyNames())
			if (key.endsWith("|app") && !applications.contains(properties.getProperty(key)))
				applications.add(properties.getProperty(key));
		return applications;
	}

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.INFO);
		int port = (args.length > 0) ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		File root = new File((args.length > 1) ? args[1] : DEFAULT_ROOT);
		List<String> applications = (args.length > 2) ? Arrays.asList(args[2].split(","))
				: applicationsOf(new File("urls.properties"));
		StandIn standIn = new StandIn(new File("."), port, root, applications);
		System.out.println("Stand-in computing service at https://localhost:" + standIn.getPort() + "/ (GSI)");
		System.out.println("Plain TLS at https://localhost:" + standIn.getTlsPort() + "/, plain HTTP at http://localhost:"
				+ standIn.getHttpPort() + "/ (users in standin/users.properties), SOCKS4 relay at localhost:"
				+ standIn.socks.getPort() + ", VOMS for VO " + VO + " at https://localhost:" + standIn.voms.getPort());
		System.out.println("Files under " + standIn.root + ", applications " + applications);
		System.out.println("Trusted CA in " + standIn.credentials.certDir.getAbsolutePath());
		System.out.println("User certificate " + standIn.credentials.userP12.getAbsolutePath()
				+ ", password " + standIn.credentials.userPassword);
	}
}
