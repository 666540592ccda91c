// Stand-in for RevenueCat's Package: a store product in an offering, with the entitlements that buying it unlocks.
package com.revenuecat.purchases;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class Package {
    final String identifier;
    private final SkuDetails product;
    final List<String> entitlements;

    Package(String identifier, SkuDetails product, List<String> entitlements) {
        this.identifier = identifier;
        this.product = product;
        this.entitlements = entitlements;
    }

    public SkuDetails getProduct() {
        return product;
    }
}
