// Part of the stand-in of the app's backend: starts the JDK's HTTP server on 127.0.0.1 with one
// handler per path family. Paths are matched exactly and case-sensitively; the host is ignored.
package backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class BackendServer {
    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server with empty state on the port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Store store = new Store();
            route(server, new AccountHandler(store), "/api/account/", "/api/notification/");
            route(server, new UserHandler(store), "/api/user/");
            route(server, new GraphHandler(store), "/api/graph/");
            route(server, new DevelopmentHandler(store), "/api/development/", "/api/Development/");
            route(server, new VaccineHandler(store), "/api/vaccine/");
            route(server, new FoodHandler(store), "/api/food/", "/api/nutrients/", "/api/recipe/");
            route(server, new ChatHandler(store), "/api/chat/");
            route(server, new ConsultationHandler(store), "/api/consultation/");
            route(server, new LoyaltyHandler(store), "/api/loyalty_program/", "/api/live_notice/");
            route(server, new PageHandler(store), "/upload/", "/child", "/recipes", "/core/");
            server.start();
            return new BackendServer(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void route(HttpServer server, HttpHandler handler, String... prefixes) {
        for (String prefix : prefixes) server.createContext(prefix, handler);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs until killed: java backend.BackendServer PORT */
    public static void main(String[] args) {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port());
    }
}
