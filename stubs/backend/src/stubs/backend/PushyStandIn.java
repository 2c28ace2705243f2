// Stand-in for the Pushy push service's device registration, which can't be had (api.pushy.me is not reachable):
// the app's Pushy SDK, pointed here with Pushy.setEnterpriseConfig, registers the device with POST /register
// {sdk, app, appId, platform, androidId} over HTTPS and gets {token, auth}. Push delivery itself is not served: a test
// hands pushes to the app's receiver as the SDK does (a "pushy.me" broadcast).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class PushyStandIn {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpsServer server;
    private final SSLContext clientContext;
    private final SecureRandom random = new SecureRandom();
    /** Device token → the registration it was issued for ("appId or app/androidId"). */
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private PushyStandIn(KeyStore keys) throws Exception {
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trust.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/register", this::register);
        server.start();
    }

    /** Starts on a free loopback port with a fresh self-signed certificate for 127.0.0.1 (made by the JDK's keytool). */
    public static PushyStandIn start() throws Exception {
        File dir = Files.createTempDirectory("pushy-stand-in").toFile();
        File store = new File(dir, "pushy.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "pushy", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD);
        }
        return new PushyStandIn(keys);
    }

    /** What Pushy.setEnterpriseConfig takes as the API endpoint. */
    public String endpoint() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** An SSL context that trusts this server's certificate, for the device that talks to it. */
    public SSLContext trustingContext() {
        return clientContext;
    }

    /** The registration a device token was issued for, or null for a token this service never issued. */
    public String registrationOf(String token) {
        return devices.get(token);
    }

    public void stop() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        JsonObject response = new JsonObject();
        int status = 200;
        try {
            JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String appId = string(request, "appId");
            String app = string(request, "app");
            String androidId = string(request, "androidId");
            if (!"POST".equals(exchange.getRequestMethod()) || (appId == null && app == null) || androidId == null) {
                status = 400;
                response.addProperty("error", "Please provide the app and the device's androidId.");
            } else {
                String token = hex(11);
                devices.put(token, (appId != null ? appId : app) + "/" + androidId);
                response.addProperty("token", token);
                response.addProperty("auth", hex(32));
            }
        } catch (RuntimeException e) {
            status = 400;
            response.addProperty("error", "Invalid JSON");
        }
        byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String string(JsonObject json, String key) {
        return json != null && json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder text = new StringBuilder();
        for (byte b : value) text.append(String.format("%02x", b));
        return text.toString();
    }
}
