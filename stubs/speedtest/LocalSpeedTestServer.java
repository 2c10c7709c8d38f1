// Stand-in for the speed-test server the Wi-Fi screen's speed test talks to (a classic
// speedtest-server layout over plain HTTP): it runs on this machine, on 127.0.0.1.
// Any GET answers a body of bytes; a POST to /upload.php reads the body and answers "size=<n>".
// Start it, set the SPEED_TEST_SERVER setting (or -Dspeedtest.server) to baseUrl(), stop it after.
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalSpeedTestServer {
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(16);
    private final byte[] body;

    /** @param downloadBytes size of the body every GET answers */
    public LocalSpeedTestServer(int downloadBytes) throws IOException {
        body = new byte[downloadBytes];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 32);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public LocalSpeedTestServer start() {
        server.start();
        return this;
    }

    /** The base URL, ending in '/'. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith("/upload.php")) {
                long size = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = exchange.getRequestBody()) {
                    for (int n; (n = in.read(buffer)) > 0; ) size += n;
                }
                byte[] answer = ("size=" + size).getBytes(StandardCharsets.US_ASCII);
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            } else if ("GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /** Runs the server until the process ends: {@code java speedtest.LocalSpeedTestServer [bytes]}. */
    public static void main(String[] args) throws IOException {
        LocalSpeedTestServer s = new LocalSpeedTestServer(args.length > 0 ? Integer.parseInt(args[0]) : 4 << 20).start();
        System.out.println(s.baseUrl());
    }
}
