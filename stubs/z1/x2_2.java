// Stand-in for the ad SDK's interstitial loader: every load fills at once on the calling thread,
// with no network.
package z1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.InterstitialAd;
import app.ads.LoadCallback;

public final class x2_2 {
    public x2_2(Context context, String adUnitId) {
    }

    public void e(AdRequest request, LoadCallback callback) {
        callback.onAdLoaded(new FilledAd());
    }

    /** The ad a load delivers: showing it shows and dismisses it at once. */
    private static final class FilledAd extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        }

        /** There is no window to make immersive here. */
        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            this.callback = fullScreenContentCallback;
        }
    }
}
