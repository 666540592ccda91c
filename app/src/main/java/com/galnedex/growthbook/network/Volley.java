package com.galnedex.growthbook.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.galnedex.growthbook.App;
import com.galnedex.growthbook.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's JSON requests, sent through App's request queue and tagged Constants.tag_json_obj.
 * The session goes in the header X-IW-SESSION. An answer {"success": true, "data": …} reaches
 * onResSuccess; any other answer, a network error or a body that is not JSON reaches onResFailure.
 */
public class Volley {

    private static Volley instance;

    public static synchronized Volley getInstance() {
        if (instance == null) {
            instance = new Volley();
        }
        return instance;
    }

    /**
     * Where the system property server.url is set (e.g. http://127.0.0.1:8080), the URL's own path
     * and query on that server; otherwise the URL as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("server.url");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int host = url.indexOf("://");
        int path = url.indexOf('/', host < 0 ? 0 : host + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    public void post(String url, JSONObject json, AppNetworkResponse listener, int code) {
        send(Request.Method.POST, url, json, listener, null, code);
    }

    public void postSession(String url, JSONObject json, AppNetworkResponse listener, String session, int code) {
        send(Request.Method.POST, url, json, listener, session, code);
    }

    public void getSession(String url, AppNetworkResponse listener, String session, int code) {
        send(Request.Method.GET, url, null, listener, session, code);
    }

    private void send(int method, String url, JSONObject json, AppNetworkResponse listener, String session, int code) {
        JsonObjectRequest request = new JsonObjectRequest(method, serverUrl(url), json, response -> {
            if ("true".equals(response.optString("success"))) {
                listener.onResSuccess(response, code);
            } else {
                listener.onResFailure("200", response.optString("data"), code, response);
            }
        }, error -> {
            NetworkResponse answer = error.networkResponse;
            String status = answer == null ? "0" : String.valueOf(answer.statusCode);
            JSONObject body = null;
            if (answer != null && answer.data != null) {
                try {
                    body = new JSONObject(new String(answer.data, StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    // not a JSON answer: the failure below
                }
            }
            if (body != null) {
                listener.onResFailure(status, body.optString("data"), code, body);
                return;
            }
            String message = error.getMessage() != null ? error.getMessage() : error.toString();
            body = new JSONObject();
            try {
                body.put("success", false).put("data", message);
            } catch (JSONException ignored) {
                // the keys are not null
            }
            listener.onResFailure(status, message, code, body);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                if (session != null) {
                    headers.put("X-IW-SESSION", session);
                }
                return headers;
            }
        };
        request.setTag(Constants.tag_json_obj);
        App.getInstance().getRequestQueue().add(request);
    }
}
