/*
 * Holds the context, ad info, query info and error handler that each concrete loader needs, and
 * turns the stored query info plus the ad string into a GMA request. Subclasses perform the actual
 * load in loadAdRequest, while loadAd is the entry point that checks the query info first.
 */
package ads.wrapper;

import android.content.Context;

import ads.Ad;
import adapter.LoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.scar.adapter.common.AdErrorHandler;

public abstract class AdLoader implements Ad {

    protected Context context;

    protected ads.AdInfo adInfo;

    protected QueryInfo queryInfo;

    protected AdErrorHandler errorHandler;

    public AdLoader(Context context, ads.AdInfo adInfo, QueryInfo queryInfo, AdErrorHandler errorHandler) {
        this.context = context;
        this.adInfo = adInfo;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    /**
     * Builds an AdInfo from the query info and adInfo's ad string, then wraps it in an AdRequest
     * for the subclass. A null queryInfo never reaches loadAdRequest; it is reported as a
     * query-not-found error instead.
     */
    public void loadAd(LoadListener callback) {
        if (queryInfo != null) {
            AdInfo info = new AdInfo(queryInfo,adInfo.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(info).build();
            loadAdRequest(callback, adRequest);
        }else{
            errorHandler.handleError(com.unity3d.scar.adapter.common.GmaError.queryNotFound(this.adInfo));
        }
    }

    protected abstract void loadAdRequest(LoadListener callback, AdRequest adRequest);


}
