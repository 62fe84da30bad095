/*
 * Defines named libGDX colours from RGBA8888 ints and three 20-entry palettes built from them.
 * firstColor, secondColor and thirdColor all fold the index through wrapIndex, so one index picks
 * the same slot in each palette.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public abstract class Colors {

    /**
     * These are shared mutable Color objects, and the palettes hold these same instances, so
     * changing a field changes every use. azure and oceanBlue are built from the same value but
     * are separate objects.
     */
    public static final Color azure = new Color(0x009AEEFF);
    public static final Color red = new Color(0xD63A32FF);
    public static final Color vermilion = new Color(0xFF412BFF);
    public static final Color orange = new Color(0xEE5400FF);
    public static final Color brown = new Color(0xA03900FF);
    public static final Color tangerine = new Color(0xEE7C00FF);
    public static final Color amber = new Color(0xEE8700FF);
    public static final Color ochre = new Color(0xAF7200FF);
    public static final Color marigold = new Color(0xD29000FF);
    public static final Color goldenrod = new Color(0xCC951FFF);
    public static final Color sunflower = new Color(0xEEC200FF);
    public static final Color olive = new Color(0xB0AD00FF);
    public static final Color citron = new Color(0xD4C600FF);
    public static final Color lemon = new Color(0xEEDE00FF);
    public static final Color gold = new Color(0xD4B11CFF);
    public static final Color lime = new Color(0xD8EE02FF);
    public static final Color emerald = new Color(0x00BE78FF);
    public static final Color green = new Color(0x00A241FF);
    public static final Color grassGreen = new Color(0x009B18FF);
    public static final Color leafGreen = new Color(0x5FBA00FF);
    public static final Color jade = new Color(0x00966EFF);
    public static final Color teal = new Color(0x00695EFF);
    public static final Color oceanBlue = new Color(0x009AEEFF);
    public static final Color skyBlue = new Color(0x14B4F5FF);
    public static final Color blue = new Color(0x0076EEFF);
    public static final Color cerulean = new Color(0x00A1CBFF);
    public static final Color royalBlue = new Color(0x3D73F2FF);
    public static final Color purple = new Color(0x8F00EEFF);
    public static final Color amethyst = new Color(0x7F42BCFF);
    public static final Color violet = new Color(0xAA51F3FF);
    public static final Color heliotrope = new Color(0xA86FFFFF);
    public static final Color orchid = new Color(0xEC63F5FF);
    public static final Color magenta = new Color(0xEE0086FF);
    public static final Color rose = new Color(0xE56A8CFF);
    public static final Color coral = new Color(0xFF6877FF);
    public static final Color pastelPink = new Color(0xFFC2BFFF);
    public static final Color pastelPeach = new Color(0xFFCD9FFF);
    public static final Color pastelYellow = new Color(0xFADD8CFF);
    public static final Color pastelLime = new Color(0xBEF68FFF);
    public static final Color pastelGreen = new Color(0xA5F8A2FF);
    public static final Color pastelMint = new Color(0x92E5ADFF);
    public static final Color pastelBlue = new Color(0x8FD3F6FF);
    public static final Color pastelPeriwinkle = new Color(0x9CC0F7FF);
    public static final Color pastelLavender = new Color(0xB0B1F9FF);
    public static final Color pastelLilac = new Color(0xCEAEF9FF);
    public static final Color pastelOrchid = new Color(0xF3BCFAFF);
    /**
     * Translucent dark dimming behind popups; the presenters fade to its alpha.
     */
    public static final Color overlay = new Color(0x000000B3);

    /**
     * Filled by an anonymous Array subclass initializer; entries may repeat, as royalBlue does.
     * The field is public and not final.
     */
    public static Array<Color> firstPalette = new Array<Color>() {{
        add(oceanBlue); add(green); add(gold); add(cerulean); add(red);
        add(jade); add(royalBlue); add(ochre); add(amethyst); add(rose);
        add(leafGreen); add(goldenrod); add(royalBlue); add(sunflower); add(violet);
        add(teal); add(brown); add(blue); add(grassGreen); add(magenta);
    }};

    /**
     * Also 20 entries long, which matters because wrapIndex bounds every palette lookup by
     * firstPalette.size.
     */
    public static Array<Color> secondPalette  = new Array<Color>() {{
        add(lemon); add(amber); add(orange); add(magenta); add(sunflower);
        add(vermilion); add(orchid); add(lime); add(cerulean); add(emerald);
        add(orange); add(purple); add(amber); add(leafGreen); add(gold);
        add(coral); add(cerulean); add(marigold); add(violet); add(leafGreen);
    }};

    /**
     * Pastel set of 20 entries, with several colours repeated.
     */
    public static Array<Color> thirdPalette  = new Array<Color>() {{
        add(pastelBlue); add(pastelGreen); add(pastelYellow); add(pastelPeriwinkle); add(pastelPink);
        add(pastelLime); add(pastelLavender); add(pastelPeach); add(pastelLilac); add(pastelOrchid);
        add(pastelLime); add(pastelPeach); add(pastelPeriwinkle); add(pastelYellow); add(pastelLilac);
        add(pastelMint); add(pastelPink); add(pastelBlue); add(pastelLime); add(pastelOrchid);
    }};

    // Indices 1..size-1 (after mod 50) move down by one, all others wrap on the palette size.
    private static int wrapIndex(int index) {
        // Traced with 20 entries: 0 and 1 both give 0, 5 gives 4, 20 gives 0, 25 gives 5, 39 gives
        // 19, and 50 folds to 0. Slot 19 is reached only when index mod 50 is 39. A negative index
        // stays negative and fails the lookup.
        var i = index % 50;
        return i < firstPalette.size && i > 0 ? (i % firstPalette.size) - 1 : i % firstPalette.size;
    }

    /**
     * Returns the palette's stored instance, not a copy; for example, firstColor(3) reads slot 2,
     * gold.
     */
    public static Color firstColor(int index) {
        return firstPalette.get(wrapIndex(index));
    }

    /**
     * For example, secondColor(3) reads slot 2, orange.
     */
    public static Color secondColor(int index) {
        return secondPalette.get(wrapIndex(index));
    }

    /**
     * For example, thirdColor(7) reads slot 6, pastelLavender.
     */
    public static Color thirdColor(int index) {
        return thirdPalette.get(wrapIndex(index));
    }
}
