/*
 * Starts the whole service once on a free local port and checks it over real HTTP: the health
 * routes, the application's JSON handler, the CORS filter, a second start that fails, and graceful
 * shutdown. All tests share the static port and Main instance. The shutdown test is ordered last
 * because it stops the server that the other tests use.
 */
package io.quarkus.runner;

import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainTest {

    static int port;
    static Main main;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 makes the operating system pick a free port, and the socket is closed at once so
        // the server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // HttpConfiguration reads these properties when it is created, so they must be set before
        // Main.start runs.
        System.setProperty("http.host", "127.0.0.1");
        System.setProperty("http.port", String.valueOf(port));
        main = Main.start();
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path));
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void healthRoutesAnswerUp() throws Exception {
        for (String path : new String[] {"/q/health", "/q/health/live", "/q/health/ready", "/q/health/group", "/q/health/well"}) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertEquals("application/json", response.headers().firstValue("Content-Type").orElse(null));
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body(), path);
        }
    }

    @Test
    void applicationAnswersOtherPathsWithItsJson() throws Exception {
        for (String path : new String[] {"/", "/orders/7", "/q/nope"}) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            // The time must be ISO text ending in +00:00, which shows the handler wrote it with
            // the mapper from the Jackson step; with timestamps on, it would be a number.
            assertTrue(response.body().matches("\\{\"path\":\"" + path + "\",\"time\":\"[-0-9T:.]+\\+00:00\"}"), response.body());
        }
    }

    @Test
    void filterRunsBeforeBothRouters() throws Exception {
        for (String path : new String[] {"/q/health", "/orders/7"}) {
            // An Origin header makes the CORS handler add Access-Control-Allow-Origin, so finding
            // it on a health path and on an application path shows the filter runs for both
            // routers.
            assertTrue(get(path, "Origin", "http://client.test").headers().firstValue("Access-Control-Allow-Origin").isPresent(), path);
        }
    }

    @Test
    void startFailsWhenThePortIsTaken() {
        // The first server still holds the port, so listening fails. Main.start stops its own
        // Vert.x and then rethrows the CompletionException from join.
        assertThrows(CompletionException.class, Main::start);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void shutdownRefusesNewRequestsThenClosesThePort() throws Exception {
        ((GracefulShutdownFilter) main.context.getValue("proxykey65")).shutdown();
        assertEquals(503, get("/").statusCode());
        main.stop();
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port).close());
    }
}
