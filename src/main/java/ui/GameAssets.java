/*
 * Loads and holds the game's shared assets through the static instance. loadAssets queues five
 * sounds and one texture on an AssetManager and blocks until they load. It then picks a layout
 * scale from the screen's aspect ratio and builds a Skin from a scaled font, a texture atlas and a
 * JSON file, also overwriting scaleFactor, scaleX and scaleY in ScreenConstants. dispose releases
 * the skin, atlas and asset manager.
 */
package ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public class GameAssets {
   public static  GameAssets instance = new GameAssets();
   private String skinDir = "skin";
   private String atlasFile = "ui_1080.txt";
   private TextureAtlas atlas;
   /**
    * True only after a loadAssets call has run to its end.
    */
   public boolean loaded;
   public Skin skin;
   public AssetManager assetManager;
   public Sound buttonSound, ballHitSound1, ballHitSound2, ballMoveSound, congratulationsSound;

   private void loadFont(Skin skin, String fontName, float scale) {
      // The true argument builds mipmaps, which the MipMapLinearLinear minifying filter below
      // needs.
      Texture texture = new Texture(Gdx.files.internal(this.skinDir + "/" + fontName + ".png"), true);
      texture.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
      BitmapFont font = new BitmapFont(Gdx.files.internal(this.skinDir + "/" + fontName + ".fnt"), new TextureRegion(texture), false);
      font.setUseIntegerPositions(false);
      // The font disposes its page texture with itself, when the skin is disposed.
      font.setOwnsTexture(true);
      font.getData().setScale(scale);
      int firstGlyphId = font.getData().getFirstGlyph().id;

      // Widen the advance of every glyph on the first page by two pixels.
      BitmapFont.Glyph glyph;
      for(int id = firstGlyphId; id < 256; ++id) {
         try {
            glyph = font.getData().glyphs[0][id];
         } catch (Exception e) {
            glyph = null;
         }

         if (glyph != null) {
            glyph.xadvance += 2;
            font.getData().setGlyph(glyph.id, glyph);
         }
      }

      skin.add(fontName, font);
   }

   public void loadAssets(AssetManager loader) {
      // A second load first releases what the previous one made.
      if (this.loaded) dispose();
      this.assetManager = loader;
      loader.load("sound/button.mp3", Sound.class);
      loader.load("sound/ball_hit_01.mp3", Sound.class);
      loader.load("sound/ball_hit_02.mp3", Sound.class);
      loader.load("sound/ball_move.mp3", Sound.class);
      loader.load("sound/congratulations.mp3", Sound.class);
      loader.load("objects/splat.png", Texture.class);
      // Blocks until every queued asset is loaded, so the get calls below find them.
      loader.finishLoading();
      this.buttonSound = loader.get("sound/button.mp3");
      this.ballHitSound1 = loader.get("sound/ball_hit_01.mp3");
      this.ballHitSound2 = loader.get("sound/ball_hit_02.mp3");
      this.ballMoveSound = loader.get("sound/ball_move.mp3");
      this.congratulationsSound = loader.get("sound/congratulations.mp3");
      // Shrink the layout on screens with a lower height-to-width ratio.
      float aspectRatio = ScreenConstants.screenHeight / ScreenConstants.screenWidth;
      if (aspectRatio >= 1.7F) {
         ScreenConstants.scaleFactor = 1.0F;
      } else if (aspectRatio >= 1.6F) {
         ScreenConstants.scaleFactor = 0.9F;
      } else if (aspectRatio >= 1.5F) {
         ScreenConstants.scaleFactor = 0.8F;
      } else if (aspectRatio >= 1.4F) {
         ScreenConstants.scaleFactor = 0.7F;
      } else if (aspectRatio >= 1.3F) {
         ScreenConstants.scaleFactor = 0.6F;
      }

      this.skin = new Skin();
      // The font scale is unitSize, which is 0.3125 times the screen height over 800.
      this.loadFont(this.skin, "Arnold21_126", ScreenConstants.unitSize);
      // Example: width 1080 with scaleFactor 0.8 gives scaleX 0.8, replacing the value
      // ScreenConstants set from a 480-wide base.
      ScreenConstants.scaleX = ScreenConstants.screenWidth * ScreenConstants.scaleFactor / 1080.0F;
      this.atlas = new TextureAtlas(Gdx.files.internal(this.skinDir + "/" + this.atlasFile));
      // scaleY uses a 1920-high base and ignores scaleFactor, e.g. a height of 1920 gives 1.0.
      ScreenConstants.scaleY = Gdx.graphics.getHeight() / 1920.0F;
      this.skin.addRegions(this.atlas);
      // Loaded after the font and atlas regions are added, since the JSON styles can refer to them
      // by name.
      this.skin.load(Gdx.files.internal(this.skinDir + "/ui_skin.json"));
      this.loaded = true;
   }

   public void dispose() {
      // The skin takes the font with it; the loaded sounds and textures go with assetManager.
      this.skin.dispose();
      this.atlas.dispose();
      this.assetManager.dispose();
   }
}
