// Stand-in for RevenueCat's Purchases, for a store that is not here: it offers the app's subscriptions
// ("$rc_weekly" pro_weekly, "$rc_monthly" pro_monthly, "$rc_annual" pro_yearly and "exclusive_yearly"; each unlocks
// "growthbook_pro", the exclusive one also "chat_entitlement"), and every purchase fails as not paid, so purchaser
// info has no entitlement. Only test code may install a PaymentApprover that pays.
package com.revenuecat.purchases;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class Purchases {

    /** Decides whether the store was paid for a package. */
    public interface PaymentApprover {
        boolean approve(Package aPackage);
    }

    /** Refuses every payment; only test code sets another. */
    public static PaymentApprover paymentApprover = aPackage -> false;

    private static Purchases sharedInstance;
    private final Offering offering;
    /** The packages paid for, by product id; they were paid to paidTo, and another approver starts with none. */
    private final Map<String, Package> bought = new HashMap<>();
    private PaymentApprover paidTo = paymentApprover;

    private Purchases() {
        try {
            offering = new Offering("default", Arrays.asList(
                    pack("$rc_weekly", "pro_weekly", "P1W", "\u20B949.00", 49, "growthbook_pro"),
                    pack("$rc_monthly", "pro_monthly", "P1M", "\u20B9149.00", 149, "growthbook_pro"),
                    pack("$rc_annual", "pro_yearly", "P1Y", "\u20B9999.00", 999, "growthbook_pro"),
                    pack("exclusive_yearly", "exclusive_yearly", "P1Y", "\u20B92,999.00", 2999, "growthbook_pro", "chat_entitlement")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Package pack(String identifier, String sku, String period, String price, long rupees,
                                String... entitlements) throws JSONException {
        JSONObject json = new JSONObject().put("productId", sku).put("type", "subs").put("price", price)
                .put("price_amount_micros", rupees * 1_000_000).put("price_currency_code", "INR")
                .put("subscriptionPeriod", period).put("title", sku).put("description", sku);
        return new Package(identifier, new SkuDetails(json.toString()), Arrays.asList(entitlements));
    }

    /**
     * The instance is made on first call here, while the real SDK throws unless Purchases has been
     * configured first.
     */
    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new Purchases();
        }
        return sharedInstance;
    }

    /**
     * Listeners here are answered synchronously, inside the call; the real SDK answers later,
     * after it asks its backend.
     */
    public void getOfferings(ReceiveOfferingsListener listener) {
        listener.onReceived(new Offerings(offering, Collections.singletonMap("default", offering)));
    }

    public void getPurchaserInfo(ReceivePurchaserInfoListener listener) {
        listener.onReceived(purchaserInfo());
    }

    public void restorePurchases(ReceivePurchaserInfoListener listener) {
        listener.onReceived(purchaserInfo());
    }

    public void purchasePackage(Activity activity, Package aPackage, MakePurchaseListener listener) {
        forgetOtherApprovers();
        if (!paymentApprover.approve(aPackage)) {
            listener.onError(new PurchasesError("The purchase was not paid."), false);
            return;
        }
        String sku = aPackage.getProduct().getSku();
        // Purchases are kept only in this object's memory, so they are lost when the process ends,
        // whereas the real SDK gets them back from the store.
        bought.put(sku, aPackage);
        Purchase purchase;
        try {
            purchase = new Purchase(new JSONObject().put("orderId", "order-" + sku + "-" + bought.size())
                    .put("packageName", activity.getPackageName()).put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 1)
                    .put("purchaseToken", "token-" + sku).put("acknowledged", true).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onCompleted(purchase, purchaserInfo());
    }

    private void forgetOtherApprovers() {
        if (paidTo != paymentApprover) {
            bought.clear();
            paidTo = paymentApprover;
        }
    }

    private PurchaserInfo purchaserInfo() {
        forgetOtherApprovers();
        Map<String, EntitlementInfo> entitlements = new HashMap<>();
        for (Package p : bought.values()) {
            for (String entitlement : p.entitlements) {
                entitlements.put(entitlement, new EntitlementInfo(true));
            }
        }
        return new PurchaserInfo(entitlements, new HashSet<>(bought.keySet()));
    }
}
