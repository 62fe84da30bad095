/*
 * Each test deletes saved progress through Headless.reset, then starts a new game and acts through
 * taps, swipes and run calls. It checks popups, the game state, the ball's physics position and
 * mocked sounds. data reads the live SaveData from GameManager, while saved loads data.svg fresh,
 * so tests can tell an in-memory change from one written to disk. play gets from launch to the
 * HUD, and roll swipes and then waits long enough for a roll to end.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static screens.Headless.*;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixrilix.roller.components.AnimationComponent;
import com.ixrilix.roller.components.DrawComponent;
import com.ixrilix.roller.components.MovementComponent;
import com.ixrilix.roller.components.RenderComponent;
import com.telteren.engine.ui.popup.presenter.GamePlayPresenter;
import com.telteren.engine.ui.popup.presenter.StartPresenter;
import com.telteren.engine.ui.popup.view.BuySkinPopup;
import com.telteren.engine.ui.popup.view.GamePlayPopup;
import com.telteren.engine.ui.popup.view.SkinsPopup;
import com.telteren.engine.ui.popup.view.StartPopup;

import org.junit.Before;
import org.junit.Test;

import app.game.ItemRegistry;
import game.level.GameManager;
import game.level.GameState;
import save.SaveData;
import storage.LevelStorage;
import ui.GameAssets;

/**
 * Plays the real game as a player would, on the level map: 21 paint tiles, the ball starting in
 * the bottom-right corner, and left, up, right, down, left painting them all.
 */
public class RollerGameTest {

    /**
     * Swipe offsets in pixels. UP is positive because Headless.swipe subtracts dy from the screen
     * y.
     */
    private static final int LEFT = -100, RIGHT = 100, UP = 100, DOWN = -100;

    @Before
    public void newSave() throws Exception {
        reset();
    }

    private static SaveData data() {
        return GameManager.getInstance().getLevelData();
    }

    /**
     * A new LevelStorage reading the file, so it reflects only what has been written.
     */
    private static SaveData saved() {
        return new LevelStorage().load("data.svg");
    }

    private static GameState state() {
        return GameManager.getInstance().getState();
    }

    private static Vector2 ball() {
        return ItemRegistry.player.getComponent(MovementComponent.class).body.getPosition();
    }

    private static GamePlayPopup play() throws Exception {
        start();
        tap(popup(StartPopup.class).button_play);
        // 1.5 s lets the start menu close and the HUD open before it is looked up.
        run(1.5f);
        return popup(GamePlayPopup.class);
    }

    private static void roll(int dx, int dy) throws InterruptedException {
        swipe(dx, dy);
        // 0.7 s lets a roll end. After only 0.1 s the ball is still moving, as the first painting
        // test relies on.
        run(0.7f);
    }

    /**
     * Swaps the button, hit, rolling and win sounds for mocks, in that array order. Tests call it
     * after the game has loaded, so later plays go to the mocks.
     */
    private static Sound[] mockSounds() {
        GameAssets a = GameAssets.instance;
        return new Sound[] {a.buttonSound = mock(Sound.class), a.ballHitSound2 = mock(Sound.class),
                a.ballMoveSound = mock(Sound.class), a.congratulationsSound = mock(Sound.class)};
    }

    @Test
    public void launchShowsTheStartMenuWithEveryAssetLoaded() throws Exception {
        start();
        StartPopup menu = popup(StartPopup.class);
        for (Actor button : new Actor[] {
                menu.button_play, menu.button_sound, menu.button_rate, menu.button_share, menu.button_skins}) {
            assertTrue(button.getName(), shown(button));
        }
        assertTrue(GameAssets.instance.loaded);
        // The game's assets are all loaded by the time the menu shows: six of them.
        assertEquals(6, GameAssets.instance.assetManager.getLoadedAssets());
        for (String layer : new String[] {"Walls", "Player", "Draw"}) {
            assertTrue(layer, game.getMap().getLayers().get(layer).getObjects().getCount() > 0);
        }
        assertEquals(GameState.START, state());
        // A show that comes before the hide has ended keeps the menu.
        screen().popupManager.hidePopup(StartPresenter.class);
        screen().popupManager.showPopup(StartPresenter.class);
        // Two seconds lets both the hide and the later show finish before the button is checked.
        run(2f);
        assertTrue(shown(menu.button_play));
    }

