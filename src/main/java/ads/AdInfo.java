package ads;

/**
 * The ad a caller asks for: its placement, its ad unit and the ad string the server sent for it.
 */
public class AdInfo {
   private final String placementId;
   private final String adUnitId;
   private final String adString;

   public AdInfo(String placementId, String adUnitId, String adString) {
      this.placementId = placementId;
      this.adUnitId = adUnitId;
      this.adString = adString;
   }

   public String getPlacementId() {
      return placementId;
   }

   public String getAdUnitId() {
      return adUnitId;
   }

   public String getAdString() {
      return adString;
   }
}
