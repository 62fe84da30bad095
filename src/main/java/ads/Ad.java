package ads;

import android.app.Activity;

import adapter.LoadListener;

/**
 * A full-screen ad: loaded first, then shown over an activity.
 */
public interface Ad {
   void loadAd(LoadListener callback);

   void show(Activity activity);
}
