/*
 * Screen size and derived scale values read from Gdx.graphics when the class is first loaded;
 * scaleFactor, scaleX and scaleY can later be overwritten by GameAssets.loadAssets.
 */
package ui;

import com.badlogic.gdx.Gdx;

public abstract class ScreenConstants {
   public static final float screenWidth = Gdx.graphics.getWidth();
   public static final float screenHeight = Gdx.graphics.getHeight();
   public static float scaleX = Gdx.graphics.getWidth() / 480.0F;
   public static final float baseScaleY = Gdx.graphics.getHeight() / 800.0F;
   public static float scaleY = Gdx.graphics.getHeight() / 800.0F;
   public static float scaleFactor = 1.0F;
   public static float halfWidth;
   public static float halfHeight;
   public static float unitSize;
   public static float speedScale;

   static {
      halfWidth = screenWidth / 2.0F;
      halfHeight = screenHeight / 2.0F;
      // Example: a height of 1600 gives baseScaleY 2.0 and unitSize 0.625.
      unitSize = 0.3125F * baseScaleY;
      speedScale = 1.0F;
   }
}
