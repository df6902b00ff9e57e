/*
 * Starts a local HTTP server and checks that the factory's connection to it reads status 200 and
 * the body, then that a file: URL makes the factory throw ClassCastException.
 */
package com.google.firebase.storage.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpConnectionFactoryTest {
    private final a_2 factory = new b_2();

    @Test
    public void opensAnHttpConnectionAndRefusesAFileUrl() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            byte[] body = "stored".getBytes(StandardCharsets.UTF_8);
            // A fixed length tells the client where the body ends, and closing the stream below
            // completes the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            HttpURLConnection connection = factory.a(
                    new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/file"));
            assertEquals(200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                assertEquals("stored", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }

        URL file = File.createTempFile("storage", ".txt").toURI().toURL();
        assertThrows(ClassCastException.class, () -> factory.a(file));
    }
}
