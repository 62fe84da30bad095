package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.Ad;
import sdk.InitializationListener;
import sdk.SdkAdapter;

public abstract class j_2 implements f_2 {
    protected d_2 d;

    protected SdkAdapter a;
    /**
     * Keyed by placement id, which is how e looks ads up.
     */
    protected Map b = new ConcurrentHashMap<String, Ad>();
    protected Ad c;

    public j_2(d_2 listener) {
        this.d = listener;
    }

    @Override
    public void e(final Activity activity, String adUnitId, String placementId) {
        final Ad ad = (Ad) b.get(placementId);

        // An unknown placement reports NO_AD_ERROR through d and shows nothing.
        if (ad == null) {
            d.handleError(b_2.f(placementId, adUnitId, "Could not find ad for placement '" + placementId + "'."));
            return;
        }

        c = ad;

        k_2.a(new Runnable() {
            @Override
            public void run() {
                ad.show(activity);
            }
        });
    }

    @Override
    public void a(Context context, String[] firstAdUnitIds, String[] secondAdUnitIds, InitializationListener listener) {
        a.initialize(context, firstAdUnitIds, secondAdUnitIds, listener);
    }

    @Override
    public void b(Context context, InitializationListener listener) {
        a.getSignals(context, listener);
    }
}
