/*
 * Errors for the GMA ad adapter. Static factories pick an AdapterErrorCode, build a message, and
 * mostly attach parameters in the order placement id, ad unit id, message. Factories that take an
 * AdInfo read both ids from it, so a null AdInfo throws NullPointerException.
 */
package com.unity3d.scar.adapter.common;

import ads.AdInfo;

public class GmaError extends AdapterError {
    public static GmaError adNotLoaded(AdInfo adInfo) {
        // The placement id fills the %s; placement "video" gives "Cannot show ad that is not
        // loaded for placement video".
        String message = String.format("Cannot show ad that is not loaded for placement %s", adInfo.getPlacementId());

        return new GmaError(
                AdapterErrorCode.AD_NOT_LOADED_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static GmaError queryNotFound(AdInfo adInfo) {
        String message = String.format("Missing queryInfoMetadata for ad %s", adInfo.getPlacementId());

        return new GmaError(
                AdapterErrorCode.QUERY_NOT_FOUND_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static GmaError unsupported(String message) {
        // Unsupported errors carry no parameters.
        return new GmaError(AdapterErrorCode.SCAR_UNSUPPORTED, message, new Object[0]);
    }

    public static GmaError internalLoadError(AdInfo adInfo, String message) {
        return new GmaError(
                AdapterErrorCode.INTERNAL_LOAD_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static GmaError internalShowError(AdInfo adInfo, String message) {
        return new GmaError(
                AdapterErrorCode.INTERNAL_SHOW_ERROR,
                message,
                new Object[]{adInfo.getPlacementId(),
                adInfo.getAdUnitId(),
                message});
    }

    public static GmaError internalSignalsError(String message) {
        // Signals errors have no ad context, so the message is the only parameter.
        return new GmaError(AdapterErrorCode.INTERNAL_SIGNALS_ERROR, message, new Object[]{message});
    }

    /**
     * Uses the same parameter order as the AdInfo factories, but takes the ids directly.
     */
    public static GmaError noAd(String placementId, String adUnitId, String message) {
        return new GmaError(
                AdapterErrorCode.NO_AD_ERROR,
                message,
                new Object[]{placementId,
                adUnitId,
                message});
    }

    public GmaError(AdapterErrorCode ec, String message, Object... params) {
        super(ec, message, params);
    }

    /**
     * Builds the error with a null message, so only the code and parameters describe it.
     */
    public GmaError(AdapterErrorCode ec, Object... params) {
        super(ec, null, params);
    }

    @Override
    public String getDomain() {
        // Every GmaError reports this domain, whichever factory made it.
        return "GMA";
    }
}
