/*
 * Adapts GMA interstitial events to the adapter's InterstitialAdListener, forwarding each Google
 * callback to that listener. Only a successful load also reaches the optional LoadListener given
 * to setCallback, and a later setCallback replaces the earlier one.
 */
package ads.wrapper;

import adapter.LoadListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.scar.adapter.common.InterstitialAdListener;

public class InterstitialAdWrapper {


    private InterstitialAdListener unityListener;

    private LoadListener callback;

    /**
     * Created once per wrapper, so repeated loads reuse the same listener object. unityListener
     * must be non-null before any event fires, since it is called without a check.
     */
    private AdListener googleListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            unityListener.onAdLoaded();
            // The load callback may be unset and is then skipped. Load failures are never passed
            // to it, only to unityListener.
            if (callback != null){
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            unityListener.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdClicked() {
            unityListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            unityListener.onAdClosed();
        }

        @Override
        public void onAdOpened() {
            unityListener.onAdOpened();
        }
    };


    private InterstitialAd interstitialAd;

    public InterstitialAdWrapper(InterstitialAd interstitialAd, InterstitialAdListener unityListener) {
        this.interstitialAd = interstitialAd;
        this.unityListener = unityListener;
    }

    public AdListener getGoogleListener(){
        return this.googleListener;
    }

    public void setCallback(LoadListener callback) {
        this.callback = callback;
    }

}