    @Test
    public void playOpensTheHudOnTheSavedLevel() throws Exception {
        GamePlayPopup hud = play();
        assertFalse(popup(StartPopup.class).isVisible());
        assertTrue(shown(hud.button_pause));
        assertEquals("1", hud.currentLevelLabel.getText().toString());
        assertEquals("2", hud.nextLevelLabel.getText().toString());
        assertEquals("0", hud.coinsLabel.getText().toString());
        // The mask covers the whole bar while nothing is painted.
        assertEquals(hud.progressImageWidth, hud.progressMask.getWidth(), 0.01f);
        assertEquals(GameState.PLAY, state());
        // Showing the already open HUD again must leave the coin label's font scale exactly as it
        // was.
        float scale = hud.coinsLabel.getFontScaleX();
        screen().popupManager.showPopup(GamePlayPresenter.class);
        assertEquals(scale, hud.coinsLabel.getFontScaleX(), 0f);
    }

    @Test
    public void paintingEveryTileFinishesTheLevel() throws Exception {
        GamePlayPopup hud = play();
        Sound[] sounds = mockSounds();
        swipe(LEFT, 0);
        // Only 0.1 s, so the next swipe arrives mid-roll.
        run(0.1f);
        swipe(0, UP); // still rolling: ignored
        run(0.7f);
        // The hit sound plays at volume 0.5, pitch 1.8, pan 0.
        verify(sounds[1]).play(0.5f, 1.8f, 0f);
        // The first left roll ends at (1.5, 1.5).
        assertEquals(1.5f, ball().x, 0.05f);
        assertEquals(1.5f, ball().y, 0.05f);
        assertEquals("5", hud.scoreLabel.getText().toString());
        // Five of 21 tiles are painted, so the mask still covers 16/21 of the bar. A bar 210 wide
        // would leave the mask 160 wide.
        assertEquals(hud.progressImageWidth * 16 / 21, hud.progressMask.getWidth(), 0.01f);
        int splats = 0;
        for (Entity tile : screen().engine.getEntitiesFor(Family.all(DrawComponent.class).get())) {
            if (tile.getComponent(DrawComponent.class).entitySplat.getComponent(RenderComponent.class).alpha == 1) splats++;
        }
        // Fully opaque splats must match the score of 5.
        assertEquals(5, splats);
        Entity tile = screen().engine.getEntitiesFor(Family.all(DrawComponent.class).get()).first();
        Animation<TextureRegion> splat = tile.getComponent(DrawComponent.class).entitySplat.getComponent(AnimationComponent.class).animations.get(6);
        // Samples the middle of each of the first 16 frames of splat animation 6, and requires
        // every region to stay within its texture's width.
        for (int i = 0; i < 16; i++) {
            TextureRegion region = splat.getKeyFrame((i + 0.5f) * splat.getFrameDuration());
            assertTrue(region.getRegionX() + region.getRegionWidth() <= region.getTexture().getWidth());
        }

        roll(0, UP);
        roll(RIGHT, 0);
        roll(0, DOWN);
        roll(LEFT, 0);
        // The last four rolls paint the remaining 16 tiles: 5 + 16 = 21.
        assertEquals("21", hud.scoreLabel.getText().toString());
        run(1f);
        assertTrue(hud.youWonGroup.isVisible());
        assertEquals("COMPLETED!", hud.competedLabel.getText().toString());
        // The win sound plays at volume 0.2, pitch 0.72.
        verify(sounds[3]).play(0.2f, 0.72f, 0f);
        // No sound is looped during the level.
        for (Sound sound : sounds) verify(sound, never()).loop(anyFloat(), anyFloat(), anyFloat());
        // 3.5 s lets the game move to the next level and save. Completing level 1 leaves level 2
        // and 50 coins on disk.
        run(3.5f);
        assertEquals(2, saved().level);
        assertEquals(50, saved().coins);
        // Looked up again, since the next level brings its own HUD with level 2 and the 50 coins.
        GamePlayPopup next = popup(GamePlayPopup.class);
        assertEquals("2", next.currentLevelLabel.getText().toString());
        assertEquals("50", next.coinsLabel.getText().toString());
        assertEquals(GameState.PLAY, state());
    }

    @Test
    public void pauseStopsPlayRestartReopensAndExitLeaves() throws Exception {
        GamePlayPopup hud = play();
        Sound rolling = mockSounds()[2];
        swipe(LEFT, 0);
        run(0.1f);
        // The pause is tapped mid-roll, 0.1 s after the swipe.
        tap(hud.button_pause);
        run(0.5f);
        // Sampled 0.5 s into the pause and compared 0.3 s later, so an exact match shows the body
        // is frozen.
        float x = ball().x;
        run(0.3f);
        assertEquals(GameState.PAUSE, state());
        assertTrue(hud.pauseGroup.isVisible());
        assertEquals("PAUSED", hud.pauseLabel.getText().toString());
        assertEquals(x, ball().x, 0f);
        verify(rolling).stop();
        tap(hud.button_pause);
        run(0.7f);
        assertEquals(GameState.PLAY, state());
        // After unpausing, the interrupted roll finishes at its usual stop, x = 1.5.
        assertEquals(1.5f, ball().x, 0.05f);
        // Two plays: one for the first start of the roll and one on resume after the pause stopped
        // it.
        verify(rolling, times(2)).play(0.9f, 2.1f, 0f);

        tap(hud.button_restart);
        run(0.2f);
        GamePlayPopup again = popup(GamePlayPopup.class);
        assertTrue(again.restartGroup.isVisible());
        // During the restart the state is RESTART, and the ball is back at its start, x = 5.5.
        assertEquals(GameState.RESTART, state());
        assertEquals(5.5f, ball().x, 0.05f);
        // 1.6 s ends the restart, and a fresh left roll again stops at 1.5.
        run(1.6f);
        assertEquals(GameState.PLAY, state());
        roll(LEFT, 0);
        assertEquals(1.5f, ball().x, 0.05f);

        tap(again.button_pause);
        run(0.6f);
        tap(again.button_exit);
        // 2.5 s lets the HUD close and the start menu open again.
        run(2.5f);
        assertTrue(shown(popup(StartPopup.class).button_play));
        assertEquals(GameState.START, state());
    }

