// Stand-in for the program's own servers (they can't be had here): the domain API (/test,
// /conversion/servers, /conversion/server/data), the analytics API, the feedback URL, each VPN
// server's API on port 8080 (over TLS), and a listener on each VPN server's port for the engine
// stand-in to reach. It serves stubs/data/servers.json (or the folder that -Dstandin.data names),
// encoding the fields as the server protocol does, and records what it receives. The domains reach
// it through the JVM's hosts file and trust store (see the pom), not through code.
package com.dradetro.vpn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServers {
    private static final byte[] FIELD_KEY = Base64.getDecoder().decode("M9hWNv0weDdz7ATA1i77FP7mrdbikwANZ9hjJlVkbAA=");
    private static final String[] ENCODED_FIELDS = {"hostName", "ip", "numVpnSessions", "vpnSessionLimit",
            "port", "userName", "password", "region", "serverUser", "serverPassword"};
    private static StandInServers running;

    /** One request as received: host, path, Authorization header and body. */
    public static class Received {
        public final String host, path, authorization, body;

        Received(String host, String path, String authorization, String body) {
            this.host = host;
            this.path = path;
            this.authorization = authorization;
            this.body = body;
        }

        @Override
        public String toString() {
            return host + path + " " + body;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();
    /** Domains whose /test answers 503, as when that domain is down. */
    public final Set<String> downDomains = ConcurrentHashMap.newKeySet();
    private final JsonArray servers;

    /** Starts the servers once per JVM; each call forgets what was received and marks no domain down. */
    public static synchronized StandInServers start() throws Exception {
        if (running == null)
            running = new StandInServers(new File(System.getProperty("standin.data", "stubs/data")));
        running.received.clear();
        running.downDomains.clear();
        return running;
    }

    private StandInServers(File data) throws Exception {
        servers = JsonParser.parseString(new String(Files.readAllBytes(new File(data, "servers.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(data, "standin.p12"))) {
            keyStore.load(in, "standin".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::domainApi);
        https.setExecutor(Executors.newCachedThreadPool(daemon()));
        https.start();

        for (JsonElement element : servers) {
            JsonObject server = element.getAsJsonObject();
            InetAddress ip = InetAddress.getByName(server.get("ip").getAsString());
            HttpsServer api = HttpsServer.create(new InetSocketAddress(ip, 8080), 0);
            api.setHttpsConfigurator(new HttpsConfigurator(ssl));
            // Answers every request on the per-server API with 200 and an empty JSON object
            // whatever the path or body, so none of a real server API's handling is imitated.
            api.createContext("/", exchange -> {
                bodyOf(exchange);
                answer(exchange, 200, "{}");
            });
            api.setExecutor(Executors.newCachedThreadPool(daemon()));
            api.start();
            if (server.has("down") && server.get("down").getAsBoolean())
                continue;
            ServerSocket vpnPort = new ServerSocket(server.get("port").getAsInt(), 50, ip);
            daemon().newThread(() -> {
                while (true) {
                    // Records one connect per accepted socket and closes it at once; no OpenVPN
                    // handshake takes place, unlike a real OpenVPN server.
                    try (Socket socket = vpnPort.accept()) {
                        received.add(new Received(ip.getHostAddress() + ":" + vpnPort.getLocalPort(), "", null, "connect"));
                    } catch (IOException e) {
                        return;
                    }
                }
            }).start();
        }
    }

    private void domainApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        String body = bodyOf(exchange);
        if (path.equals("/test")) {
            answer(exchange, downDomains.contains(host) ? 503 : 200, "ok");
        } else if (path.equals("/conversion/servers")) {
            JsonArray list = new JsonArray();
            for (JsonElement element : servers)
                list.add(encoded(element.getAsJsonObject()));
            answer(exchange, 200, list.toString());
        } else if (path.equals("/conversion/server/data")) {
            String id = JsonParser.parseString(body).getAsJsonObject().get("firebaseDocId").getAsString();
            for (JsonElement element : servers) {
                JsonObject server = element.getAsJsonObject();
                if (server.get("id").getAsString().equals(id)) {
                    JsonObject data = new JsonObject();
                    data.addProperty("id", id);
                    data.addProperty("configData", encrypt(Base64.getEncoder().encodeToString(
                            server.get("profile").getAsString().getBytes(StandardCharsets.UTF_8))));
                    answer(exchange, 200, data.toString());
                    return;
                }
            }
            answer(exchange, 404, "{}");
        } else {
            // analytics (/user/createNewUser, /user/addEventToUser) and feedback
            answer(exchange, path.startsWith("/user/") || path.equals("/feedback") ? 200 : 404, "{}");
        }
    }

    private JsonObject encoded(JsonObject server) {
        JsonObject result = new JsonObject();
        for (String field : new String[]{"id", "countryShort", "countryLong", "regionName"})
            result.add(field, server.get(field));
        for (String field : ENCODED_FIELDS)
            result.addProperty(field, encrypt(server.get(field).getAsString()));
        return result;
    }

    /** Base64 of a 12-byte IV and the AES-GCM ciphertext with its tag. */
    static String encrypt(String value) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(FIELD_KEY, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String bodyOf(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Received request = new Received(exchange.getRequestHeaders().getFirst("Host"), exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders().getFirst("Authorization"), body);
        received.add(request);
        System.out.println("stand-in received: " + request);
        return body;
    }

    private void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return runnable -> {
            Thread thread = new Thread(runnable, "stand-in server");
            thread.setDaemon(true);
            return thread;
        };
    }
}
