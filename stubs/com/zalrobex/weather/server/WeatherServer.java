// Stand-in for the weather service: a local HTTP server that answers GET /weather/aggregate with
// the bytes of the JSON file it was given, read at each request. Every other request gets 404.
package com.zalrobex.weather.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class WeatherServer {
    private final HttpServer server;

    public WeatherServer(File json) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if ("GET".equals(exchange.getRequestMethod())
                    && "/weather/aggregate".equals(exchange.getRequestURI().getPath())) {
                byte[] body = Files.readAllBytes(json.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The URL to give Retrofit as base URL, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
