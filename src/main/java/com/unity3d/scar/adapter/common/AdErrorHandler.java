package com.unity3d.scar.adapter.common;

/**
 * Receives the errors of loading and showing ads.
 */
public interface d_2 {
    void handleError(l_2 error);
}
