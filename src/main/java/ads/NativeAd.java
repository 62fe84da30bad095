/*
 * Abstract view of a loaded native ad, where subclasses supply its text, rating, images, icon,
 * extras and video controller, and OnUnifiedNativeAdLoadedListener hands a loaded ad to the
 * caller.
 */
package ads;

import java.util.List;

import media.VideoControl;

public abstract class NativeAd {
   public abstract Object getExtras();

   public abstract List getImages();

   public abstract String getHeadline();

   public abstract String getCallToAction();

   public abstract VideoControl getVideoController();

   public abstract String getAdvertiser();

   public abstract Double getStarRating();

   public abstract String getBody();

   public abstract String getPrice();

   public abstract AdImage getIcon();

   public abstract String getStore();

   public interface OnUnifiedNativeAdLoadedListener {
      void onUnifiedNativeAdLoaded(NativeAd ad);
   }
}
