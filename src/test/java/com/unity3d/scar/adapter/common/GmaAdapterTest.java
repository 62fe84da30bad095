/*
 * Drives GmaAdapter under Robolectric. initialize prepares one interstitial and one rewarded id,
 * the load calls fetch ads for an AdInfo, and show plays the ad loaded for an ad unit and
 * placement. One Listener records callbacks of both ad kinds as words in events, and the adapter's
 * error handler collects AdapterError objects in errors. Each test then compares the word sequence
 * and the error codes. Errors and ad callbacks are kept apart, so a test can check that a failure
 * reached one list and not the other.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ads.AdInfo;
import ads.wrapper.InterstitialAdWrapper;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmaAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<AdapterError> errors = new ArrayList<>();
    /**
     * errors::add is the adapter's error sink, so every reported failure lands in errors in report
     * order.
     */
    private final GmaAdapter adapter = new GmaAdapter(errors::add);

    /**
     * Ad kinds share words, such as "loaded" for both load callbacks, so the tests check order,
     * not which kind spoke.
     */
    private class Listener implements InterstitialAdListener, RewardedAdListener {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailedToLoad(int code) { events.add("failed to load"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdClosed() { events.add("closed"); }
        public void onAdOpened() { events.add("opened"); }
        public void onRewardedAdLoaded() { events.add("loaded"); }
        public void onRewardedAdFailedToLoad(int code) { events.add("failed to load"); }
        public void onRewardedAdOpened() { events.add("opened"); }
        public void onRewardedAdClosed() { events.add("closed"); }
        public void onUserEarnedReward(RewardItem reward) { events.add("reward"); }
        public void onRewardedAdFailedToShow(int code) { events.add("failed to show"); }
    }

    @Before
    public void initialize() {
        // Only "interstitial" and "rewarded" get query info. An AdInfo naming "not initialized",
        // as in the last test, fails with QUERY_NOT_FOUND_ERROR.
        adapter.initialize(context, new String[]{"interstitial"}, new String[]{"rewarded"}, null);
    }

    private void show(String adUnitId, String placementId) {
        adapter.show(null, adUnitId, placementId);
        // Idling the main looper runs anything the show posted there, so events are complete
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertError(int index, AdapterErrorCode code) {
        assertEquals(code, errors.get(index).getCode());
        // Every error this adapter reports is expected under the "GMA" domain.
        assertEquals("GMA", errors.get(index).getDomain());
    }

    @Test
    public void interstitialLoadsAndShows() {
        adapter.loadInterstitialAd(context, new AdInfo("menu", "interstitial", "ad"), new Listener());
        show("interstitial", "menu");

        assertEquals(Arrays.asList("loaded", "opened", "closed"), events);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void interstitialLoadFailureReachesTheListener() {
        // Feeds error code 3 straight into the wrapper's Google-side listener, without the
        // adapter, to check that a load failure is forwarded to the app listener.
        new InterstitialAdWrapper(null, new Listener()).getGoogleListener().onAdFailedToLoad(3);

        assertEquals(Arrays.asList("failed to load"), events);
    }

    @Test
    public void rewardedLoadsShowsAndRewards() {
        adapter.loadRewardedAd(context, new AdInfo("bonus", "rewarded", "ad"), new Listener());
        show("rewarded", "bonus");

        assertEquals(Arrays.asList("loaded", "opened", "reward", "closed"), events);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void twoShowsInARowShowTheirOwnAds() {
        adapter.loadInterstitialAd(context, new AdInfo("menu", "interstitial", "ad"), new Listener());
        adapter.loadRewardedAd(context, new AdInfo("bonus", "rewarded", "ad"), new Listener());
        // This first show is not idled. The next call's idle lets both run, and the event order
        // shows each placement played its own ad in call order.
        adapter.show(null, "interstitial", "menu");
        show("rewarded", "bonus");

        assertEquals(Arrays.asList("loaded", "loaded", "opened", "closed", "opened", "reward", "closed"), events);
    }

    @Test
    public void unknownPlacementReportsNoAd() {
        show("interstitial", "nowhere");

        // Nothing was loaded for placement "nowhere", and the show reports NO_AD_ERROR.
        assertError(0, AdapterErrorCode.NO_AD_ERROR);
    }

    @Test
    public void loadWithoutQueryInfoAndShowBeforeLoadReportErrors() {
        adapter.loadInterstitialAd(context, new AdInfo("menu", "not initialized", "ad"), new Listener());
        show("not initialized", "menu");

        assertError(0, AdapterErrorCode.QUERY_NOT_FOUND_ERROR);
        // The load failure is reported first, then the show finds nothing loaded. The listener
        // hears neither.
        assertError(1, AdapterErrorCode.AD_NOT_LOADED_ERROR);
        assertTrue(events.isEmpty());
    }
}
