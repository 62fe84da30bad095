/*
 * Defines a template ad with its id, plus load and asset-click callbacks.
 */
package ads;

public interface CustomTemplateAd {
   String getTemplateId();

   public interface OnCustomClickListener {
      void onCustomClick(CustomTemplateAd ad, String assetName);
   }

   public interface OnCustomTemplateAdLoadedListener {
      void onCustomTemplateAdLoaded(CustomTemplateAd ad);
   }
}
