package ads;

/**
 * Shows a full-screen ad between levels; the host app provides it.
 */
public interface AdService {
    void showInterstitial();
}
