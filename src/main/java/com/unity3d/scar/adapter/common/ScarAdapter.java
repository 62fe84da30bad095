package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import ads.AdInfo;
import sdk.InitializationListener;

/**
 * Only e takes an Activity; every other method takes a Context.
 */
public interface f_2 {
    void a(Context context, String[] firstAdUnitIds, String[] secondAdUnitIds, InitializationListener listener);
    void b(Context context, InitializationListener listener);
    void c(Context context, AdInfo adInfo, g_2 listener);
    void d(Context context, AdInfo adInfo, h_2 listener);
    void e(Activity activity, String adUnitId, String placementId);
}
