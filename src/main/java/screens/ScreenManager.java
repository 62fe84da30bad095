package screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.ixrilix.roller.RollerGame;

import game.level.GameScreen;

/**
 * Switches the game's screens. GAME is a fresh play screen on every switch; the GameScreen that
 * loaded the assets is never disposed here, since its dispose releases the skin.
 */
public class ScreenManager {

    private static ScreenManager instance;

    public static ScreenManager getInstance() {
        if (instance == null) instance = new ScreenManager();
        return instance;
    }

    public enum ScreenType {
        GAME, LOADING
    }

    private Game game;
    private GameScreen gameScreen;

    private ScreenManager() {
    }

    public void initialize(Game game) {
        this.game = game;
    }

    public void setGameScreen(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    /**
     * Callers are inside stage actions, Timer tasks or a screen's show, so the switch waits for
     * the next frame.
     */
    public void setScreen(final ScreenType type) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                com.badlogic.gdx.Screen old = game.getScreen();
                game.setScreen(type == ScreenType.GAME ? new PlayScreen((RollerGame) game) : new LoadingScreen());
                if (old != null && old != gameScreen) old.dispose();
            }
        });
    }

    /**
     * The current screen as the given type, or null when it is not one.
     */
    public <T> T getScreen(Class<T> type) {
        com.badlogic.gdx.Screen screen = game.getScreen();
        return type.isInstance(screen) ? type.cast(screen) : null;
    }
}
