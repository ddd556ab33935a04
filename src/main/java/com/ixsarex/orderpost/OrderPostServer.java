/*
 * Starts an HTTP server that offers three service objects over Hessian, with one URL path per
 * interface. main reads orderpost.properties from the classpath and lets JVM system properties
 * with the same names replace those values. start then builds the services from the settings,
 * registers each one through serve and begins listening. The notify service gets a JDBC store
 * built from the jdbc.* settings, and both signing services share sign.password. The commission
 * service and the acknowledgement endpoint share one acknowledgement instance.
 */
package com.ixsarex.orderpost;

import com.caucho.hessian.server.HessianSkeleton;
import com.ixsarex.orderpost.dao.OrderPostDBServiceImpl;
import com.ixsarex.orderpost.facade.CommissionPresentAckService;
import com.ixsarex.orderpost.facade.CommissionPresentAckServiceImpl;
import com.ixsarex.orderpost.facade.CommissionPresentService;
import com.ixsarex.orderpost.facade.CommissionPresentServiceImpl;
import com.ixsarex.orderpost.facade.OrderPostNotifyService;
import com.ixsarex.orderpost.facade.OrderPostNotifyServiceImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Properties;

/**
 * <p>
 * Description: [以Hessian提供三个服务]
 */
public class OrderPostServer {

	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		try (InputStream in = OrderPostServer.class.getResourceAsStream("/orderpost.properties")) {
			settings.load(in);
		}
		// Only keys already in the file can be overridden: -Dport=9000 replaces port, but a system
		// property whose name is not in the file is ignored.
		for (String name : settings.stringPropertyNames()) {
			settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
		}
		start(settings);
	}

	/**
	 * 方法功能描述：[按设置创建各服务并开始监听]
	 * @param settings
	 * @return HttpServer
	 */
	public static HttpServer start(Properties settings) throws IOException {
		String signPassword = settings.getProperty("sign.password");
		CommissionPresentAckService commissionPresentAckService = new CommissionPresentAckServiceImpl();
		// Port 0 binds a free port chosen by the system, so the real port must be read back from
		// getAddress. Backlog 0 leaves the queue length to the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(settings.getProperty("port"))), 0);
		serve(server, OrderPostNotifyService.class, new OrderPostNotifyServiceImpl(new OrderPostDBServiceImpl(
				settings.getProperty("jdbc.url"), settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password")), signPassword));
		serve(server, CommissionPresentService.class, new CommissionPresentServiceImpl(signPassword, commissionPresentAckService));
		serve(server, CommissionPresentAckService.class, commissionPresentAckService);
		server.start();
		System.out.println("Listening at http://localhost:" + server.getAddress().getPort() + "/");
		return server;
	}

	private static void serve(HttpServer server, Class<?> api, Object service) {
		HessianSkeleton skeleton = new HessianSkeleton(service, api);
		// The path is the interface's simple name, for example /CommissionPresentService, and
		// clients must append it to the base address.
		server.createContext("/" + api.getSimpleName(), exchange -> {
			try (exchange) {
				// Length 0 starts a chunked 200 response before the call runs, so a failed
				// invocation still reaches the client as 200 with whatever Hessian wrote. The wrap
				// in IOException is needed because the handler may throw only that type.
				exchange.sendResponseHeaders(200, 0);
				skeleton.invoke(exchange.getRequestBody(), exchange.getResponseBody());
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
	}
}
