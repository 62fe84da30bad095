/*
 * Round-trips save data through GameManager on a headless libGDX backend. Class setup installs a
 * LevelStorage as GameScreen.model and deletes any data.svg in local files, so the first load
 * finds no file and must give defaults. Teardown deletes the file again, so the next run starts
 * the same way. The test loads, edits the live SaveData, saves, loads again and compares each
 * field.
 */
package game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import save.SaveData;
import storage.LevelStorage;

public class GameManagerTest {
    private static HeadlessApplication app;

    @BeforeClass
    public static void start() {
        // The headless app sets up Gdx.files, which both the deletes and the storage need, so it
        // must come first.
        app = new HeadlessApplication(new ApplicationAdapter() {});
        GameScreen.model = new LevelStorage();
        Gdx.files.local("data.svg").delete();
    }

    @AfterClass
    public static void stop() {
        Gdx.files.local("data.svg").delete();
        app.exit();
    }

    @Test
    public void savedProgressLoadsBackAndMissingFileStartsAtLevelOne() {
        GameManager manager = GameManager.getInstance();
        // The save file was just deleted, so this load has to produce level 1, no coins and sound
        // on.
        manager.loadDefaultLevel();
        SaveData fresh = manager.getLevelData();
        assertEquals(1, fresh.level);
        assertEquals(0, fresh.coins);
        assertTrue(fresh.soundEnabled);

        fresh.level = 7;
        fresh.coins = 120;
        fresh.selectedSkin = 3;
        fresh.soundEnabled = false;
        fresh.purchasedItems.add(3);
        fresh.purchasedItems.add(5);
        manager.saveDefaultLevel();
        manager.loadDefaultLevel();

        SaveData loaded = manager.getLevelData();
        // A different object shows the values were read back from the file, not kept on the same
        // instance.
        assertNotSame(fresh, loaded);
        assertEquals(7, loaded.level);
        assertEquals(120, loaded.coins);
        assertEquals(3, loaded.selectedSkin);
        assertFalse(loaded.soundEnabled);
        // Both purchased ids survive, with no duplicates or losses: exactly two entries.
        assertEquals(2, loaded.purchasedItems.size);
        assertTrue(loaded.purchasedItems.contains(3) && loaded.purchasedItems.contains(5));
    }
}