    @Test
    public void soundToggleIsSavedAndSilencesEffects() throws Exception {
        start();
        StartPopup menu = popup(StartPopup.class);
        tap(menu.button_sound);
        // One tap changes both the live data and the saved file.
        assertFalse(data().soundEnabled);
        assertFalse(saved().soundEnabled);
        assertSame(GameAssets.instance.skin.getDrawable("icon_sound_off"), menu.button_sound.getStyle().imageUp);
        // The mocks are installed after the toggle tap, so only sounds from play and the roll are
        // checked.
        Sound[] sounds = mockSounds();
        tap(menu.button_play);
        run(1.5f);
        roll(LEFT, 0);
        for (Sound sound : sounds) {
            // Both play overloads are checked, so no effect sound plays at any volume.
            verify(sound, never()).play(anyFloat());
            verify(sound, never()).play(anyFloat(), anyFloat(), anyFloat());
        }
    }

    @Test
    public void choosingAnUnlockedSkinDressesTheBall() throws Exception {
        start();
        tap(popup(StartPopup.class).button_skins);
        run(1f);
        SkinsPopup shop = popup(SkinsPopup.class);
        // Twelve skin buttons. Each price label shows the registry price at the same index.
        assertEquals(12, shop.buttons_skin.size());
        for (int i = 0; i < 12; i++) {
            assertEquals(Integer.toString(ItemRegistry.items.get(i).price), shop.labels_item.get(i).getText().toString());
        }
        // On a new save, skin 0 is the selected one.
        assertTrue(shop.buttons_skin.get(0).isChecked());
        tap(shop.buttons_skin.get(1));
        run(0.1f);
        assertTrue(shop.buttons_skin.get(1).isChecked());
        assertFalse(shop.buttons_skin.get(0).isChecked());
        // Picking an unlocked skin is saved at once, and the ball's first animation now comes from
        // simple.png.
        assertEquals(1, saved().selectedSkin);
        AnimationComponent animations = ItemRegistry.player.getComponent(AnimationComponent.class);
        FileTextureData sheet = (FileTextureData) animations.animations.get(0).getKeyFrame(0).getTexture().getTextureData();
        assertEquals("simple.png", sheet.getFileHandle().name());
    }

    @Test
    public void buyingALockedSkinNeedsItsPriceAndLasts() throws Exception {
        start();
        tap(popup(StartPopup.class).button_skins);
        run(1f);
        // Skin 2 is locked as shipped, so tapping it opens the buy popup instead of selecting it.
        tap(popup(SkinsPopup.class).buttons_skin.get(2));
        run(1.2f);
        BuySkinPopup buy = popup(BuySkinPopup.class);
        tap(buy.button_buy);
        run(0.8f);
        // With 0 coins the purchase fails: the popup stays, the skin stays locked and no coins are
        // taken.
        assertTrue(shown(buy.button_buy));
        assertTrue(ItemRegistry.items.get(2).locked);
        assertEquals(0, data().coins);

        // Only the live data is changed. The purchase itself must write the save.
        data().coins = 150;
        tap(buy.button_buy);
        run(0.8f);
        assertFalse(buy.isVisible());
        assertFalse(ItemRegistry.items.get(2).locked);
        // 150 coins before and 50 after means skin 2 cost 100.
        assertEquals(50, saved().coins);
        assertTrue(saved().purchasedItems.contains(2));
        AssetManager assets = GameAssets.instance.assetManager;
        // A new game restores the shipped locks, so an unlocked skin 2 afterwards must come from
        // the saved purchase.
        start();
        // The asset manager taken before the restart reports nothing loaded afterwards.
        assertEquals(0, assets.getLoadedAssets());
        assertFalse(ItemRegistry.items.get(2).locked);
        assertNotNull(popup(StartPopup.class));
    }
}
