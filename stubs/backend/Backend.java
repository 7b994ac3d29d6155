// Stand-in for the app's backend server: answers each request path with the JSON file of that path under DIR.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/** Run as: java stubs/backend/Backend.java PORT DIR. GET /a/b answers with DIR/a/b.json, 404 where there is none. */
public class Backend {
    public static void main(String[] args) throws Exception {
        Path dir = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            Path file = dir.resolve(exchange.getRequestURI().getPath().substring(1) + ".json").normalize();
            boolean found = file.startsWith(dir) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "{}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Backend on http://localhost:" + args[0] + "/ serving " + dir);
    }
}
