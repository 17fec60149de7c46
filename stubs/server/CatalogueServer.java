/*
 * Stand-in for the app's servers (the theme, wallpaper, music and games catalogues, the theme counter, and the
 * files they link), which can't be had. A plain HTTP (port 80) and HTTPS (port 443) server on the JDK's
 * com.sun.net.httpserver, on a loopback address, serving only what its data folder holds:
 * - GET path: the file data/path; where data/path is a folder, the file in it whose name lists query parameters
 *   the request has ("Application_Id=8.json", "Application_Id=8&category_id=3.json"; the most that match wins;
 *   a name with no "=" matches any query); 404 when nothing matches.
 * - POST path (the counter): counts one use of the form's Id in the file data/path/Id=<Id> and answers the count.
 * The run points the app's hosts at it (pom.xml, surefire argLine): -Djdk.net.hosts.file names the hosts file
 * that start() writes from stubs/server/hosts, and the JVM trust store holds the certificate the build makes.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CatalogueServer {

    /** Set by the run (pom.xml): the folder holding data/ and server.p12; the hosts list; the hosts file. */
    private static final String DIR = System.getProperty("catalogue.server", "target/server");
    private static final String HOSTS_LIST = System.getProperty("catalogue.server.hosts", "stubs/server/hosts");
    private static final String HOSTS_FILE = System.getProperty("jdk.net.hosts.file", DIR + "/hosts");
    /** This JVM's address, shared by the copies of this class that Robolectric's sandboxes load. */
    private static final String ADDRESS = "catalogue.server.address";

    private static HttpServer http;
    private static HttpsServer https;

    private CatalogueServer() {
    }

    /** The data folder; what a test puts there is what the server answers. */
    public static File data() {
        return new File(DIR, "data");
    }

    /**
     * Starts the server unless it runs in this JVM, and answers its data folder. It binds ports 80 and 443 on the
     * first free address of 127.0.0.1, 127.0.0.2, ... (other builds on the machine may hold one) and maps the
     * hosts to it.
     */
    public static synchronized File start() throws Exception {
        File data = data();
        data.mkdirs();
        if (http != null || System.getProperty(ADDRESS) != null) {
            return data;
        }
        // The first provider's TLS: Robolectric puts Conscrypt first, and the JDK's own TLS then fails to start.
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        ssl.init(keyManagers.getKeyManagers(), null, null);
        for (int i = 1; http == null; i++) {
            String address = "127.0.0." + i;
            try {
                http = HttpServer.create(new InetSocketAddress(address, 80), 0);
                https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            } catch (BindException e) {
                if (http != null) {
                    http.stop(0);
                    http = null;
                }
                if (i == 250) {
                    throw e;
                }
                continue;
            }
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", CatalogueServer::answer);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread thread = new Thread(r, "CatalogueServer");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
            }
            String hosts = new String(Files.readAllBytes(new File(HOSTS_LIST).toPath()), StandardCharsets.UTF_8);
            File hostsFile = new File(HOSTS_FILE);
            hostsFile.getParentFile().mkdirs();
            Files.write(hostsFile.toPath(), hosts.replace("127.0.0.1 ", address + " ").getBytes(StandardCharsets.UTF_8));
            System.setProperty(ADDRESS, address);
        }
        return data;
    }

    /** Stops the server this class started; the hosts are unknown again. */
    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            http = null;
            https = null;
            new File(HOSTS_FILE).delete();
            System.clearProperty(ADDRESS);
        }
    }

    /** Writes a file into the data folder at path (a URL path, as the app asks it). */
    public static void put(String path, byte[] content) throws IOException {
        File file = new File(data(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
    }

    public static void put(String path, String content) throws IOException {
        put(path, content.getBytes(StandardCharsets.UTF_8));
    }

    /** Empties the data folder. */
    public static void clear() {
        delete(data());
        data().mkdirs();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try {
            File file = new File(data(), exchange.getRequestURI().getPath());
            Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                query.putAll(parameters(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                send(exchange, 200, count(new File(file, "Id=" + query.get("Id"))));
                return;
            }
            if (file.isDirectory()) {
                file = choose(file, query);
            }
            if (file == null || !file.isFile()) {
                send(exchange, 404, new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type(file.getName()));
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } finally {
            exchange.close();
        }
    }

    private static synchronized byte[] count(File counter) throws IOException {
        int count = counter.isFile() ? Integer.parseInt(new String(Files.readAllBytes(counter.toPath()), StandardCharsets.UTF_8).trim()) : 0;
        counter.getParentFile().mkdirs();
        byte[] answer = String.valueOf(count + 1).getBytes(StandardCharsets.UTF_8);
        Files.write(counter.toPath(), answer);
        return answer;
    }

    /** The file of folder whose name lists the most of the request's parameters, and none it lacks. */
    private static File choose(File folder, Map<String, String> query) {
        File best = null;
        int bestCount = -1;
        File[] files = folder.listFiles();
        for (File file : files != null ? files : new File[0]) {
            String name = file.getName().endsWith(".json") ? file.getName().substring(0, file.getName().length() - 5) : file.getName();
            Map<String, String> wanted = name.contains("=") ? parameters(name) : new HashMap<>();
            if (file.isFile() && query.entrySet().containsAll(wanted.entrySet()) && wanted.size() > bestCount) {
                best = file;
                bestCount = wanted.size();
            }
        }
        return best;
    }

    private static Map<String, String> parameters(String query) {
        Map<String, String> parameters = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                parameters.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    private static String type(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) return "application/json";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
