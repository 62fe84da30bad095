package com.unity3d.scar.adapter.common;

/**
 * Receives the errors of loading and showing ads.
 */
public interface AdErrorHandler {
    void handleError(AdapterError error);
}
