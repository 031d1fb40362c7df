/** Stand-in for the AppLovin MAX SDK (cannot be had here): revenue-paid callback. */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
