/*
 * Builds a multipart/form-data body in memory and hands the server's raw answer back without
 * parsing it. getBody writes one part for each text parameter, then one for each file part, and
 * ends with the closing boundary. Both kinds of part go through writePart, so each one gets the
 * same framing. A subclass supplies the content by overriding getParams and getByteData.
 */
package com.galnedex.growthbook.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: the text fields of getParams() and the files of getByteData().
 * The raw answer goes to the listener. The URL follows the setting server.url (Volley.serverUrl).
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Each request fixes its boundary once, from the creation time in milliseconds.
     * getBodyContentType and every part use that same value, which is how the server splits the
     * body, so the boundary must not appear inside any part's bytes.
     */
    private final String boundary = "GrowthBook" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, Volley.serverUrl(url), errorListener);
        this.listener = listener;
    }

    /** The file parts by field name; none unless a subclass gives them. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Map<String, String> params = getParams();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // A parameter value must not be null, because getBytes is called on it directly.
                writePart(body, "name=\"" + param.getKey() + "\"\r\n",
                        param.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
        Map<String, DataPart> files = getByteData();
        if (files != null) {
            for (Map.Entry<String, DataPart> file : files.entrySet()) {
                String name = file.getValue().getFileName();
                // The type is guessed from the file name's extension; for example, photo.jpg gives
                // image/jpeg. An unknown extension falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(name);
                writePart(body, "name=\"" + file.getKey() + "\"; filename=\"" + name + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n", file.getValue().getContent());
            }
        }
        // The two trailing dashes mark the end of the body after the last part.
        write(body, "--" + boundary + "--\r\n");
        return body.toByteArray();
    }

    private void writePart(ByteArrayOutputStream body, String headers, byte[] content) {
        write(body, "--" + boundary + "\r\nContent-Disposition: form-data; " + headers + "\r\n");
        body.write(content, 0, content.length);
        write(body, "\r\n");
    }

    private static void write(ByteArrayOutputStream body, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        body.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The answer passes through unchanged, together with Volley's cache entry built from its
        // headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
