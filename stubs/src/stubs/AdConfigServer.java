package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the ad config server (an ad service that cannot be had here): a small HTTP server
 * on 127.0.0.1 with a free port. Its settings file holds {@code code}, {@code config} (the data of
 * the config answer) and {@code control} (fb_ad_limit, fb_flag). Answers are encrypted with the
 * project's own code, so it must run in the same process, after the SDK has its context.
 */
public final class AdConfigServer implements AutoCloseable {
    public static final String CONFIG_PATH = "/oversea_nconf/m_config";
    public static final String CONTROL_PATH = "/m_control";

    /** Paths of the requests answered so far. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject settings;
    private final HttpServer server;

    public AdConfigServer(String settingsFile) throws Exception {
        settings = new JSONObject(new String(Files.readAllBytes(Paths.get(settingsFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(CONFIG_PATH, exchange -> answer(exchange, settings.opt("config")));
        server.createContext(CONTROL_PATH, exchange -> answer(exchange, settings.opt("control")));
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void answer(HttpExchange exchange, Object data) throws IOException {
        exchange.getRequestBody().readAllBytes();
        requests.add(exchange.getRequestURI().getPath());
        byte[] body;
        try {
            String reply = new JSONObject().put("code", settings.optInt("code", 1)).put("data", data).toString();
            body = Draleza.CryptoUtils.encrypt(reply, Draleza.CryptoUtils.deriveKey(), Draleza.KeyParts.paddingKey())
                    .getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().add("Content-Type", "text/plain;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
