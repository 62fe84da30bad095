/*
 * Checks that InterstitialAd.load hands a loaded ad to its callback, and that a null request fails
 * with its message before any callback runs. Both tests share showOnLoad, which records each
 * lifecycle step in events and shows the ad at once on a newly built Activity. That lets one load
 * call drive the whole sequence.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdRequest request = new AdRequest.Builder().build();
    /**
     * Filled only by showOnLoad and its content callback, so its order is the order the ad
     * reported each step.
     */
    private final List<String> events = new ArrayList<>();

    private final LoadCallback showOnLoad = new LoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd ad) {
            events.add("loaded");
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    events.add("showed");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    events.add("dismissed");
                }
            });
            // The ad is shown inside onAdLoaded, so the test expects "showed" and "dismissed" to
            // be recorded before load returns.
            ad.show(Robolectric.buildActivity(Activity.class).setup().get());
        }
    };

    @Test
    public void loadHandsTheCallbackAnAdThatShows() {
        InterstitialAd.load(context, "unit", request, showOnLoad);

        assertEquals(Arrays.asList("loaded", "showed", "dismissed"), events);
    }

    @Test
    public void loadWithANullArgumentThrowsItsMessage() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> InterstitialAd.load(context, "unit", null, showOnLoad));

        assertEquals("AdRequest cannot be null.", e.getMessage());
        // An empty list shows the null check fired before the callback was reached.
        assertEquals(0, events.size());
    }
}
