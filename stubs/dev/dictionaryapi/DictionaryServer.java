// Stand-in for the dictionary web service that DictionaryFragment.apiUrl names (see the class comment).
package dev.dictionaryapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Stand-in for the dictionary web service (api.dictionaryapi.dev), which can't be reached here:
 * a local JDK HttpServer that answers GET /api/v2/entries/en/{word} with the word's entries from
 * the word list beside it (words.json: word -> JSON array of entries), and 404 for any other word.
 */
public final class DictionaryServer implements AutoCloseable {
    public static final Path WORDS = Paths.get("stubs", "dev", "dictionaryapi", "words.json");
    private static final String PREFIX = "/api/v2/entries/en/";

    private final JsonObject words;
    private final HttpServer server;

    private DictionaryServer(JsonObject words, HttpServer server) {
        this.words = words;
        this.server = server;
    }

    /** Starts the server on a free local port with the given word list. */
    public static DictionaryServer start(Path wordList) throws IOException {
        JsonObject words;
        try (Reader reader = Files.newBufferedReader(wordList, StandardCharsets.UTF_8)) {
            words = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        DictionaryServer dictionary = new DictionaryServer(words, server);
        server.createContext("/", dictionary::answer);
        server.start();
        return dictionary;
    }

    /** The address to give DictionaryFragment.apiUrl: the word is appended to it. */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String word = path.startsWith(PREFIX)
                ? URLDecoder.decode(path.substring(PREFIX.length()), "UTF-8").toLowerCase(Locale.ROOT) : "";
        boolean known = exchange.getRequestMethod().equals("GET") && words.has(word);
        byte[] body = (known ? words.get(word).toString()
                : "{\"title\":\"No Definitions Found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
