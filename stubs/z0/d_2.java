// Stand-in for the ad SDK's load callback: a load hands it the loaded ad.
package z0;

public abstract class d_2<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
