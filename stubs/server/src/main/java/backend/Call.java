// Part of the stand-in of the app's backend: one request and its answer (JSON body, multipart form,
// session header, the success and failure envelopes the app's callers read).
package backend;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {
    static final String LOGIN_FAILED = "Login Failed, Please Login Again.";

    /** The answer {"success": false, "data": data}; thrown by a handler, sent by run. */
    static final class Failure extends RuntimeException {
        final Object data;

        Failure(Object data) {
            super(String.valueOf(data));
            this.data = data;
        }
    }

    interface Action {
        void serve(Call call) throws Exception;
    }

    final HttpExchange exchange;
    final Store store;
    final String path;
    private final byte[] body;
    private final boolean multipart;
    private JSONObject json;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.path = exchange.getRequestURI().getPath();
        this.body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        this.multipart = type != null && type.startsWith("multipart/form-data");
        if (multipart) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        }
    }

    /** Runs one request through a handler; every answer is HTTP 200 with a JSON body, except pages and files. */
    static void run(HttpExchange exchange, Store store, Action action) throws IOException {
        try {
            Call call = new Call(exchange, store);
            try {
                action.serve(call);
            } catch (Failure f) {
                call.send(new JSONObject().put("success", false).put("data", f.data));
            } catch (Exception e) {
                call.send(new JSONObject().put("success", false).put("data", "Invalid request: " + e.getMessage()));
            }
        } finally {
            exchange.close();
        }
    }

    static Failure fail(Object data) {
        return new Failure(data);
    }

    /** A field error in the form {"error": {field: message}}. */
    static Failure fieldError(String field, String message) {
        return new Failure(new JSONObject().put("error", new JSONObject().put(field, message)));
    }

    static Failure notFound() {
        return new Failure("Not found");
    }

    // ---- the request

    JSONObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        }
        return json;
    }

    /** A field of the JSON body or of the multipart form, as text ("" when absent). */
    String str(String key) {
        if (multipart) {
            String value = fields.get(key);
            return value == null ? "" : value.trim();
        }
        Object value = json().opt(key);
        return value == null || value == JSONObject.NULL ? "" : value.toString().trim();
    }

    boolean has(String key) {
        return !str(key).isEmpty();
    }

    int integer(String key) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            throw fail("Invalid " + key);
        }
    }

    byte[] file(String name) {
        return files.get(name);
    }

    String query(String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** The signed-in user named by the X-IW-SESSION header. */
    JSONObject user() {
        JSONObject user = store.userOfSession(exchange.getRequestHeaders().getFirst("X-IW-SESSION"));
        if (user == null) throw fail(LOGIN_FAILED);
        return user;
    }

    /** Absolute URL of a path on this server, as the client reached it. */
    String url(String path) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
    }

    // ---- the answer

    static JSONObject success(Object data) {
        return new JSONObject().put("success", true).put("data", data);
    }

    void ok(Object data) throws IOException {
        send(success(data));
    }

    void send(JSONObject answer) throws IOException {
        send(200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    void send(int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void html(String page) throws IOException {
        send(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    // ---- multipart/form-data: parts separated by "--boundary", headers, a blank line, the content

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the next delimiter
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headerEnd + 4, Math.max(0, contentEnd - headerEnd - 4));
            String name = headerValue(headers, "name");
            if (name != null) {
                if (headerValue(headers, "filename") != null) {
                    files.put(name, content.toByteArray());
                } else {
                    fields.put(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) return null;
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
