/*
 * Immutable native-ad request options made with the nested Builder. Setters record values and
 * return the builder for chaining, and build passes the builder to the package-private
 * constructor, which copies each field through the Builder's static accessors. The options object
 * only exposes getters, so later setter calls on the builder do not change options already built.
 */
package ads;

import media.VideoSettings;

public final class NativeAdOptions {
   private final int adChoicesPlacement;
   private final int mediaOrientation;
   private final VideoSettings videoOptions;
   private final boolean startMuted;
   private final boolean requestMultipleImages;
   private final boolean returnUrlsForImageAssets;
   private final int mediaAspectRatio;

   public int getMediaOrientation() {
      return mediaOrientation;
   }

   public int getAdChoicesPlacement() {
      return adChoicesPlacement;
   }

   public int getMediaAspectRatio() {
      return mediaAspectRatio;
   }

   public VideoSettings getVideoOptions() {
      return videoOptions;
   }

   public boolean getReturnUrlsForImageAssets() {
      return returnUrlsForImageAssets;
   }

   public final boolean getRequestMultipleImages() {
      return requestMultipleImages;
   }

   public boolean getStartMuted() {
      return startMuted;
   }

   /**
    * Reads every value from the builder at this moment, so a builder built again after more setter
    * calls yields a separate instance with the new values.
    */
   NativeAdOptions(Builder builder) {
      this.startMuted = Builder.getStartMuted(builder);
      this.adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
      this.mediaAspectRatio = Builder.getMediaAspectRatio(builder);
      this.returnUrlsForImageAssets = Builder.getReturnUrlsForImageAssets(builder);
      this.mediaOrientation = Builder.getMediaOrientation(builder);
      this.videoOptions = Builder.getVideoOptions(builder);
      this.requestMultipleImages = Builder.getRequestMultipleImages(builder);
   }

   public static final class Builder {
      /**
       * Null unless setVideoOptions is called, so getVideoOptions can return null.
       */
      private VideoSettings videoOptions;
      /**
       * Defaults used when a setter is not called: no multiple images, orientation 1, no image
       * URLs, aspect ratio 0, AdChoices placement -1 and not muted.
       */
      private boolean requestMultipleImages = false;
      private int mediaOrientation = 1;
      private boolean returnUrlsForImageAssets = false;
      private int mediaAspectRatio = 0;
      private int adChoicesPlacement = -1;
      private boolean startMuted = false;

      /**
       * Static accessors through which the NativeAdOptions constructor reads the builder's fields.
       */
      static int getMediaOrientation(Builder builder) {
         return builder.mediaOrientation;
      }

      static int getAdChoicesPlacement(Builder builder) {
         return builder.adChoicesPlacement;
      }

      static int getMediaAspectRatio(Builder builder) {
         return builder.mediaAspectRatio;
      }

      static VideoSettings getVideoOptions(Builder builder) {
         return builder.videoOptions;
      }

      static boolean getReturnUrlsForImageAssets(Builder builder) {
         return builder.returnUrlsForImageAssets;
      }

      static boolean getStartMuted(Builder builder) {
         return builder.startMuted;
      }

      static boolean getRequestMultipleImages(Builder builder) {
         return builder.requestMultipleImages;
      }

      /**
       * Each setter stores its value unchecked and returns this, so calls chain, e.g. new
       * Builder().setStartMuted(true).build().
       */
      public Builder setMediaOrientation(int mediaOrientation) {
         this.mediaOrientation = mediaOrientation;
         return this;
      }

      public Builder setAdChoicesPlacement(int adChoicesPlacement) {
         this.adChoicesPlacement = adChoicesPlacement;
         return this;
      }

      public Builder setMediaAspectRatio(int mediaAspectRatio) {
         this.mediaAspectRatio = mediaAspectRatio;
         return this;
      }

      public Builder setRequestMultipleImages(boolean requestMultipleImages) {
         this.requestMultipleImages = requestMultipleImages;
         return this;
      }

      public Builder setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
         this.returnUrlsForImageAssets = returnUrlsForImageAssets;
         return this;
      }

      public Builder setStartMuted(boolean startMuted) {
         this.startMuted = startMuted;
         return this;
      }

      public Builder setVideoOptions(VideoSettings videoOptions) {
         this.videoOptions = videoOptions;
         return this;
      }

      /**
       * Each call creates a new options object from the builder's current values.
       */
      public NativeAdOptions build() {
         return new NativeAdOptions(this);
      }
   }
}
