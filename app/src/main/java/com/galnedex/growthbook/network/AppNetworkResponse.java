package com.galnedex.growthbook.network;

import org.json.JSONObject;

/**
 * Answer of a {@link Volley} request, on the main thread, with the request code the caller passed.
 * A failure carries the HTTP status (or "0"), the message, and the body {"success": false, "data": …}.
 */
public interface AppNetworkResponse {

    void onResSuccess(JSONObject jsonObject, int reqCode);

    void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject);
}
