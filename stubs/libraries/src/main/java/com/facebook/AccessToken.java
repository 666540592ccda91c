// Stand-in for the Facebook SDK's AccessToken: the token of the logged-in user, with the extras of the login result
// (user id, token, application id, profile fields) that GraphRequest answers from.
package com.facebook;

import android.os.Bundle;

public class AccessToken {
    private static AccessToken current;
    final Bundle extras;

    public AccessToken(Bundle extras) {
        this.extras = extras;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getUserId() {
        return extras.getString("user_id");
    }

    public String getApplicationId() {
        return extras.getString("application_id");
    }
}
