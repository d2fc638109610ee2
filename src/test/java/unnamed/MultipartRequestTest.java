/*
 * Runs MultipartRequest against a real HttpServer bound to a free local port for each test. The
 * /upload handler stores what it receives (the method, the raw query, some headers and the whole
 * body) in seen. It then replies 201 with the body "stored" and an X-Reply header, so one test can
 * check both the request that was sent and the parsed HttpResponse. Two more tests pin the
 * failures for a request with no parts and for a URL that can't be parsed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.internal.network.HttpMethod;
import com.google.firebase.crashlytics.internal.network.HttpResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MultipartRequestTest {
    private HttpServer server;
    /**
     * Filled by the handler while execute runs, and read by the test after execute returns.
     */
    private final Map<String, String> seen = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the test reads it back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            seen.put("query", exchange.getRequestURI().getRawQuery());
            seen.put("cache", exchange.getRequestHeaders().getFirst("Cache-Control"));
            seen.put("custom", exchange.getRequestHeaders().getFirst("X-Client"));
            seen.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "stored".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Reply", "yes");
            // Passing the exact reply length sends a fixed-length body of 6 bytes.
            exchange.sendResponseHeaders(201, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsQueryHeadersFieldsAndFileThroughTheSharedClient() throws Exception {
        File file = File.createTempFile("part", ".txt");
        Files.write(file.toPath(), "file body".getBytes(StandardCharsets.UTF_8));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
        // The space in "a b" must reach the server as %20.
        MultipartRequest request = new MultipartRequest(HttpMethod.POST, url, Collections.singletonMap("q", "a b"));
        request.headers.put("X-Client", "test");
        request.addFormField("name", "value").addFilePart("file", "part.txt", "text/plain", file);

        HttpResponse response = request.execute();

        assertEquals(201, response.code);
        assertEquals("stored", response.body);
        assertEquals("yes", response.headers.get("X-Reply"));
        assertEquals("POST", seen.get("method"));
        assertEquals("q=a%20b", seen.get("query"));
        // The test sets no Cache-Control, so no-cache comes from the request itself.
        assertEquals("no-cache", seen.get("cache"));
        assertEquals("test", seen.get("custom"));
        assertTrue(seen.get("type").startsWith("multipart/form-data; boundary="));
        // Content-Length 5 is the length of "value", and the 9 below is the length of "file body".
        assertTrue(seen.get("body").contains("name=\"name\"\r\nContent-Length: 5\r\n\r\nvalue"));
        assertTrue(seen.get("body").contains("filename=\"part.txt\"\r\nContent-Type: text/plain\r\nContent-Length: 9\r\n\r\nfile body"));
        file.delete();
    }

    @Test
    public void multipartBuilderWithoutPartsFails() {
        MultipartRequest request = new MultipartRequest(HttpMethod.POST, "http://127.0.0.1:1/", Collections.emptyMap());
        // Asking for the builder without adding any part makes execute throw
        // IllegalStateException.
        request.getMultipartBuilder();

        assertThrows(IllegalStateException.class, request::execute);
    }

    @Test
    public void unparsableUrlFailsWithNullPointer() {
        // Construction accepts "no url"; the failure comes only from execute.
        MultipartRequest request = new MultipartRequest(HttpMethod.GET, "no url", Collections.emptyMap());

        assertThrows(NullPointerException.class, request::execute);
    }
}
