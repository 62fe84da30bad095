/*
 * Starts AndroidLauncher under Robolectric and drives its share, rate and interstitial entry
 * points in one test. ShadowAndroidGraphics lets libGDX start where GL ES 2.0 is missing.
 * instrumentedPackages lets Robolectric shadow classes in package z1, and ShadowFilledAd replaces
 * the ad's show so the test can see which Activity it was given.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixrilix.roller.AndroidLauncher;
import com.ixrilix.roller.RollerGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The Android start: the launcher hands libGDX the game and serves it share, rate and the interstitial. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAndroidGraphics.class, LauncherTest.ShadowFilledAd.class}, instrumentedPackages = "z1")
public class LauncherTest {

    /** The stand-in SDK's loaded ad keeps no state, so this records where it is shown. */
    @Implements(className = "z1.x2_2$FilledAd")
    public static class ShadowFilledAd {
        /**
         * Static so the test can read it from the class. It is never cleared, so it only means
         * something inside this single test.
         */
        static Activity shownOn;

        @Implementation
        protected void show(Activity activity) {
            shownOn = activity;
        }
    }

    @Test
    public void startHandsOverGameAndServesShareRateAndAd() {
        // setup takes the activity through create, start and resume, so libGDX has its listener
        // before the check.
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertTrue(launcher.getApplicationListener() instanceof RollerGame);
        ShadowActivity shadow = shadowOf(launcher);

        launcher.shareApp();
        // Started intents are taken off in launch order, so each check reads the intent of the
        // call just made.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is only required to contain the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("com.ixrilix.roller"));

        launcher.rateApp();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the store page through a market: URI built from the package name.
        assertEquals("market://details?id=com.ixrilix.roller", rate.getDataString());

        launcher.showInterstitial();
        // Idling the main looper runs whatever showInterstitial posted there before the shown
        // activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(launcher, ShadowFilledAd.shownOn);
    }
}
