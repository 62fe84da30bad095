package save;

import com.badlogic.gdx.utils.IntArray;

/**
 * Saved progress: the level reached (1-based), the coins, the chosen skin, the sound setting and
 * the indices of the bought skins.
 */
public class SaveData {
    public int level = 1;
    public int coins;
    public int selectedSkin;
    public boolean soundEnabled = true;
    public IntArray purchasedItems = new IntArray();
}
