package com.unity3d.scar.adapter.common;

import ads.AdInfo;

/**
 * Error reported under the "GMA" domain. Ad-specific factories pass placement id, ad unit id and
 * message as params, in that order.
 */
public class b_2 extends l_2 {
    public static b_2 a(AdInfo adInfo) {
        // The message names only the placement id; the ad unit id goes only into the params.
        String message = String.format("Cannot show ad that is not loaded for placement %s", adInfo.getPlacementId());

        return new b_2(
                c_2.AD_NOT_LOADED_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static b_2 g(AdInfo adInfo) {
        String message = String.format("Missing queryInfoMetadata for ad %s", adInfo.getPlacementId());

        return new b_2(
                c_2.QUERY_NOT_FOUND_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static b_2 b(String message) {
        // Carries no params, unlike the ad-specific errors.
        return new b_2(c_2.SCAR_UNSUPPORTED, message, new Object[0]);
    }

    public static b_2 c(AdInfo adInfo, String message) {
        return new b_2(
                c_2.INTERNAL_LOAD_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static b_2 d(AdInfo adInfo, String message) {
        return new b_2(
                c_2.INTERNAL_SHOW_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static b_2 e(String message) {
        // The params hold only the message, with no placement or ad unit.
        return new b_2(c_2.INTERNAL_SIGNALS_ERROR, message, new Object[]{message});
    }

    public static b_2 f(String placementId, String adUnitId, String message) {
        return new b_2(
                c_2.NO_AD_ERROR,
                message,
                new Object[]{placementId,
                adUnitId,
                message});
    }

    public b_2(c_2 ec, String message, Object... params) {
        super(ec, message, params);
    }

    public b_2(c_2 ec, Object... params) {
        // Passes a null message, so only the error code and params describe the failure.
        super(ec, null, params);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
