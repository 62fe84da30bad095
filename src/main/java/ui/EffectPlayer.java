/*
 * Static helpers that play the game's sound effects from GameAssets.instance. Each play method
 * skips playback unless the level data from GameManager has sound enabled, while stopMoveEffect
 * stops the move sound regardless.
 */
package ui;

import game.level.GameManager;

public abstract class EffectPlayer {
   /**
    * Decides which pitch the next toggle plays; it only flips while sound is enabled, so calls
    * made while muted don't change the order.
    */
   private static boolean toggleState;

   // Alternates between a high and a low pitch on each call.
   public static void playToggleEffect() {
      if (isSoundEnabled()) {
         if (!toggleState) {
            // The play arguments are volume 0.5, pitch 1.8 and a centered pan.
            GameAssets.instance.ballHitSound2.play(0.5F, 1.8F, 0.0F);
            toggleState = true;
         } else {
            GameAssets.instance.ballHitSound2.play(0.5F, 1.3F, 0.0F);
            toggleState = false;
         }
      }

   }

   public static void playMoveEffect() {
      if (isSoundEnabled()) {
         GameAssets.instance.ballMoveSound.play(0.9F, 2.1F, 0.0F);
      }

   }

   public static void playButtonEffect() {
      if (isSoundEnabled()) {
         GameAssets.instance.buttonSound.play(1.0F);
      }

   }

   public static void playCongratulationsEffect() {
      if (isSoundEnabled()) {
         GameAssets.instance.congratulationsSound.play(0.2F, 0.72F, 0.0F);
      }

   }

   private static boolean isSoundEnabled() {
      return GameManager.getInstance().getLevelData().soundEnabled;
   }

   public static void stopMoveEffect() {
      GameAssets.instance.ballMoveSound.stop();
   }
}
