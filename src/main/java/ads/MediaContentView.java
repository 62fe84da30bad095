/*
 * A frame layout for ad media that keeps the image scale type passed to setImageScaleType in a
 * field.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.AdMedia;

public class MediaContentView extends FrameLayout {
   /**
    * Null until setImageScaleType is called.
    */
   private ImageView.ScaleType imageScaleType;

   public MediaContentView(Context context) {
      super(context);
   }

   public void setImageScaleType(ImageView.ScaleType scaleType) {
      this.imageScaleType = scaleType;
   }

   public void setMediaContent(AdMedia mediaContent) {
   }
}
