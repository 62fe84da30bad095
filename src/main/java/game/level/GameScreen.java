/*
 * Publishes the storage, view and ad service through static fields that GameManager and others
 * read, and each new GameScreen overwrites them. On show it loads the game assets, puts
 * GameManager in START, registers itself with ScreenManager and switches to the loading screen.
 */
package game.level;

import ads.AdService;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;

import screens.ScreenManager;

import storage.LevelStorage;

import ui.GameAssets;

import view.GameView;

public class GameScreen extends ScreenAdapter {

    public static LevelStorage model;
    public static GameView view;
    public static AdService adService;

    public GameScreen(LevelStorage _model, GameView _view){
        model = _model;
        view = _view;
    }

    @Override
    public void show() {
        GameAssets.instance.loadAssets(new AssetManager());
        GameManager.getInstance().setState(GameState.START);
        ScreenManager.getInstance().setGameScreen(this);
        ScreenManager.getInstance().setScreen(ScreenManager.ScreenType.LOADING);
        // Catching BACK keeps the system back key from being passed to the OS, so the game can
        // handle it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    @Override
    public void dispose() {
        super.dispose();
        GameAssets.instance.dispose();
    }

}
