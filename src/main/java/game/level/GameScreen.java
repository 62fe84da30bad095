package game.level;

import assets.AssetLoader;

import engine.BaseScreen;
import engine.Services;

import screens.ScreenManager;

import storage.LevelStorage;

import ui.GameAssets;

import view.GameView;

public class GameScreen extends BaseScreen {

    /**
     * These statics are overwritten by every new GameScreen. GameManager.loadLevel reads model, so
     * a screen must exist before any level loads.
     */
    public static LevelStorage model;
    public static GameView view;

    public GameScreen(LevelStorage _model, GameView _view){
        model = _model;
        view = _view;
    }

    @Override
    public void show() {
        GameAssets.instance.loadAssets(new AssetLoader());
        // Entering START resets the score to 0.
        GameManager.getInstance().setState(GameState.START);
        ScreenManager.getInstance().setGameScreen(this);
        ScreenManager.getInstance().show(ScreenManager.ScreenType.LOADING);
        Services.input.setCatchKey(4, true);
    }

    @Override
    public void dispose() {
        super.dispose();
        GameAssets.instance.dispose();
    }

}
