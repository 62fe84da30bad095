/*
 * Turns the tile map's object layers into physics bodies and Ashley entities. loadLevel walks the
 * Walls, Player and Draw layers in that order, normalizing each rectangle through RegionScaler
 * before building from it. It then records the number of Draw objects as the maximum score and
 * adds a background entity. Bodies are linked to entities by storing the entity as the body's user
 * data. The collision categories set here are walls 1, player 2 and draw tiles 4.
 */
package app.level;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.ixrilix.roller.components.DrawComponent;
import com.ixrilix.roller.components.MovementComponent;
import com.ixrilix.roller.components.PlayerComponent;
import com.ixrilix.roller.components.RenderComponent;
import com.ixrilix.roller.components.StateComponent;
import com.ixrilix.roller.components.TransformComponent;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.math.Rectangle;
import com.ixrilix.roller.RollerGame;

import app.game.Colors;
import app.game.ItemRegistry;
import game.level.GameManager;
import render.DualRegion;
import render.RegionSelector;
import ui.RegionScaler;

public class LevelLoader {
    private final BodyFactory bodyFactory;
    private final RollerGame game;
    private final Engine engine;

    public LevelLoader(RollerGame game, Engine engine, World world) {
        this.game = game;
        this.engine = engine;
        this.bodyFactory = new BodyFactory(world);
    }

    private void createDrawTile(Rectangle rect, Texture green) {
        // Category 4 with mask 2 as a sensor means Box2D reports contact with the player (category
        // 2, mask 5 includes 4) without a collision response. Walls (mask 2) never match tiles
        // (category 4).
        Body tile = bodyFactory.createStaticCircle(rect,
            (short) 4, (short) 2, true);

        TextureRegion dot = new TextureRegion(green, 261, 781, 128, 128);
        dot.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        TextureRegion completedDot = new TextureRegion(green, 391, 781, 128, 128);
        // Both regions share the one texture, so this second setFilter repeats the first.
        completedDot.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        //create entity that holds the splat animation which we then pass into the component container of the regular draw tile
        //keeping the regular draw tile visible will give an indication of what items to collect still on the map
        Entity splat = new Entity();
        splat.add(new TransformComponent(
            rect.x + rect.width / 2,
            rect.y + rect.height / 2,
            3));
        // The render region starts empty; the splat animations added below hold the frames, tinted
        // with the level's second color.
        splat.add(new RenderComponent(new TextureRegion(), Colors.secondColor(GameManager.getInstance().getLevelData().level), 0, 0, 0));

        splat.add(new StateComponent(0));
        splat.add(AnimationFactory.createSplatAnimations());
        engine.addEntity(splat);

        Entity interactable = new Entity();
        // DrawComponent holds the splat entity, linking each tile to its own splat.
        interactable.add(new DrawComponent(splat));

        interactable.add(new TransformComponent(
            rect.x + rect.width / 2,
            rect.y + rect.height / 2,
            1));
        interactable.add(new RenderComponent(new DualRegion(dot, completedDot), new RegionSelector(), Colors.secondColor(GameManager.getInstance().getLevelData().level), 0, 0, 0));
        engine.addEntity(interactable);

        // Storing the entity as user data lets code that holds the body, such as a contact
        // handler, get back to the tile entity.
        tile.setUserData(interactable);
    }

    private void createPlayer(Rectangle rect) {
        // Half-extents of 0.47 give a 0.94 by 0.94 box. Category 2 with mask 5 (1 | 4) lets the
        // player hit walls and touch draw tiles.
        Body box = bodyFactory.createDynamicBody(rect,
            0.47f, 0.47f, //TODO: not hardcode these values + get dimensions based off of level scaler
            (short) 2, (short) 5, false);
        Entity player = new Entity();

        player.add(new PlayerComponent());
        player.add(new TransformComponent(rect.x+rect.width/2 , rect.y+rect.height/2, 4));
        player.add(new MovementComponent(box));
        player.add(new StateComponent(0));

        // The starting region is the cell at (0, 256) of football.png, the same cell the idle
        // animation uses in the skin sheet. A new Texture is created on each call.
        player.add(new RenderComponent(new TextureRegion(new Texture("objects/football.png"), 0,256,128,128)));

        player.add(AnimationFactory.createPlayerAnimations());

        engine.addEntity(player);
        box.setUserData(player);
        // A static reference: if the Player layer holds several objects, each gets a player and
        // this ends on the last one.
        ItemRegistry.player = player;
    }

    public void loadLevel() {
        MapLayers layers = game.getMap().getLayers();

        //WALLS
        for (MapObject object : layers.get("Walls").getObjects()) {
            // Every object in these layers must be a RectangleMapObject, or the cast throws
            // ClassCastException.
            RectangleMapObject rectObject = (RectangleMapObject) object;
            Rectangle rect = rectObject.getRectangle();
            RegionScaler.normalizeRegion(rect); // Update the shared rectangle instance
            bodyFactory.createStaticBox(
                rect,
                (short) 1, (short) 2, false);
        }

        //SPAWN
        for (MapObject object : layers.get("Player").getObjects()) {
            RectangleMapObject rectObject = (RectangleMapObject) object;
            Rectangle rect = rectObject.getRectangle();
            RegionScaler.normalizeRegion(rect); // Update the shared rectangle instance
            createPlayer(rect);
        }

        //DRAW TILES - ITEMS FOR THE PLAYER TO COLLECT
        Texture green = new Texture("maps/tile.png");
        // The tile texture loaded just above is shared by every draw tile, so it is read from disk
        // once per load.
        MapLayer green_layer = layers.get("Draw");
        for (MapObject object : green_layer.getObjects()) {
            RectangleMapObject rectObject = (RectangleMapObject) object;
            Rectangle rect = rectObject.getRectangle();
            RegionScaler.normalizeRegion(rect); // Update the shared rectangle instance
            createDrawTile(rect, green);
        }

        // The max score equals the Draw object count, one per tile created above; for example, 12
        // draw objects give a max score of 12.
        GameManager.getInstance().setMaxScore(green_layer.getObjects().getCount());

        //background
        Entity background = new Entity();
        background.add(new TransformComponent(0, 0, 2));
        // The background is tinted with the level's first color, while the tiles and splats use
        // the second.
        background.add(new RenderComponent(game, Colors.firstColor(GameManager.getInstance().getLevelData().level)));

        engine.addEntity(background);
    }
}
