// Stand-in for the ad SDK's AdLoadCallback: a load hands it the loaded ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
