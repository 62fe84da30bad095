/*
 * Builds AnimationComponent objects keyed by PlayerComponent state constants.
 * createPlayerAnimations cuts 128-pixel cells from the selected skin's sheet: row 0 for left and
 * right rolls, row 128 for up and down, row 256 for idle and falling. createSplatAnimations cuts a
 * 4x4 grid from the preloaded splat texture. One frames Array is refilled for each animation,
 * since libGDX Animation copies the frames it receives.
 */
package app.level;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.ixrilix.roller.components.AnimationComponent;
import com.ixrilix.roller.components.PlayerComponent;

import app.game.ItemRegistry;
import game.level.GameManager;
import ui.GameAssets;
import com.badlogic.gdx.math.MathUtils;

public abstract class AnimationFactory {
    public static AnimationComponent createPlayerAnimations() {
        AnimationComponent c = new AnimationComponent();
        Array<TextureRegion> frames = new Array<>();
        //player sprites
        String skinName = ItemRegistry.items.get(GameManager.getInstance().getLevelData().selectedSkin).textureName;
        // The skin's textureName, looked up by the level data's selectedSkin, becomes
        // objects/<name>.png. A new Texture is loaded on each call rather than through GameAssets.
        Texture playerSheet = new Texture("objects/" + skinName + ".png");
        playerSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frames.add(new TextureRegion(playerSheet, 0, 256, 128, 128));
        // Idle is a single frame, the first cell of the falling row, so its duration never
        // advances it.
        Animation<TextureRegion> idleAnimation = new Animation<>(1 / 1f, frames);
        c.animations.put(PlayerComponent.IDLE, idleAnimation);
        frames.clear();
        for (int i = 0; i < 12; i++) {
            frames.add(new TextureRegion(playerSheet, i * 128, 0, 128, 128));
        }
        // Twelve frames at 0.03 s give one 0.36 s roll cycle.
        Animation<TextureRegion> rollAnimationRight = new Animation<TextureRegion>(0.03f, frames, Animation.PlayMode.LOOP);
        c.animations.put(PlayerComponent.MOVE_RIGHT, rollAnimationRight);
        frames.clear();
        for (int i = 0; i < 12; i++) {
            frames.add(new TextureRegion(playerSheet, i * 128, 0, 128, 128));
        }
        // Left reuses the same row-0 cells as right but plays them LOOP_REVERSED, so the ball
        // rolls the other way.
        Animation<TextureRegion> rollAnimationLeft = new Animation<TextureRegion>(0.03f, frames, Animation.PlayMode.LOOP_REVERSED);
        c.animations.put(PlayerComponent.MOVE_LEFT, rollAnimationLeft);
        frames.clear();
        for (int i = 0; i < 12; i++) {
            frames.add(new TextureRegion(playerSheet, i * 128, 128, 128, 128));
        }
        Animation<TextureRegion> rollAnimationUp = new Animation<TextureRegion>(0.03f, frames, Animation.PlayMode.LOOP);
        c.animations.put(PlayerComponent.MOVE_UP, rollAnimationUp);
        frames.clear();
        for (int i = 0; i < 12; i++) {
            frames.add(new TextureRegion(playerSheet, i * 128, 128, 128, 128));
        }
        // Up and down share row 128 the same way right and left share row 0, differing only in
        // play direction.
        Animation<TextureRegion> rollAnimationDown = new Animation<TextureRegion>(0.03f, frames, Animation.PlayMode.LOOP_REVERSED);
        c.animations.put(PlayerComponent.MOVE_DOWN, rollAnimationDown);
        frames.clear();
        //falling
        for (int i = 0; i < 10; i++) {
            frames.add(new TextureRegion(playerSheet, i * 128, 256, 128, 128));
        }
        // Ten frames at 0.045 s make a 0.45 s loop.
        Animation<TextureRegion> fallAnimation = new Animation<TextureRegion>(0.045f, frames, Animation.PlayMode.LOOP);
        c.animations.put(PlayerComponent.FINAL, fallAnimation);
        frames.clear();
        c.isPlayer = true;
        return c;
    }

    public static AnimationComponent createSplatAnimations(){
        AnimationComponent c = new AnimationComponent();
        Array<TextureRegion> frames = new Array<>();
        // splat.png is fetched from GameAssets' asset manager, which throws if the texture has not
        // been loaded yet.
        frames.add(new TextureRegion(GameAssets.instance.assetManager.get("objects/splat.png", Texture.class), 0, 0, 128, 128));
        Animation<TextureRegion> idleAnimation = new Animation<>(0.7f, frames);
        c.animations.put(PlayerComponent.IDLE, idleAnimation);
        frames.clear();

        // 16 frames, moving down one row every 4 frames
        for(int i = 0; i < 16; i++){
            // x walks the 4 columns of a row, 128 per frame; y is floor(i / 4f) times 128.
            frames.add(new TextureRegion(GameAssets.instance.assetManager.get("objects/splat.png", Texture.class), (i % 4) * 128, MathUtils.floor(i / 4f) * 128, 128, 128));
        }

        // NORMAL plays once and then holds the last frame: 16 frames at 0.08 s last 1.28 s. For
        // example, frame 6 is cut at x 256, y 128.
        Animation<TextureRegion> splat = new Animation<TextureRegion>(0.08f, frames, Animation.PlayMode.NORMAL);
        c.animations.put(PlayerComponent.DIE, splat);
        frames.clear();

        return c;
    }
}
