/*
 * Restores saved progress when shown, marks the skins bought earlier as unlocked, then asks for
 * the game screen.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;

import app.game.ItemRegistry;
import game.level.GameManager;
import save.SaveData;

/**
 * Loads the saved progress, unlocks the skins bought before, then shows the game.
 */
public class LoadingScreen extends ScreenAdapter {

    @Override
    public void show() {
        GameManager.getInstance().loadDefaultLevel();
        SaveData data = GameManager.getInstance().getLevelData();
        for (int i = 0; i < data.purchasedItems.size; i++) {
            // Each stored value is an index into ItemRegistry.items; an index past its end would
            // throw here.
            ItemRegistry.items.get(data.purchasedItems.get(i)).locked = false;
        }
        // The switch is posted to the next frame, so render clears the screen to black in the
        // meantime.
        ScreenManager.getInstance().setScreen(ScreenManager.ScreenType.GAME);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
