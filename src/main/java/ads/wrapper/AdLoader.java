package ads.wrapper;

import android.content.Context;

import ads.Ad;
import adapter.LoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.scar.adapter.common.d_2;

/**
 * Base for full-screen ads. Subclasses supply the actual load through loadAdRequest.
 */
public abstract class AdLoader implements Ad {

    protected Context context;

    protected ads.AdInfo listener;

    protected QueryInfo queryInfo;

    protected d_2 errorHandler;

    public AdLoader(Context context, ads.AdInfo listener, QueryInfo queryInfo, d_2 errorHandler) {
        this.context = context;
        this.listener = listener;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    public void loadAd(LoadListener callback) {
        // Without query info no request is built. The error goes to errorHandler and the callback
        // is never invoked.
        if (queryInfo != null) {
            AdInfo info = new AdInfo(queryInfo,listener.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(info).build();
            loadAdRequest(callback, adRequest);
        }else{
            errorHandler.handleError(com.unity3d.scar.adapter.common.b_2.g(this.listener));
        }
    }

    protected abstract void loadAdRequest(LoadListener callback, AdRequest adRequest);


}
