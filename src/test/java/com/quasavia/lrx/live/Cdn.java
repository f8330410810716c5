/*
 * Serves files under stubs/cdn over HTTP on localhost port 80, at most once per JVM, and a second
 * start returns at once. If the port is already bound, start returns and whatever holds the port
 * answers instead.
 */
package com.quasavia.lrx.live;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves stubs/cdn on localhost:80, where stubs/cdn/hosts points media.example, the domain the
 * catalogs name, unless the CDN stand-in already runs there.
 */
public final class Cdn {
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        Path root = Paths.get("stubs/cdn").toAbsolutePath();
        try {
            // A backlog of 0 takes the system default.
            server = HttpServer.create(new InetSocketAddress("localhost", 80), 0);
        } catch (BindException running) {
            return;
        }
        server.createContext("/", exchange -> {
            // Drops the leading slash and normalizes the path, then answers 404 with no body for
            // any path that leaves the root through .. segments or is not a regular file.
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file, out);
            }
        });
        server.start();
    }
}
