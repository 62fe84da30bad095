// Stand-in for the ad SDK's AdFormat: the two formats the mediation adapter asks signals for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
