/*
 * Loads and shows one GMA interstitial for a single ad unit. The constructor creates the
 * InterstitialAd and an InterstitialAdWrapper bound to the adapter's listener. Each load attaches
 * the wrapper's Google listener and the caller's load callback before starting the request, and
 * show displays the ad only once it reports loaded.
 */
package ads.wrapper;

import android.app.Activity;
import android.content.Context;

import ads.AdInfo;
import adapter.LoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.AdErrorHandler;
import com.unity3d.scar.adapter.common.InterstitialAdListener;

public class InterstitialAdLoader extends AdLoader {

    //Fields
    private InterstitialAd interstitialAd;
    private InterstitialAdWrapper listenerWrapper;
    /**
     * Unlike the superclass constructor, this one takes queryInfo before adInfo. The ad unit id is
     * read from adInfo after super has stored it, so adInfo must not be null.
     */
    public InterstitialAdLoader(Context context, QueryInfo queryInfo, AdInfo adInfo, AdErrorHandler errorHandler, InterstitialAdListener adCallback) {
        super(context,adInfo,queryInfo, errorHandler);
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(this.adInfo.getAdUnitId());
        this.listenerWrapper = new InterstitialAdWrapper(this.interstitialAd,adCallback);
    }

    @Override
    public void show(Activity activity) {
        // If loading has not finished, an ad-not-loaded error goes to the error handler and
        // nothing is shown. The activity argument is not used.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }else errorHandler.handleError(com.unity3d.scar.adapter.common.GmaError.adNotLoaded(this.adInfo));
    }

    @Override
    public void loadAdRequest(LoadListener callback, AdRequest adRequest) {
        // Listener and callback are both set before loadAd starts, so the result of this request
        // is delivered to this call's callback.
        interstitialAd.setAdListener(listenerWrapper.getGoogleListener());
        listenerWrapper.setCallback(callback);
        interstitialAd.loadAd(adRequest);
    }

}
