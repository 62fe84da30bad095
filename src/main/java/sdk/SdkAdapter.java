package sdk;

import android.content.Context;

/**
 * The ad SDK's start-up and signals, as the mediation adapter calls them.
 */
public interface SdkAdapter {
   void initialize(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, InitializationListener listener);

   void getSignals(Context context, InitializationListener listener);
}
