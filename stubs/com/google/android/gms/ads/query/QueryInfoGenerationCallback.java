// Stand-in for the ad SDK's QueryInfoGenerationCallback: hears whether a QueryInfo was made.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public abstract void onSuccess(QueryInfo queryInfo);

    public abstract void onFailure(String errorMessage);
}
