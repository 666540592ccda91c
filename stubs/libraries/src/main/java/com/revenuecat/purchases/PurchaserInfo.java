// Stand-in for RevenueCat's PurchaserInfo: the entitlements and subscriptions that paid purchases unlocked.
package com.revenuecat.purchases;

import java.util.Map;
import java.util.Set;

public class PurchaserInfo {
    private final Map<String, EntitlementInfo> entitlements;
    private final Set<String> activeSubscriptions;

    PurchaserInfo(Map<String, EntitlementInfo> entitlements, Set<String> activeSubscriptions) {
        this.entitlements = entitlements;
        this.activeSubscriptions = activeSubscriptions;
    }

    /**
     * Gives a plain map, where RevenueCat's gives an EntitlementInfos holder.
     */
    public Map<String, EntitlementInfo> getEntitlements() {
        return entitlements;
    }

    public Set<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }
}
