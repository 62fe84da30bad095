package com.ixrilix.roller;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.ixrilix.roller.components.RenderComponent;

import ads.AdService;
import game.level.GameManager;
import game.level.GameScreen;
import screens.ScreenManager;
import storage.LevelStorage;
import view.GameView;

/**
 * The main game: starts the screens and holds the level map, whose tile layers it draws as the
 * level's background. One map serves every level; levels differ by number and colour.
 */
public class RollerGame extends Game implements RenderComponent.IRenderable {

    private final GameView view;
    private final AdService adService;
    private TiledMap map;
    private OrthogonalTiledMapRenderer mapRenderer;

    public RollerGame(GameView view, AdService adService) {
        this.view = view;
        this.adService = adService;
    }

    @Override
    public void create() {
        ScreenManager.getInstance().initialize(this);
        GameScreen gameScreen = new GameScreen(new LevelStorage(), view);
        GameScreen.adService = adService;
        // The GameManager outlives a game made again in the same process; its old HUD is gone.
        GameManager.getInstance().setListener(null);
        setScreen(gameScreen);
    }

    /**
     * Loads the map anew: building a level scales the map's objects in place.
     */
    public void loadMap() {
        if (map != null) map.dispose();
        map = new TmxMapLoader().load("maps/level.tmx");
        mapRenderer = null;
    }

    public TiledMap getMap() {
        return map;
    }

    /**
     * Draws every tile layer inside the batch already begun, so the batch colour tints the map.
     */
    @Override
    public void render(Batch batch, float x, float y, float scaleX, float scaleY, float rotation) {
        if (mapRenderer == null) {
            mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / 128f, batch);
            TiledMapTileLayer first = (TiledMapTileLayer) map.getLayers().getByType(TiledMapTileLayer.class).first();
            mapRenderer.getViewBounds().set(0, 0, first.getWidth() * first.getTileWidth() / 128f, first.getHeight() * first.getTileHeight() / 128f);
        }
        for (MapLayer layer : map.getLayers()) {
            if (layer instanceof TiledMapTileLayer && layer.isVisible()) {
                mapRenderer.renderTileLayer((TiledMapTileLayer) layer);
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (map != null) map.dispose();
    }
}
