package screens;

import com.badlogic.ashley.core.Engine;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ixrilix.roller.RollerGame;
import com.ixrilix.roller.components.PlayerComponent;
import com.telteren.engine.ui.popup.PopupEnum;
import com.telteren.engine.ui.popup.data.LevelData;
import com.telteren.engine.ui.popup.presenter.GamePlayPresenter;
import com.telteren.engine.ui.popup.presenter.StartPresenter;

import app.game.CollisionListener;
import app.game.ItemRegistry;
import app.level.LevelLoader;
import audio.AudioPlayer;
import game.level.GameManager;
import game.level.GameState;
import gameplay.AnimationSystem;
import gameplay.GameplaySystem;
import gameplay.PhysicsSystem;
import gameplay.RenderingSystem;
import models.MenuData;
import services.ServiceLocator;
import ui.EffectPlayer;
import ui.GameAssets;

/**
 * The play screen, made anew for every level: the popups, the Box2D world, the Ashley engine and
 * the level built from the map. It opens the start menu in state START and the HUD otherwise.
 */
public class PlayScreen extends Screen implements AudioPlayer {

    private final World world = new World(new Vector2(0, 0), true);
    final Engine engine = new Engine();
    private final SpriteBatch batch = new SpriteBatch();
    private final OrthographicCamera camera = new OrthographicCamera();
    private final GameplaySystem gameplaySystem;
    private final float mapWidth, mapHeight;

    public PlayScreen(RollerGame game) {
        CollisionListener collisionListener = new CollisionListener();
        world.setContactListener(collisionListener);
        gameplaySystem = new GameplaySystem(world, collisionListener);
        ServiceLocator.getInstance().register(GameplaySystem.class, gameplaySystem);
        engine.addSystem(new PhysicsSystem());
        engine.addSystem(gameplaySystem);
        engine.addSystem(new AnimationSystem());
        engine.addSystem(new RenderingSystem(batch, camera));

        game.loadMap();
        new LevelLoader(game, engine, world).loadLevel();
        // Map size in world units of 128 px.
        MapProperties map = game.getMap().getProperties();
        mapWidth = map.get("width", Integer.class) * map.get("tilewidth", Integer.class) / 128f;
        mapHeight = map.get("height", Integer.class) * map.get("tileheight", Integer.class) / 128f;

        popupManager.addPresenter(PopupEnum.START);
        popupManager.addPresenter(PopupEnum.SKIN);
        popupManager.addPresenter(PopupEnum.BUY_SKIN);
        popupManager.addPresenter(PopupEnum.GAMEPLAY);
    }

    // Shows the whole map, centred, at the largest scale the screen allows.
    private void fitCamera(int width, int height) {
        float unitsPerPixel = Math.max(mapWidth / width, mapHeight / height);
        camera.setToOrtho(false, width * unitsPerPixel, height * unitsPerPixel);
        camera.position.set(mapWidth / 2f, mapHeight / 2f, 0);
        camera.update();
    }

    @Override
    public void show() {
        Skin skin = GameAssets.instance.skin;
        if (GameManager.getInstance().getState() == GameState.START) {
            popupManager.showPopup(StartPresenter.class, new MenuData(skin));
        } else {
            popupManager.showPopup(GamePlayPresenter.class, new LevelData(skin, GameManager.getInstance().getLevelData().level));
        }
        // Set once the HUD exists, as the score and progress go to its labels.
        GameManager.getInstance().setListener(popupManager.getPresenter(GamePlayPresenter.class));
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, gameplaySystem.input));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (GameManager.getInstance().getState() == GameState.PLAY) {
            world.step(1 / 60f, 6, 2);
        }
        engine.update(delta);
        super.render(delta);
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        fitCamera(width, height);
    }

    /**
     * There is no music; turning it off silences the rolling ball, and turning it on again plays
     * the rolling sound of a ball still rolling.
     */
    @Override
    public void setMusicEnabled(boolean enabled) {
        if (!enabled) EffectPlayer.stopMoveEffect();
        else if (GameplaySystem.isRolling(ItemRegistry.player.getComponent(PlayerComponent.class))) EffectPlayer.playMoveEffect();
    }

    @Override
    public void dispose() {
        super.dispose();
        world.dispose();
        batch.dispose();
    }
}
