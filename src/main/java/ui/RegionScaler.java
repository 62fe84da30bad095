package ui;

import com.badlogic.gdx.math.Rectangle;

public abstract class RegionScaler {
   // Converts pixel coordinates to units of 128 pixels.
   public static void normalizeRegion(Rectangle region) {
      // Modifies the passed bounds in place; e.g. width 256 becomes 2.
      region.x /= 128.0F;
      region.y /= 128.0F;
      region.width /= 128.0F;
      region.height /= 128.0F;
   }
}
