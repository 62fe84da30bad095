// Stand-in for the ad SDK's AdRequest (both the public class and its repackaged internal copy).
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    private final AdInfo adInfo;

    AdRequest(Builder builder) {
        this.adInfo = builder.adInfo;
    }

    /** The request data the SDK's loaders take. */
    public AdRequest a() {
        return this;
    }

    public static class Builder {
        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
