package adapter;

/**
 * Told when an ad has loaded; a failed load does not reach it.
 */
public interface LoadListener {
   void onAdLoaded();
}
