/*
 * Holds global state in static fields: an enabled flag, the player entity whose PlayerComponent
 * state CollisionListener reads, and a map of twelve SkinItem entries.
 */
package app.game;

import com.badlogic.ashley.core.Entity;

import skins.SkinItem;

import java.util.HashMap;

public abstract class ItemRegistry {

    public static boolean enabled = false;
    public static Entity player;

    /**
     * Keys run from 0 to 11, the second argument rises from 10 to 1000, and only keys 0 and 1 pass
     * false as the third.
     */
    public static HashMap<Integer, SkinItem> items = new HashMap<Integer, SkinItem>() {{
        put(0, new SkinItem("tennis", 10, false));
        put(1, new SkinItem("simple",50, false));
        put(2, new SkinItem("beach", 100, true));
        put(3, new SkinItem("football", 150, true));
        put(4, new SkinItem("basket", 200, true));
        put(5, new SkinItem("water", 250, true));
        put(6, new SkinItem("wood", 300, true));
        put(7, new SkinItem("stone", 400, true));
        put(8, new SkinItem("world", 510, true));
        put(9, new SkinItem("softball", 620, true));
        put(10, new SkinItem("sponge", 750, true));
        put(11, new SkinItem("metal", 1000, true));
    }};
}
