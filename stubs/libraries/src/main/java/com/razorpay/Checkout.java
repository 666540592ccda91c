// Stand-in for Razorpay Checkout, for a payment gateway that is not here: open() answers the activity, which is its
// PaymentResultWithDataListener, on the main thread with a payment error: not paid. Only test code may install a
// PaymentApprover that pays; the activity then gets a payment id and the signature of "order_id|payment_id"
// (HMAC-SHA256, keyed with the key id).
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Checkout {

    /** Decides whether the payment that the options describe was made. */
    public interface PaymentApprover {
        boolean approve(JSONObject options);
    }

    /** Refuses every payment; only test code sets another. */
    public static PaymentApprover paymentApprover = options -> false;

    private static int payments;
    private String keyId = "";

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        JSONObject prefill = options.optJSONObject("prefill");
        String email = prefill == null ? "" : prefill.optString("email");
        String contact = prefill == null ? "" : prefill.optString("contact");
        Handler main = new Handler(Looper.getMainLooper());
        if (!paymentApprover.approve(options)) {
            // 0: the payment was not made.
            main.post(() -> listener.onPaymentError(0, "Payment not completed", new PaymentData(null, email, contact)));
            return;
        }
        String paymentId = "pay_" + (++payments);
        String signature = sign(options.optString("order_id") + "|" + paymentId);
        main.post(() -> listener.onPaymentSuccess(paymentId, new PaymentData(signature, email, contact)));
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keyId.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
