// Stand-in for the ad SDK's full-screen content callback: told when an ad is shown and dismissed.
package z0;

public abstract class j_2 {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
