/*
 * Android activity that starts the game and gives it host services: sharing and rating through
 * Android intents, and full-screen ads. onCreate builds the game with this activity as both its
 * GameView and its AdService, so those calls come back here. showInterstitial switches to the UI
 * thread, loads one ad and shows it as soon as it arrives; every call loads a fresh ad.
 */
package launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ads.AdService;

import app.ads.InterstitialAd;
import app.ads.LoadCallback;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.ixrilix.roller.RollerGame;

import view.GameView;

/**
 * Starts the game and serves it as its GameView (share, rate) and its AdService (interstitial).
 */
public class BaseLauncher extends AndroidApplication implements GameView, AdService {

    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        initialize(new RollerGame(this, this), config);
    }

    private String storePage() {
        // Built from the package name, so the page always matches the installed application id.
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    @Override
    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "Roller " + storePage());
        // The chooser lets the user pick the target app; the shared text is the game name followed
        // by the store page.
        startActivity(Intent.createChooser(send, "Share"));
    }

    @Override
    public void rateApp() {
        // Uses the market scheme rather than the web page, so the store app opens directly.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public void showInterstitial() {
        // Called from the GL thread; the ad SDK must be called on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new request is built on each call; nothing is cached between calls.
                InterstitialAd.load(BaseLauncher.this, INTERSTITIAL_ID, new AdRequest.Builder().build(), new LoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is shown over this activity the moment loading succeeds.
                        ad.show(BaseLauncher.this);
                    }
                });
            }
        });
    }
}
