// Stand-in for RevenueCat's Offering: packages by identifier; the weekly, monthly and annual ones by their
// standard identifiers.
package com.revenuecat.purchases;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Offering {
    private final String identifier;
    private final Map<String, Package> packages = new LinkedHashMap<>();

    Offering(String identifier, List<Package> packages) {
        this.identifier = identifier;
        for (Package p : packages) {
            this.packages.put(p.identifier, p);
        }
    }

    /**
     * Gives null for an unknown identifier, where RevenueCat's throws NoSuchElementException.
     */
    public Package get(String identifier) {
        return packages.get(identifier);
    }

    public List<Package> getAvailablePackages() {
        return new ArrayList<>(packages.values());
    }

    public Package getWeekly() {
        return get("$rc_weekly");
    }

    public Package getMonthly() {
        return get("$rc_monthly");
    }

    public Package getAnnual() {
        return get("$rc_annual");
    }

    @Override
    public String toString() {
        return "Offering(" + identifier + ", " + packages.keySet() + ")";
    }
}
